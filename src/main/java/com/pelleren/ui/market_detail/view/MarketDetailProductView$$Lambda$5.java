/*
 * Provides a stateless MaterialSpinner.OnItemSelectedListener that forwards each selection to the
 * static MarketDetailProductView._lambda$setupWidgetSpinner$4, needing no view instance.
 */
package com.pelleren.ui.market_detail.view;

import com.pelleren.libs.widget.spinner.MaterialSpinner;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class MarketDetailProductView$$Lambda$5 implements MaterialSpinner.OnItemSelectedListener {
    /**
     * Created once when the class loads; since it holds no fields, one shared instance serves
     * every caller.
     */
    private static final MarketDetailProductView$$Lambda$5 instance = new MarketDetailProductView$$Lambda$5();

    private MarketDetailProductView$$Lambda$5() {
    }

    /**
     * Returns the same object on every call, so listeners obtained here are identical by
     * reference.
     */
    public static MaterialSpinner.OnItemSelectedListener lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object item) {
        MarketDetailProductView._lambda$setupWidgetSpinner$4(materialSpinner, position, id, item);
    }
}
