/*
 * Loads the video menu and pages of the video list off the UI thread with AsyncTask, fetching
 * through DataProxy and reporting to an OnLoadCallback. The one shared instance stores the context
 * and callbacks, and the tasks read those fields when they run. A later call therefore redirects
 * the results of a task that is still running to the new callback. Each task calls onLoadStart on
 * the UI thread before its fetch and onLoadCompleted after it, unless the task was cancelled. Only
 * the menu result is cached, through setVideoMenuData.
 */
package com.dream.tv.game.business.video.data;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.dream.tv.game.framework.data.BasePo;
import com.dream.tv.game.framework.request.DataProxy;

public class VideoDataManager {

    private Context mContext;

    /**
     * Menu loads and list loads keep separate callbacks, so a request of one kind does not replace
     * the listener of the other.
     */
    private OnLoadCallback mOnLoadInitCallback;
    private OnLoadCallback mOnLoadCallback;
    private LoadVideoListTask mLoadVideoListTask;

    /**
     * Created lazily on the first getInstance call and reused from then on.
     */
    private static VideoDataManager instance;

    public static VideoDataManager getInstance() {
        if (instance == null) {
            instance = new VideoDataManager();
        }
        return instance;
    }

    private VideoInitPo videoMenuData;

    public VideoInitPo getVideoMenuData() {
        return videoMenuData;
    }

    public void setVideoMenuData(VideoInitPo videoMenuData) {
        this.videoMenuData = videoMenuData;
    }

    public void getVideoInitInfo(Context context, OnLoadCallback callBack) {
        mContext = context;
        mOnLoadInitCallback = callBack;

        // Since Honeycomb, execute() runs tasks one at a time on a serial executor, so
        // THREAD_POOL_EXECUTOR is used to let this load run alongside other tasks.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            new LoadVideoInitInfoTask().execute();
        } else {
            new LoadVideoInitInfoTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Page number and size travel as strings because the task's parameters are String varargs, in
     * the order blogId, pageNo, pageSize. A list task still running is cancelled, so its page never
     * reaches the newer callback.
     */
    public void getVideoListInfo(Context context, String blogId, int pageNo, int pageSize,
            OnLoadCallback callBack) {
        mContext = context;
        mOnLoadCallback = callBack;
        if (mLoadVideoListTask != null) {
            // cancel(false) does not interrupt the running fetch; the fetch still finishes, but
            // its result is dropped instead of being delivered.
            mLoadVideoListTask.cancel(false);
        }
        mLoadVideoListTask = new LoadVideoListTask();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            mLoadVideoListTask.execute(blogId, String.valueOf(pageNo), String.valueOf(pageSize));
        } else {
            mLoadVideoListTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, blogId,
                    String.valueOf(pageNo), String.valueOf(pageSize));
        }
    }

    private class LoadVideoInitInfoTask extends AsyncTask<Void, Void, VideoInitPo> {

        @Override
        protected void onPreExecute() {
            if (mOnLoadInitCallback != null) {
                mOnLoadInitCallback.onLoadStart();
            }
        }

        @Override
        protected VideoInitPo doInBackground(Void... params) {
            return DataProxy.getInstance().getAppVideoInit();
        }

        @Override
        protected void onPostExecute(VideoInitPo result) {
            if (!isCancelled()) {
                // The cached menu is replaced even when the proxy returns null.
                setVideoMenuData(result);
                if (mOnLoadInitCallback != null) {
                    mOnLoadInitCallback.onLoadCompleted(result);
                }
            }
        }
    }

    private class LoadVideoListTask extends AsyncTask<String, Void, VideoListPo> {

        @Override
        protected void onPreExecute() {
            if (mOnLoadCallback != null) {
                mOnLoadCallback.onLoadStart();
            }
        }

        @Override
        protected VideoListPo doInBackground(String... params) {
            // The indexes follow the argument order in getVideoListInfo; for example, pageNo 2 and
            // pageSize 20 arrive here as "2" and "20".
            return DataProxy.getInstance().getVideoList(params[0], params[1], params[2]);
        }

        @Override
        protected void onPostExecute(VideoListPo result) {
            if (!isCancelled()) {

                if (mOnLoadCallback != null) {
                    mOnLoadCallback.onLoadCompleted(result);
                }
            }
        }
    }

    public interface OnLoadCallback {
        public void onLoadStart();

        /**
         * The result is typed as BasePo, so the receiver casts it to VideoInitPo or VideoListPo,
         * depending on which load it started.
         */
        public void onLoadCompleted(final BasePo result);
    }
}
