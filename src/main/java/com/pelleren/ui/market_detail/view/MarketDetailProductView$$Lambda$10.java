/*
 * Wraps one MarketDetailProductView as a DeleyUtils.CallbackThread whose onHandler runs the view's
 * _lambda$successRedeem$9 method, letting the delay utility call back into that view.
 */
package com.pelleren.ui.market_detail.view;

import com.pelleren.libs.utils.DeleyUtils;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class MarketDetailProductView$$Lambda$10 implements DeleyUtils.CallbackThread {
    private final MarketDetailProductView arg$1;

    private MarketDetailProductView$$Lambda$10(MarketDetailProductView marketDetailProductView) {
        this.arg$1 = marketDetailProductView;
    }

    private static DeleyUtils.CallbackThread get$Lambda(MarketDetailProductView marketDetailProductView) {
        return new MarketDetailProductView$$Lambda$10(marketDetailProductView);
    }

    /**
     * Each call builds a fresh adapter, so two adapters for the same view are distinct objects
     * even though they forward to the same method.
     */
    public static DeleyUtils.CallbackThread lambdaFactory$(MarketDetailProductView marketDetailProductView) {
        return new MarketDetailProductView$$Lambda$10(marketDetailProductView);
    }

    @Override
    @LambdaForm$Hidden
    public void onHandler() {
        // Runs on whatever thread invokes onHandler; the adapter itself does no thread switching.
        this.arg$1._lambda$successRedeem$9();
    }
}
