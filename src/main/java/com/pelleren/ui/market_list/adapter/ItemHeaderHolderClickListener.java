/*
 * Turns a MarketListAdapter.ItemHeaderHolder into a View.OnClickListener whose clicks pass the
 * clicked view straight to the holder's _lambda$onBind$0.
 */
package com.pelleren.ui.market_list.adapter;

import android.view.View;

final class ItemHeaderHolderClickListener implements View.OnClickListener {
    private final MarketListAdapter.ItemHeaderHolder holder;

    private ItemHeaderHolderClickListener(MarketListAdapter.ItemHeaderHolder holder) {
        this.holder = holder;
    }

    private static View.OnClickListener newInstance(MarketListAdapter.ItemHeaderHolder holder) {
        return new ItemHeaderHolderClickListener(holder);
    }

    /**
     * The constructor and newInstance are private, so this is the only way other classes can get
     * an instance.
     */
    public static View.OnClickListener create(MarketListAdapter.ItemHeaderHolder holder) {
        return newInstance(holder);
    }

    @Override
    public void onClick(View view) {
        holder._lambda$onBind$0(view);
    }
}
