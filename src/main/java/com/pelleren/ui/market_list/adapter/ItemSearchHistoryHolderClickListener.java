/*
 * Gives a MarketListAdapter.ItemSearchHistoryHolder a View.OnClickListener bound to one position
 * and one MarketPlaceListModel. Clicks call the holder's _lambda$onBind$0 with the stored
 * position, the stored market and the clicked view. ItemSearchHistoryHolderSecondClickListener
 * does the same for _lambda$onBind$1.
 */
package com.pelleren.ui.market_list.adapter;

import android.view.View;

import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;

final class ItemSearchHistoryHolderClickListener implements View.OnClickListener {
    private final MarketListAdapter.ItemSearchHistoryHolder holder;
    /**
     * Set once in the constructor and passed unchanged on each click.
     */
    private final int position;
    private final MarketPlaceListModel market;

    private ItemSearchHistoryHolderClickListener(MarketListAdapter.ItemSearchHistoryHolder holder, int position, MarketPlaceListModel market) {
        this.holder = holder;
        this.position = position;
        this.market = market;
    }

    private static View.OnClickListener newInstance(MarketListAdapter.ItemSearchHistoryHolder holder, int position, MarketPlaceListModel market) {
        return new ItemSearchHistoryHolderClickListener(holder, position, market);
    }

    public static View.OnClickListener create(MarketListAdapter.ItemSearchHistoryHolder holder, int position, MarketPlaceListModel market) {
        return newInstance(holder, position, market);
    }

    @Override
    public void onClick(View view) {
        holder._lambda$onBind$0(position, market, view);
    }
}
