package com.naver.android.helloyako.imagecrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Stand-in for naver's ImageCropView (com.naver.android.helloyako:imagecropview 1.2.x, not served
 * by the registry). An ImageView that loads an image file and shows a crop frame of the set aspect
 * ratio, centred in the view, with the outside dimmed. The image covers the frame; one finger moves
 * it and two fingers zoom it, never leaving part of the frame empty. getCroppedImage() returns the
 * part of the loaded bitmap that lies inside the frame.
 */
public class ImageCropView extends ImageView {

    private static final int MAX_BITMAP_SIDE = 2048;
    private static final float FRAME_MARGIN = 0.05f;
    private static final float MAX_ZOOM = 4f;

    private Bitmap bitmap;
    private int aspectWidth = 1;
    private int aspectHeight = 1;
    private final RectF frame = new RectF();
    private final Matrix imageMatrix = new Matrix();
    private float minScale = 1f;
    private boolean changingScale;
    private float lastX;
    private float lastY;
    private int activePointerId = -1;

    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;

    public ImageCropView(Context context) {
        this(context, null);
    }

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        dimPaint.setColor(Color.argb(160, 0, 0, 0));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                changingScale = true;
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = currentScale();
                float factor = detector.getScaleFactor();
                float target = Math.max(minScale, Math.min(minScale * MAX_ZOOM, current * factor));
                factor = target / current;
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepFrameCovered();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                changingScale = false;
            }
        });
    }

    /**
     * Loads the image at path, scaled down so that no side exceeds 2048 px, and fits it to the
     * frame.
     */
    public void setImageFilePath(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_BITMAP_SIDE) {
            options.inSampleSize *= 2;
        }
        bitmap = BitmapFactory.decodeFile(path, options);
        setImageBitmap(bitmap);
        layoutImage();
    }

    public void setAspectRatio(int width, int height) {
        aspectWidth = width;
        aspectHeight = height;
        layoutImage();
    }

    public boolean isChangingScale() {
        return changingScale;
    }

    /**
     * The loaded bitmap, as decoded from the file.
     */
    public Bitmap getViewBitmap() {
        return bitmap;
    }

    /**
     * The part of the loaded bitmap inside the crop frame, at the bitmap's own resolution.
     */
    public Bitmap getCroppedImage() {
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        RectF area = new RectF(frame);
        inverse.mapRect(area);
        int left = Math.max(0, Math.round(area.left));
        int top = Math.max(0, Math.round(area.top));
        int right = Math.min(bitmap.getWidth(), Math.round(area.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(area.bottom));
        return Bitmap.createBitmap(bitmap, left, top, Math.max(1, right - left), Math.max(1, bottom - top));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    /**
     * Places the frame (the largest rectangle of the aspect ratio inside the view, less a 5%
     * margin) and scales the image to just cover it, centred.
     */
    private void layoutImage() {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0 || aspectWidth <= 0 || aspectHeight <= 0) {
            return;
        }
        float availableW = width * (1 - 2 * FRAME_MARGIN);
        float availableH = height * (1 - 2 * FRAME_MARGIN);
        float frameW = availableW;
        float frameH = frameW * aspectHeight / aspectWidth;
        if (frameH > availableH) {
            frameH = availableH;
            frameW = frameH * aspectWidth / aspectHeight;
        }
        frame.set((width - frameW) / 2, (height - frameH) / 2, (width + frameW) / 2, (height + frameH) / 2);
        if (bitmap != null) {
            minScale = Math.max(frameW / bitmap.getWidth(), frameH / bitmap.getHeight());
            imageMatrix.setScale(minScale, minScale);
            imageMatrix.postTranslate(frame.centerX() - bitmap.getWidth() * minScale / 2,
                    frame.centerY() - bitmap.getHeight() * minScale / 2);
            setImageMatrix(imageMatrix);
        }
        invalidate();
    }

    private float currentScale() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Moves the image back so that it covers the whole frame.
     */
    private void keepFrameCovered() {
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(image);
        float dx = 0;
        float dy = 0;
        if (image.left > frame.left) dx = frame.left - image.left;
        else if (image.right < frame.right) dx = frame.right - image.right;
        if (image.top > frame.top) dy = frame.top - image.top;
        else if (image.bottom < frame.bottom) dy = frame.bottom - image.bottom;
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                int up = event.getActionIndex();
                if (event.getPointerId(up) == activePointerId) {
                    int next = up == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(next);
                    lastX = event.getX(next);
                    lastY = event.getY(next);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(activePointerId);
                if (index < 0) break;
                float x = event.getX(index);
                float y = event.getY(index);
                if (!scaleDetector.isInProgress()) {
                    imageMatrix.postTranslate(x - lastX, y - lastY);
                    keepFrameCovered();
                }
                lastX = x;
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame.isEmpty()) {
            return;
        }
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(frame, Path.Direction.CW);
        canvas.drawPath(outside, dimPaint);
        canvas.drawRect(frame, framePaint);
    }
}
