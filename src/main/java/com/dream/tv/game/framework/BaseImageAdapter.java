/*
 * Base class for list adapters that show images; subclasses reach the ImageFetcher through the
 * protected field or the getter, and it stays null until setImageFetcher is called.
 */
package com.dream.tv.game.framework;

import android.widget.BaseAdapter;

import com.dream.tv.game.framework.caching.ImageFetcher;

public abstract class BaseImageAdapter extends BaseAdapter {

	protected ImageFetcher mImageFetcher;

    public void setImageFetcher(ImageFetcher imageFetcher) {
        mImageFetcher = imageFetcher;
    }
    
    public ImageFetcher getImageFetcher() {
    	return mImageFetcher;
    }
}
