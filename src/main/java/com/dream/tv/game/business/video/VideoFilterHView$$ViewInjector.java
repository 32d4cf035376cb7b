/*
 * Binds and clears the tvTitle field of a VideoFilterHView. inject looks up the
 * filter_tv_list_item view through the finder, which requires the view to exist. reset sets the
 * field back to null.
 */
package com.dream.tv.game.business.video;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.tv.game.R;

/** Finds and injects {@link butterknife.InjectView} fields. */
public class VideoFilterHView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dream.tv.game.business.video.VideoFilterHView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.filter_tv_list_item, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
  }

  public static void reset(com.dream.tv.game.business.video.VideoFilterHView target) {
    target.tvTitle = null;
  }
}
