package com.dream.tv.game.util;

import android.util.Log;

import com.dream.tv.game.BuildConfig;

/**
 * Debug logging, on in debug builds only.
 */
public class LogUtil {

    private static final String TAG = "TvGame";

    public static void debugLog(String msg) {
        if (BuildConfig.DEBUG) {
            // String.valueOf turns a null message into the text null instead of throwing.
            Log.d(TAG, String.valueOf(msg));
        }
    }
}
