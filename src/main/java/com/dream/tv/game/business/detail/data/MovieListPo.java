/*
 * One video entry of a source; videoId selects its play URLs.
 */
package com.dream.tv.game.business.detail.data;

import com.dream.tv.game.framework.data.BasePo;

public class MovieListPo extends BasePo {
    public int showId;

    public int videoId;
}
