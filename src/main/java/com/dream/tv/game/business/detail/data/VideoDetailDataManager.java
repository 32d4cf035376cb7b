/*
 * Process-wide loader for a movie's detail and a video's play URLs, each run as an AsyncTask that
 * calls DataProxy off the main thread. The two requests keep separate callbacks and tasks, so both
 * can be in flight together, and a new request of one kind cancels only the previous task of that
 * kind. Results are cached in fields read through the getters. Play URL lists are also pushed into
 * the play data manager before the caller's callback runs.
 */
package com.dream.tv.game.business.detail.data;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.dream.tv.game.business.play.data.PlayDataManager;
import com.dream.tv.game.business.play.data.PlayUrlListPo;
import com.dream.tv.game.framework.data.BasePo;
import com.dream.tv.game.framework.request.DataProxy;

import java.util.Arrays;

public class VideoDetailDataManager {

    private VideoDetailPo videoDetail;
    private PlayUrlListPo playUrlList;

    private Context mContext;

    private OnLoadCallback mOnLoadCallback;
    private OnLoadCallback mOnLoadDetailCallback;

    private LoadVideoDetailInfoTask mLoadVideoDetailInfoTask;
    private LoadPlayListUrlTask mLoadPlayListUrlTask;

    private static VideoDetailDataManager instance;

    /**
     * Created lazily on the first call and then reused, so all callers share the cached results
     * and pending callbacks.
     */
    public static VideoDetailDataManager getInstance() {
        if (instance == null) {
            instance = new VideoDetailDataManager();
        }
        return instance;
    }

    /**
     * Replaces the previous detail callback and cancels the previous detail task, so only the
     * latest request's result reaches the latest caller.
     */
    public void getVideoDetailInfo(Context context, OnLoadCallback callBack, String movieId) {
        mContext = context;
        mOnLoadDetailCallback = callBack;
        if (mLoadVideoDetailInfoTask != null) {
            // cancel(false) lets a running fetch finish but marks it cancelled, and onPostExecute
            // then drops its result.
            mLoadVideoDetailInfoTask.cancel(false);
        }
        mLoadVideoDetailInfoTask = new LoadVideoDetailInfoTask();
        // Before Honeycomb, execute already runs tasks in parallel; later versions default to one
        // serial executor, so the thread pool keeps the detail and URL loads from queueing behind
        // each other.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            mLoadVideoDetailInfoTask.execute(movieId);
        } else {
            mLoadVideoDetailInfoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, movieId);
        }
    }

    /**
     * Cancels the previous play URL task, so older URLs never overwrite the latest ones.
     */
    public void getPlayListUrl(Context context, String videoId, OnLoadCallback callBack) {
        mContext = context;
        mOnLoadCallback = callBack;
        if (mLoadPlayListUrlTask != null) {
            mLoadPlayListUrlTask.cancel(false);
        }
        mLoadPlayListUrlTask = new LoadPlayListUrlTask();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            mLoadPlayListUrlTask.execute(videoId);
        } else {
            mLoadPlayListUrlTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, videoId);
        }
    }

    public VideoDetailPo getVideoDetail() {
        return videoDetail;
    }

    public void setVideoDetail(VideoDetailPo videoDetail) {
        this.videoDetail = videoDetail;
    }

    public PlayUrlListPo getPlayUrlList() {
        return playUrlList;
    }

    public void setPlayUrlList(PlayUrlListPo playUrlList) {
        this.playUrlList = playUrlList;
    }

    /**
     * onLoadStart runs on the main thread before the fetch, and onLoadCompleted runs after it with
     * the result, which is passed on even when null.
     */
    public interface OnLoadCallback {
        public void onLoadStart();

        public void onLoadCompleted(BasePo result);
    }

    private class LoadPlayListUrlTask extends AsyncTask<String, Void, PlayUrlListPo> {
        @Override
        protected void onPreExecute() {
            if (mOnLoadCallback != null) {
                mOnLoadCallback.onLoadStart();
            }
        }

        @Override
        protected PlayUrlListPo doInBackground(String... videoId) {
            return DataProxy.getInstance().getRealPlayUrl(videoId[0]);
        }

        @Override
        protected void onPostExecute(PlayUrlListPo result) {
            if (!isCancelled()) {
                // The cache is updated even with a null result, unlike the detail task, which
                // stores only when a callback is set.
                setPlayUrlList(result);
                if (result != null) {
                    if (result.data != null && result.data.playList != null)
                        PlayDataManager.getInstance().setPlayUrlList(Arrays.asList(result.data.playList));
                }
                if (mOnLoadCallback != null)
                    mOnLoadCallback.onLoadCompleted(result);
            }
        }
    }

    private class LoadVideoDetailInfoTask extends AsyncTask<String, Void, VideoDetailPo> {
        @Override
        protected void onPreExecute() {
            if (mOnLoadDetailCallback != null) {
                mOnLoadDetailCallback.onLoadStart();
            }
        }

        @Override
        protected VideoDetailPo doInBackground(String... params) {
            return DataProxy.getInstance().getVideoDetail(params[0]);
        }

        @Override
        protected void onPostExecute(VideoDetailPo result) {
            // The result is passed on as a BasePo, and callers cast it back to VideoDetailPo.
            if (!isCancelled() && mOnLoadDetailCallback != null) {
                setVideoDetail(result);
                mOnLoadDetailCallback.onLoadCompleted(result);
            }
        }
    }

}
