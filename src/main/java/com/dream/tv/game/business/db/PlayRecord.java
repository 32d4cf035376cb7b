/*
 * A playback history row that adds a non-null integer playtime column to the shared record fields
 * and uses those fields to tell whether a movie was watched to its end.
 */
package com.dream.tv.game.business.db;

/**
 * @ClassName: PlayRecord
 * @Description: 记录点播历史的历史实体
 */
public class PlayRecord extends BaseRecord {
    @DbField(type = DbField.DataType.INTEGER, name = "playtime", isNull = false)
    public long playtime; // 播放的时间

    /**
     * True only when some progress exists and it equals the length; for example 0/0 gives false
     * and 5400/5400 gives true.
     */
    public boolean isFinished() {
        return movietiming > 0 && movietiming == movielength;
    }

    @Override
    public String toString() {
        return "[movietitle=" + movietitle + " chaptername=" + chaptername + " movieId=" + movieid + " movietype="
                + type + " index=" + index + " movietiming=" + movietiming + " movielength=" + movielength
                + " productId=" + productid + " isOnline=" + isOnline + " subid=" + subid + " vodaddress=" + vodaddress
                +"]";
    }
}
