/*
 * Click listener that holds one header holder and passes every click on to that holder's
 * _lambda$onBind$0 with the clicked view. Both static factories build a new listener around the
 * given holder, so each call returns a separate instance.
 */
package com.pelleren.ui.market_list.adapter;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class DashboardWithMarketListAdapter$ItemHeaderHolder$$Lambda$1 implements View.OnClickListener {
    private final DashboardWithMarketListAdapter.ItemHeaderHolder arg$1;

    private DashboardWithMarketListAdapter$ItemHeaderHolder$$Lambda$1(DashboardWithMarketListAdapter.ItemHeaderHolder itemHeaderHolder) {
        this.arg$1 = itemHeaderHolder;
    }

    private static View.OnClickListener get$Lambda(DashboardWithMarketListAdapter.ItemHeaderHolder itemHeaderHolder) {
        return new DashboardWithMarketListAdapter$ItemHeaderHolder$$Lambda$1(itemHeaderHolder);
    }

    public static View.OnClickListener lambdaFactory$(DashboardWithMarketListAdapter.ItemHeaderHolder itemHeaderHolder) {
        return new DashboardWithMarketListAdapter$ItemHeaderHolder$$Lambda$1(itemHeaderHolder);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        // The view is passed through unchanged, and the holder decides what the click does.
        this.arg$1._lambda$onBind$0(view);
    }
}
