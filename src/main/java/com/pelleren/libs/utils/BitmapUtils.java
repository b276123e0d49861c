package com.pelleren.libs.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks photos before they are uploaded: the longer side is brought down to a maximum and the
 * result is written as a JPEG. When writing fails the original file is handed back.
 */
public class BitmapUtils {

    /** Longer side, in pixels, of an image resized without an explicit size. */
    private static final int DEFAULT_MAX_SIZE = 960;
    private static final int JPEG_QUALITY = 90;

    /**
     * Writes a copy of the image, at most DEFAULT_MAX_SIZE px on its longer side, beside it as
     * "resize_" + its name, and returns that copy.
     */
    public static File resizeImage(String path) {
        File source = new File(path);
        return resizeImageToPath(path, DEFAULT_MAX_SIZE, FileUtils.getFilePath(source), "resize_" + source.getName());
    }

    /**
     * Writes the image at source, at most maxSize px on its longer side, to path + name (path
     * ends with a separator, as FileUtils.getFilePath gives it; source may be the same file).
     */
    public static File resizeImageToPath(String source, int maxSize, String path, String name) {
        File target = new File(path, name);
        Bitmap bitmap = decodeScaled(source, maxSize);
        if (bitmap == null) return new File(source);
        return write(bitmap, target) ? target : new File(source);
    }

    /**
     * Like resizeImageToPath, and turns the picture upright first as its EXIF orientation says
     * (camera photos are often stored sideways). The result replaces the file named name in the
     * folder of path.
     */
    public static File resizeImageRotate(String path, String name, int maxSize) {
        File source = new File(path);
        File target = new File(source.getParentFile(), name);
        Bitmap bitmap = decodeScaled(path, maxSize);
        if (bitmap == null) return source;
        int degrees = 0;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) degrees = 90;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) degrees = 180;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) degrees = 270;
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return write(bitmap, target) ? target : source;
    }

    /** Decodes the file with its longer side at most maxSize px (null when it is no image). */
    private static Bitmap decodeScaled(String path, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) return null;
        options.inSampleSize = ImageUtils.calculateInSampleSize(options, maxSize, maxSize);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) return null;
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= maxSize) return bitmap;
        float scale = (float) maxSize / longer;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }

    private static boolean write(Bitmap bitmap, File target) {
        try (FileOutputStream out = new FileOutputStream(target)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
