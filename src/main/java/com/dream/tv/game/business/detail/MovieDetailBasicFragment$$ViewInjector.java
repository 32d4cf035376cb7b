/*
 * Binds the detail fragment's five view fields to views found by id in the given source, wires the
 * play button's click to the fragment's onPlay, and clears those fields again in reset. inject
 * must run before the fragment touches the fields, and after reset they are null again.
 */
package com.dream.tv.game.business.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.tv.game.R;

public class MovieDetailBasicFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final MovieDetailBasicFragment target, Object source) {
        View view;
        // Each lookup is required, and the description string names the field and the method being
        // bound.
        view = finder.findRequiredView(source, R.id.btn_intermediatepage_play_movie, "field 'btnPlay' and method 'onPlay'");
        target.btnPlay = (Button) view;
        // The listener captures the target, so clicks reach whichever fragment was injected.
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(
                    android.view.View p0
            ) {
                target.onPlay();
            }
        });
        target.tvVideoFrom = (TextView) finder.findRequiredView(source, R.id.tv_intermediatepage_from, "field 'tvVideoFrom'");
        view = finder.findRequiredView(source, R.id.iv_intermediatepage_movie_cover, "field 'ivVideoImage'");
        target.ivVideoImage = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_movie_intro, "field 'tvVideoDetail'");
        target.tvVideoDetail = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_movie_name, "field 'tvVideoName'");
        target.tvVideoName = (TextView) view;
    }

    public static void reset(MovieDetailBasicFragment target) {
        target.btnPlay = null;
        target.tvVideoFrom = null;
        target.ivVideoImage = null;
        target.tvVideoDetail = null;
        target.tvVideoName = null;
    }
}
