package com.pelleren.libs.redeem;

import android.app.Activity;

import com.pelleren.R;
import com.pelleren.libs.models.request.ResponseModel;

/**
 * Builds the text shown to the user for a failed request from the response body the server sent
 * ({"error": {"id": "...", "message": "..."}}). A body without a message (no connection, code 0,
 * not JSON) gives the app's internet alert.
 */
public class ErrorAction {

    public static String build(Activity activity, String result) {
        return build(activity, result, 0);
    }

    public static String build(Activity activity, String result, int code) {
        ResponseModel.ErrorModel error = new ResponseModel(null, code, result).getError();
        if (error != null && error.getError().getMessage() != null && !error.getError().getMessage().trim().isEmpty()) {
            return error.getError().getMessage();
        }
        return activity.getString(R.string.alert_internet);
    }
}
