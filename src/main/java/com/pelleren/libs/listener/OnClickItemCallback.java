package com.pelleren.libs.listener;

import android.view.View;

/**
 * A click on a list item: the clicked view, the item's position and the item itself.
 */
public interface OnClickItemCallback<T> {
    void onClick(View view, int position, T item);
}
