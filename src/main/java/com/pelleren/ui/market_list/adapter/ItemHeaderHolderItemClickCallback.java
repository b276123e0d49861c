/*
 * Wraps a MarketListAdapter.ItemHeaderHolder as an OnClickItemCallback. Each item click, reported
 * as a view, a position and an item, is handed in that same argument order to the holder's
 * _lambda$setData$1.
 */
package com.pelleren.ui.market_list.adapter;

import android.view.View;

import com.pelleren.libs.listener.OnClickItemCallback;

final class ItemHeaderHolderItemClickCallback implements OnClickItemCallback {
    private final MarketListAdapter.ItemHeaderHolder holder;

    private ItemHeaderHolderItemClickCallback(MarketListAdapter.ItemHeaderHolder holder) {
        this.holder = holder;
    }

    private static OnClickItemCallback newInstance(MarketListAdapter.ItemHeaderHolder holder) {
        return new ItemHeaderHolderItemClickCallback(holder);
    }

    public static OnClickItemCallback create(MarketListAdapter.ItemHeaderHolder holder) {
        return newInstance(holder);
    }

    @Override
    public void onClick(View view, int position, Object item) {
        // The item arrives as a plain Object, and nothing here casts or checks it.
        holder._lambda$setData$1(view, position, item);
    }
}
