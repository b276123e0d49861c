/*
 * Adapts a MarketDetailProductView to MaterialSpinner.OnItemSelectedListener, routing each item
 * selection to the view's _lambda$setupWidgetSpinner$3 method with the spinner, position, id and
 * item unchanged.
 */
package com.pelleren.ui.market_detail.view;

import com.pelleren.libs.widget.spinner.MaterialSpinner;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class MarketDetailProductView$$Lambda$4 implements MaterialSpinner.OnItemSelectedListener {
    /**
     * The view that receives selections; it is set once, so one listener instance serves only one
     * view.
     */
    private final MarketDetailProductView arg$1;

    private MarketDetailProductView$$Lambda$4(MarketDetailProductView marketDetailProductView) {
        this.arg$1 = marketDetailProductView;
    }

    private static MaterialSpinner.OnItemSelectedListener get$Lambda(MarketDetailProductView marketDetailProductView) {
        return new MarketDetailProductView$$Lambda$4(marketDetailProductView);
    }

    public static MaterialSpinner.OnItemSelectedListener lambdaFactory$(MarketDetailProductView marketDetailProductView) {
        return new MarketDetailProductView$$Lambda$4(marketDetailProductView);
    }

    @Override
    @LambdaForm$Hidden
    public void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object item) {
        // Arguments keep their order, so the view's method sees position before id exactly as the
        // spinner reported them, with the item arriving as Object.
        this.arg$1._lambda$setupWidgetSpinner$3(materialSpinner, position, id, item);
    }
}
