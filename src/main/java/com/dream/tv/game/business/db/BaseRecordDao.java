/*
 * Maps the rows of one record class's table back to objects by reflection. The constructor takes
 * the table name from the class's simple name and opens the shared writable database. find queries
 * that table and fills one new instance per row through the class's @DbField fields, and last and
 * findListBy are narrow queries built on find.
 */
package com.dream.tv.game.business.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and deletes the records of one class in the table of the same name.
 */
public class BaseRecordDao<T> {

    private Class<T> mRecordClass;
    private String mTableName;
    private SQLiteDatabase mDatabase;

    public BaseRecordDao(Context context, Class<T> recordClass) {
        mRecordClass = recordClass;
        mTableName = TvDatabaseHelper.getTableName(recordClass);
        // getInstance creates the helper on first use, so every dao shares the one helper and its
        // database.
        mDatabase = TvDatabaseHelper.getInstance(context).getWritableDatabase();
    }

    public void delete(String where, String[] args) {
        mDatabase.delete(mTableName, where, args);
    }

    /**
     * Each row becomes a fresh instance made with the no-argument constructor; any reflection or
     * cursor error is rethrown as IllegalStateException, and the cursor is closed either way.
     */
    public List<T> find(String where, String[] args, String groupBy, String having, String orderBy) {
        List<T> records = new ArrayList<T>();
        Cursor cursor = mDatabase.query(mTableName, null, where, args, groupBy, having, orderBy);
        try {
            List<Field> fields = TvDatabaseHelper.getDbFields(mRecordClass);
            while (cursor.moveToNext()) {
                T record = mRecordClass.newInstance();
                for (Field field : fields) {
                    // Columns are looked up by name, so the order of the @DbField fields need not
                    // match the table's column order.
                    setField(record, field, cursor, cursor.getColumnIndex(TvDatabaseHelper.getColumnName(field)));
                }
                records.add(record);
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + mRecordClass, e);
        } finally {
            cursor.close();
        }
        return records;
    }

    /**
     * The newest record, or null when there is none.
     */
    public T last() {
        // Ordering by rowid descending puts the row with the highest rowid first, but the whole
        // table is still read into the list.
        List<T> list = find(null, null, null, null, "rowid DESC");
        return list.isEmpty() ? null : list.get(0);
    }

    public List<T> findListBy(String column, String value) {
        // The column name is backquoted into the SQL while the value goes through a ? placeholder;
        // e.g. findListBy("movieid", "7") runs WHERE `movieid`=? with args {"7"}.
        return find("`" + column + "`=?", new String[] { value }, null, null, null);
    }

    /**
     * Picks the Cursor getter by field type: int and long fields are set from numbers, and every
     * other type is set from getString, so a field of any other non-String type fails here and
     * surfaces as find's IllegalStateException.
     */
    private static void setField(Object record, Field field, Cursor cursor, int index) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (type == int.class) {
            field.setInt(record, cursor.getInt(index));
        } else if (type == long.class) {
            field.setLong(record, cursor.getLong(index));
        } else {
            field.set(record, cursor.getString(index));
        }
    }
}
