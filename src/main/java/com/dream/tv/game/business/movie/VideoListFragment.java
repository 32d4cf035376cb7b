/*
 * Screen with a filter list beside a video grid. initViewProperty gives each list a
 * HolderViewAdapter and hooks up grid selection and clicks. initData requests the filter menu and
 * the first video page from VideoDataManager, and each callback fills its own adapter or shows a
 * toast. Selecting a cell enlarges it and shrinks the previous one; clicking a cell opens that
 * movie's detail screen.
 */
package com.dream.tv.game.business.movie;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.InjectView;

import com.dream.tv.game.R;
import com.dream.tv.game.business.detail.MovieDetailBasicFragment;
import com.dream.tv.game.business.play.controller.ViewHolder;
import com.dream.tv.game.business.video.VideoFilterHView;
import com.dream.tv.game.business.video.data.VideoDataManager;
import com.dream.tv.game.business.video.data.VideoInitPo;
import com.dream.tv.game.business.video.data.VideoListPo;
import com.dream.tv.game.business.video.data.VideoPo;
import com.dream.tv.game.framework.BaseFragment;
import com.dream.tv.game.framework.SharedFragmentActivity;
import com.dream.tv.game.framework.data.BasePo;
import com.dream.tv.game.framework.view.HolderViewAdapter;
import com.dream.tv.game.util.LogUtil;
import com.dream.tv.game.widget.AutoLoadListener;
import com.dream.tv.game.widget.AutoScrollListener;

import java.util.Arrays;
import java.util.List;

/**
 * 影片 日历 八卦
 */

public class VideoListFragment extends BaseFragment {

    public static final float FOCUS_SCALE_FACTOR = 1.05f;  // 获取焦点之后的缩放因子
    /**
     * 头部筛选
     */
    @InjectView(R.id.nav_list)
    ListView lvFilterView;

    /**
     * 前后 指示器
     */
    @InjectView(R.id.arrow_up)
    ImageView ivArrowUp;

    @InjectView(R.id.gv_video)
    GridView gvVideo;

    @InjectView(R.id.arrow_down)
    ImageView ivArrowDown;


    @InjectView(R.id.channel_loading_progress)
    ProgressBar mProgress;


