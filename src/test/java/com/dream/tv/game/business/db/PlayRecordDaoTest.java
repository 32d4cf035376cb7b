package com.dream.tv.game.business.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 14: the play history over the table that the app's database made at its start.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayRecordDaoTest {

    private Context mContext;
    private PlayRecordDao mDao;

    @Before
    public void setUp() {
        mContext = RuntimeEnvironment.getApplication();
        mDao = new PlayRecordDao(mContext);
    }

    private void put(int movieId, int isOnline, long playtime) {
        SQLiteDatabase db = TvDatabaseHelper.getInstance(mContext).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("movieid", movieId);
        values.put("movietitle", "movie " + movieId);
        values.put("`index`", 3);
        values.put("isOnline", isOnline);
        values.put("playtime", playtime);
        db.insertOrThrow("PlayRecord", null, values);
    }

    @Test
    public void lastIsTheNewestOnlineRecord() {
        put(1, 1, 300);
        put(2, 1, 500);
        put(3, 0, 900);

        PlayRecord last = mDao.last();
        assertEquals(2, last.movieid);
        assertEquals(500, last.playtime);
        assertEquals("movie 2", last.movietitle);
        assertEquals(3, last.index);
    }

    @Test
    public void lastFallsBackToTheNewestRecordWhenNoneIsOnline() {
        assertNull(mDao.last());
        put(4, 0, 900);
        put(5, 0, 100);

        assertEquals(5, mDao.last().movieid);
    }

    @Test
    public void deleteRemovesOnlyThatRecordAndDeleteAllEmptiesTheTable() {
        put(1, 1, 100);
        put(1, 0, 200);
        put(2, 0, 300);

        mDao.delete(1, 1);
        assertEquals(2, mDao.getOfflineRecordCount());
        assertEquals(2, mDao.find(null, null, null, null, null).size());

        mDao.deleteAll();
        assertEquals(0, mDao.getOfflineRecordCount());
        assertEquals(0, mDao.find(null, null, null, null, null).size());
    }
}
