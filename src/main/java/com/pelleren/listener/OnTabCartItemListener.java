/*
 * Callback that receives the tapped view, its item index and the owning tab index.
 */
package com.pelleren.listener;

import android.view.View;

public interface OnTabCartItemListener {
    void onTabItemListener(View view, int index, int tabIndex);
}
