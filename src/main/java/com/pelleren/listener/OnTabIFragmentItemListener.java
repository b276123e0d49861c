/*
 * Callback that receives a view, an item index and a prefetch flag for a tab item.
 */
package com.pelleren.listener;

import android.view.View;

public interface OnTabIFragmentItemListener {
    void onTabItemListener(View view, int index, boolean is_pre_fetch);
}