    /**
     * Each successful list response overwrites totalNum, pageSize and nextPageNum. The request
     * sends currentPageNum and pageSize, so the first call asks for page 1 of 20.
     */
    public int totalNum;
    public int pageSize = 20;
    public int currentPageNum = 1;
    public int nextPageNum;
    private HolderViewAdapter listHolderAdapter;
    private HolderViewAdapter gridHolderAdapter;
    private ProgressDialog mProgressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_filter_and_video);
    }


    @Override
    public void initViewProperty() {
        // The holder class is swapped to VideoFilterHView once init data arrives.
        listHolderAdapter = new HolderViewAdapter(getActivity());
        listHolderAdapter.setHolderViews(VideoListFilterHView.class);
        lvFilterView.setAdapter(listHolderAdapter);

        gridHolderAdapter = new HolderViewAdapter(getActivity());
        gridHolderAdapter.setHolderViews(VideoListHView.class);
        gvVideo.setAdapter(gridHolderAdapter);
        gvVideo.setOnItemSelectedListener(mOnItemSelectedListener);
        new AutoLoadListener(new AutoLoadListener.AutoLoadCallBack() {
            @Override
            public void execute() {
            }
        });
        gvVideo.setOnItemClickListener(mOnItemClickListener);
    }

    @Override
    public void initData() {
        // Each request fills only its own adapter, so neither depends on the other finishing
        // first.
        getAppInitData();
        getVideoListInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the spinner shown by onLoadStart from staying visible if the fragment pauses
        // mid-load.
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * AutoScrollListener's handling runs first; lastSelectedView holds the enlarged cell so that
     * the next selection can undo it.
     */
    private AdapterView.OnItemSelectedListener mOnItemSelectedListener = new AutoScrollListener() {

        private View lastSelectedView;

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            super.onItemSelected(parent, view, position, id);
            // A reselected cell is skipped. Otherwise the old cell gets the unfocus frame, shrinks
            // back to 1.0 over 100 ms, and its title is deselected.
            if (lastSelectedView != null && lastSelectedView != view) {
                lastSelectedView.setBackgroundResource(R.drawable.video_item_image_frame_unfocus);
                lastSelectedView.animate().scaleX(1.0F).scaleY(1.0F).setDuration(100).start();
                marqueeTitle(lastSelectedView, false);
            }
            if (view != null && gvVideo != null) {

                // Scrolls ahead when the selection is in the last visible row: with 4 columns and
                // lastVisible 7, selecting 4 gives 7 - 4 = 3 < 4 and scrolls to 8, while selecting
                // 3 gives 4 and does not scroll.
                int lastVisible = gvVideo.getLastVisiblePosition();
                int column = gvVideo.getNumColumns();
                int total = gvVideo.getCount();
                // to auto scroll , lastVisible -1 >= position
                if (lastVisible - position < column && lastVisible < total) {
                    gvVideo.smoothScrollToPosition(lastVisible + 1);
                }
                /** 以下情况 为了 让 itemview 全部显示 */
                // 第一行
                if (position < column && position % column == 0) {
                    // Pivots make the 1.1 zoom grow away from the grid edges. With 4 columns and
                    // 10 cells, only cell 0 reaches here, and it grows from its top-left.
                    view.setPivotX(0);
                    view.setPivotY(0);
                } else if (position < column) {
                    // The rest of the top row, for example cell 2, grows from its top-centre.
                    view.setPivotX(view.getWidth() / 2);
                    view.setPivotY(0);
                }// 最后一行 第一个
                else if ((position % column) == 0 && position >= (total - ((total % column) == 0 ? column : (total % column)))) {
                    // First cell of the last row: 10 % 4 = 2 puts that row at 8, so cell 8 grows
                    // from its bottom-left. With 8 cells the row starts at 8 - 4 = 4.
                    view.setPivotX(0);
                    view.setPivotY(view.getHeight());
                }// 每行第一个
                else if ((position % column) == 0) {
                    // The other first-column cells, for example cell 4, grow from their
                    // left-middle.
                    view.setPivotX(0);
                    view.setPivotY(view.getHeight() / 2);
                }// 最后一个
                else {
                    // column becomes the size of a partial last row, so total - column is that
                    // row's start: 10 cells give column 2 and a start of 8.
                    if ((total % column) != 0) {
                        column = total % column;
                    }
                    // The comparison is strict because the row's first cell was handled above:
                    // cell 9 grows from its bottom-centre, and cell 5 from its centre.
                    if (position > (total - column)) {
                        view.setPivotX(view.getWidth() / 2);
                        view.setPivotY(view.getHeight());
                    } else {
                        view.setPivotX(view.getWidth() / 2);
                        view.setPivotY(view.getHeight() / 2);
                    }
                }
                // The new cell gets the focus frame and grows to 1.1 over 200 ms.
                view.setBackgroundResource(R.drawable.video_item_image_frame_focus);
                view.animate()
                        .scaleX(1.1F)
                        .scaleY(1.1F)
                        .setDuration(200L)
                        .start();
                lastSelectedView = view;
            }
        }

        // Sets tvTitle's selected state when the tag is a VideoListHView; other tags and null tags
        // are ignored.
        private void marqueeTitle(View view, boolean marquee) {
            Object tag = view.getTag();
            if (tag != null && tag instanceof VideoListHView) {
                ((VideoListHView) tag).tvTitle.setSelected(marquee);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    };
    /**
     * 进入详情
     */
    private AdapterView.OnItemClickListener mOnItemClickListener =
            new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Bundle b = new Bundle();
                    // The clicked item must be a VideoPo. Its movieId goes as a string under
                    // intent_key_movieid to MovieDetailBasicFragment through
                    // SharedFragmentActivity.
                    b.putString("intent_key_movieid", String.valueOf(((VideoPo) gridHolderAdapter.getItem(position)).movieId));
                    SharedFragmentActivity.startFragmentActivity(getActivity(), MovieDetailBasicFragment.class, b);
                }
            };


    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(final View v, boolean hasFocus) {
            Object tag = v.getTag();
            if (hasFocus) {
                if (tag != null && tag instanceof VideoListHView) {
                    ((VideoListHView) tag).tvTitle.setSelected(true);
                }
                v.animate()
                        .scaleX(FOCUS_SCALE_FACTOR)
                        .scaleY(FOCUS_SCALE_FACTOR)
                        .setDuration(200L)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {


                            }
                        }).start();

            } else {
                if (tag != null && tag instanceof ViewHolder) {
                    ((VideoListHView) tag).tvTitle.setSelected(false);
                }
                v.animate()
                        .scaleX(1.0F)
                        .scaleY(1.0F)
                        .setDuration(100L)
                        .start();
            }
        }
    };


    /**
     * 获取 初始化数据
     */

    private void getAppInitData() {
        // No progress indicator is shown for this load.
        VideoDataManager.getInstance().getVideoInitInfo(getActivity(), new VideoDataManager.OnLoadCallback() {
            @Override
            public void onLoadStart() {
            }

            @Override
            public void onLoadCompleted(BasePo po) {
                VideoInitPo videoInitInfo = (VideoInitPo) po;
                if (videoInitInfo != null) {
                    LogUtil.debugLog(po.statusDetail);
                    // Status 1 is success: only data[0].subMenu feeds the filter list, after the
                    // adapter switches to VideoFilterHView cells. Other statuses toast
                    // statusDetail, and a null result toasts a generic failure.
                    if (videoInitInfo.status == 1) {
                        List<VideoInitPo.SubMenu> data = Arrays.asList(videoInitInfo.data[0].subMenu);
                        listHolderAdapter.setHolderViews(VideoFilterHView.class);
                        LogUtil.debugLog("初始化 返回数据 数据大小 ： " + data.size());
                        listHolderAdapter.setData(data);
                        listHolderAdapter.notifyDataSetChanged();

                    } else {
                        showToast(videoInitInfo.statusDetail);
                    }
                } else {
                    showToast("加载失败");
                }
            }
        });
    }

    /**
     * 获取影片列表信息
     */

    private void getVideoListInfo() {
        String blogId = "7";

        // Requests page currentPageNum of pageSize items for a fixed blog id.
        VideoDataManager.getInstance().getVideoListInfo(getActivity(), blogId, currentPageNum, pageSize, new VideoDataManager.OnLoadCallback() {
            @Override
            public void onLoadStart() {
                mProgress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadCompleted(BasePo po) {
                // The progress bar is hidden before the result is checked, so it also clears on
                // failure.
                mProgress.setVisibility(View.GONE);
                VideoListPo videoListInfo = (VideoListPo) po;

                if (videoListInfo != null) {
                    LogUtil.debugLog(po.statusDetail);
                    if (videoListInfo.status == 1) {
                        // Later requests would send the server's pageSize instead of 20.
                        totalNum = videoListInfo.data.totalNum;
                        pageSize = videoListInfo.data.pageSize;
                        nextPageNum = videoListInfo.data.nextPageNum;
                        List<VideoPo> data = Arrays.asList(videoListInfo.data.movieList);
                        gridHolderAdapter.setData(data);
                        gridHolderAdapter.notifyDataSetChanged();
                        LogUtil.debugLog("Video 返回数据 数据大小 ： " + data.size());

                    } else {
                        showToast(videoListInfo.statusDetail);
                    }
                } else {
                    showToast("加载失败...");
                }
            }
        });
    }

}
