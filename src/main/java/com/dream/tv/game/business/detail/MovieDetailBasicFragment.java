/*
 * Shows a movie's detail and starts playback. initData reads the movie id from the arguments and
 * asks the detail manager for the detail. A successful result fills the name, cover and source
 * views, then at once requests the play URLs of the first source's first video and hands them to
 * the shared play data manager. The play button opens the player with the title, video id and
 * source of those same first entries, and loading progress and failures are reported through
 * toasts.
 */
package com.dream.tv.game.business.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dream.tv.game.R;
import com.dream.tv.game.business.detail.data.PlayListPo;
import com.dream.tv.game.business.detail.data.VideoDetailDataManager;
import com.dream.tv.game.business.detail.data.VideoDetailPo;
import com.dream.tv.game.business.play.VideoPlayerActivity;
import com.dream.tv.game.business.play.data.PlayDataManager;
import com.dream.tv.game.business.play.data.PlayUrlListPo;
import com.dream.tv.game.framework.BaseFragment;
import com.dream.tv.game.framework.cache.ImgLoader;
import com.dream.tv.game.framework.data.BasePo;

import java.util.Arrays;

public class MovieDetailBasicFragment extends BaseFragment {

    /* 播放按钮 */
    @InjectView(R.id.btn_intermediatepage_play_movie)
    Button btnPlay;
    
    /* 视频来源 */
    @InjectView(R.id.tv_intermediatepage_from)
    TextView tvVideoFrom;
    /* 视频图片(封面) */
    @InjectView(R.id.iv_intermediatepage_movie_cover)
    ImageView ivVideoImage;
    /* 视频内容 */
    @InjectView(R.id.tv_movie_intro)
    TextView tvVideoDetail;
    /* 视频名称 */
    @InjectView(R.id.tv_movie_name)
    TextView tvVideoName;
    
    /**
     * Last loaded detail, kept whatever its status; onPlay reads it, so it stays null until a load
     * completes with a result.
     */
    private VideoDetailPo detailPo;
    
    private String movieId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_movie_detail_basic);
    }

    @Override
    public void initViewProperty() {

    }

    @Override
    public void initData() {
        // Requires arguments carrying this key; with no arguments set, getArguments() returns null
        // and this call throws.
        movieId = getArguments().getString("intent_key_movieid");
        getVideoDetail(movieId);
    }

    private void getVideoDetail(String movieId) {
        VideoDetailDataManager.getInstance().getVideoDetailInfo(getActivity(), new VideoDetailDataManager.OnLoadCallback() {
            @Override
            public void onLoadStart() {
                showToast("拼命加载中...");
            }

            @Override
            public void onLoadCompleted(BasePo po) {
                if (po != null) {
                    detailPo = (VideoDetailPo) po;
                    // Status 1 marks success; any other status shows the server's status detail
                    // instead.
                    if (po.status == 1) {
                        handleDetailResult(detailPo);
                    } else {
                        showToast(po.statusDetail); 
                    }
                } else {
                    showToast("加载失败...");
                }
            }
        }, movieId);
    }

    protected void handleDetailResult(VideoDetailPo detailPo) {
        tvVideoName.setText(detailPo.data.movieName);
        tvVideoDetail.setText("简介 ：" + detailPo.data.movieName);
        ImgLoader.getImageLoader().displayImage(detailPo.data.movieImage, ivVideoImage);

        //视频来源及播放地址
        //默认取第一个视频来源及播放地址
        PlayListPo videoUrlDetail = detailPo.data.playList[0];
        // Assumes at least one source with at least one video; an empty array throws
        // ArrayIndexOutOfBoundsException.
        String videoId = String.valueOf(videoUrlDetail.movieList[0].videoId);

        // Appends to the label already in the view, so a label X and a web value Y read "X : "
        // followed by the source sentence naming Y.
        tvVideoFrom.setText(tvVideoFrom.getText() + " : " + "此视频来源于《" + videoUrlDetail.web + "》");

        //直接播放
        getPlayUrlList(videoId);
    }

    private void getPlayUrlList(String videoId) {
        VideoDetailDataManager.getInstance().getPlayListUrl(getActivity(), videoId, new VideoDetailDataManager.OnLoadCallback() {
            @Override
            public void onLoadStart() {
                showToast("拼命加载中...");
            }

            @Override
            public void onLoadCompleted(BasePo po) {
                PlayUrlListPo result = (PlayUrlListPo) po;
                if (result != null) {
                    // Only a non-null list is stored, so a failed load leaves the play data
                    // manager untouched.
                    if (result.data != null && result.data.playList != null) {
                        PlayDataManager.getInstance().setPlayUrlList(Arrays.asList(result.data.playList));
                    }
                }
            }
        });
    }

    /**
     * Does nothing until a detail with data has loaded.
     */
    @OnClick(R.id.btn_intermediatepage_play_movie)
    void onPlay() {
        if (detailPo == null || detailPo.data == null) {
            return;
        }
        showToast("播放");

        // Sends the displayed title and the first source's video id and site as string extras,
        // matching the entries chosen in handleDetailResult.
        Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
        intent.putExtra("intent_key_video_title", tvVideoName.getText());
        intent.putExtra("intent_key_video_id", String.valueOf(detailPo.data.playList[0].movieList[0].videoId));
        intent.putExtra("intent_key_video_from", String.valueOf(detailPo.data.playList[0].web));
        getActivity().startActivity(intent);
    }

}
