/*
 * List row for the filter column: bindData writes a SubMenu's name into the title and attaches a
 * focus listener to the row. The listener swaps the row background between the focus frame and
 * none, and acts only on views that carry a tag.
 */
package com.dream.tv.game.business.movie;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.dream.tv.game.R;
import com.dream.tv.game.business.video.data.VideoInitPo;
import com.dream.tv.game.framework.data.BasePo;
import com.dream.tv.game.framework.view.BaseHolderView;

/**
 * 影片 日历 八卦 头部tag
 */
public class VideoListFilterHView extends BaseHolderView {

    @InjectView(R.id.filter_tv_list_item)
    TextView tvFilterTitle;

    public VideoListFilterHView(Context context) {
        super(context, R.layout.filter_list_item);
    }

    @Override
    protected void bindData(BasePo po, int position) {

        // The adapter must supply SubMenu items here; any other BasePo fails this cast.
        VideoInitPo.SubMenu item = (VideoInitPo.SubMenu) po;
        tvFilterTitle.setText(item.name);
        setOnFocusChangeListener(new FocusChangeListener());
    }

    private final class FocusChangeListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            Object tag = view.getTag();
            if (tag != null) {
                if (hasFocus) {
                    view.setBackgroundResource(R.drawable.video_item_image_frame_focus);
                } else {
                    // Resource id 0 removes the background entirely.
                    view.setBackgroundResource(0);
                }
            }
        }
    }
}
