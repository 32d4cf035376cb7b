/*
 * Data access for playback history rows, built on the generic record DAO, adding deletes by movie
 * and online flag, a newest-online lookup with a fallback, and a count of offline rows.
 */
package com.dream.tv.game.business.db;

import android.content.Context;

import java.util.List;

/**
 * @ClassName: PlayRecordDao
 */
public class PlayRecordDao extends BaseRecordDao<PlayRecord> {
    public PlayRecordDao(Context context) {
        super(context, PlayRecord.class);
    }

    public void delete(int movieId, int isOnline) {
        // Both conditions must match, and the ints are passed as string bind arguments, so (42, 1)
        // binds "42" and "1".
        delete("movieid=? and isOnline=?", new String[] { String.valueOf(movieId), String.valueOf(isOnline) });
    }

    @Override
    public PlayRecord last() {
        PlayRecord last = null;

        // Sorted descending, so the first element is the newest online record.
        List<PlayRecord> list = find("isOnline=?", new String[] { "1" }, null, null, "`playtime` DESC");
        if (!list.isEmpty())
            last = list.get(0);

        // With no online rows, this falls back to whatever the base class returns as last.
        if (last == null) {
            last = super.last();
        }
        return last;
    }

    public void deleteAll() {
        delete("", null);
    }

    /**
     * 得到缓存记录的数量
     */
    public int getOfflineRecordCount() {
        List<PlayRecord> playRecords = findListBy("isonline", "0");
        // A null list counts as zero.
        return playRecords == null ? 0 : playRecords.size();
    }

}
