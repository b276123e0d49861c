/*
 * Wraps a MarketListAdapter.ItemMenuHolder as an OnTabItemListener, so each tab event passes its
 * view and position straight to the holder's _lambda$onBind$1. Only the holder is stored, and
 * nothing about earlier tab events is kept.
 */
package com.pelleren.ui.market_list.adapter;

import android.view.View;

import com.pelleren.libs.v2.listener.OnTabItemListener;

final class ItemMenuHolderTabItemListener implements OnTabItemListener {
    private final MarketListAdapter.ItemMenuHolder holder;

    private ItemMenuHolderTabItemListener(MarketListAdapter.ItemMenuHolder holder) {
        this.holder = holder;
    }

    private static OnTabItemListener newInstance(MarketListAdapter.ItemMenuHolder holder) {
        return new ItemMenuHolderTabItemListener(holder);
    }

    public static OnTabItemListener create(MarketListAdapter.ItemMenuHolder holder) {
        return newInstance(holder);
    }

    @Override
    public void onTabItemListener(View view, int position) {
        holder._lambda$onBind$1(view, position);
    }
}
