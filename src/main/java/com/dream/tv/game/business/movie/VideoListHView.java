/*
 * Grid cell for the video list. bindData shows a VideoPo's image and name and sets the cell's
 * focus listener, which swaps the focus frame in and out. tvTitle is package-visible so that
 * VideoListFragment can reach it through the view tag.
 */
package com.dream.tv.game.business.movie;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.dream.tv.game.R;
import com.dream.tv.game.business.video.data.VideoPo;
import com.dream.tv.game.framework.data.BasePo;
import com.dream.tv.game.framework.view.BaseHolderView;
import com.dream.tv.game.util.LogUtil;

/**
 * 影片 日历 八卦 主页面 gridview 格子
 */


public class VideoListHView extends BaseHolderView {

    /**
     * One listener instance is shared across binds, so rebinding a recycled cell reattaches the
     * same object.
     */
    private FocusChangeListener mFocusChangeListener = new FocusChangeListener();

    public final float FOCUS_SCALE_FACTOR = 1.1F;
    @InjectView(R.id.movie_title)
    TextView tvTitle;

    @InjectView(R.id.movie_poster)
    ImageView ivPoster;  // 海报

    public VideoListHView(Context context) {
        // Inflates grid_item_land, which must hold movie_title and movie_poster for the injector.
        super(context, R.layout.grid_item_land);
    }

    @Override
    protected void bindData(BasePo po, int position) {
        // Items must be VideoPo. The image loads with the loader's default options, and no
        // placeholder is set here.
        VideoPo item = (VideoPo) po;
        LogUtil.debugLog("Video 注入数据 ： " + item.movieName);
        getImageLoader().displayImage(item.movieImage, ivPoster);
        tvTitle.setText(item.movieName);
        setOnFocusChangeListener(mFocusChangeListener);
    }

    private final class FocusChangeListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // Acts only on tagged views. Gaining focus adds the focus frame; losing focus clears
            // the background with resource 0 rather than the unfocus frame that VideoListFragment
            // uses.
            Object tag = view.getTag();
            if (tag != null) {
                if (hasFocus) {
                    view.setBackgroundResource(R.drawable.video_item_image_frame_focus);
                } else {
                    view.setBackgroundResource(0);
                }
            }
        }
    }


    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(final View v, boolean hasFocus) {

            if (hasFocus) {
                tvTitle.setSelected(true);
                v.animate()
                        .scaleX(FOCUS_SCALE_FACTOR)
                        .scaleY(FOCUS_SCALE_FACTOR)
                        .setDuration(200L)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                v.setBackgroundResource(R.drawable.video_item_image_frame_focus);
                            }
                        }).start();
                v.setBackgroundResource(R.drawable.video_item_image_frame_focus);
            } else {
                tvTitle.setSelected(false);
                v.animate()
                        .scaleX(1.0F)
                        .scaleY(1.0F)
                        .setDuration(100L)
                        .start();
                v.setBackgroundResource(R.drawable.video_item_image_frame_unfocus);
            }
        }
    };
}
