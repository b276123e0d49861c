/*
 * Creates a View.OnClickListener that ties a MarketListAdapter.ItemProductHolder to one position
 * and one MarketPlaceListModel. Every click forwards the stored position, the stored market and
 * the clicked view to the holder's _lambda$onBind$0.
 */
package com.pelleren.ui.market_list.adapter;

import android.view.View;

import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;

final class ItemProductHolderClickListener implements View.OnClickListener {
    private final MarketListAdapter.ItemProductHolder holder;
    /**
     * Stays as given at creation; a click never rereads the position from the holder.
     */
    private final int position;
    private final MarketPlaceListModel market;

    private ItemProductHolderClickListener(MarketListAdapter.ItemProductHolder holder, int position, MarketPlaceListModel market) {
        this.holder = holder;
        this.position = position;
        this.market = market;
    }

    private static View.OnClickListener newInstance(MarketListAdapter.ItemProductHolder holder, int position, MarketPlaceListModel market) {
        return new ItemProductHolderClickListener(holder, position, market);
    }

    public static View.OnClickListener create(MarketListAdapter.ItemProductHolder holder, int position, MarketPlaceListModel market) {
        return newInstance(holder, position, market);
    }

    @Override
    public void onClick(View view) {
        holder._lambda$onBind$0(position, market, view);
    }
}
