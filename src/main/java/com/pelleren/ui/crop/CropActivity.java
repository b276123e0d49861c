/*
 * Crop screen that receives an image path and an optional aspect ratio through intent extras and
 * shows the image in an ImageCropView. The user can rotate the view in 90-degree steps and then
 * crop. On crop, the cropped bitmap is rotated by the same angle and written as a JPEG into a
 * public folder named after the app. The file is then passed to the media scanner, and only when
 * the scan completes does the activity set RESULT_OK with the path and finish. The click handlers
 * share the fields rotate, ratio_w and ratio_h.
 */
package com.pelleren.ui.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.pelleren.R;
import com.pelleren.base.BaseActivity;
import com.pelleren.di.component.ActivityComponent;
import com.naver.android.helloyako.imagecrop.view.ImageCropView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CropActivity extends BaseActivity {
    public static final String TAG = "CropActivity";
    /**
     * Key for the source image path in the incoming intent and for the saved file's path in the
     * result intent.
     */
    public static String PHOTO_PATH = "photopath";

    private ImageCropView imageCropView;
    String mImagePath;
    /**
     * Degrees of rotation, always one of 0, 90, 180 or 270.
     */
    int rotate = 0;
    /**
     * The ratio stays 1:1 when the ratio extras are missing or not integers.
     */
    int ratio_w = 1;
    int ratio_h = 1;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_crop;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
    }

    @Override
    public void extra() {
    }

    @Override
    public void savedInstanceState(Bundle outState) {
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void createLayout(Bundle savedInstanceState) {
        imageCropView = findViewById(R.id.image);

        Intent i = getIntent();
        mImagePath = i.getStringExtra(PHOTO_PATH);

        // Both extras are strings, and parseInt throws on null or non-numeric text. If "ratio_w"
        // is "4" and "ratio_h" is absent, ratio_w is already 4 when the throw happens, so the
        // ratio becomes 4:1.
        try {
            ratio_w = Integer.parseInt(i.getStringExtra("ratio_w"));
            ratio_h = Integer.parseInt(i.getStringExtra("ratio_h"));
        } catch (Exception e) {
        }

        imageCropView.setImageFilePath(mImagePath);
        imageCropView.setAspectRatio(ratio_w, ratio_h);

        // Re-applies the current ratio_w:ratio_h, not a fixed 1:1, when isPossibleCrop accepts it
        // for the shown bitmap.
        findViewById(R.id.ratio11btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPossibleCrop(ratio_w, ratio_h)) {
                    imageCropView.setAspectRatio(ratio_w, ratio_h);
                } else {
                    Toast.makeText(mActivity, "Can not crop", Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.ivCrop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageCropView == null) {
                    return;
                }
                if (imageCropView.isChangingScale()) {
                    return;
                }
                try {
                    Bitmap croppedImage = null;
                    if (imageCropView != null) {
                        croppedImage = imageCropView.getCroppedImage();
                    }
                    Bitmap rotated = null;
                    // View.setRotation only turns how the view is drawn, so the saved bitmap is
                    // rotated separately by the same angle. A null crop makes RotateBitmap throw,
                    // which the catch reports as "Image not ready".
                    rotated = RotateBitmap(croppedImage, rotate);

                    bitmapConvertToFile(rotated);
                } catch (Exception e) {
                    Toast.makeText(mActivity, "Image not ready", Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.ivRotate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles 0 → 90 → 180 → 270 → 0.
                if (rotate < 270) {
                    rotate = rotate + 90;
                } else {
                    rotate = 0;
                }

                imageCropView.setRotation(rotate);
            }
        });

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private boolean isPossibleCrop(int ratio_w, int ratio_h) {
        int bitmapWidth = imageCropView.getViewBitmap().getWidth();
        int bitmapHeight = imageCropView.getViewBitmap().getHeight();
        // True when either side reaches its ratio number. For example, a 2x2 bitmap with ratio 3:1
        // gives 2 >= 3 false and 2 >= 1 true, so the result is true.
        if (bitmapWidth >= ratio_w || bitmapHeight >= ratio_h) {
            return true;
        }
        return false;
    }

    /**
     * The file is returned at once, even when writing failed. The activity result is only
     * delivered later, from the scan callback.
     */
    public File bitmapConvertToFile(Bitmap bitmap) {
        FileOutputStream out = null;
        File file = null;
        try {
            // mkdir creates only the last folder level and its return value is not checked.
            File dir = new File(Environment.getExternalStoragePublicDirectory(getString(R.string.app_name)), "");
            if (!dir.exists()) {
                dir.mkdir();
            }
            // The name has one-second resolution. Two saves in the same second open the same name,
            // and FileOutputStream overwrites it.
            file = new File(dir, "IMG_" + new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().getTime()) + ".jpg");
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

            MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, new MediaScannerConnection.MediaScannerConnectionClient() {
                public void onMediaScannerConnected() {
                }

                public void onScanCompleted(final String path, final Uri uri) {
                    // setResult and finish run on the UI thread through runOnUiThread.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Bundle bundle = new Bundle();
                            // The intent's action is the scanned content URI's string when the
                            // scanner returns one. The file path is always added as the PHOTO_PATH
                            // extra.
                            Intent intent = uri != null ? new Intent(uri.toString()) : new Intent();
                            intent.putExtras(bundle);
                            intent.putExtra(PHOTO_PATH, path);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mActivity, "Can not save image", Toast.LENGTH_SHORT).show();
        } finally {
            // The stream is flushed and closed even when compress or the scan request failed, and
            // errors from closing are ignored.
            try {
                if (out != null) {
                    out.flush();
                    out.close();
                }
            } catch (Exception e) {
            }
        }
        return file;
    }

    /**
     * Rotates the whole bitmap about the origin. createBitmap fits the output to the rotated
     * bounds, so a 400x300 source at 90 degrees yields 300x400, and filtering is on to smooth the
     * result.
     */
    public static Bitmap RotateBitmap(Bitmap source, float angle) {
        Bitmap bitmap = null;
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);

        return bitmap;
    }
}
