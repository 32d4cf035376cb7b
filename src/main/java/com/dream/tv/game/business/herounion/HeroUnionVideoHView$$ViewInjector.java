/*
 * Binds the movie_title text view and movie_poster image view of a HeroUnionVideoHView, and nulls
 * both in reset; both ids are required, so a layout lacking either one fails during inject.
 */
package com.dream.tv.game.business.herounion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.tv.game.R;

public class HeroUnionVideoHView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dream.tv.game.business.herounion.HeroUnionVideoHView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.movie_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.movie_poster, "field 'ivPoster'");
    target.ivPoster = (ImageView) view;
  }

  public static void reset(com.dream.tv.game.business.herounion.HeroUnionVideoHView target) {
    target.tvTitle = null;
    target.ivPoster = null;
  }
}
