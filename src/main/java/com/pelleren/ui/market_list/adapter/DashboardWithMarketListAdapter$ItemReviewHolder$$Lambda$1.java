/*
 * Click listener for a review row that captures the review holder, a position and a market model
 * when it is created. On every click it passes position, model and view to the holder's
 * _lambda$onBind$0. The stored values never change, so a rebound row needs a new listener to
 * report its new position.
 */
package com.pelleren.ui.market_list.adapter;

import android.view.View;

import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class DashboardWithMarketListAdapter$ItemReviewHolder$$Lambda$1 implements View.OnClickListener {
    private final DashboardWithMarketListAdapter.ItemReviewHolder arg$1;
    private final int arg$2;
    private final MarketPlaceListModel arg$3;

    private DashboardWithMarketListAdapter$ItemReviewHolder$$Lambda$1(DashboardWithMarketListAdapter.ItemReviewHolder itemReviewHolder, int i, MarketPlaceListModel marketPlaceListModel) {
        this.arg$1 = itemReviewHolder;
        this.arg$2 = i;
        this.arg$3 = marketPlaceListModel;
    }

    private static View.OnClickListener get$Lambda(DashboardWithMarketListAdapter.ItemReviewHolder itemReviewHolder, int i, MarketPlaceListModel marketPlaceListModel) {
        return new DashboardWithMarketListAdapter$ItemReviewHolder$$Lambda$1(itemReviewHolder, i, marketPlaceListModel);
    }

    public static View.OnClickListener lambdaFactory$(DashboardWithMarketListAdapter.ItemReviewHolder itemReviewHolder, int i, MarketPlaceListModel marketPlaceListModel) {
        return new DashboardWithMarketListAdapter$ItemReviewHolder$$Lambda$1(itemReviewHolder, i, marketPlaceListModel);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        // This uses the same call order as the news and market listeners: position, model, then
        // view, which is the only value taken from the click itself.
        this.arg$1._lambda$onBind$0(this.arg$2, this.arg$3, view);
    }
}
