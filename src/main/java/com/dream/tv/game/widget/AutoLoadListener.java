/*
 * Fires a callback each time a scroll event finds the list's last item on screen. It keeps no
 * state, so execute can run many times for the same end, and the callback must tolerate repeats.
 */
package com.dream.tv.game.widget;

import android.widget.AbsListView;

/**
 * Calls back when the last item of the list comes into view.
 */
public class AutoLoadListener implements AbsListView.OnScrollListener {

    private AutoLoadCallBack mCallBack;

    public AutoLoadListener(AutoLoadCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // E.g. with 20 items and items 12 to 19 on screen, 12 + 8 = 20, so it fires; an empty list
        // never fires.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            mCallBack.execute();
        }
    }

    public interface AutoLoadCallBack {
        void execute();
    }
}
