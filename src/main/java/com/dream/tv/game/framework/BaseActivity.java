package com.dream.tv.game.framework;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.dream.tv.game.R;
import com.dream.tv.game.widget.RootRelativeLayout;

/**
 * Base of every screen: one shared layout (action bar, navigation bar and content frame), then the
 * IUI hooks, view properties first.
 */
public abstract class BaseActivity extends FragmentActivity implements IUI {

    private RootRelativeLayout mRootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every screen shares this layout, so ids such as action_bar and content_frame exist
        // before the hooks run.
        setContentView(R.layout.activity_base);
        mRootView = (RootRelativeLayout) findViewById(R.id.root);
        // Views are set up before data loads, so results from initData find them ready.
        initViewProperty();
        initData();
    }

    public RootRelativeLayout getRootView() {
        return mRootView;
    }

    /**
     * Shows a new instance of the fragment in the content frame, with the intent's extras as its
     * arguments.
     */
    protected void setContentFragment(Class<? extends Fragment> fragmentClass) {
        Fragment fragment = Fragment.instantiate(this, fragmentClass.getName(), getIntent().getExtras());
        // commit runs later on the main thread, so the fragment is not attached when this returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
