/*
 * Fragment shell for a HeroUnion video screen: it hands the fragment_video_filter layout to
 * BaseFragment and declares the filter list, video grid and up/down arrow views that its view
 * injector binds.
 */
package com.dream.tv.game.business.herounion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.InjectView;

import com.dream.tv.game.R;
import com.dream.tv.game.framework.BaseFragment;

public class HeroUnionVideoFragment extends BaseFragment {
    /**
     * 头部筛选
     */
    @InjectView(R.id.nav_list)
    ListView lvFilterView;

    /**
     * 前后 指示器
     */
    @InjectView(R.id.arrow_up)
    ImageView ivArrowUp;

    @InjectView(R.id.gv_video)
    GridView gvVideo;

    @InjectView(R.id.arrow_down)
    ImageView ivArrowDown;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses BaseFragment's onCreateView overload that takes a layout id; that layout must
        // contain all four injected ids.
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_video_filter);
    }


    @Override
    public void initViewProperty() {

    }

    @Override
    public void initData() {

    }
}
