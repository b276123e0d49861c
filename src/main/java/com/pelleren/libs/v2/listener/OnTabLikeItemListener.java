package com.pelleren.libs.v2.listener;

import android.view.View;

/**
 * A tap on the like button of a review item; isLike is the new state (like or unlike).
 */
public interface OnTabLikeItemListener {
    void onTabLikeItemListener(View view, int position, boolean isLike);
}
