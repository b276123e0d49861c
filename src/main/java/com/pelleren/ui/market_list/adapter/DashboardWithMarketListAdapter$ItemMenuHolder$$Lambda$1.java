/*
 * Forwards tab selections from an OnTabItemListener to the menu holder it was built with, calling
 * _lambda$onBind$0 with the tab's view and index. Each factory call produces a new listener bound
 * to the given holder.
 */
package com.pelleren.ui.market_list.adapter;

import android.view.View;

import com.pelleren.libs.v2.listener.OnTabItemListener;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class DashboardWithMarketListAdapter$ItemMenuHolder$$Lambda$1 implements OnTabItemListener {
    private final DashboardWithMarketListAdapter.ItemMenuHolder arg$1;

    private DashboardWithMarketListAdapter$ItemMenuHolder$$Lambda$1(DashboardWithMarketListAdapter.ItemMenuHolder itemMenuHolder) {
        this.arg$1 = itemMenuHolder;
    }

    private static OnTabItemListener get$Lambda(DashboardWithMarketListAdapter.ItemMenuHolder itemMenuHolder) {
        return new DashboardWithMarketListAdapter$ItemMenuHolder$$Lambda$1(itemMenuHolder);
    }

    public static OnTabItemListener lambdaFactory$(DashboardWithMarketListAdapter.ItemMenuHolder itemMenuHolder) {
        return new DashboardWithMarketListAdapter$ItemMenuHolder$$Lambda$1(itemMenuHolder);
    }

    @Override
    @LambdaForm$Hidden
    public void onTabItemListener(View view, int i) {
        // The index is handed on as received, with no range check here, so the holder must cope
        // with any value.
        this.arg$1._lambda$onBind$0(view, i);
    }
}
