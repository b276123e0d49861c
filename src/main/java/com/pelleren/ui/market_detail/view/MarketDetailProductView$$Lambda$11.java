/*
 * Lets a MarketDetailProductView serve as a DialogShowCodeApp.ErrorCallback: the dialog calls
 * callback(), which invokes the view's _lambda$failureRedeem$10 method with no arguments.
 */
package com.pelleren.ui.market_detail.view;

import com.pelleren.ui.dialog.DialogShowCodeApp;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class MarketDetailProductView$$Lambda$11 implements DialogShowCodeApp.ErrorCallback {
    /**
     * Holds a strong reference to the view, so the view stays reachable as long as the callback
     * object is held.
     */
    private final MarketDetailProductView arg$1;

    private MarketDetailProductView$$Lambda$11(MarketDetailProductView marketDetailProductView) {
        this.arg$1 = marketDetailProductView;
    }

    private static DialogShowCodeApp.ErrorCallback get$Lambda(MarketDetailProductView marketDetailProductView) {
        return new MarketDetailProductView$$Lambda$11(marketDetailProductView);
    }

    public static DialogShowCodeApp.ErrorCallback lambdaFactory$(MarketDetailProductView marketDetailProductView) {
        return new MarketDetailProductView$$Lambda$11(marketDetailProductView);
    }

    @Override
    @LambdaForm$Hidden
    public void callback() {
        // No value is passed or returned; any exception from the view's method propagates to the
        // caller of callback.
        this.arg$1._lambda$failureRedeem$10();
    }
}
