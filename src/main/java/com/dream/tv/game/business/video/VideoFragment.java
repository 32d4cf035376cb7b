/*
 * Shows the video categories of one video type on a TV screen: a category list on the left and a
 * paged grid of videos on the right, both driven by the D-pad. initData reads the type, then takes
 * the menu from VideoDataManager's cache or fetches it. The chosen type's submenus fill the nav
 * list, and the first submenu's code becomes blogId. getVideoListInfo then loads pages for that
 * blogId, appending them to videoListData, which the grid adapter shows. currentPageNum and
 * nextPageNum keep one request per page. dispatchKeyEvent, called by the host activity, moves
 * focus between the list and the grid by switching their focusable flags.
 */
package com.dream.tv.game.business.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.InjectView;

import com.dream.tv.game.MainActivity;
import com.dream.tv.game.R;
import com.dream.tv.game.business.HomePageFragment;
import com.dream.tv.game.business.play.VideoPlayerActivity;
import com.dream.tv.game.business.video.data.VideoDataManager;
import com.dream.tv.game.business.video.data.VideoInitPo;
import com.dream.tv.game.business.video.data.VideoListPo;
import com.dream.tv.game.business.video.data.VideoPo;
import com.dream.tv.game.framework.data.BasePo;
import com.dream.tv.game.framework.view.HolderViewAdapter;
import com.dream.tv.game.util.LogUtil;
import com.dream.tv.game.widget.AutoLoadListener;
import com.dream.tv.game.widget.AutoScrollListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Des:视频分类
 */
