/*
 * Creates a View.OnClickListener for a MarketListAdapter.ItemNewsHolder, fixing the position and
 * MarketPlaceListModel when create is called. On a click, the holder's _lambda$onBind$0 receives
 * those two stored values followed by the clicked view.
 */
package com.pelleren.ui.market_list.adapter;

import android.view.View;

import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;

final class ItemNewsHolderClickListener implements View.OnClickListener {
    private final MarketListAdapter.ItemNewsHolder holder;
    /**
     * Captured once; if the same holder is bound again, it needs a new listener built from the new
     * position and market.
     */
    private final int position;
    private final MarketPlaceListModel market;

    private ItemNewsHolderClickListener(MarketListAdapter.ItemNewsHolder holder, int position, MarketPlaceListModel market) {
        this.holder = holder;
        this.position = position;
        this.market = market;
    }

    private static View.OnClickListener newInstance(MarketListAdapter.ItemNewsHolder holder, int position, MarketPlaceListModel market) {
        return new ItemNewsHolderClickListener(holder, position, market);
    }

    public static View.OnClickListener create(MarketListAdapter.ItemNewsHolder holder, int position, MarketPlaceListModel market) {
        return newInstance(holder, position, market);
    }

    @Override
    public void onClick(View view) {
        holder._lambda$onBind$0(position, market, view);
    }
}
