/*
 * Acts as a grid cell that shows one VideoPo as a poster image and a title. The constructor
 * inflates the cell layout and works out a poster size from the screen width, five columns and the
 * design's height-to-width ratio. It also builds image options with one placeholder drawable.
 * bindData loads the poster, sets the title and attaches the focus listener, which frames the
 * poster while the cell has focus.
 */
package com.dream.tv.game.business.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.dream.tv.game.R;
import com.dream.tv.game.business.video.data.VideoPo;
import com.dream.tv.game.framework.cache.ImgLoader;
import com.dream.tv.game.framework.data.BasePo;
import com.dream.tv.game.framework.view.BaseHolderView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class VideoHView extends BaseHolderView {

    @InjectView(R.id.movie_poster)
    ImageView ivPoster;

    @InjectView(R.id.movie_title)
    TextView tvTitle;

    /**
     * One listener per cell; bindData attaches it again on every bind.
     */
    public FocusChangeListener mFocusChangeListener = new FocusChangeListener();

    private DisplayImageOptions mOptions;
    private Context mContext;
    private int mImgWidth, mImgHeight;

    public VideoHView(Context context) {
        super(context, R.layout.fragment_herounion_view_item_1);
        this.mContext = context;
        // Five columns share the width. For example, with a 1920 px screen, 60 px for each
        // subtraction of the padding dimension and 20 px spacing: (1920 - 60 - 60 - 4 * 20) / 5 =
        // 344 px wide.
        int[] tWidthAndHeight = getImageWidthAndHeight(R.dimen.video_gridview_item_image_width,R.dimen.video_gridview_item_image_height,5);
        mImgWidth = tWidthAndHeight[0];
        mImgHeight = tWidthAndHeight[1];

        // The same background drawable shows while loading, for an empty URI and on failure.
        mOptions = ImgLoader.getBaseDisplayImageOptionsBuilder().showImageOnLoading(R.drawable.land_video_bg).showImageForEmptyUri(R.drawable.land_video_bg)
                .showImageOnFail(R.drawable.land_video_bg).build();
    }

    @Override
    protected void bindData(BasePo po, int position) {
        VideoPo item = (VideoPo)po;
        // The image loader fetches movieImage into the poster asynchronously with the options
        // built in the constructor.
        getImageLoader().displayImage(item.movieImage,ivPoster,mOptions);
        tvTitle.setText(item.movieName);
        setOnFocusChangeListener(mFocusChangeListener);
    }

    //根据资源的高宽比例，获取可适配屏幕的高宽
    private int[] getImageWidthAndHeight(int pSrcWidth, int pSrcHeight, int pColumn){
        //屏幕可用宽度
        float tDstWidth = (mContext.getResources().getDisplayMetrics().widthPixels - mContext.getResources().getDimension(R.dimen.fragment_channel_list_padding_left)
                - mContext.getResources().getDimension(R.dimen.fragment_channel_list_padding_left)
                - mContext.getResources().getDimension(R.dimen.fragment_channel_list_hspacing) * (pColumn - 1)) / pColumn;
        //资源设计宽高
        float tWidth = mContext.getResources().getDimension(pSrcWidth);
        float tHeight = mContext.getResources().getDimension(pSrcHeight);
        // The height follows the design's height-to-width ratio. For example, a 200 by 300 design
        // gives 1.5, so a width of 344 becomes about 516.
        float tScale = tHeight / tWidth;
        float tDstHeight = tDstWidth * tScale;
        // Both values are rounded to whole pixels; index 0 is the width and index 1 the height.
        return new int[] { Math.round(tDstWidth), Math.round(tDstHeight) };
    }

    public void setImgParams(int pImgWidth, int pImgHeight) {
        // Changes the poster's existing layout params object in place.
        ViewGroup.LayoutParams tParamsImg = ivPoster.getLayoutParams();
        tParamsImg.width = pImgWidth;
        tParamsImg.height = pImgHeight;
    }

    private final class FocusChangeListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Views without a tag are ignored; for tagged views, focus sets the focus frame on the
            // poster and losing focus clears its background.
            Object o = v.getTag();
            if(o != null)  {
                if (hasFocus) {
                    ivPoster.setBackgroundResource(R.drawable.video_item_image_frame_focus);
                } else {
                    ivPoster.setBackgroundResource(0);
                }
            }
        }
    }
}
