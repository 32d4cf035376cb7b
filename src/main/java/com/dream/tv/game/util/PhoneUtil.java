package com.dream.tv.game.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PhoneUtil {

    /**
     * The app's versionName from its manifest; empty when it cannot be read.
     */
    public static String getVerName(Context context) {
        try {
            // This may be null when the manifest sets no versionName; only a missing package gives
            // an empty string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
