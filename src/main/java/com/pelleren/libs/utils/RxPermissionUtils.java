/*
 * Builder collects the activity, permissions, deny message and callback; build either reports at
 * once or adds a headless PermissionFragment holding the builder and asks through it. The
 * fragment's onRequestPermissionsResult folds the grant results into one boolean, drops its
 * builder reference, removes itself and calls Builder.result, which shows the deny toast before
 * invoking the callback.
 */
package com.pelleren.libs.utils;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.pelleren.libs.v2.listener.AddOnPermissions;

/**
 * Asks for runtime permissions and reports the outcome to an AddOnPermissions callback:
 * <pre>
 * new RxPermissionUtils.Builder().with(activity).denyPermission(R.string.x)
 *         .permissions(Manifest.permission.CAMERA).callback(cb).build();
 * </pre>
 * build() answers isGranted(true) at once when every permission is held already; otherwise the
 * system asks the user and isGranted(all granted) follows. On a refusal the deny message, if one
 * was set, is shown as a toast.
 */
public class RxPermissionUtils {

    private static final String FRAGMENT_TAG = "RxPermissionUtils";
    /**
     * Answers carrying another request code are ignored by the fragment.
     */
    private static final int REQUEST_CODE = 4242;

    public static class Builder {
        private Activity activity;
        private String denyMessage;
        private int denyMessageRes;
        /**
         * Empty by default, so build with no permissions passes allGranted and reports true
         * immediately.
         */
        private String[] permissions = new String[0];
        private AddOnPermissions callback;

        /** The screen that asks; it must be an Activity. */
        public Builder with(Context context) {
            // Any other context fails this cast with a ClassCastException.
            this.activity = (Activity) context;
            return this;
        }

        /**
         * In result, this string wins over any resource set through the int form.
         */
        public Builder denyPermission(String message) {
            this.denyMessage = message;
            return this;
        }

        public Builder denyPermission(int messageRes) {
            this.denyMessageRes = messageRes;
            return this;
        }

        public Builder permissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder callback(AddOnPermissions callback) {
            this.callback = callback;
            return this;
        }

        public void build() {
            // Before API 23 permissions are granted at install, so nothing is asked.
            if (allGranted(activity, permissions) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                result(true);
                return;
            }
            PermissionFragment fragment = new PermissionFragment();
            fragment.builder = this;
            FragmentManager manager = activity.getFragmentManager();
            // Allowing state loss lets the add go through even after the activity saved its state.
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
            // Attaches the fragment now; requestPermissions on a fragment not yet attached throws
            // IllegalStateException.
            manager.executePendingTransactions();
            fragment.requestPermissions(permissions, REQUEST_CODE);
        }

        private void result(boolean granted) {
            if (!granted) {
                // A deny resource of 0 means none, so with neither set no toast appears.
                String message = denyMessage != null ? denyMessage
                        : denyMessageRes != 0 ? activity.getString(denyMessageRes) : null;
                if (message != null) Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
            if (callback != null) callback.isGranted(granted);
        }
    }

    private static boolean allGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Headless fragment that receives the answer to the permission request, then leaves. */
    public static class PermissionFragment extends Fragment {
        private Builder builder;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || builder == null) return;
            // An empty result array, as when the request is interrupted, counts as refused;
            // otherwise every entry must be granted.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) granted = false;
            }
            Builder done = builder;
            // Cleared before removal and the callback so a repeated delivery hits the null check
            // above and is ignored.
            builder = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            done.result(granted);
        }
    }
}
