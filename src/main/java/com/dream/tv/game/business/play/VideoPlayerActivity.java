/*
 * Plays one video full screen. initViewProperty hides the shared action bar and inflates the
 * player into BaseActivity's content frame. initData then fills the title and source from the
 * intent and asks VideoDetailDataManager for the video's play URLs, starting the first one or
 * showing a failure toast. BaseActivity.onCreate runs the two hooks in that order, so mHolder is
 * set before initData uses it.
 */
package com.dream.tv.game.business.play;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dream.tv.game.R;
import com.dream.tv.game.business.detail.data.VideoDetailDataManager;
import com.dream.tv.game.business.play.controller.ViewHolder;
import com.dream.tv.game.business.play.data.PlayUrlListPo;
import com.dream.tv.game.framework.BaseActivity;
import com.dream.tv.game.framework.data.BasePo;
import com.dream.tv.game.util.Constants;

/**
 * Plays the first real play URL of the video that the intent names.
 */
public class VideoPlayerActivity extends BaseActivity {

    private ViewHolder mHolder;

    @Override
    public void initViewProperty() {
        findViewById(R.id.action_bar).setVisibility(View.GONE);
        ViewGroup content = (ViewGroup) findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.activity_video_player, content);
        mHolder = new ViewHolder(content);
    }

    @Override
    public void initData() {
        mHolder.mTitle.setText(getIntent().getCharSequenceExtra(Constants.INTENT_KEY_VIDEO_TITLE));
        String from = getIntent().getStringExtra(Constants.INTENT_KEY_VIDEO_FROM);
        // The source label is hidden when the extra is missing or empty, so no blank row is left.
        mHolder.mFrom.setVisibility(TextUtils.isEmpty(from) ? View.GONE : View.VISIBLE);
        mHolder.mFrom.setText(from);
        String videoId = getIntent().getStringExtra(Constants.INTENT_KEY_VIDEO_ID);
        VideoDetailDataManager.getInstance().getPlayListUrl(this, videoId, new VideoDetailDataManager.OnLoadCallback() {
            @Override
            public void onLoadStart() {
            }

            @Override
            public void onLoadCompleted(BasePo po) {
                PlayUrlListPo result = (PlayUrlListPo) po;
                // Each link of the chain may be null when the request fails or the reply has no
                // list, so all are checked before element zero is read.
                if (result != null && result.data != null && result.data.playList != null
                        && result.data.playList.length > 0) {
                    // Only the first URL is played; the rest of the list is not used.
                    mHolder.mVideoView.setVideoURI(Uri.parse(result.data.playList[0]));
                    mHolder.mVideoView.start();
                } else {
                    showToast("加载失败...");
                }
            }
        });
    }
}
