/*
 * Callback for key-down events that returns no consumed flag.
 */
package com.dream.tv.game.business;

import android.view.KeyEvent;

public interface OnKeyDownListener {
  public void onKeyDown(int keyCode, KeyEvent event);
}
