/*
 * Wraps one page of videos with its page size, next page number, total count and the entries on
 * that page.
 */
package com.dream.tv.game.business.video.data;

import com.dream.tv.game.framework.data.BasePo;

public class VideoListPo extends BasePo {

    public static class VideoInfoPo extends BasePo {
        public int pageSize;
        public int nextPageNum;
        public int totalNum;
        public VideoPo[] movieList;
    }

    public VideoInfoPo data;
}
