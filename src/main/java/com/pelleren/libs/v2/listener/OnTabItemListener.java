package com.pelleren.libs.v2.listener;

import android.view.View;

/**
 * A tap on an item of a list or tab strip.
 */
public interface OnTabItemListener {
    void onTabItemListener(View view, int position);
}
