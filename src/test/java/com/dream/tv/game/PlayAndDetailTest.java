package com.dream.tv.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.dream.tv.game.business.detail.DetailActivity;
import com.dream.tv.game.business.detail.MovieDetailBasicFragment;
import com.dream.tv.game.business.detail.data.VideoDetailDataManager;
import com.dream.tv.game.business.play.VideoPlayerActivity;
import com.dream.tv.game.business.play.data.PlayDataManager;
import com.dream.tv.game.framework.SharedFragmentActivity;
import com.dream.tv.game.framework.data.BasePo;
import com.dream.tv.game.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Jobs 7 and 9: playing a video from the grid, and the movie detail page.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayAndDetailTest {

    private static final int POSTER_COLOUR = 0xff8a5cc2;

    private static int pixel(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    private static ShadowVideoView video(VideoPlayerActivity player) {
        return shadowOf((VideoView) player.findViewById(R.id.video_view));
    }

    @Test
    public void gridClickPlaysTheFirstRealUrl() throws Exception {
        MainActivity home = Start.launchHome();
        GridView grid = (GridView) home.findViewById(R.id.gv_video);

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        VideoPlayerActivity player = AppDriver.follow(home, VideoPlayerActivity.class);
        Start.idleUntil(() -> video(player).getVideoURIString() != null);

        assertEquals("1001", player.getIntent().getStringExtra(Constants.INTENT_KEY_VIDEO_ID));
        assertEquals("英雄联盟解说 第1期", ((TextView) player.findViewById(R.id.video_title)).getText().toString());
        assertEquals(Start.server().getUrl() + "media/1001.mp4", video(player).getVideoURIString());
        assertEquals(ShadowVideoView.START, video(player).getCurrentVideoState());
    }

    @Test
    public void unknownVideoShowsLoadFailureAndPlaysNothing() throws Exception {
        Start.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra(Constants.INTENT_KEY_VIDEO_ID, "999999");
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        Start.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("加载失败...", ShadowToast.getTextOfLatestToast());
        assertNull(video(player).getVideoURIString());
    }

    @Test
    public void detailShowsTheMoviePreloadsItsUrlsAndPlays() throws Exception {
        Bundle args = new Bundle();
        args.putString("intent_key_movieid", "1001");
        SharedFragmentActivity detail = AppDriver.openFragment(MovieDetailBasicFragment.class, args);
        String server = Start.server().getUrl();
        Start.idleUntil(() -> PlayDataManager.getInstance().getPlayUrlList() != null
                && PlayDataManager.getInstance().getPlayUrlList().contains(server + "media/51001.mp4"));

        assertEquals("英雄联盟解说 第1期", ((TextView) detail.findViewById(R.id.tv_movie_name)).getText().toString());
        assertEquals("简介 ：英雄联盟解说 第1期", ((TextView) detail.findViewById(R.id.tv_movie_intro)).getText().toString());
        assertEquals("来源 : 此视频来源于《爱奇艺》",
                ((TextView) detail.findViewById(R.id.tv_intermediatepage_from)).getText().toString());
        assertEquals(Arrays.asList(server + "media/51001.mp4", server + "media/51001_hd.mp4"),
                PlayDataManager.getInstance().getPlayUrlList());
        // The cover is the stub server's poster, not the layout's placeholder.
        ImageView cover = (ImageView) detail.findViewById(R.id.iv_intermediatepage_movie_cover);
        Start.idleUntil(() -> pixel(cover) == POSTER_COLOUR);
        assertEquals(POSTER_COLOUR, pixel(cover));

        detail.findViewById(R.id.btn_intermediatepage_play_movie).performClick();
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("51001", play.getStringExtra(Constants.INTENT_KEY_VIDEO_ID));
        assertEquals("爱奇艺", play.getStringExtra(Constants.INTENT_KEY_VIDEO_FROM));
    }

    @Test
    public void detailActivityShowsTheMovieOrTheServersStatusDetail() throws Exception {
        Start.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("intent_key_movieid", "1002");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        TextView name = (TextView) detail.findViewById(R.id.tv_movie_name);
        Start.idleUntil(() -> name.getText().length() > 0);
        assertEquals("英雄联盟解说 第2期", name.getText().toString());

        intent.putExtra("intent_key_movieid", "999999");
        DetailActivity missing = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        Start.idleUntil(() -> "没有这个视频: 999999".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("没有这个视频: 999999", ShadowToast.getTextOfLatestToast());
        // Play with no detail to play from starts nothing.
        missing.findViewById(R.id.btn_intermediatepage_play_movie).performClick();
        assertNull(shadowOf(missing).getNextStartedActivity());
    }

    @Test
    public void laterPlayUrlRequestWinsWhenTheEarlierAnswersLast() throws Exception {
        String server = Start.server().getUrl();
        List<Runnable> queued = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(queued::add);
        List<BasePo> heard = new ArrayList<>();
        VideoDetailDataManager.OnLoadCallback callback = new VideoDetailDataManager.OnLoadCallback() {
            public void onLoadStart() { }

            public void onLoadCompleted(BasePo result) {
                heard.add(result);
            }
        };
        VideoDetailDataManager.getInstance().getPlayListUrl(RuntimeEnvironment.getApplication(), "1001", callback);
        VideoDetailDataManager.getInstance().getPlayListUrl(RuntimeEnvironment.getApplication(), "1002", callback);
        queued.get(1).run();
        queued.get(0).run();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, heard.size());
        assertEquals(Arrays.asList(server + "media/1002.mp4"), PlayDataManager.getInstance().getPlayUrlList());
    }
}
