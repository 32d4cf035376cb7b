package com.dream.tv.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dream.tv.game.business.HomePageFragment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.Callable;

import videoapi.VideoApiServer;

/**
 * The app's start on this machine: Robolectric is its Android host. Starts the stub video API
 * server, launches MainActivity (TvApplication first, as Android does), waits for the first page
 * and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * Package-visible so tests can replace a stopped server.
     */
    static VideoApiServer sServer;

    public static void main(String[] args) {
        // The test below runs as a program, so Robolectric builds the Android environment. The
        // exit code is 0 only when it passed.
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * The stub server, started once for the whole run; DataProxy reads its address when it loads.
     */
    public static synchronized VideoApiServer server() throws Exception {
        if (sServer == null) {
            sServer = new VideoApiServer(0);
            // Set at once, so the address is in place before any activity starts.
            System.setProperty(VideoApiServer.URL_PROPERTY, sServer.getUrl());
        }
        return sServer;
    }

    /**
     * Runs the main looper, a frame at a time, until the condition holds, for at most ten seconds.
     */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        // Wall-clock deadline. On timeout this returns without failing, so callers check their
        // condition afterwards.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs the main looper's tasks due in the next 20 ms of fake time. The real sleep
            // below gives background threads time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call() || System.currentTimeMillis() > end) {
                return;
            }
            Thread.sleep(20);
        }
    }

    /**
     * Launches MainActivity, as Android does at the app's start, and waits for its first page.
     */
    public static MainActivity launchHome() throws Exception {
        server();
        // setupActivity creates, starts and resumes the activity, with TvApplication created
        // first.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        final AdapterView<?> grid = (AdapterView<?>) activity.findViewById(R.id.gv_video);
        // The grid fills only after the background load posts back to the main looper.
        idleUntil(() -> grid.getCount() > 0);
        return activity;
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = launchHome();
        AdapterView<?> grid = (AdapterView<?>) activity.findViewById(R.id.gv_video);
        System.out.println("Action bar: " + text(activity.findViewById(R.id.action_bar)));
        // The tabs are the children of navi_yxlm's parent; each prints its index and whether it
        // has focus.
        ViewGroup tabs = (ViewGroup) activity.findViewById(R.id.navi_yxlm).getParent();
        StringBuilder line = new StringBuilder("Tabs:");
        for (int i = 0; i < tabs.getChildCount(); i++) {
            line.append(" ").append(i).append(tabs.getChildAt(i).isFocused() ? "[focused]" : "");
        }
        System.out.println(line);
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        System.out.println("Content frame: " + page.getClass().getSimpleName() + " of type "
                + ((HomePageFragment) page).getFragmentType());
        System.out.println("Nav list: " + texts((AdapterView<?>) activity.findViewById(R.id.nav_list)));
        System.out.println("Grid (" + grid.getCount() + "): " + texts(grid));
    }

    static String texts(AdapterView<?> list) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            // A fresh view per item, with no recycled one, so each is bound straight from the
            // adapter.
            View item = list.getAdapter().getView(i, null, list);
            texts.append(i > 0 ? ", " : "").append(text(item));
        }
        return texts.toString();
    }

    /**
     * The first text that the view shows.
     */
    static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = text(((ViewGroup) view).getChildAt(i));
                // The search is depth-first. Empty texts are skipped, so the first non-empty one
                // wins; when there is none, the result is empty.
                if (text.length() > 0) {
                    return text;
                }
            }
        }
        return "";
    }
}
