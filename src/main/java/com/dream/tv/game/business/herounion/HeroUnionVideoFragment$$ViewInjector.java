/*
 * Copies the nav_list, arrow_up, gv_video and arrow_down views from a source into the matching
 * fields of a HeroUnionVideoFragment, and clears them again in reset; inject must run before the
 * fragment uses those fields.
 */
package com.dream.tv.game.business.herounion;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dream.tv.game.R;

public class HeroUnionVideoFragment$$ViewInjector {
  /**
   * Every lookup is required, so a layout missing one of these ids fails here, with the quoted
   * text naming the field; each cast must match the widget type in the layout.
   */
  public static void inject(ButterKnife.Finder finder, final com.dream.tv.game.business.herounion.HeroUnionVideoFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_list, "field 'lvFilterView'");
    target.lvFilterView = (ListView) view;
    view = finder.findRequiredView(source, R.id.arrow_up, "field 'ivArrowUp'");
    target.ivArrowUp = (ImageView) view;
    view = finder.findRequiredView(source, R.id.gv_video, "field 'gvVideo'");
    target.gvVideo = (GridView) view;
    view = finder.findRequiredView(source, R.id.arrow_down, "field 'ivArrowDown'");
    target.ivArrowDown = (ImageView) view;
  }

  public static void reset(com.dream.tv.game.business.herounion.HeroUnionVideoFragment target) {
    target.lvFilterView = null;
    target.ivArrowUp = null;
    target.gvVideo = null;
    target.ivArrowDown = null;
  }
}
