package com.pelleren.libs.listener;

import com.pelleren.libs.models.request.ResponseModel;

/**
 * Progress and outcome of a forgot-password request.
 */
public interface OnForgotPasswordCallback {
    void showProgress();

    void hideProgress();

    void result(boolean success, ResponseModel response);
}
