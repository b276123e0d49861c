/*
 * Adapts a MarketDetailProductView to the DeleyUtils.CallbackThread interface, so whoever holds
 * the callback can trigger that view's _lambda$onBind$0 method through onHandler.
 */
package com.pelleren.ui.market_detail.view;

import com.pelleren.libs.utils.DeleyUtils;

final /* synthetic */ class MarketDetailProductView$$Lambda$1 implements DeleyUtils.CallbackThread {
    /**
     * The view that every call forwards to; it is fixed at construction, so each adapter stays
     * tied to one view.
     */
    private final MarketDetailProductView arg$1;

    private MarketDetailProductView$$Lambda$1(MarketDetailProductView marketDetailProductView) {
        this.arg$1 = marketDetailProductView;
    }

    private static DeleyUtils.CallbackThread get$Lambda(MarketDetailProductView marketDetailProductView) {
        return new MarketDetailProductView$$Lambda$1(marketDetailProductView);
    }

    public static DeleyUtils.CallbackThread lambdaFactory$(MarketDetailProductView marketDetailProductView) {
        return new MarketDetailProductView$$Lambda$1(marketDetailProductView);
    }

    @Override
    public void onHandler() {
        this.arg$1._lambda$onBind$0();
    }
}
