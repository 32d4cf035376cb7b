/*
 * Binds a list of BasePo items to views of one BaseHolderView subclass. setHolderViews must be
 * called before the first getView, and setData swaps the list the adapter reads from. getView
 * reuses a recycled cell of the right class or builds one by reflection, then binds the item and
 * its position.
 */
package com.dream.tv.game.framework.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dream.tv.game.framework.data.BasePo;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter whose cells are BaseHolderViews of one class; each cell is tagged with itself, so the
 * tag is the holder.
 */
public class HolderViewAdapter extends BaseAdapter {

    private Context mContext;
    private Class<? extends BaseHolderView> mHolderClass;
    /**
     * Starts empty so getCount is zero before setData; setData keeps the caller's list itself and
     * does not call notifyDataSetChanged.
     */
    private List<? extends BasePo> mData = new ArrayList<BasePo>();

    public HolderViewAdapter(Context context) {
        mContext = context;
    }

    public void setHolderViews(Class<? extends BaseHolderView> holderClass) {
        mHolderClass = holderClass;
    }

    public void setData(List<? extends BasePo> data) {
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when items move in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseHolderView holder;
        // isInstance is false for a null convertView, so the first cells always go through
        // construction.
        if (mHolderClass.isInstance(convertView)) {
            holder = (BaseHolderView) convertView;
        } else {
            try {
                // Each holder class needs a public constructor taking just a Context; without one,
                // getView throws IllegalStateException.
                holder = mHolderClass.getConstructor(Context.class).newInstance(mContext);
            } catch (Exception e) {
                throw new IllegalStateException(mHolderClass + " needs a (Context) constructor", e);
            }
            holder.setTag(holder);
        }
        holder.bindData(mData.get(position), position);
        return holder;
    }
}
