package com.pelleren.libs.v2.listener;

/**
 * The list was scrolled to its end and the next page should be loaded.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
