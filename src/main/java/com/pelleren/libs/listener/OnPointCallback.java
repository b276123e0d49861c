package com.pelleren.libs.listener;

import com.pelleren.libs.models.action.BuzzeBeesPointModel;
import com.pelleren.libs.models.request.ResponseModel;

/**
 * Outcome of an action that may earn points (like, post): the response and the points it gave.
 */
public interface OnPointCallback {
    void result(boolean success, ResponseModel response, BuzzeBeesPointModel point);
}
