package com.dream.tv.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dream.tv.game.MainActivity;

/**
 * The root of every screen; on the home screen a move that no view takes goes to
 * MainActivity.onUnhandledMove.
 */
public class RootRelativeLayout extends RelativeLayout {

    private MainActivity mActivity;

    public RootRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActivity(MainActivity activity) {
        mActivity = activity;
    }

    @Override
    public boolean dispatchUnhandledMove(View focused, int direction) {
        // Only when an activity is set and it takes the move; otherwise the focus search goes on
        // as usual.
        if (mActivity != null && mActivity.onUnhandledMove(focused, direction)) {
            return true;
        }
        return super.dispatchUnhandledMove(focused, direction);
    }
}
