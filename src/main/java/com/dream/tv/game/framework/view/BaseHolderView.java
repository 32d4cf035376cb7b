/*
 * Base for item views. The constructor inflates the given layout into this RelativeLayout and
 * injects ButterKnife views, and subclasses fill them in bindData from a BasePo and its position.
 */
package com.dream.tv.game.framework.view;

import android.content.Context;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dream.tv.game.framework.cache.ImgLoader;
import com.dream.tv.game.framework.data.BasePo;
import com.nostra13.universalimageloader.core.ImageLoader;

public abstract class BaseHolderView extends RelativeLayout {
    private Context mContext;

    public BaseHolderView(Context context, int layoutId) {
        super(context);
        mContext = context;
        inflate(mContext, layoutId, this);
        // Must run after inflate so the injected fields can find the inflated child views.
        ButterKnife.inject(this);
    }

    protected ImageLoader getImageLoader(){
        return ImgLoader.getImageLoader();
    }

    protected abstract void bindData(BasePo object, int position);

}
