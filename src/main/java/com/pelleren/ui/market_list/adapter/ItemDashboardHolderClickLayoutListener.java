/*
 * Adapts a MarketListAdapter.ItemDashboardHolder to DashboardAdapter.ClickViewLayoutListener.
 * create wraps the given holder, and each clickListLayout call passes its position unchanged to
 * the holder's _lambda$onBind$0. The listener keeps no state beyond the holder it was built with.
 */
package com.pelleren.ui.market_list.adapter;

import com.pelleren.ui.dashboard.adapter.DashboardAdapter;

final class ItemDashboardHolderClickLayoutListener implements DashboardAdapter.ClickViewLayoutListener {
    private final MarketListAdapter.ItemDashboardHolder holder;

    private ItemDashboardHolderClickLayoutListener(MarketListAdapter.ItemDashboardHolder holder) {
        this.holder = holder;
    }

    private static DashboardAdapter.ClickViewLayoutListener newInstance(MarketListAdapter.ItemDashboardHolder holder) {
        return new ItemDashboardHolderClickLayoutListener(holder);
    }

    public static DashboardAdapter.ClickViewLayoutListener create(MarketListAdapter.ItemDashboardHolder holder) {
        return newInstance(holder);
    }

    @Override
    public void clickListLayout(int position) {
        holder._lambda$onBind$0(position);
    }
}
