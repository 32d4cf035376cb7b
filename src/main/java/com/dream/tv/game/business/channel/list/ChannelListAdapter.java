/*
 * Supplies the movie cells of the channel grid from a list of Movie items. Callers can replace,
 * append to or clear that list, and each change calls notifyDataSetChanged so the grid redraws.
 * getView inflates a new cell or reuses a recycled one. It caches the cell's child views in a
 * ViewHolder stored as the view's tag, then fills in the poster, title, label, score and
 * resolution badge. The same tag lets the focus listener, and the fragment's marquee code, reach a
 * cell's views without searching the layout again.
 */
package com.dream.tv.game.business.channel.list;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.tv.game.R;
import com.dream.tv.game.business.channel.data.Movie;
import com.dream.tv.game.framework.BaseImageAdapter;
import com.dream.tv.game.framework.caching.ImageFetcher;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class ChannelListAdapter extends BaseImageAdapter {

  /**
   * Child views of one cell, looked up once when the cell is inflated and kept as its tag so
   * recycled cells skip findViewById.
   */
  class ViewHolder {

    ImageView mBitrate;

    ImageView mMoviePic;

    TextView mScore;

    TextView mTitle;

    TextView mUpdateInfo;
  }

  /**
   * One instance is shared by all cells. It gives the focused cell's poster a focus frame
   * background and removes it, resource 0, when focus leaves. Views whose tag is not a ViewHolder
   * are left alone.
   */
  private final class FocusChangeListener implements View.OnFocusChangeListener {

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
      Object obj = view.getTag();
      if (obj != null && obj instanceof ViewHolder) {
        ViewHolder holder = (ViewHolder) obj;
        if (hasFocus) {
          holder.mMoviePic.setBackgroundResource(R.drawable.video_item_image_frame_focus);
        } else {
          holder.mMoviePic.setBackgroundResource(0);
        }
      }
    }
  }

  private Logger mLogger = Logger.getLogger(ChannelListAdapter.class.getSimpleName());

  private FocusChangeListener mFocusChangeListener;

  private List<Movie> mMovieInfoList;

  private String mChannelType;

  private LayoutInflater mInflater;

  private AdapterView.OnItemClickListener mOnItemClickListener;

  /**
   * Starts with ten sample movies numbered 0 to 9. Their scores start at 3.2 and rise by 1 per
   * item, and their bitrate and poster are empty.
   */
  public ChannelListAdapter(Context context) {
    mFocusChangeListener = new FocusChangeListener();
    mInflater = LayoutInflater.from(context);
    mMovieInfoList = new ArrayList<Movie>();
    for (int i=0; i<10; ++i) {
      Movie movie = new Movie();
      movie.title = "电影 title_" + i;
      movie.label = "电影 label_" + i;
      movie.score = 3.2 + i;
      movie.bitrate = "";
      movie.poster = "";
      mMovieInfoList.add(movie);
    }

  }

  /**
   * Keeps the given list itself as the backing store, so later adds and clears also change the
   * caller's list. Null starts an empty list instead.
   */
  public ChannelListAdapter(Context context, ArrayList<Movie> movies) {
    mFocusChangeListener = new FocusChangeListener();
    mInflater = LayoutInflater.from(context);
    if (movies != null) {
      mMovieInfoList = movies;
    } else {
      mMovieInfoList = new ArrayList<Movie>();
    }
  }

  /**
   * 追加数据
   *
   * @param list
   * @param channelType
   */
  public void addMovies(List<Movie> list, String channelType) {
    // A null list leaves both the data and the channel type unchanged. An empty list still
    // triggers a redraw.
    if (list != null) {
      mChannelType = channelType;
      mMovieInfoList.addAll(list);
      notifyDataSetChanged();
    }
  }

  public void updateMovieList(List<Movie> list, String channelType) {
    if (list != null) {
      mChannelType = channelType;
      // Replaces the contents in place rather than swapping the list object, so the list received
      // by the constructor stays the backing store.
      mMovieInfoList.clear();
      mMovieInfoList.addAll(list);
      notifyDataSetChanged();
    }
  }

  /**
   * 设置频道属性
   *
   * @param channelType
   */
  public void setChannelType(String channelType) {
    mChannelType = channelType;
  }

  /**
   * 清空数据
   */
  public void clear() {
    // Skips the redraw when the list is already empty.
    if (mMovieInfoList.size() > 0) {
      mMovieInfoList.clear();
      notifyDataSetChanged();
    }
  }

  /**
   * 记录点击事件
   *
   * @param listener
   */
  public void setOnClickListener(AdapterView.OnItemClickListener listener) {
    mOnItemClickListener = listener;
  }

  public int getCount() {
    return mMovieInfoList.size();
  }

  public Movie getItem(int position) {
    // Out-of-range positions give null instead of throwing. getView relies on this to leave such a
    // cell unfilled.
    return (mMovieInfoList != null && position >= 0 && position < mMovieInfoList.size()) ? mMovieInfoList.get(position) : null;
  }

  @Override
  public long getItemId(int position) {
    Movie channelInfo = null;
    // Uses the movie's id when the position is in range; otherwise the position itself serves as
    // the id. For example, position 12 in a list of 10 returns 12.
    if (position < mMovieInfoList.size()) {
      channelInfo = mMovieInfoList.get(position);
    }
    return (channelInfo != null ? channelInfo.id : position);
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    Movie channel = getItem(position);
    ViewHolder holder = null;
    // A fresh cell gets a new ViewHolder. A recycled cell reuses the holder found in its tag.
    if (convertView == null) {
      convertView = mInflater.inflate(R.layout.channel_movie_list_item, parent, false);
      holder = new ViewHolder();

      holder.mMoviePic = (ImageView) convertView.findViewById(R.id.iv_movie_pic);
      holder.mBitrate = (ImageView) convertView.findViewById(R.id.bitrate);
      holder.mUpdateInfo = (TextView) convertView.findViewById(R.id.tv_update_info);
      holder.mTitle = (TextView) convertView.findViewById(R.id.tv_movie_title);
      holder.mScore = (TextView) convertView.findViewById(R.id.tv_score);
      convertView.setTag(holder);
    } else {
      Object obj = convertView.getTag();
      if (obj != null && obj instanceof ViewHolder) {
        holder = (ViewHolder) obj;
      }
    }
    if (channel != null) {
      ImageFetcher imageFetcher = getImageFetcher();
      if (imageFetcher != null) {
        try {
          // Loading errors are caught and printed, so a bad poster value does not stop the rest of
          // the cell from being filled.
          imageFetcher.loadImage(channel.poster, holder.mMoviePic);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      String title = "";
      if (channel.title != null) {
        title = channel.title;
      }
      // The title is parsed as HTML, so markup in it is rendered; a null title becomes empty text.
      holder.mTitle.setText(Html.fromHtml(title));

      String labelStr = channel.label;
      if (!TextUtils.isEmpty(labelStr)) {
        holder.mUpdateInfo.setText(labelStr);
        holder.mUpdateInfo.setVisibility(View.VISIBLE);
      } else {
        holder.mUpdateInfo.setVisibility(View.GONE);
      }

      // The double score is split at the dot. For 4.2, "4" is drawn at 11dp and ".2" at 9dp. A
      // score of 0.0 shows empty text instead.
      String customScore = String.valueOf(channel.score);
      if (!TextUtils.isEmpty(customScore)) {
        if (!customScore.equals("0.0")) {
          SpannableString sp = new SpannableString(customScore);
          sp.setSpan(new AbsoluteSizeSpan(11, true), 0, customScore.indexOf("."), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          sp.setSpan(new AbsoluteSizeSpan(9, true), customScore.indexOf("."), customScore.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          holder.mScore.setText(sp);
        } else {
          holder.mScore.setText("");
        }
      }
      // The badge is shown only for 720P or 1080P, ignoring case. Any other or empty value hides
      // it, so a recycled cell cannot keep an earlier badge.
      if (channel.bitrate != null && !channel.bitrate.equals("")) {
        if (channel.bitrate.equalsIgnoreCase("720P")) {
          holder.mBitrate.setVisibility(View.VISIBLE);
        } else if (channel.bitrate.equalsIgnoreCase("1080P")) {
          holder.mBitrate.setVisibility(View.VISIBLE);
        } else {
          holder.mBitrate.setVisibility(View.GONE);
        }
      } else {
        holder.mBitrate.setVisibility(View.GONE);
      }
    }
    // Listeners are set on every bind, so a recycled cell reports its current position. A click
    // passes the position and item id, with null for the parent and the view.
    convertView.setOnFocusChangeListener(mFocusChangeListener);
    if (mOnItemClickListener != null) {
      convertView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          mOnItemClickListener.onItemClick(null, null, position, getItemId(position));
        }
      });
    }
    return convertView;
  }
}
