/*
 * Builds a non-cancelable full-screen Dialog around an ImageCropView loaded from the file. The
 * rotate button cycles a quarter-turn angle kept in the rotate field. Back dismisses and reports
 * failure. Crop takes the cropped bitmap, turns it by that angle, saves it and reports the file.
 * rotate belongs to the CropDialog, not to the Dialog, so a second showAlertFullDialog on the same
 * instance starts at the last angle.
 */
package com.pelleren.libs.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.Window;
import android.view.WindowManager;

import com.pelleren.R;
import com.pelleren.libs.utils.Logg;
import com.isseiaoki.simplecropview.CropImageView;
import com.naver.android.helloyako.imagecrop.view.ImageCropView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Full-screen crop of a picture, on the crop layout (activity_crop): the user frames the picture,
 * may turn it by quarter turns, and confirms. The crop is written as a JPEG to the app's cache and
 * handed to the callback; backing out reports a failure.
 */
public class CropDialog {

    private final Activity mActivity;
    private final CropImageView.CropMode cropMode;
    /**
     * Degrees, always one of 0, 90, 180 or 270.
     */
    private int rotate = 0;

    public CropDialog(Activity mActivity, CropImageView.CropMode cropMode) {
        this.mActivity = mActivity;
        this.cropMode = cropMode;
    }

    /**
     * CIRCLE_SQUARE frames a square; FIT_IMAGE frames the picture's own proportions.
     */
    public void showAlertFullDialog(final File file, final InterfaceCropCallback callback) {
        final Dialog dialog = new Dialog(mActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_crop);
        // Because the dialog is not cancelable, the system back key does nothing; ivBack is the
        // way out without cropping.
        dialog.setCancelable(false);

        final ImageCropView imageCropView = (ImageCropView) dialog.findViewById(R.id.image);
        imageCropView.setImageFilePath(file.getAbsolutePath());
        if (cropMode == CropImageView.CropMode.FIT_IMAGE) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            // Decoding bounds only reads the size without loading pixels. A file that cannot be
            // decoded leaves the sizes non-positive, and then no ratio is set at all.
            if (options.outWidth > 0 && options.outHeight > 0) {
                imageCropView.setAspectRatio(options.outWidth, options.outHeight);
            }
        } else {
            imageCropView.setAspectRatio(1, 1);
        }

        dialog.findViewById(R.id.ivRotate).setOnClickListener(v -> {
            // Steps 0 to 90 to 180 to 270 and back to 0. Only the view turns here; the bitmap
            // itself is turned when the user crops.
            rotate = rotate < 270 ? rotate + 90 : 0;
            imageCropView.setRotation(rotate);
        });

        dialog.findViewById(R.id.ivBack).setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onFailure();
        });

        dialog.findViewById(R.id.ivCrop).setOnClickListener(v -> {
            // A crop asked for while the user is still zooming is ignored.
            if (imageCropView.isChangingScale()) {
                return;
            }
            File cropped = null;
            try {
                // Any exception from cropping, rotating or writing is logged, and the file stays
                // null, which is then reported as onFailure.
                cropped = save(rotate(imageCropView.getCroppedImage(), rotate));
            } catch (Exception e) {
                Logg.e("CropDialog Exception:= " + e);
            }
            // The dialog is closed before the callback, whatever the outcome.
            dialog.dismiss();
            if (callback != null) {
                if (cropped != null) callback.onSuccess(cropped);
                else callback.onFailure();
            }
        });

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    private static Bitmap rotate(Bitmap source, int angle) {
        // At 0 the same bitmap is returned uncopied. Otherwise a new bitmap is made, and at 90 or
        // 270 its width and height swap.
        if (angle == 0) return source;
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    private File save(Bitmap bitmap) throws Exception {
        // Each save creates a new file in the cache directory, named by the current time in
        // milliseconds; nothing here deletes it.
        File file = new File(mActivity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } finally {
            // Closing in finally releases the stream even when compress or flush throws; the
            // exception still reaches the crop handler.
            out.close();
        }
        return file;
    }

    public interface InterfaceCropCallback {
        void onSuccess(File mFile);

        void onFailure();
    }
}
