/*
 * One video source: its site name and the videos it offers.
 */
package com.dream.tv.game.business.detail.data;

import com.dream.tv.game.framework.data.BasePo;

public class PlayListPo extends BasePo {
    /* 视频来源 */
    public String web;

    public MovieListPo[] movieList;
}
