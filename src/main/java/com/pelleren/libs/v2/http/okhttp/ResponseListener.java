package com.pelleren.libs.v2.http.okhttp;

import okhttp3.Headers;

/**
 * Answer of a v2 HttpRequest, on the main thread. successfully() gets a 2xx answer; failure() any
 * other code, or code 0 with an empty body when no answer came (no network, transport error);
 * cache() the copy stored by an earlier request made with cache().
 */
public abstract class ResponseListener {

    public abstract void successfully(String tag, int code, Headers headers, String json);

    public void failure(String tag, int code, Headers headers, String json) {
    }

    public void cache(String tag, String json) {
    }
}
