package com.dream.tv.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.dream.tv.game.framework.SharedFragmentActivity;

import org.robolectric.Robolectric;

/**
 * Drives the app as a person with a remote control would.
 */
public class AppDriver {

    /**
     * Presses and releases the key on the focused view; true when the press was consumed.
     */
    public static boolean press(Activity activity, int keyCode) throws Exception {
        boolean consumed = dispatch(activity, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        // The up event's result is ignored; only the press decides what is returned.
        dispatch(activity, new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        // A condition that holds at once still runs one 20 ms frame, so work posted by the key is
        // done.
        Start.idleUntil(() -> true);
        return consumed;
    }

    private static boolean dispatch(Activity activity, KeyEvent event) {
        // Robolectric's Activity.getCurrentFocus answers what the test sets: the window's focus.
        shadowOf(activity).setCurrentFocus(activity.getWindow().getCurrentFocus());
        return activity.dispatchKeyEvent(event);
    }

    /**
     * Opens the fragment in SharedFragmentActivity from the home screen, as the app's pages do.
     */
    public static SharedFragmentActivity openFragment(Class<? extends Fragment> fragment, Bundle args) throws Exception {
        // Goes through the home screen so the started intent comes from a real app start.
        MainActivity home = Start.launchHome();
        SharedFragmentActivity.startFragmentActivity(home, fragment, args);
        return follow(home, SharedFragmentActivity.class);
    }

    /**
     * Creates and shows the activity that the given one started last.
     */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The activity is built from the exact intent the app started, extras included.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static int resourceOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }
}
