package com.pelleren.libs.listener;

import android.content.Intent;

/**
 * Forwards an Activity's onActivityResult to whoever started the activity.
 */
public interface onActivityResultCallback {
    void onResult(int requestCode, int resultCode, Intent data);
}
