/*
 * Binds the six views that VideoFragment reads to the fragment's fields, and clears them again.
 * Each lookup uses Finder.findRequiredView with the layout id and a label naming the target field.
 * Each result is then cast to the field's widget type.
 */
package com.dream.tv.game.business.video;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.dream.tv.game.R;

public class VideoFragment$$ViewInjector {
  /**
   * Looks up each id in source and casts it to the field's type. If an id is not found in source,
   * findRequiredView fails with the quoted field label rather than leaving a null field.
   * viewLoading keeps the plain View type, so it needs no cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.dream.tv.game.business.video.VideoFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.channel_loading_progress, "field 'mProgress'");
    target.mProgress = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.arrow_up, "field 'mArrowUpImageView'");
    target.mArrowUpImageView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.arrow_down, "field 'mArrowDownImageView'");
    target.mArrowDownImageView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.gv_video, "field 'gvVideo'");
    target.gvVideo = (GridView) view;
    view = finder.findRequiredView(source, R.id.nav_list, "field 'mNavListView'");
    target.mNavListView = (ListView) view;
    view = finder.findRequiredView(source, R.id.channel_loading_more_layout, "field 'viewLoading'");
    target.viewLoading = view;
  }

  /**
   * Sets every field that inject fills back to null, in the same order. After this, VideoFragment
   * code that touches these fields without a null check would fail.
   */
  public static void reset(com.dream.tv.game.business.video.VideoFragment target) {
    target.mProgress = null;
    target.mArrowUpImageView = null;
    target.mArrowDownImageView = null;
    target.gvVideo = null;
    target.mNavListView = null;
    target.viewLoading = null;
  }
}
