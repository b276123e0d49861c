package com.pelleren.libs.v3.http.okhttp;

import android.content.Context;

import okhttp3.Headers;

/**
 * Takes the answers whose code is one of those given to customErrorCallback(), with the progress
 * object given there and the request's context.
 */
public interface ErrorListener {
    void failure(String tag, int code, Headers headers, String result, Object progress, Context context);
}
