package com.pelleren.libs.listener;

import android.view.View;

/**
 * A click on a list item: the clicked view, the item's position and the item itself.
 */
public interface OnItemClickListener<T> {
    void onItemClick(View view, int position, T item);
}
