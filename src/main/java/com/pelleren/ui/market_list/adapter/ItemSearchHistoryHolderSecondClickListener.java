/*
 * Second View.OnClickListener for a MarketListAdapter.ItemSearchHistoryHolder. It has the same
 * stored position and MarketPlaceListModel as ItemSearchHistoryHolderClickListener, but it routes
 * clicks to the holder's _lambda$onBind$1, so one holder can react differently to two views.
 */
package com.pelleren.ui.market_list.adapter;

import android.view.View;

import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;

final class ItemSearchHistoryHolderSecondClickListener implements View.OnClickListener {
    private final MarketListAdapter.ItemSearchHistoryHolder holder;
    private final int position;
    private final MarketPlaceListModel market;

    private ItemSearchHistoryHolderSecondClickListener(MarketListAdapter.ItemSearchHistoryHolder holder, int position, MarketPlaceListModel market) {
        this.holder = holder;
        this.position = position;
        this.market = market;
    }

    private static View.OnClickListener newInstance(MarketListAdapter.ItemSearchHistoryHolder holder, int position, MarketPlaceListModel market) {
        return new ItemSearchHistoryHolderSecondClickListener(holder, position, market);
    }

    public static View.OnClickListener create(MarketListAdapter.ItemSearchHistoryHolder holder, int position, MarketPlaceListModel market) {
        return newInstance(holder, position, market);
    }

    @Override
    public void onClick(View view) {
        // Calls _lambda$onBind$1 rather than _lambda$onBind$0; that choice is the only difference
        // from the first listener.
        holder._lambda$onBind$1(position, market, view);
    }
}
