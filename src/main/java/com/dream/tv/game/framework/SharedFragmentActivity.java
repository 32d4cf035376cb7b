/*
 * Hosts any fragment on a screen of its own. startFragmentActivity packs the caller's bundle and
 * the fragment class into the intent. onCreate, after BaseActivity has laid out the shared frame,
 * puts a new instance of that class into the content frame with the extras as its arguments.
 */
package com.dream.tv.game.framework;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Shows one fragment, named by the intent, with the intent's extras as its arguments.
 */
public class SharedFragmentActivity extends BaseActivity {

    private static final String INTENT_KEY_FRAGMENT = "intent_key_fragment";

    public static void startFragmentActivity(Activity activity, Class<? extends Fragment> fragmentClass, Bundle bundle) {
        Intent intent = new Intent(activity, SharedFragmentActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Class is Serializable, so the class itself travels as an extra; since all extras become
        // the fragment's arguments, they also carry this key.
        intent.putExtra(INTENT_KEY_FRAGMENT, fragmentClass);
        activity.startActivity(intent);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base layout and its content_frame exist before the
        // fragment is added.
        setContentFragment((Class<? extends Fragment>) getIntent().getSerializableExtra(INTENT_KEY_FRAGMENT));
    }

    @Override
    public void initViewProperty() {
    }

    @Override
    public void initData() {
    }
}
