/*
 * Supplies the navigation menu rows of a VideoFragment as text views. On each getView it reads the
 * fragment's selected index, focused position and focus state to choose the row's text colour.
 * setData only swaps the list reference and triggers no refresh.
 */
package com.dream.tv.game.business.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dream.tv.game.R;
import com.dream.tv.game.business.video.data.VideoInitPo;

import java.util.List;

public class NavListAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater mInflater;
	private List<VideoInitPo.SubMenu> mList;
	private VideoFragment fragment;
	
	public NavListAdapter(Context ctx , VideoFragment fragment) {
		this.mContext = ctx;
		this.fragment = fragment;
		this.mInflater = LayoutInflater.from(ctx);
	}
	
	public void setData(List<VideoInitPo.SubMenu> list){
		mList = list;
	}
	
	@Override
	public int getCount() {
		// A null or empty list counts as zero rows.
		return (mList != null && mList.size() > 0)? mList.size(): 0;
	}

	@Override
	public VideoInitPo.SubMenu getItem(int position) {
		return (mList != null && mList.size() > 0)? mList.get(position): null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int pos, View v, ViewGroup parent) {
		// A new row is inflated on every call, so the recycled view passed in is never reused.
		v = mInflater.inflate(R.layout.filter_list_item, null);
		TextView tv = (TextView)v.findViewById(R.id.filter_tv_list_item);
		tv.setText(mList.get(pos).name);
		// The selected row is green. A row under focus while the list itself has focus is white,
		// which overrides green: with selected index 2 and focus on 2, row 2 shows white.
		if(pos == fragment.getCurrentSelectedNavIndex()) {
			tv.setTextColor(mContext.getResources().getColor(R.color.filter_title_green));
		}else{
			tv.setTextColor(mContext.getResources().getColor(R.color.white));
		}
		if (fragment.isNavListViewFocused() && pos == fragment.getCurrentFocusedNavItemPos()) {
			tv.setTextColor(mContext.getResources().getColor(R.color.white));
		}
		return v;
	}
	
	
}
