package com.isseiaoki.simplecropview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for SimpleCropView's CropImageView (com.isseiaoki:simplecropview 1.1.x, not served by
 * the registry). The app only names its crop modes: FIT_IMAGE (a frame of the image's own shape)
 * and CIRCLE_SQUARE (a square frame shown as a circle).
 */
public class CropImageView extends ImageView {

    public enum CropMode {
        FIT_IMAGE, CIRCLE_SQUARE
    }

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
