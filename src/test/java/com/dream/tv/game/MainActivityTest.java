package com.dream.tv.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.tv.game.business.video.VideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Jobs 1, 2, 6 and 8: the start, the tabs, the remote-control keys and exit.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static VideoFragment page(MainActivity activity) {
        return (VideoFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void startMakesDatabaseFoldersAndHomeScreen() throws Exception {
        MainActivity activity = Start.launchHome();

        assertTrue(activity.getDatabasePath("tv_game.db").isFile());
        assertTrue(new File(TvApplication.OPLAYER_VIDEO_THUMB).isDirectory());
        assertEquals(activity.getString(R.string.app_name), Start.text(activity.findViewById(R.id.action_bar)));
        ViewGroup tabs = (ViewGroup) activity.findViewById(R.id.navi_yxlm).getParent();
        assertEquals(7, tabs.getChildCount());
        assertTrue(tabs.getChildAt(0).isFocused());
        assertEquals(0, page(activity).getFragmentType());
    }

    @Test
    public void focusingAnotherTabSwapsImagesReportsAndReplacesThePage() throws Exception {
        MainActivity activity = Start.launchHome();
        ImageView yxlm = (ImageView) activity.findViewById(R.id.navi_yxlm);
        ImageView tvgame = (ImageView) activity.findViewById(R.id.navi_tvgame);

        tvgame.performClick();
        Start.idleUntil(() -> page(activity).getFragmentType() == 2 && page(activity).getView() != null
                && ((ListView) activity.findViewById(R.id.nav_list)).getCount() > 0
                && ((ViewGroup) activity.findViewById(R.id.gv_video)).getChildCount() > 0);

        assertEquals(R.drawable.navi_dsyx_selected, AppDriver.resourceOf(tvgame.getDrawable()));
        assertEquals(R.drawable.navi_yxlm, AppDriver.resourceOf(yxlm.getDrawable()));
        assertTrue(ShadowLog.getLogsForTag("MobclickAgent").stream().anyMatch(log -> log.msg.equals("onEvent title_tvgame")));
        ListView nav = (ListView) activity.findViewById(R.id.nav_list);
        assertEquals("主机", ((TextView) nav.getAdapter().getView(0, null, nav)).getText().toString());

        // Focus going down into the page leaves the tab browsing; refocusing it keeps its page.
        VideoFragment shown = page(activity);
        nav.requestFocus();
        assertEquals(R.drawable.navi_dsyx_browsing, AppDriver.resourceOf(tvgame.getDrawable()));
        tvgame.performClick();
        Start.idleUntil(() -> true);
        assertTrue(shown == page(activity));
    }

    @Test
    public void keysMoveBetweenNavListAndGridAndMenuIsConsumed() throws Exception {
        MainActivity activity = Start.launchHome();
        ListView nav = (ListView) activity.findViewById(R.id.nav_list);
        android.widget.GridView grid = (android.widget.GridView) activity.findViewById(R.id.gv_video);
        nav.requestFocus();

        assertTrue(AppDriver.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertTrue(grid.isFocused());
        assertEquals(0, grid.getSelectedItemPosition());
        assertEquals(R.drawable.video_item_image_frame_focus,
                AppDriver.resourceOf(grid.getSelectedView().findViewById(R.id.container).getBackground()));

        grid.setSelection(4);
        assertTrue(AppDriver.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(5, grid.getSelectedItemPosition());

        assertTrue(AppDriver.press(activity, KeyEvent.KEYCODE_DPAD_LEFT));
        assertTrue(nav.isFocused());
        assertTrue(AppDriver.press(activity, KeyEvent.KEYCODE_MENU));
    }

    @Test
    public void navListEndsKeepTheirKeys() throws Exception {
        MainActivity activity = Start.launchHome();
        ListView nav = (ListView) activity.findViewById(R.id.nav_list);
        nav.requestFocus();

        // LEFT never leaves the nav list, and leaves the tab row following the focus.
        assertTrue(AppDriver.press(activity, KeyEvent.KEYCODE_DPAD_LEFT));
        assertTrue(nav.isFocused());
        assertTrue(page(activity).isNavViewFoucus());

        // DOWN on the last entry goes nowhere.
        nav.setSelection(nav.getCount() - 1);
        assertTrue(AppDriver.press(activity, KeyEvent.KEYCODE_DPAD_DOWN));
        assertEquals(nav.getCount() - 1, nav.getSelectedItemPosition());
    }

    @Test
    public void unhandledMoveGoesToTheNeighbouringTabButNotPastTheEnds() throws Exception {
        MainActivity activity = Start.launchHome();
        View decor = activity.getWindow().getDecorView();
        View yxlm = activity.findViewById(R.id.navi_yxlm);

        assertFalse(decor.dispatchUnhandledMove(yxlm, View.FOCUS_LEFT));
        assertTrue(yxlm.isFocused());

        assertTrue(decor.dispatchUnhandledMove(yxlm, View.FOCUS_RIGHT));
        Start.idleUntil(() -> page(activity).getFragmentType() == 1
                && ((ListView) activity.findViewById(R.id.nav_list)).getCount() > 0);
        assertTrue(activity.findViewById(R.id.navi_dota).isFocused());
        assertEquals(1, page(activity).getFragmentType());

        activity.findViewById(R.id.navi_yj).performClick();
        Start.idleUntil(() -> page(activity).getFragmentType() == 6
                && ((ListView) activity.findViewById(R.id.nav_list)).getCount() > 0);
        assertFalse(activity.onUnhandledMove(activity.findViewById(R.id.navi_yj), View.FOCUS_RIGHT));
    }

    @Test
    public void backTwiceExits() throws Exception {
        MainActivity activity = Start.launchHome();

        AppDriver.press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(ShadowToast.showedToast("再次按返回键退出应用"));
        assertFalse(activity.isFinishing());

        AppDriver.press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.isFinishing());
    }
}
