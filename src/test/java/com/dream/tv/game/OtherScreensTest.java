package com.dream.tv.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.tv.game.business.channel.list.ChannelListActivity;
import com.dream.tv.game.business.detail.MovieDetailBasicFragment;
import com.dream.tv.game.business.movie.VideoListFragment;
import com.dream.tv.game.business.video.VideoListActivity;
import com.dream.tv.game.framework.SharedFragmentActivity;
import com.dream.tv.game.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 10, 11 and 12: the movie list page, the channel list and the video list screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    private static void assertOpensDetailOf(android.app.Activity from, String movieId) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(SharedFragmentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(MovieDetailBasicFragment.class, intent.getSerializableExtra("intent_key_fragment"));
        assertEquals(movieId, intent.getStringExtra("intent_key_movieid"));
    }

    private static int frame(View cell) {
        return AppDriver.resourceOf(cell.getBackground());
    }

    @Test
    public void movieListShowsFilterTagsAndBlogSevenAndOpensDetail() throws Exception {
        SharedFragmentActivity page = AppDriver.openFragment(VideoListFragment.class, null);
        ListView filters = (ListView) page.findViewById(R.id.nav_list);
        GridView grid = (GridView) page.findViewById(R.id.gv_video);
        Start.idleUntil(() -> filters.getCount() == 3 && grid.getCount() == 5 && grid.getChildCount() > 1);

        assertEquals("解说, 比赛, 集锦", Start.texts(filters));
        assertEquals("英雄联盟集锦 第1期", Start.texts(grid).split(", ")[0]);
        grid.setSelection(1);
        Start.idleUntil(() -> true);
        assertEquals(R.drawable.video_item_image_frame_focus, frame(grid.getSelectedView()));
        assertEquals(R.drawable.video_item_image_frame_unfocus, frame(grid.getChildAt(0)));

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertOpensDetailOf(page, "1032");
    }

    @Test
    public void channelListShowsFourColumnsOfMoviesAndOpensDetail() throws Exception {
        ChannelListActivity channels = Robolectric.setupActivity(ChannelListActivity.class);
        GridView grid = (GridView) channels.findViewById(R.id.gv_channel_list);
        Start.idleUntil(() -> grid.getChildCount() > 1);

        assertEquals(4, grid.getNumColumns());
        View cell = grid.getChildAt(1);
        assertEquals("电影 title_1", ((TextView) cell.findViewById(R.id.tv_movie_title)).getText().toString());
        assertEquals("电影 label_1", ((TextView) cell.findViewById(R.id.tv_update_info)).getText().toString());
        assertEquals("4.2", ((TextView) cell.findViewById(R.id.tv_score)).getText().toString());
        assertEquals(View.GONE, cell.findViewById(R.id.bitrate).getVisibility());

        grid.setSelection(1);
        Start.idleUntil(() -> true);
        assertEquals(R.drawable.video_item_image_frame_focus, frame(cell.findViewById(R.id.container)));

        cell.performClick();
        assertOpensDetailOf(channels, "0");
    }

    @Test
    public void videoListScreenShowsOneCategoryPageWithItsKeys() throws Exception {
        Start.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class)
                .putExtra(Constants.INTENT_KEY_VIDEO_TYPE, 1);
        VideoListActivity screen = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        ListView nav = (ListView) screen.findViewById(R.id.nav_list);
        GridView grid = (GridView) screen.findViewById(R.id.gv_video);
        Start.idleUntil(() -> grid.getCount() > 0);

        assertEquals("解说, 比赛", Start.texts(nav));
        assertEquals("DOTA解说 第1期", Start.texts(grid).split(", ")[0]);
        nav.requestFocus();
        assertTrue(AppDriver.press(screen, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertTrue(grid.isFocused());
        assertTrue(AppDriver.press(screen, KeyEvent.KEYCODE_MENU));
    }
}
