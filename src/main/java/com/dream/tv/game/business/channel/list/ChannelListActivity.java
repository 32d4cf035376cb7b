/*
 * Hosts the channel list screen: it hides the action bar and places ChannelListFragment as the
 * content. Each key press goes first to an optional registered listener and then to the normal key
 * handling.
 */
package com.dream.tv.game.business.channel.list;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.dream.tv.game.R;
import com.dream.tv.game.business.OnKeyDownListener;
import com.dream.tv.game.framework.BaseActivity;

public class ChannelListActivity extends BaseActivity {

  private OnKeyDownListener mKeyDownListener;

  @Override
  public void initViewProperty() {
  }

  @Override
  public void initData() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    findViewById(R.id.action_bar).setVisibility(View.GONE);
    setContentFragment(ChannelListFragment.class);
  }

  public void setKeyDownListener(OnKeyDownListener mKeyDownListener) {
    this.mKeyDownListener = mKeyDownListener;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The listener's return value is ignored, so the base class alone decides whether the key
    // press is consumed.
    if (mKeyDownListener != null) {
      mKeyDownListener.onKeyDown(keyCode, event);
    }
    return super.onKeyDown(keyCode, event);
  }
}
