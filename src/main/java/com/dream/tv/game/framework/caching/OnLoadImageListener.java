/*
 * Callback that receives a loaded Bitmap, with int constants for the succeeded and failed states.
 */
package com.dream.tv.game.framework.caching;

import android.graphics.Bitmap;

public interface OnLoadImageListener {
	
	public final static int LOAD_SUCCEED = 1;
	public final static int LOAD_FAILED = 2;
	
	public void onLoadCompleted(Bitmap bitmap);
}
