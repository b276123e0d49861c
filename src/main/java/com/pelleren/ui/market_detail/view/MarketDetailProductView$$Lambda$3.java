/*
 * Exposes a MarketDetailProductView as a plain Runnable whose run method invokes the view's
 * _lambda$setViewPagerBase$2, so it can be posted or executed anywhere a Runnable is accepted.
 */
package com.pelleren.ui.market_detail.view;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class MarketDetailProductView$$Lambda$3 implements Runnable {
    /**
     * The captured view; every run of this Runnable acts on this same instance.
     */
    private final MarketDetailProductView arg$1;

    private MarketDetailProductView$$Lambda$3(MarketDetailProductView marketDetailProductView) {
        this.arg$1 = marketDetailProductView;
    }

    private static Runnable get$Lambda(MarketDetailProductView marketDetailProductView) {
        return new MarketDetailProductView$$Lambda$3(marketDetailProductView);
    }

    public static Runnable lambdaFactory$(MarketDetailProductView marketDetailProductView) {
        return new MarketDetailProductView$$Lambda$3(marketDetailProductView);
    }

    @Override
    @LambdaForm$Hidden
    public void run() {
        this.arg$1._lambda$setViewPagerBase$2();
    }
}
