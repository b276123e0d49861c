/*
 * Binds a MarketDetailProductView to the DeleyUtils.CallbackThread interface so that invoking
 * onHandler runs the view's _lambda$onClickSocial$12 method.
 */
package com.pelleren.ui.market_detail.view;

import com.pelleren.libs.utils.DeleyUtils;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class MarketDetailProductView$$Lambda$13 implements DeleyUtils.CallbackThread {
    /**
     * Final and set once in the private constructor, so the target view cannot change after the
     * factory creates the adapter.
     */
    private final MarketDetailProductView arg$1;

    private MarketDetailProductView$$Lambda$13(MarketDetailProductView marketDetailProductView) {
        this.arg$1 = marketDetailProductView;
    }

    private static DeleyUtils.CallbackThread get$Lambda(MarketDetailProductView marketDetailProductView) {
        return new MarketDetailProductView$$Lambda$13(marketDetailProductView);
    }

    public static DeleyUtils.CallbackThread lambdaFactory$(MarketDetailProductView marketDetailProductView) {
        return new MarketDetailProductView$$Lambda$13(marketDetailProductView);
    }

    @Override
    @LambdaForm$Hidden
    public void onHandler() {
        // Takes no input and returns nothing; the call is forwarded as is.
        this.arg$1._lambda$onClickSocial$12();
    }
}
