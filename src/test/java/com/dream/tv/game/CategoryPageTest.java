/*
 * Checks the category page through the real app start against the stub video server. Each test
 * launches MainActivity via Start.launchHome, then reads the sub-menu list and the video grid,
 * clicks sub-menus, moves the selection to trigger paging, or breaks the server or the menu data
 * to check the error toast. Tests that change shared state (the server, VideoDataManager's menu
 * data) restore it in finally blocks so later tests see the normal setup.
 */
package com.dream.tv.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ListView;

import com.dream.tv.game.business.video.VideoFragment;
import com.dream.tv.game.business.video.data.VideoDataManager;
import com.dream.tv.game.business.video.data.VideoInitPo;
import com.dream.tv.game.business.video.data.VideoPo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import videoapi.VideoApiServer;

/**
 * Jobs 3, 4 and 5: a category page's sub-menus and videos, the sub-menu switch and paging.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryPageTest {

    /**
     * The adapter's items are VideoPo, so titles come straight from the data rather than from the
     * cell views.
     */
    private static String title(GridView grid, int position) {
        return ((VideoPo) grid.getAdapter().getItem(position)).movieName;
    }

    @Test
    public void pageShowsSubMenusAndFirstSubMenusFirstPage() throws Exception {
        MainActivity activity = Start.launchHome();
        ListView nav = (ListView) activity.findViewById(R.id.nav_list);
        GridView grid = (GridView) activity.findViewById(R.id.gv_video);

        assertEquals("解说, 比赛, 集锦", Start.texts(nav));
        // The first sub-menu's first page holds 20 videos in the stub data.
        assertEquals(20, grid.getCount());
        assertEquals("英雄联盟解说 第1期", title(grid, 0));
        assertEquals("英雄联盟解说 第20期", title(grid, 19));
    }

    @Test
    public void subMenuClickRefillsTheGridAndRightSelectsItsFirstCell() throws Exception {
        MainActivity activity = Start.launchHome();
        ListView nav = (ListView) activity.findViewById(R.id.nav_list);
        GridView grid = (GridView) activity.findViewById(R.id.gv_video);

        nav.requestFocus();
        // Position 1 picks the second sub-menu; the test then waits until its six videos replace
        // the first list.
        nav.performItemClick(null, 1, 1);
        Start.idleUntil(() -> grid.getCount() == 6);

        assertEquals(6, grid.getCount());
        assertEquals("英雄联盟比赛 第1期", title(grid, 0));
        // A right press from the focused list should move focus into the grid and select its first
        // cell.
        AppDriver.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(grid.isFocused());
        assertEquals(0, grid.getSelectedItemPosition());
    }

    @Test
    public void onlyTheLastClickedSubMenusPageFillsTheGrid() throws Exception {
        MainActivity activity = Start.launchHome();
        ListView nav = (ListView) activity.findViewById(R.id.nav_list);
        GridView grid = (GridView) activity.findViewById(R.id.gv_video);
        VideoFragment page = (VideoFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        List<Runnable> queued = new ArrayList<>();
        // Holding AsyncTask work in a list lets the test choose the order in which the two page
        // requests finish.
        ShadowPausedAsyncTask.overrideExecutor(queued::add);

        // 比赛's page answers after 集锦's.
        nav.performItemClick(null, 1, 1);
        nav.performItemClick(null, 2, 2);
        // queued.get(1) holds the second click's work; running it before queued.get(0) makes the
        // first click's reply land last.
        queued.get(1).run();
        queued.get(0).run();
        // Task results are delivered on the main looper, so it must be idled before the grid shows
        // them.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(5, grid.getCount());
        assertEquals("英雄联盟集锦 第1期", title(grid, 0));
        // totalNum must also come from the kept reply, so the stale reply overwrites neither the
        // cells nor the count.
        assertEquals(5, page.totalNum);
    }

    @Test
    public void gridEndLoadsTheNextPageUntilTheLast() throws Exception {
        MainActivity activity = Start.launchHome();
        GridView grid = (GridView) activity.findViewById(R.id.gv_video);
        VideoFragment page = (VideoFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertEquals(20, grid.getCount());

        // Selecting the last cell of the first page reaches the list's end and should bring page
        // two; 20 + 5 gives the 25 waited for.
        grid.setSelection(19);
        Start.idleUntil(() -> grid.getCount() == 25);
        assertEquals("英雄联盟解说 第21期", title(grid, 20));

        // The last page answers its own number as the next one: no request goes out again.
        grid.setSelection(24);
        // A condition that only checks the clock makes idleUntil run the looper for about half a
        // second, long enough for a request to return if one were sent.
        long end = System.currentTimeMillis() + 500;
        Start.idleUntil(() -> System.currentTimeMillis() > end);
        assertEquals(25, grid.getCount());
        // Both numbers staying at 2 shows that no third page was fetched.
        assertEquals(2, page.currentPageNum);
        assertEquals(2, page.nextPageNum);
    }

    @Test
    public void noServerShowsLoadFailure() throws Exception {
        VideoApiServer server = Start.server();
        // The port is kept so a new server can take it back afterwards; DataProxy read the address
        // once, so the URL must stay the same.
        int port = URI.create(server.getUrl()).getPort();
        server.stop();
        try {
            Robolectric.setupActivity(MainActivity.class);
            Start.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("加载失败"));
        } finally {
            // Putting a server on the same port into Start.sServer keeps the address the other
            // tests use valid.
            Start.sServer = new VideoApiServer(port);
        }
    }

    @Test
    public void replyWithOtherStatusShowsItsDetail() throws Exception {
        Start.server();
        VideoInitPo menus = new VideoInitPo();
        menus.status = 1;
        menus.data = new VideoInitPo.RootMenu[] { new VideoInitPo.RootMenu() };
        menus.data[0].subMenu = new VideoInitPo.SubMenu[] { new VideoInitPo.SubMenu() };
        // The page should use this injected tree, whose one sub-menu has code 999; the expected
        // toast ends with that code.
        menus.data[0].subMenu[0].code = 999;
        VideoDataManager.getInstance().setVideoMenuData(menus);
        try {
            Robolectric.setupActivity(MainActivity.class);
            Start.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("没有这个栏目: 999", ShadowToast.getTextOfLatestToast());
        } finally {
            // Setting the menu data back to null keeps later tests on the server's menus.
            VideoDataManager.getInstance().setVideoMenuData(null);
        }
    }
}
