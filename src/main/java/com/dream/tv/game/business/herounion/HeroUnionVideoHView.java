/*
 * Grid cell that shows a SubMenu entry as a poster image with its name, sized to fill one of two
 * columns across the screen. The constructor computes the poster size once from screen width and
 * dimension resources, and builds image options that show land_video_bg while loading, for an
 * empty URL and on failure. bindData then loads the image and applies that stored size on every
 * bind.
 */
package com.dream.tv.game.business.herounion;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.dream.tv.game.R;
import com.dream.tv.game.business.video.data.VideoInitPo;
import com.dream.tv.game.framework.cache.ImgLoader;
import com.dream.tv.game.framework.data.BasePo;
import com.dream.tv.game.framework.view.BaseHolderView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 主页 电影
 */


public class HeroUnionVideoHView extends BaseHolderView {

    @InjectView(R.id.movie_title)
    TextView tvTitle;

    @InjectView(R.id.movie_poster)
    ImageView ivPoster;  // 海报

    private DisplayImageOptions mOptions;

    private int mImgWidth;// 图片宽度
    private int mImgHeight;
    private Context mContext;

    public HeroUnionVideoHView(Context context) {
        super(context, R.layout.fragment_herounion_view_item);
        // mContext must be set before getImageWidthAndHeight runs, because that method reads all
        // its resources through it.
        mContext = context;
        int[] tWidthAndHeight = getImageWidthAndHeight(
                R.dimen.metro_topic_landscape_width,
                R.dimen.metro_topic_landscape_height,
                2);

        mImgWidth = tWidthAndHeight[0];
        mImgHeight = tWidthAndHeight[1];

        mOptions = ImgLoader.getBaseDisplayImageOptionsBuilder()
                .showImageOnLoading(R.drawable.land_video_bg)
                .showImageForEmptyUri(R.drawable.land_video_bg)
                .showImageOnFail(R.drawable.land_video_bg)
                .build();
    }

    @Override
    protected void bindData(BasePo po, int position) {
        VideoInitPo.SubMenu item = (VideoInitPo.SubMenu) po;
        getImageLoader().displayImage(item.pic, ivPoster, mOptions);
        setImgParams(mImgWidth, mImgHeight);
        tvTitle.setText(item.name);

    }

    /**
     * 调整图片大小
     */
    private int[] getImageWidthAndHeight(int pSrcWidth, int pSrcHeight, int pColumn) {
        // Column width is screen width minus the left padding dimension taken twice, minus the
        // gaps between columns, split evenly: 1920 px, padding 60, spacing 30 and 2 columns give
        // (1920 - 60 - 60 - 30) / 2 = 885.
        float tDstWidth = (mContext.getResources().getDisplayMetrics().widthPixels
                - mContext.getResources().getDimension(R.dimen.fragment_channel_list_padding_left)
                - mContext.getResources().getDimension(R.dimen.fragment_channel_list_padding_left)
                - mContext.getResources().getDimension(R.dimen.fragment_channel_list_hspacing) * (pColumn - 1)) / pColumn;

        float tWidth = mContext.getResources().getDimension(pSrcWidth);
        float tHeight = mContext.getResources().getDimension(pSrcHeight);

        // Height keeps the aspect of the two source dimensions: 400 by 225 gives 0.5625, so a
        // width of 885 becomes 497.8, rounded to 498.
        float tScale = tHeight / tWidth;

        float tDstHeight = tDstWidth * tScale;

        return new int[]{Math.round(tDstWidth), Math.round(tDstHeight)};
    }

    /**
     * 设置海报尺寸
     */
    public void setImgParams(int pImgWidth, int pImgHeight) {

        ViewGroup.LayoutParams tParamsImg = ivPoster.getLayoutParams();
        tParamsImg.width = pImgWidth;
        tParamsImg.height = pImgHeight;
    }
}
