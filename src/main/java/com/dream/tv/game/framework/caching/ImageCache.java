package com.dream.tv.game.framework.caching;

import android.content.Context;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

/**
 * The memory cache of decoded images.
 */
public class ImageCache extends LruMemoryCache {

    private ImageCache(int maxSize) {
        super(maxSize);
    }

    /**
     * A cache that takes the given share (1/memoryDivider) of the heap the app may use.
     */
    public static ImageCache getPerfectCache(Context context, String uniqueName, int memoryDivider) {
        // Example: a 64 MB heap limit with a divider of 8 gives an 8 MB cache. A divider of 0
        // throws ArithmeticException.
        return new ImageCache((int) (Runtime.getRuntime().maxMemory() / memoryDivider));
    }
}
