/*
 * Supplies the action-bar page: it only inflates its layout, so both IUI hooks are left empty.
 */
package com.dream.tv.game.business;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.tv.game.R;
import com.dream.tv.game.framework.BaseFragment;

/**
 * The bar above the navigation tabs; it shows the app's name.
 */
public class ActionBarFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // BaseFragment's four-argument onCreateView inflates the layout without attaching it,
        // injects its views with ButterKnife, then calls initViewProperty and initData before
        // returning the view.
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_action_bar);
    }

    @Override
    public void initViewProperty() {
    }

    @Override
    public void initData() {
    }
}
