/*
 * Another View.OnClickListener for a MarketDetailProductView, this one sending each click, with
 * its clicked View, to _lambda$setupWidgetSpinner$6 rather than the $5 target used by
 * MarketDetailProductView$$Lambda$6.
 */
package com.pelleren.ui.market_detail.view;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class MarketDetailProductView$$Lambda$7 implements View.OnClickListener {
    private final MarketDetailProductView arg$1;

    private MarketDetailProductView$$Lambda$7(MarketDetailProductView marketDetailProductView) {
        this.arg$1 = marketDetailProductView;
    }

    private static View.OnClickListener get$Lambda(MarketDetailProductView marketDetailProductView) {
        return new MarketDetailProductView$$Lambda$7(marketDetailProductView);
    }

    /**
     * Each call yields a new listener bound to the given view, so distinct calls give distinct
     * objects.
     */
    public static View.OnClickListener lambdaFactory$(MarketDetailProductView marketDetailProductView) {
        return new MarketDetailProductView$$Lambda$7(marketDetailProductView);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        this.arg$1._lambda$setupWidgetSpinner$6(view);
    }
}
