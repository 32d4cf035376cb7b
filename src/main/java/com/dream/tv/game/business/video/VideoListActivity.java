/*
 * Hosts the video screen by installing VideoFragment as its content, and lets other classes in
 * this package intercept key input through two optional listeners. Each key override offers the
 * event to its listener first and stops there if the listener returns true; otherwise the event
 * goes on to BaseActivity. Only one listener of each kind is held, so each setter replaces the one
 * before.
 */
package com.dream.tv.game.business.video;

import android.os.Bundle;
import android.view.KeyEvent;

import com.dream.tv.game.framework.BaseActivity;

public class VideoListActivity extends BaseActivity {

    private OnKeyDownListener mKeyDownListener;
    private OnDispatchEventListener mDispatchEventListener;

    public void setKeyDownListener(OnKeyDownListener listener) {
        mKeyDownListener = listener;
    }

    public void setDispatchKeyEventListener(OnDispatchEventListener listener) {
        mDispatchEventListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentFragment(VideoFragment.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With no listener set, or one that returns false, the key gets the normal activity
        // handling.
        if (mKeyDownListener != null) {
            boolean result = mKeyDownListener.onKeyDown(keyCode, event);
            if (result) {
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Android calls dispatchKeyEvent before onKeyDown, so an event this listener consumes
        // never reaches onKeyDown or its listener.
        if (mDispatchEventListener != null) {
            boolean result = mDispatchEventListener.dispatchKeyEvent(event);
            if (result) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void initViewProperty() {

    }

    @Override
    public void initData() {

    }

    interface OnKeyDownListener {
        public boolean onKeyDown(int keyCode, KeyEvent event);
    }

    interface OnDispatchEventListener {
        public boolean dispatchKeyEvent(KeyEvent event);
    }
}
