package com.dream.tv.game.util;

import java.io.File;

public class FileUtils {

    /**
     * Creates the folder and its parents when it is missing; true when the folder is there after.
     */
    public static boolean createIfNoExists(String path) {
        File dir = new File(path);
        // An existing plain file at the path gives false, because mkdirs fails there too.
        return dir.isDirectory() || dir.mkdirs();
    }
}
