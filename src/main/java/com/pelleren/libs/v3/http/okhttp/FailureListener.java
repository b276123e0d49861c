package com.pelleren.libs.v3.http.okhttp;

import com.pelleren.libs.models.request.ResponseModel;

/** Takes the failed answers in place of ResponseListener.failure(). */
public interface FailureListener {
    void failure(ResponseModel response);
}
