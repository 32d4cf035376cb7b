/*
 * Fills the five views of a VideoListFragment (grid, both arrows, loading progress bar and filter
 * list) from a source in inject, and nulls them in reset. Every id is required, so
 * fragment_filter_and_video must contain all five, each of the widget type its field declares, or
 * inject fails.
 */
package com.dream.tv.game.business.movie;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.dream.tv.game.R;

public class VideoListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dream.tv.game.business.movie.VideoListFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_video, "field 'gvVideo'");
    target.gvVideo = (GridView) view;
    view = finder.findRequiredView(source, R.id.arrow_down, "field 'ivArrowDown'");
    target.ivArrowDown = (ImageView) view;
    view = finder.findRequiredView(source, R.id.channel_loading_progress, "field 'mProgress'");
    target.mProgress = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.nav_list, "field 'lvFilterView'");
    target.lvFilterView = (ListView) view;
    view = finder.findRequiredView(source, R.id.arrow_up, "field 'ivArrowUp'");
    target.ivArrowUp = (ImageView) view;
  }

  /**
   * After reset the fields stay null until inject runs again, so any code that touches them in
   * between would fail.
   */
  public static void reset(com.dream.tv.game.business.movie.VideoListFragment target) {
    target.gvVideo = null;
    target.ivArrowDown = null;
    target.mProgress = null;
    target.lvFilterView = null;
    target.ivArrowUp = null;
  }
}
