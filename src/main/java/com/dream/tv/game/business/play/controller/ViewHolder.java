/*
 * Looks up the player layout's video, title and source views once from the given root so the
 * activity can use them directly.
 */
package com.dream.tv.game.business.play.controller;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.dream.tv.game.R;

/**
 * The player's views.
 */
public class ViewHolder {

    public VideoView mVideoView;

    public TextView mTitle;

    public TextView mFrom;

    /**
     * The root must already contain the player's views; findViewById returns null for any it
     * cannot find.
     */
    public ViewHolder(View root) {
        mVideoView = (VideoView) root.findViewById(R.id.video_view);
        mTitle = (TextView) root.findViewById(R.id.video_title);
        mFrom = (TextView) root.findViewById(R.id.video_from);
    }
}
