package com.pelleren.libs.utils;

import android.graphics.BitmapFactory;

public class ImageUtils {

    /**
     * The largest power of two to divide the image by (BitmapFactory.Options.inSampleSize) that
     * still leaves both sides at least the requested size. The options must hold the image's
     * bounds (decoded with inJustDecodeBounds). A 4000x3000 image asked for 1024x1024 gives 2.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
