/*
 * Builds a View.OnClickListener for a MarketListAdapter.ItemHolder that stores the position and
 * MarketPlaceListModel given to create. On a click, those stored values and the clicked view go to
 * the holder's _lambda$onBind$0, in the order position, market, view.
 */
package com.pelleren.ui.market_list.adapter;

import android.view.View;

import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;

final class ItemHolderClickListener implements View.OnClickListener {
    private final MarketListAdapter.ItemHolder holder;
    /**
     * Fixed when create runs, so a click reports this captured value even if the row's place in
     * the list has changed since.
     */
    private final int position;
    private final MarketPlaceListModel market;

    private ItemHolderClickListener(MarketListAdapter.ItemHolder holder, int position, MarketPlaceListModel market) {
        this.holder = holder;
        this.position = position;
        this.market = market;
    }

    private static View.OnClickListener newInstance(MarketListAdapter.ItemHolder holder, int position, MarketPlaceListModel market) {
        return new ItemHolderClickListener(holder, position, market);
    }

    public static View.OnClickListener create(MarketListAdapter.ItemHolder holder, int position, MarketPlaceListModel market) {
        return newInstance(holder, position, market);
    }

    @Override
    public void onClick(View view) {
        holder._lambda$onBind$0(position, market, view);
    }
}
