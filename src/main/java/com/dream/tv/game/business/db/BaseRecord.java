/*
 * Declares the shared play-record columns as @DbField fields; because TvDatabaseHelper.getDbFields
 * walks up superclasses, any record class extending this one gets them as columns of its own
 * table.
 */
package com.dream.tv.game.business.db;

/**
 * The columns that every play record has.
 */
public class BaseRecord {
    @DbField
    public String movietitle;
    @DbField
    public String chaptername;
    @DbField(type = DbField.DataType.INTEGER)
    public int movieid;
    @DbField(type = DbField.DataType.INTEGER)
    public int type;
    @DbField(type = DbField.DataType.INTEGER)
    public int index;
    /**
     * movietiming and movielength are long fields stored as INTEGER, and BaseRecordDao.setField
     * reads long fields with getLong, so the full range survives.
     */
    @DbField(type = DbField.DataType.INTEGER)
    public long movietiming;
    @DbField(type = DbField.DataType.INTEGER)
    public long movielength;
    @DbField
    public String productid;
    @DbField(type = DbField.DataType.INTEGER)
    public int isOnline;
    @DbField
    public String subid;
    @DbField
    public String vodaddress;
}
