/*
 * Sets up process-wide state at startup: the application context is published in a static field,
 * the database helper is initialised, cache directories are created on external storage, and a
 * shared image cache is built lazily.
 */
package com.dream.tv.game;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.dream.tv.game.business.db.TvDatabaseHelper;
import com.dream.tv.game.framework.caching.ImageCache;
import com.dream.tv.game.util.FileUtils;

public class TvApplication extends Application {
  /**
   * Null until onCreate runs, so readers must run after application start.
   */
  public static Context context;
  public static final String PREF_KEY_FIRST = "application_first";
  public static boolean sFirstTimeLaunche = false;

  /**
   * Resolved once at class load from the external storage directory; the thumb directory nests
   * under it, so init creates the base first.
   */
  public static final String OPLAYER_CACHE_BASE = Environment
    .getExternalStorageDirectory() + "/oplayer";

  public static final String OPLAYER_VIDEO_THUMB = OPLAYER_CACHE_BASE
    + "/thumb/";

  @Override
  public void onCreate() {
    super.onCreate();
    context = getApplicationContext();
    init();
  }

  private void init() {
    TvDatabaseHelper.init(getApplicationContext());
    FileUtils.createIfNoExists(OPLAYER_CACHE_BASE);
    FileUtils.createIfNoExists(OPLAYER_VIDEO_THUMB);
  }

  @Override
  public void onTerminate() {
    super.onTerminate();
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
  }

  private ImageCache mImageCache;

  /**
   * Created on the first call and reused afterwards.
   */
  public ImageCache getImageCache() {
    if (mImageCache == null) {
      mImageCache = ImageCache.getPerfectCache(getApplicationContext(),
        "Images", 4);
    }

    return mImageCache;
  }
}
