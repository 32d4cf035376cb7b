/*
 * Detail response whose data holds the movie's id, name, cover image and its sources, each listing
 * videos to play.
 */
package com.dream.tv.game.business.detail.data;

import com.dream.tv.game.framework.data.BasePo;

public class VideoDetailPo extends BasePo {

    public DetailPo data;

    public static class DetailPo extends BasePo {
        public int movieId;
        public String movieName;
        public String movieImage;
        /*根据播放地址来区分*/
        public PlayListPo[] playList;
    }
}
