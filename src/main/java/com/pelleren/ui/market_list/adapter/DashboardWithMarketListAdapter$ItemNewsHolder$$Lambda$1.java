/*
 * Click listener for a news row. It keeps the news holder, a position and a market model fixed
 * when it was built, and on each click calls the holder's _lambda$onBind$0 with them and the
 * clicked view. Since position and model are stored fields, a listener keeps the values of its own
 * bind even after later binds.
 */
package com.pelleren.ui.market_list.adapter;

import android.view.View;

import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class DashboardWithMarketListAdapter$ItemNewsHolder$$Lambda$1 implements View.OnClickListener {
    private final DashboardWithMarketListAdapter.ItemNewsHolder arg$1;
    private final int arg$2;
    private final MarketPlaceListModel arg$3;

    private DashboardWithMarketListAdapter$ItemNewsHolder$$Lambda$1(DashboardWithMarketListAdapter.ItemNewsHolder itemNewsHolder, int i, MarketPlaceListModel marketPlaceListModel) {
        this.arg$1 = itemNewsHolder;
        this.arg$2 = i;
        this.arg$3 = marketPlaceListModel;
    }

    private static View.OnClickListener get$Lambda(DashboardWithMarketListAdapter.ItemNewsHolder itemNewsHolder, int i, MarketPlaceListModel marketPlaceListModel) {
        return new DashboardWithMarketListAdapter$ItemNewsHolder$$Lambda$1(itemNewsHolder, i, marketPlaceListModel);
    }

    public static View.OnClickListener lambdaFactory$(DashboardWithMarketListAdapter.ItemNewsHolder itemNewsHolder, int i, MarketPlaceListModel marketPlaceListModel) {
        return new DashboardWithMarketListAdapter$ItemNewsHolder$$Lambda$1(itemNewsHolder, i, marketPlaceListModel);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        // Position and model are forwarded exactly as they were given to the factory, including a
        // null model.
        this.arg$1._lambda$onBind$0(this.arg$2, this.arg$3, view);
    }
}
