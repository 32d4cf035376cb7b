/*
 * Hands out the library's ImageLoader singleton and configures it the first time it is asked: the
 * memory cache is the application's ImageCache, and the default display options cache both in
 * memory and on disk.
 */
package com.dream.tv.game.framework.cache;

import com.dream.tv.game.TvApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The app's Universal Image Loader, set up once with the application's context and its
 * ImageCache as the memory cache.
 */
public class ImgLoader {

    /**
     * Synchronized so two first callers cannot both find the loader uninitialized and both call
     * init.
     */
    public static synchronized ImageLoader getImageLoader() {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            // TvApplication.context must be set before the first call, and the cast needs it to be
            // the TvApplication instance.
            TvApplication app = (TvApplication) TvApplication.context;
            loader.init(new ImageLoaderConfiguration.Builder(app)
                    .memoryCache(app.getImageCache())
                    .defaultDisplayImageOptions(getBaseDisplayImageOptionsBuilder().build())
                    .build());
        }
        return loader;
    }

    /**
     * Returns a fresh builder on each call, so callers can add options without changing the
     * defaults.
     */
    public static DisplayImageOptions.Builder getBaseDisplayImageOptionsBuilder() {
        return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true);
    }
}
