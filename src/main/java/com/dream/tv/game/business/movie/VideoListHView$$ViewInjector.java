/*
 * Binds the required movie_title text view and movie_poster image view of a VideoListHView in
 * inject, and nulls both in reset. VideoListFragment's marqueeTitle reads tvTitle through the view
 * tag.
 */
package com.dream.tv.game.business.movie;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.tv.game.R;

public class VideoListHView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dream.tv.game.business.movie.VideoListHView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.movie_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.movie_poster, "field 'ivPoster'");
    target.ivPoster = (ImageView) view;
  }

  public static void reset(com.dream.tv.game.business.movie.VideoListHView target) {
    target.tvTitle = null;
    target.ivPoster = null;
  }
}
