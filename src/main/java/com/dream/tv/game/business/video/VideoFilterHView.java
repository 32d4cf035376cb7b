/*
 * Row holder for a filter list that inflates filter_list_item and shows a SubMenu's name in
 * tvTitle. The matching $$ViewInjector fills tvTitle.
 */
package com.dream.tv.game.business.video;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.dream.tv.game.R;
import com.dream.tv.game.business.video.data.VideoInitPo;
import com.dream.tv.game.framework.data.BasePo;
import com.dream.tv.game.framework.view.BaseHolderView;

public class VideoFilterHView extends BaseHolderView{

	@InjectView(R.id.filter_tv_list_item)
	TextView tvTitle;
	
	public VideoFilterHView(Context context) {
		super(context , R.layout.filter_list_item);
	}

	@Override
	protected void bindData(BasePo data , int position) {
		// The cast assumes data is a VideoInitPo.SubMenu; any other BasePo throws
		// ClassCastException.
		VideoInitPo.SubMenu item = (VideoInitPo.SubMenu) data;
		tvTitle.setText(item.name);
	}
	
	private final class FocusChangeListener implements View.OnFocusChangeListener {

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// Only views carrying a tag change background. A focused view gets the focus frame,
			// and otherwise resource 0 clears the background.
			Object tagObj = v.getTag();
			if (tagObj != null) {
				if (hasFocus) {
					v.setBackgroundResource(R.drawable.video_item_image_frame_focus); 
				}else{
					v.setBackgroundResource(0);
				}
			}
		}
		
	}
}
