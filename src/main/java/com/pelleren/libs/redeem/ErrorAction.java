package com.pelleren.libs.redeem;

import android.app.Activity;

import com.pelleren.R;
import com.pelleren.libs.models.request.ResponseModel;

/**
 * Builds the text shown to the user for a failed request from the response body the server sent
 * ({"error": {"id": "...", "message": "..."}}). Code 0 means no answer came (no connection, time
 * out) and gives the app's internet alert, as does an answer without a message.
 */
public class ErrorAction {

    /**
     * Callers without the status code pass only the body; the message is then read from the body.
     */
    public static String build(Activity activity, String result) {
        return message(activity, new ResponseModel(null, 0, result).getError());
    }

    public static String build(Activity activity, String result, int code) {
        if (code == 0) {
            return activity.getString(R.string.alert_internet);
        }
        return message(activity, new ResponseModel(null, code, result).getError());
    }

    private static String message(Activity activity, ResponseModel.ErrorModel error) {
        if (error != null && error.getError().getMessage() != null && !error.getError().getMessage().trim().isEmpty()) {
            return error.getError().getMessage();
        }
        return activity.getString(R.string.alert_internet);
    }
}
