/*
 * Provides a View.OnClickListener for a MarketListAdapter.ItemProductSingleHolder that keeps the
 * position and MarketPlaceListModel passed to create. When clicked, it calls the holder's
 * _lambda$onBind$0 with the stored position, the stored market and the clicked view.
 */
package com.pelleren.ui.market_list.adapter;

import android.view.View;

import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;

final class ItemProductSingleHolderClickListener implements View.OnClickListener {
    private final MarketListAdapter.ItemProductSingleHolder holder;
    private final int position;
    /**
     * This is the model as it was at creation time, held by reference; a click passes this object,
     * not a fresh lookup.
     */
    private final MarketPlaceListModel market;

    private ItemProductSingleHolderClickListener(MarketListAdapter.ItemProductSingleHolder holder, int position, MarketPlaceListModel market) {
        this.holder = holder;
        this.position = position;
        this.market = market;
    }

    private static View.OnClickListener newInstance(MarketListAdapter.ItemProductSingleHolder holder, int position, MarketPlaceListModel market) {
        return new ItemProductSingleHolderClickListener(holder, position, market);
    }

    public static View.OnClickListener create(MarketListAdapter.ItemProductSingleHolder holder, int position, MarketPlaceListModel market) {
        return newInstance(holder, position, market);
    }

    @Override
    public void onClick(View view) {
        holder._lambda$onBind$0(position, market, view);
    }
}
