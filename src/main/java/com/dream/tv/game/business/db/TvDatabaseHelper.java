/*
 * Owns the app's single SQLite database and builds its schema from annotations. onCreate emits one
 * CREATE TABLE per class in RECORD_CLASSES, with the class's simple name as the table name and its
 * own and its superclasses' @DbField fields as columns. The static name helpers are shared with
 * BaseRecordDao, so reads use the same names the schema was built with. init is meant for app
 * start, and getInstance falls back to it lazily.
 */
package com.dream.tv.game.business.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's database; each record class is a table whose columns are its @DbField fields.
 */
public class TvDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "tv_game.db";
    private static final int DATABASE_VERSION = 1;
    /**
     * Only the classes listed here get a table; a record class left out has no table for
     * BaseRecordDao to query.
     */
    private static final Class<?>[] RECORD_CLASSES = { PlayRecord.class };

    private static TvDatabaseHelper sInstance;

    private TvDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Opens the database of the application's context at its start, creating its tables the first
     * time.
     */
    public static synchronized void init(Context context) {
        // Keeps the application context so the singleton holds no activity; calling init again
        // replaces the instance.
        sInstance = new TvDatabaseHelper(context.getApplicationContext());
        // Opening for writing runs onCreate on a fresh install here rather than at the first
        // query.
        sInstance.getWritableDatabase();
    }

    public static synchronized TvDatabaseHelper getInstance(Context context) {
        if (sInstance == null) {
            init(context);
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (Class<?> recordClass : RECORD_CLASSES) {
            StringBuilder sql = new StringBuilder("CREATE TABLE ").append(getTableName(recordClass)).append(" (");
            List<Field> fields = getDbFields(recordClass);
            for (int i = 0; i < fields.size(); i++) {
                DbField column = fields.get(i).getAnnotation(DbField.class);
                // Each column is written as its backquoted name followed by its declared type,
                // with a comma before every column after the first.
                sql.append(i > 0 ? ", `" : "`").append(getColumnName(fields.get(i))).append("` ").append(column.type());
                if (column.isPrimaryKey()) {
                    sql.append(" PRIMARY KEY");
                }
                if (column.isAutoIncrement()) {
                    sql.append(" AUTOINCREMENT");
                }
                if (!column.isNull()) {
                    sql.append(" NOT NULL");
                }
            }
            db.execSQL(sql.append(")").toString());
        }
    }

    /**
     * With version fixed at 1 and this method empty, changing a record class's fields does not
     * alter an existing table; the schema is only built when the database is first created.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    static String getTableName(Class<?> recordClass) {
        return recordClass.getSimpleName();
    }

    static String getColumnName(Field field) {
        String name = field.getAnnotation(DbField.class).name();
        // An empty name() in the annotation means the Java field name is used.
        return name.length() > 0 ? name : field.getName();
    }

    /**
     * The @DbField fields of the class and its superclasses.
     */
    static List<Field> getDbFields(Class<?> recordClass) {
        List<Field> fields = new ArrayList<Field>();
        // Walks from the class up to Object, subclass fields first, so a subclass's columns come
        // before inherited ones in CREATE TABLE.
        for (Class<?> c = recordClass; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(DbField.class)) {
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
