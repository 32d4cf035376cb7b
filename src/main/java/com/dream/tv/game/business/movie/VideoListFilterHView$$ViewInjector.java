/*
 * Binds the required filter_tv_list_item text view of a VideoListFilterHView in inject and nulls
 * it in reset; a layout without that id fails during inject.
 */
package com.dream.tv.game.business.movie;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.tv.game.R;

public class VideoListFilterHView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dream.tv.game.business.movie.VideoListFilterHView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.filter_tv_list_item, "field 'tvFilterTitle'");
    target.tvFilterTitle = (TextView) view;
  }

  public static void reset(com.dream.tv.game.business.movie.VideoListFilterHView target) {
    target.tvFilterTitle = null;
  }
}
