package com.dream.tv.game.business.detail;

import android.os.Bundle;

import com.dream.tv.game.framework.BaseActivity;

/**
 * Hosts MovieDetailBasicFragment as its content; the view and data hooks have nothing to do here.
 */
public class DetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(MovieDetailBasicFragment.class);
    }

    @Override
    public void initViewProperty() {
        
    }

    @Override
    public void initData() {

    }
}
