package com.pelleren.libs.v2.listener;

public interface OnTabLikeItemListener {
}
