/*
 * Adapts the header holder to OnClickItemCallback. Each item click, with its view, position and
 * item object, goes straight to the holder's _lambda$setData$1. Each static factory wraps the
 * supplied holder in a new callback instance.
 */
package com.pelleren.ui.market_list.adapter;

import android.view.View;

import com.pelleren.libs.listener.OnClickItemCallback;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class DashboardWithMarketListAdapter$ItemHeaderHolder$$Lambda$2 implements OnClickItemCallback {
    private final DashboardWithMarketListAdapter.ItemHeaderHolder arg$1;

    private DashboardWithMarketListAdapter$ItemHeaderHolder$$Lambda$2(DashboardWithMarketListAdapter.ItemHeaderHolder itemHeaderHolder) {
        this.arg$1 = itemHeaderHolder;
    }

    private static OnClickItemCallback get$Lambda(DashboardWithMarketListAdapter.ItemHeaderHolder itemHeaderHolder) {
        return new DashboardWithMarketListAdapter$ItemHeaderHolder$$Lambda$2(itemHeaderHolder);
    }

    public static OnClickItemCallback lambdaFactory$(DashboardWithMarketListAdapter.ItemHeaderHolder itemHeaderHolder) {
        return new DashboardWithMarketListAdapter$ItemHeaderHolder$$Lambda$2(itemHeaderHolder);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view, int i, Object obj) {
        // The arguments keep their order, and the item arrives as a plain Object, so any cast is
        // left to the holder.
        this.arg$1._lambda$setData$1(view, i, obj);
    }
}
