/*
 * Creates a View.OnClickListener for a MarketListAdapter.ItemWishListHolder that holds on to the
 * position and MarketPlaceListModel given to create. A click passes those stored values, then the
 * clicked view, to the holder's _lambda$onBind$0.
 */
package com.pelleren.ui.market_list.adapter;

import android.view.View;

import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;

final class ItemWishListHolderClickListener implements View.OnClickListener {
    private final MarketListAdapter.ItemWishListHolder holder;
    /**
     * Captured at creation; it is not updated if the list changes afterwards.
     */
    private final int position;
    private final MarketPlaceListModel market;

    private ItemWishListHolderClickListener(MarketListAdapter.ItemWishListHolder holder, int position, MarketPlaceListModel market) {
        this.holder = holder;
        this.position = position;
        this.market = market;
    }

    private static View.OnClickListener newInstance(MarketListAdapter.ItemWishListHolder holder, int position, MarketPlaceListModel market) {
        return new ItemWishListHolderClickListener(holder, position, market);
    }

    public static View.OnClickListener create(MarketListAdapter.ItemWishListHolder holder, int position, MarketPlaceListModel market) {
        return newInstance(holder, position, market);
    }

    @Override
    public void onClick(View view) {
        holder._lambda$onBind$0(position, market, view);
    }
}
