package com.pelleren.libs.listener;

public interface OnActionCallbackListener {
}
