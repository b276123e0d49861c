/*
 * Callback that receives the RecyclerView adapter and the position of the clicked item.
 */
package com.pelleren.listener;

import android.support.v7.widget.RecyclerView;

public interface OnRecyclerItemClickListener {
    void onItemClick(final RecyclerView.Adapter adapter, int position);
}
