/*
 * One video entry: its id, display name and image string.
 */
package com.dream.tv.game.business.video.data;

import com.dream.tv.game.framework.data.BasePo;

public class VideoPo extends BasePo {
    public int movieId;
    public String movieName;
    public String movieImage;
}
