package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for EasyImage (pl.aprilapps.easyphotopicker, com.github.jkwiecien:EasyImage 1.3.x, not
 * served by the registry). openGallery and openCamera start the system pick and capture intents
 * under EasyImage's own request codes; the caller's int "type" is kept in SharedPreferences (with
 * the camera's output file, since the activity may be recreated meanwhile) and handed back.
 * handleActivityResult reacts only to those request codes: a picked image is copied into the
 * app's cache folder, a captured one is the output file, and either is reported as a File.
 * The camera writes through a FileProvider with the authority packageName + ".provider" (the one
 * the app's manifest declares for its own camera use), whose paths must cover getCacheDir().
 */
public class EasyImage {

    public enum ImageSource {
        GALLERY, CAMERA
    }

    private static final int REQ_PICK_PICTURE_FROM_GALLERY = 0x7A01;
    private static final int REQ_TAKE_PICTURE = 0x7A02;

    private static final String PREFS = "easyimage";
    private static final String KEY_TYPE = "type";
    private static final String KEY_CAMERA_FILE = "cameraFile";
    private static final String FOLDER = "EasyImage";

    public static void openGallery(Activity activity, int type) {
        saveType(activity, type);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, REQ_PICK_PICTURE_FROM_GALLERY);
    }

    public static void openCamera(Activity activity, int type) {
        saveType(activity, type);
        File file = new File(folder(activity), "camera_" + System.currentTimeMillis() + ".jpg");
        prefs(activity).edit().putString(KEY_CAMERA_FILE, file.getAbsolutePath()).commit();
        Uri output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQ_TAKE_PICTURE);
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        if (requestCode != REQ_PICK_PICTURE_FROM_GALLERY && requestCode != REQ_TAKE_PICTURE) {
            return;
        }
        ImageSource source = requestCode == REQ_TAKE_PICTURE ? ImageSource.CAMERA : ImageSource.GALLERY;
        int type = prefs(activity).getInt(KEY_TYPE, 0);
        if (resultCode != Activity.RESULT_OK) {
            if (source == ImageSource.CAMERA) {
                deleteCameraFile(activity);
            }
            callbacks.onCanceled(source, type);
            return;
        }
        try {
            File picked;
            if (source == ImageSource.CAMERA) {
                String path = prefs(activity).getString(KEY_CAMERA_FILE, null);
                if (path == null || !new File(path).exists() || new File(path).length() == 0) {
                    throw new IOException("The camera returned no picture");
                }
                picked = new File(path);
            } else {
                if (data == null || data.getData() == null) {
                    throw new IOException("The gallery returned no picture");
                }
                picked = copyToFolder(activity, data.getData());
            }
            callbacks.onImagePicked(picked, source, type);
        } catch (Exception e) {
            callbacks.onImagePickerError(e, source, type);
        }
    }

    private static File copyToFolder(Context context, Uri uri) throws IOException {
        File file = new File(folder(context), "gallery_" + System.currentTimeMillis() + ".jpg");
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
            out.close();
        }
        return file;
    }

    private static void deleteCameraFile(Context context) {
        String path = prefs(context).getString(KEY_CAMERA_FILE, null);
        if (path != null) {
            new File(path).delete();
        }
    }

    private static File folder(Context context) {
        File dir = new File(context.getCacheDir(), FOLDER);
        dir.mkdirs();
        return dir;
    }

    private static void saveType(Context context, int type) {
        prefs(context).edit().putInt(KEY_TYPE, type).commit();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
