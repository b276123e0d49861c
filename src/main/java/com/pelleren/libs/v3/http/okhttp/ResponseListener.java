package com.pelleren.libs.v3.http.okhttp;

import com.pelleren.libs.models.request.ResponseModel;

/**
 * Answer of a v3 HttpRequest, on the main thread: successfully() for an accepted answer, failure()
 * for any other (code 0 when no answer came, -999 for a failed TLS handshake), cache() for the copy
 * stored by an earlier request while the network request still runs, disconnect() instead of the
 * answer once the request was cancelled, and progress() while a single image uploads.
 */
public abstract class ResponseListener {

    public abstract void successfully(ResponseModel response);

    public void failure(ResponseModel response) {
    }

    public void cache(ResponseModel response) {
    }

    public void disconnect() {
    }

    public void progress(long bytesTransferred, long totalSize, float percent) {
    }
}