public class VideoFragment extends HomePageFragment implements MainActivity.OnKeyDownListener,
        MainActivity.OnDispatchEventListener, VideoListActivity.OnKeyDownListener,
        VideoListActivity.OnDispatchEventListener {

    @InjectView(R.id.channel_loading_progress)
    ProgressBar mProgress;

    @InjectView(R.id.arrow_up)
    ImageView mArrowUpImageView;

    @InjectView(R.id.arrow_down)
    ImageView mArrowDownImageView;

    @InjectView(R.id.gv_video)
    GridView gvVideo;

    @InjectView(R.id.nav_list)
    ListView mNavListView;

    @InjectView(R.id.channel_loading_more_layout)
    View viewLoading;

    /**
     * Created in initViewProperty with VideoHView as the cell holder; both the load callbacks and
     * the click listener use it, so it must exist before any data arrives.
     */
    private HolderViewAdapter mGridHolderAdapter;
    private NavListAdapter mNavlistHolderAdapter;
    /**
     * Holds every page loaded for the current category in order, so grid positions index straight
     * into it; only a nav click clears it.
     */
    private List<VideoPo> videoListData = new ArrayList<VideoPo>();

    /**
     * The grid position to restore when focus moves right from the nav list. A nav click resets it
     * to the first cell.
     */
    private int mLastSelectedGridItemPos;
    /**
     * The grid cell currently enlarged with the focus frame, kept so it can be shrunk back when
     * the selection moves or the nav list takes focus; null until the grid has had a selection.
     */
    private View mLastSelectedGridItemView;
    /**
     * totalNum, pageSize and nextPageNum are all overwritten from each successful page response;
     * 20 is only the page size sent with the first request.
     */
    public int totalNum;
    public int pageSize = 20;
    /**
     * Page to ask for next, as told by the server. If a response leaves it equal to
     * currentPageNum, further loads do nothing until a nav click resets both counters.
     */
    public int nextPageNum = 1;
    /**
     * The page last requested. It starts at 0 so the first request, for page 1, passes the guard
     * in getVideoListInfo, and a failed request sets it back to 0 so the page is asked for again.
     */
    public int currentPageNum = 0;
    /**
     * Reported to the host through isNavViewFoucus(); dispatchKeyEvent sets it true when focus is
     * on, or about to go to, the nav list, and false when it moves into the grid.
     */
    public boolean isNavViewFoucus = true;
    /**
     * The code of the category being loaded; while it is empty, getVideoListInfo requests nothing.
     */
    public String blogId = "";


    private int mCurrentSelectedNavItemPos = 0; // 当前列表切换的分类坐标
    private int mCurrentFocusedNavItemPos = -1; // 左侧列表当前获得焦点的项
    public int getCurrentSelectedNavIndex() {
        return mCurrentSelectedNavItemPos;
    }
    public int getCurrentFocusedNavItemPos() {
        return mCurrentFocusedNavItemPos;
    }
    public boolean isNavListViewFocused() {
        // The injected list is null before the view is bound and after reset, so this reports
        // false instead of failing.
        return mNavListView == null ? false : mNavListView.isFocused();
    }

    /**
     * Besides tracking selection, this listener also carries the grid's scroll listener, which
     * initViewProperty attaches through setOnScrollListener.
     */
    private AutoScrollListener mOnItemSelectedListener = new AutoScrollListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            super.onItemSelected(parent, view, position, id);
            // 无论mGridView的焦点在不在，都要保存当前选中项（即使是无焦点的渐白也要显示）
            mLastSelectedGridItemPos = position;
            if (view != null && gvVideo != null) {
                // When a different cell is selected, the previous cell gets the unfocused frame
                // and returns to scale 1 over 100 ms. Reselecting the same view skips this, so the
                // cell is not shrunk and re-enlarged.
                if (mLastSelectedGridItemView != null && mLastSelectedGridItemView != view ) {
                    View lastContentView = mLastSelectedGridItemView.findViewById(R.id.container);
                    lastContentView.setBackgroundResource(R.drawable.video_item_image_frame_unfocus);
                    lastContentView.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                }

                int column = gvVideo.getNumColumns();
                int total = gvVideo.getCount();
                scaleView(view, position, column, total); // 放大当前选中项

                mLastSelectedGridItemView = view; // 更新临时变量

            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) { }
    };

    /**
     * 列表点击 事件
     */
    private AdapterView.OnItemClickListener mOnItemClickListener =  new AdapterView.OnItemClickListener(){

        @SuppressWarnings("rawtypes")
        public void onItemClick(AdapterView parent, View view, int position,long id) {
        // Positions match videoListData because the adapter was last given that list.
        VideoPo videoPo = (VideoPo) mGridHolderAdapter.getItem(position);

            Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
            intent.putExtra("intent_key_video_title", videoPo.movieName);
            // The movie id is sent as a string under both the video id key and the detail id key.
            intent.putExtra("intent_key_video_id", String.valueOf(videoPo.movieId));
            intent.putExtra("intent_key_video_from", "");
            intent.putExtra("intent_key_video_detail_id", String.valueOf(videoPo.movieId));
            getActivity().startActivity(intent);
    }};

    /**
     * 导航列表 选择事件
     */
    private AdapterView.OnItemSelectedListener mNavItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Only records which row has the highlight; the loaded category changes only on a
            // click. The redraw lets the rows reflect the new highlighted row.
            mCurrentFocusedNavItemPos = position;
            mNavlistHolderAdapter.notifyDataSetChanged();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    private AbsListView.OnScrollListener mOnNavScrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {

            // The arrows only show when the list has more rows than fit. For example, with 10 rows
            // and 6 visible: at row 0 with the first visible row 0, the up arrow hides; at row 9
            // the down arrow hides, and the later check (9 <= 4) does not show it again. At row 3
            // the down arrow shows (3 <= 4). Rows 5 to 8 leave the down arrow as it was.
            if (totalItemCount > 0 && totalItemCount > visibleItemCount) {
                if (firstVisibleItem == 0 && view.getSelectedItemPosition() == 0) {
                    mArrowUpImageView.setVisibility(View.GONE);
                }
                if (firstVisibleItem > 0) {
                    mArrowUpImageView.setVisibility(View.VISIBLE);
                }
                if (view.getSelectedItemPosition() == totalItemCount - 1) {
                    mArrowDownImageView.setVisibility(View.GONE);
                }
                if (view.getSelectedItemPosition() <= totalItemCount - visibleItemCount) {
                    mArrowDownImageView.setVisibility(View.VISIBLE);
                }
            } else {
                mArrowDownImageView.setVisibility(View.GONE);
                mArrowUpImageView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * 导航 列表点击事件
     */
    private AdapterView.OnItemClickListener mNavItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The clicked row becomes the loaded category; the highlighted row tracked by the
            // selection listener is separate.
            mCurrentSelectedNavItemPos = position;
            // After switching category the grid selection resets to the first cell.
            mLastSelectedGridItemPos = 0;
            VideoInitPo.SubMenu subMenu = mNavlistHolderAdapter.getItem(position);
            blogId = String.valueOf(subMenu.code);
            // Resetting to 0 and 1 lets the guard in getVideoListInfo pass page 1 for the new
            // category (0 != 1).
            currentPageNum = 0;
            nextPageNum = 1;
            videoListData.clear();
            mGridHolderAdapter.setData(videoListData); // 清空原数据
            mGridHolderAdapter.notifyDataSetChanged(); // 现在适配器中还有数据，如果不进行此刷新操作，那么重新加载数据的时候就会不刷新列表

            getVideoListInfo(blogId);
        }
    };

    private View.OnFocusChangeListener mOnNavListFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // When the nav list takes focus, the grid's enlarged cell shrinks back. The cell
                // reference is kept, so a later selection still restores it correctly.
                scaleDownLastSelectedGridItem();
            }
        }
    };

    /**
     * 创建布局
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout id is handed to HomePageFragment's four-argument onCreateView, which builds
        // the view.
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_video_filter);
    }

    /**
     * 初始化 监听
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The key and dispatch listeners are registered on the host, MainActivity or
        // VideoListActivity.
        super.onActivityCreated(savedInstanceState);
        // Under any other host, no key listeners are registered, so onKeyDown and dispatchKeyEvent
        // are never called from here.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setKeyDownListener(this);
            ((MainActivity) getActivity()).setDispatchKeyEventListener(this);
        } else if (getActivity() instanceof VideoListActivity) {
            ((VideoListActivity) getActivity()).setKeyDownListener(this);
            ((VideoListActivity) getActivity()).setDispatchKeyEventListener(this);
        }
    }

    /**
     * 初始化 控件 属性
     */
    @Override
    public void initViewProperty() {
        /**
         * 分类导航 适配器
         */
        mNavlistHolderAdapter = new NavListAdapter(getActivity(), this);
        // The nav list gets its selection, scroll, click and focus listeners here, before any menu
        // data is set.
        mNavListView.setAdapter(mNavlistHolderAdapter);
        mNavListView.setOnItemSelectedListener(mNavItemSelectedListener);
        mNavListView.setOnScrollListener(mOnNavScrollListener);
        mNavListView.setOnItemClickListener(mNavItemClickListener);
        mNavListView.setOnFocusChangeListener(mOnNavListFocusChangeListener);

        /**
         * GridView 适配器
         */
        mGridHolderAdapter = new HolderViewAdapter(getActivity());
        // Each grid cell is built as a VideoHView.
        mGridHolderAdapter.setHolderViews(VideoHView.class);

        gvVideo.setAdapter(mGridHolderAdapter);
        gvVideo.setOnItemSelectedListener(mOnItemSelectedListener);

        // GridView 自动加载下一页
        AutoLoadListener loadListener = new AutoLoadListener(new AutoLoadListener.AutoLoadCallBack() {
            @Override
            public void execute() {

                getVideoListInfo(blogId);
            }
        });

        // The auto-load listener is registered through mOnItemSelectedListener rather than set on
        // the grid directly.
        mOnItemSelectedListener.setOnScrollListener(gvVideo, loadListener);
        gvVideo.setOnItemClickListener(mOnItemClickListener);
    }

    private int video_type = 0 ;
    /**
     * 初始化 数据
     */
    @Override
    public void initData() {

        // video_type indexes the menu's data array, so the arguments must carry a valid index;
        // Bundle.getInt gives 0 when the key is absent.
        video_type = getArguments().getInt("intent_key_video_type");
        getAppInitData(); // 加载左侧分类导航以及对应分类下的视频列表

    }

    @Override
    public void onPause() {
        super.onPause();
        /**
         * 隐藏 进度条
         */
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 获取 视频导航数据
     */
    private void getAppInitData() {

        /**
         * 设置数据
         */
        if (VideoDataManager.getInstance().getVideoMenuData() != null && VideoDataManager.getInstance().getVideoMenuData().data.length > 0) {
            List<VideoInitPo.SubMenu> data = Arrays.asList(VideoDataManager.getInstance().getVideoMenuData().data[video_type].subMenu);
            setNavDataAndLoadVideoData(data);
        }else {
            /**
             * 获取 数据
             */
            VideoDataManager.getInstance().getVideoInitInfo(getActivity(), new VideoDataManager.OnLoadCallback() {
                @Override
                public void onLoadStart() {

                }

                @Override
                public void onLoadCompleted(BasePo po) {
                    VideoInitPo videoInitInfo = (VideoInitPo) po;
                    if (videoInitInfo != null) {
                        LogUtil.debugLog(po.statusDetail);
                        // Status 1 is treated as success; any other status shows the server's
                        // statusDetail, and a null response shows a generic failure toast.
                        if (videoInitInfo.status == 1) {
                            List<VideoInitPo.SubMenu> data = Arrays.asList(videoInitInfo.data[video_type].subMenu);
                            setNavDataAndLoadVideoData(data);
                        } else {
                            showToast(videoInitInfo.statusDetail);
                        }
                    } else {
                        showToast("加载失败");
                    }
                }
            });

        }
    }

    /**
     * 设置 显示数据
     */
    protected void setNavDataAndLoadVideoData(List<VideoInitPo.SubMenu> data) {
        LogUtil.debugLog("初始化 返回数据 数据大小 ： " + data.size());
        mNavlistHolderAdapter.setData(data); // 更新左侧导航适配器
        mNavlistHolderAdapter.notifyDataSetChanged(); // 刷新左侧导航适配器
        // Always starts on the first submenu, so data must be non-empty or get(0) fails.
        mCurrentSelectedNavItemPos = 0;
        blogId = String.valueOf(data.get(mCurrentSelectedNavItemPos).code);
        // The page counters are not reset here, so this first load relies on their initial values
        // of 0 and 1.
        getVideoListInfo(blogId);
    }

    /**
     * 获取 导航对应 视频数据
     */
    private void getVideoListInfo(final String blogId) {

        if (blogId == null || blogId.equals("")){
            return;
        }

        // Lets one request through per page. For example, starting at 0 and 1, a call sets
        // currentPageNum to 1 and requests page 1. Another call before the response sees 1 == 1
        // and returns. Once the response sets nextPageNum to 2, the next call requests page 2.
        if (currentPageNum == nextPageNum){
            return;
        }else {
            currentPageNum = nextPageNum;
        }

        /**
         * 获取 视频列表 数据
         */
        VideoDataManager.getInstance().getVideoListInfo(getActivity(), blogId, currentPageNum, pageSize, new VideoDataManager.OnLoadCallback() {
                    @Override
                    public void onLoadStart() {
                        LogUtil.debugLog("blogId=" + blogId + "; 加载页码=>" + currentPageNum);
                        // Page 1 shows the full progress spinner; later pages show the smaller
                        // loading-more view at the bottom.
                        if (nextPageNum > 1) {
                            viewLoading.setVisibility(View.VISIBLE);
                        } else {
                            mProgress.setVisibility(View.VISIBLE);
                        }
                    }

                    public void onLoadCompleted(BasePo po) {
                        // Both indicators are hidden whichever one was shown, on success or
                        // failure alike.
                        viewLoading.setVisibility(View.GONE);
                        mProgress.setVisibility(View.GONE);

                        VideoListPo videoListInfo = (VideoListPo) po;
                        if (videoListInfo != null) {
                            LogUtil.debugLog(po.statusDetail);
                            if (videoListInfo.status == 1) {
                                totalNum = videoListInfo.data.totalNum;
                                pageSize = videoListInfo.data.pageSize;
                                nextPageNum = videoListInfo.data.nextPageNum;
                                LogUtil.debugLog("blogId=" + blogId + ";返回下一页码=>" + currentPageNum);

                                // The new page is appended, so the grid keeps earlier pages and
                                // the selection positions stay valid.
                                videoListData.addAll(Arrays.asList(videoListInfo.data.movieList));
                                /**
                                 * 设置数据
                                 */
                                mGridHolderAdapter.setData(videoListData);
                                /**
                                 * 刷新适配 数据
                                 */
                                mGridHolderAdapter.notifyDataSetChanged(); // 刷新适配器
                                LogUtil.debugLog("Video 返回数据 数据大小 ： " + videoListData.size());
                            } else {
                                currentPageNum = 0;
                                showToast(videoListInfo.statusDetail);
                            }
                        } else {
                            currentPageNum = 0;
                            showToast("加载失败...");
                        }
                    }
                }

        );
    }

    /**
     * 选中高亮显示
     */
    private void scaleView(View view, int position, int column, int total) {
        View contentView = view.findViewById(R.id.container);
        // The selected cell grows to 1.1 over 200 ms with the focus frame; the shrink back
        // elsewhere runs to 1.0 over 100 ms.
        contentView.animate().scaleX(1.1f).scaleY(1.1f).setDuration(200).start();
        contentView.setBackgroundResource(R.drawable.video_item_image_frame_focus);
    }

    /**
     * 取消 高亮显示
     */
    private void scaleDownLastSelectedGridItem() {
        // Null until a grid cell has been selected, in which case there is nothing to shrink.
        if (mLastSelectedGridItemView != null) {
            View lastContentView = mLastSelectedGridItemView.findViewById(R.id.container);
            lastContentView.setBackgroundResource(R.drawable.video_item_image_frame_unfocus);

            lastContentView.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // MENU is swallowed; all other keys return false, which leaves them to the host activity.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean consumed = false;
        final int keyCode = event.getKeyCode();
        // With no activity or no focused view, nothing is handled, so the event is not consumed.
        if (getActivity() == null){
            return consumed;
        }
        View foucusView = getActivity().getCurrentFocus();
        if (foucusView == null){
            return consumed;
        }

        // Focus is routed by the id of the focused view: the nav list, the grid, or anything else.
        switch (foucusView.getId()) {
            case R.id.nav_list:
                int selNavPos = mNavListView.getSelectedItemPosition();
               // On the top nav row, UP only sets isNavViewFoucus and is left to the system to
               // handle.
               if (selNavPos == 0){
                    if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                        isNavViewFoucus = true;
                    }else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                        isNavViewFoucus = true;
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            consumed = true;
                        } else {
                            mNavListView.setFocusable(false);
                            mNavlistHolderAdapter.notifyDataSetChanged();
                            consumed = true;
                        }
                    }
                } else if(selNavPos == mNavlistHolderAdapter.getCount() - 1) {
                    // 左侧分类列表最后一项不再向下移动
                    if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN){
                        consumed = true;
                    }
                }

                // LEFT on the nav list is always consumed, because nothing lies to its left.
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    isNavViewFoucus = true;
                        consumed = true;
                } else
                    // 向右把焦点移到视频列表
                    if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    // RIGHT moves to the grid only when it has items; otherwise the key is not
                    // consumed.
                    int gridItemCount = mGridHolderAdapter.getCount();
                    if (gridItemCount > 0) {
                        // Both halves of the key press are consumed, but focus moves only on the
                        // down action, so the up event cannot act again inside the grid.
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            consumed = true;
                        } else {
                            isNavViewFoucus = false;
                            // The nav list is made non-focusable so the system cannot pull focus
                            // back to it. The grid then restores the last cell, or cell 0 after a
                            // category switch.
                            mNavListView.setFocusable(false);
                            mNavlistHolderAdapter.notifyDataSetChanged();
                            gvVideo.setFocusable(true);
                            gvVideo.requestFocus();
                            gvVideo.setSelection(mLastSelectedGridItemPos);
                            // Calling the selection listener directly enlarges and frames the
                            // restored cell, and updates the stored position and view, within this
                            // key press.
                            mOnItemSelectedListener.onItemSelected(gvVideo, gvVideo.getSelectedView(), mLastSelectedGridItemPos,
                                    mGridHolderAdapter.getItemId(mLastSelectedGridItemPos));

                            consumed = true;
                        }
                    }
                }
                break;
            case R.id.gv_video:
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    int column = gvVideo.getNumColumns();
                    int pos = gvVideo.getSelectedItemPosition();
                    // A position in the first column, such as 10 with 5 columns (10 % 5 == 0),
                    // sends LEFT to the nav list; other columns are left to the grid.
                    if (pos % column == 0) { // 第一列
                        if(event.getAction() == KeyEvent.ACTION_UP) {
                            isNavViewFoucus = true;
                            consumed =  true;
                        } else {
                            // Focus returns only if the nav list has rows; otherwise LEFT is not
                            // consumed.
                            int navItemCount = mNavlistHolderAdapter.getCount();
                            if (navItemCount > 0) {
                                isNavViewFoucus = false;
                                gvVideo.setFocusable(false);
                                mNavListView.setFocusable(true);
                                mNavListView.requestFocus();

                                // The row selected is the loaded category, not the last
                                // highlighted row.
                                mNavListView.setSelection(mCurrentSelectedNavItemPos);

                                mNavlistHolderAdapter.notifyDataSetChanged();
                                consumed = true;
                            }
                        }
                    }
                }

                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        isNavViewFoucus = false;
                    int column = gvVideo.getNumColumns();
                    int pos = gvVideo.getSelectedItemPosition();
                    // In the last column RIGHT wraps to the next row. With 5 columns, position 4
                    // (4 % 5 == 4) selects 5. The very last item is excluded, so RIGHT there is
                    // not consumed.
                    if (pos % column == column - 1) {
                        if (pos < gvVideo.getCount() - 1) {
                            if (event.getAction() == KeyEvent.ACTION_UP) {
                                consumed = true;
                            } else {
                                // 最后一列向右时跳到下一行的第一项
                                gvVideo.setSelection(pos + 1);
                                consumed = true;
                            }
                        }
                    }
                }

                if (keyCode == KeyEvent.KEYCODE_DPAD_UP ) {
                    int column = gvVideo.getNumColumns();
                    int pos = gvVideo.getSelectedItemPosition();
                    // For the top row (for example position 3 with 5 columns, 3 / 5 == 0), UP only
                    // marks nav focus and is not consumed.
                    if (pos / column == 0){
                        isNavViewFoucus = true;
                    }
                }
                break;
            default:
                // Focus on any other view counts as nav focus.
                isNavViewFoucus = true;
                break;
        }
        return consumed;
    }

    @Override
    public int getFragmentType() {
        // The video type from the arguments is reported as the fragment type.
        return video_type;
    }

    @Override
    protected int getFirstViewId() {
        // Both getFirstViewId and getLastViewId return 0.
        return 0;
    }

    @Override
    protected int getLastViewId() {
        return 0;
    }

    @Override
    public boolean isNavViewFoucus() {
        return isNavViewFoucus;
    }
}
