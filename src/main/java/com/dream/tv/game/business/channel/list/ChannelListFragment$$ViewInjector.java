/*
 * Binds the fragment's grid field to the gv_channel_list view found in the given source, requiring
 * that view to exist. reset sets the field back to null.
 */
package com.dream.tv.game.business.channel.list;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.dream.tv.game.R;

public class ChannelListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dream.tv.game.business.channel.list.ChannelListFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_channel_list, "field 'mGridView'");
    target.mGridView = (GridView) view;
  }

  public static void reset(com.dream.tv.game.business.channel.list.ChannelListFragment target) {
    target.mGridView = null;
  }
}
