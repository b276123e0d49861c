/*
 * Click listener for one market row. It stores the row holder together with a position and market
 * model fixed when it was built, then replays them on each click to the holder's _lambda$onBind$0.
 * Because these values are captured, a listener reports the position and model of the bind that
 * created it.
 */
package com.pelleren.ui.market_list.adapter;

import android.view.View;

import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class DashboardWithMarketListAdapter$ItemHolder$$Lambda$1 implements View.OnClickListener {
    private final DashboardWithMarketListAdapter.ItemHolder arg$1;
    private final int arg$2;
    private final MarketPlaceListModel arg$3;

    private DashboardWithMarketListAdapter$ItemHolder$$Lambda$1(DashboardWithMarketListAdapter.ItemHolder itemHolder, int i, MarketPlaceListModel marketPlaceListModel) {
        this.arg$1 = itemHolder;
        this.arg$2 = i;
        this.arg$3 = marketPlaceListModel;
    }

    private static View.OnClickListener get$Lambda(DashboardWithMarketListAdapter.ItemHolder itemHolder, int i, MarketPlaceListModel marketPlaceListModel) {
        return new DashboardWithMarketListAdapter$ItemHolder$$Lambda$1(itemHolder, i, marketPlaceListModel);
    }

    public static View.OnClickListener lambdaFactory$(DashboardWithMarketListAdapter.ItemHolder itemHolder, int i, MarketPlaceListModel marketPlaceListModel) {
        return new DashboardWithMarketListAdapter$ItemHolder$$Lambda$1(itemHolder, i, marketPlaceListModel);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        // The argument order differs from the constructor: position and model come first, and the
        // clicked view comes last.
        this.arg$1._lambda$onBind$0(this.arg$2, this.arg$3, view);
    }
}
