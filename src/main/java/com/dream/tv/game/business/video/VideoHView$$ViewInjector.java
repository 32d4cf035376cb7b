/*
 * Binds VideoHView's poster image and title text fields by layout id, and sets them back to null
 * on reset.
 */
package com.dream.tv.game.business.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.tv.game.R;

public class VideoHView$$ViewInjector {
  /**
   * Each missing view fails in findRequiredView with its field label instead of leaving a null
   * field.
   */
  public static void inject(ButterKnife.Finder finder, final com.dream.tv.game.business.video.VideoHView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.movie_poster, "field 'ivPoster'");
    target.ivPoster = (ImageView) view;
    view = finder.findRequiredView(source, R.id.movie_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
  }

  public static void reset(com.dream.tv.game.business.video.VideoHView target) {
    target.ivPoster = null;
    target.tvTitle = null;
  }
}
