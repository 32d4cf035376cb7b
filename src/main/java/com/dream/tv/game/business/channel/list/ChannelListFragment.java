/*
 * Shows a four-column channel grid filled with ten sample movies. The selection listener tracks
 * the last selected cell: it restores the previous cell's frame, size and title marquee, then
 * enlarges the new cell and starts its title marquee. A click opens the movie detail screen with
 * the movie's id. An AutoLoadListener with an empty callback is attached to the grid through the
 * selection listener.
 */
package com.dream.tv.game.business.channel.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.InjectView;

import com.dream.tv.game.R;
import com.dream.tv.game.business.channel.data.Movie;
import com.dream.tv.game.business.detail.MovieDetailBasicFragment;
import com.dream.tv.game.framework.BaseFragment;
import com.dream.tv.game.framework.SharedFragmentActivity;
import com.dream.tv.game.framework.caching.ImageFetcher;
import com.dream.tv.game.widget.AutoLoadListener;
import com.dream.tv.game.widget.AutoScrollListener;

import java.util.ArrayList;

/**
 * 频道列表Fragment
 */
public class ChannelListFragment extends BaseFragment {

  @InjectView(R.id.gv_channel_list)
  GridView mGridView;
  private ChannelListAdapter channelAdapter;
  private int mLastSelectedGridItemPos;
  /**
   * The one cell currently enlarged. Cells are compared by identity, so selecting the same view
   * again does not shrink it.
   */
  private View mLastSelectedGridItemView;

  /**
   * Every item opens the detail screen of the clicked movie.
   */
  private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
      // 进入详情
      Bundle b = new Bundle();
      // Passes the clicked position's movie id as a string under the key intent_key_movieid.
      b.putString("intent_key_movieid", String.valueOf(channelAdapter.getItem(postion).id));
      SharedFragmentActivity.startFragmentActivity(getActivity(), MovieDetailBasicFragment.class, b);
    }
  };

  private AutoScrollListener mOnItemSelectedListener = new AutoScrollListener() {


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
      super.onItemSelected(adapterView, view, position, id);

      // The position is recorded even when no view comes with the selection.
      mLastSelectedGridItemPos = position;
      if (view != null && mGridView != null) {
        // The previous cell shrinks back to its normal size over 100 ms, half the 200 ms enlarge
        // time used in scaleView.
        if (mLastSelectedGridItemView != null && mLastSelectedGridItemView != view) {
          View contentView = mLastSelectedGridItemView.findViewById(R.id.container);
          contentView.setBackgroundResource(R.drawable.video_item_image_frame_unfocus);
          contentView.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
          marqueeTitle(mLastSelectedGridItemView, false);
        }
        int numColumns = mGridView.getNumColumns();
        int count = mGridView.getCount();
        scaleView(view, position, numColumns, count);
        mLastSelectedGridItemView = view;
        marqueeTitle(view, true);
      }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
  };

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_channel_list);
  }

  @Override
  public void initViewProperty() {

    ArrayList<Movie> movieInfoList = new ArrayList<Movie>();
    for (int i=0; i<10; ++i) {
      Movie movie = new Movie();
      movie.title = "电影 title_" + i;
      movie.label = "电影 label_" + i;
      movie.score = 3.2 + i;
      movie.bitrate = "";
      movie.poster = "";
      movieInfoList.add(movie);
    }
    // 设置adapter
    channelAdapter = new ChannelListAdapter(getActivity(), movieInfoList);
    channelAdapter.setOnClickListener(mOnItemClickListener);

    // The fragment's image fetcher is shared with the adapter, which loads the posters through it.
    final ImageFetcher imageFetcher = getImageFetcher();

    channelAdapter.setImageFetcher(imageFetcher);
    mGridView.setAdapter(channelAdapter);
    mGridView.setOnItemSelectedListener(mOnItemSelectedListener);
    mGridView.setNumColumns(4);

    // The callback is empty, so reaching the load point triggers no loading.
    final AutoLoadListener autoLoadListener = new AutoLoadListener(new AutoLoadListener.AutoLoadCallBack() {
      @Override
      public void execute() {
      }
    });
    mOnItemSelectedListener.setOnScrollListener(mGridView, autoLoadListener);
    mGridView.setOnItemClickListener(mOnItemClickListener);

  }

  @Override
  public void initData() {
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * 放大选中视图
   *
   * @param view
   * @param position
   * @param col
   * @param count
   */
  private void scaleView(final View view, int position, int col, int count) {
    // Puts the focus frame on the cell's container and grows it to 110% over 200 ms.
    View contentView = view.findViewById(R.id.container);
    contentView.setBackgroundResource(R.drawable.video_item_image_frame_focus);
    contentView.animate().scaleX(1.1f).scaleY(1.1f).setDuration(200).start();
  }

  /**
   * 字幕滚动
   *
   * @param view
   * @param selected
   */
  private void marqueeTitle(View view, boolean selected) {
    // Selecting the title TextView is what lets a marquee-ellipsized title scroll. Cells whose tag
    // is not a ViewHolder are skipped.
    Object obj = view.getTag();
    if (obj != null && obj instanceof ChannelListAdapter.ViewHolder) {
      ChannelListAdapter.ViewHolder holder = (ChannelListAdapter.ViewHolder) obj;
      holder.mTitle.setSelected(selected);
    }
  }


}
