package com.dream.tv.game.framework.caching;

import android.widget.ImageView;

import com.dream.tv.game.framework.cache.ImgLoader;

/**
 * Loads an image into a view through the app's image loader.
 */
public class ImageFetcher {

    public void loadImage(String url, ImageView imageView) {
        // Display options are the loader's defaults: cached in memory and on disk.
        ImgLoader.getImageLoader().displayImage(url, imageView);
    }
}
