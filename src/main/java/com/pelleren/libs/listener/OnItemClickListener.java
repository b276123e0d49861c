package com.pelleren.libs.listener;

public interface OnItemClickListener {
}
