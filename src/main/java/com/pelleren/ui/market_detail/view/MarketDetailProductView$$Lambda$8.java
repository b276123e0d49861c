/*
 * Routes touch events from an Android View to a MarketDetailProductView through
 * View.OnTouchListener, delegating each event to the view's _lambda$setWebView$7 method.
 */
package com.pelleren.ui.market_detail.view;

import android.view.MotionEvent;
import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class MarketDetailProductView$$Lambda$8 implements View.OnTouchListener {
    private final MarketDetailProductView arg$1;

    private MarketDetailProductView$$Lambda$8(MarketDetailProductView marketDetailProductView) {
        this.arg$1 = marketDetailProductView;
    }

    private static View.OnTouchListener get$Lambda(MarketDetailProductView marketDetailProductView) {
        return new MarketDetailProductView$$Lambda$8(marketDetailProductView);
    }

    public static View.OnTouchListener lambdaFactory$(MarketDetailProductView marketDetailProductView) {
        return new MarketDetailProductView$$Lambda$8(marketDetailProductView);
    }

    @Override
    @LambdaForm$Hidden
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The boolean comes straight from the view's method; under the OnTouchListener contract,
        // true marks the event as consumed so the touched View's own handling of it is skipped,
        // while false lets that handling run.
        return this.arg$1._lambda$setWebView$7(view, motionEvent);
    }
}
