/*
 * Builds a View.OnClickListener for a MarketListAdapter.ItemReviewHolder that remembers a position
 * and a MarketPlaceListModel. A click calls the holder's _lambda$onBind$0 with the stored
 * position, the stored market and the clicked view.
 */
package com.pelleren.ui.market_list.adapter;

import android.view.View;

import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;

final class ItemReviewHolderClickListener implements View.OnClickListener {
    private final MarketListAdapter.ItemReviewHolder holder;
    /**
     * Fixed at creation, so a listener made for row 2 reports 2 on every click.
     */
    private final int position;
    private final MarketPlaceListModel market;

    private ItemReviewHolderClickListener(MarketListAdapter.ItemReviewHolder holder, int position, MarketPlaceListModel market) {
        this.holder = holder;
        this.position = position;
        this.market = market;
    }

    private static View.OnClickListener newInstance(MarketListAdapter.ItemReviewHolder holder, int position, MarketPlaceListModel market) {
        return new ItemReviewHolderClickListener(holder, position, market);
    }

    public static View.OnClickListener create(MarketListAdapter.ItemReviewHolder holder, int position, MarketPlaceListModel market) {
        return newInstance(holder, position, market);
    }

    @Override
    public void onClick(View view) {
        holder._lambda$onBind$0(position, market, view);
    }
}
