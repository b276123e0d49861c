/*
 * Turns a MarketDetailProductView into an RxJava Action1, so each value an observable emits to
 * call is handed to the view's _lambda$setupWidget$1 method.
 */
package com.pelleren.ui.market_detail.view;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

final /* synthetic */ class MarketDetailProductView$$Lambda$2 implements Action1 {
    private final MarketDetailProductView arg$1;

    private MarketDetailProductView$$Lambda$2(MarketDetailProductView marketDetailProductView) {
        this.arg$1 = marketDetailProductView;
    }

    private static Action1 get$Lambda(MarketDetailProductView marketDetailProductView) {
        return new MarketDetailProductView$$Lambda$2(marketDetailProductView);
    }

    public static Action1 lambdaFactory$(MarketDetailProductView marketDetailProductView) {
        return new MarketDetailProductView$$Lambda$2(marketDetailProductView);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object value) {
        // The emitted value goes through untyped as Object, since the raw Action1 carries no
        // element type; any casting is left to the view's method.
        this.arg$1._lambda$setupWidget$1(value);
    }
}
