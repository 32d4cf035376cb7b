package com.dream.tv.game.business.db;

/**
 * The columns that every play record has.
 */
public class BaseRecord {
    @DbField(name = "movietitle")
    public String movietitle;
    @DbField(name = "chaptername")
    public String chaptername;
    @DbField(type = DbField.DataType.INTEGER, name = "movieid")
    public int movieid;
    @DbField(type = DbField.DataType.INTEGER, name = "type")
    public int type;
    @DbField(type = DbField.DataType.INTEGER, name = "index")
    public int index;
    @DbField(type = DbField.DataType.INTEGER, name = "movietiming")
    public long movietiming;
    @DbField(type = DbField.DataType.INTEGER, name = "movielength")
    public long movielength;
    @DbField(name = "productid")
    public String productid;
    @DbField(type = DbField.DataType.INTEGER, name = "isOnline")
    public int isOnline;
    @DbField(name = "subid")
    public String subid;
    @DbField(name = "vodaddress")
    public String vodaddress;
}
