package com.pelleren.libs.utils;

import java.io.File;

public class FileUtils {

    /** The folder the file is in, with a trailing separator ("/sdcard/Pictures/"). */
    public static String getFilePath(File file) {
        return file.getParent() + File.separator;
    }

    public static String getFileName(File file) {
        return file.getName();
    }
}
