/*
 * Adapts a MarketDetailProductView to VideoEnabledWebChromeClient.ToggledFullscreenCallback,
 * forwarding each fullscreen toggle to the view's _lambda$setWebView$8 method.
 */
package com.pelleren.ui.market_detail.view;

import com.pelleren.control.webview.VideoEnabledWebChromeClient;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class MarketDetailProductView$$Lambda$9 implements VideoEnabledWebChromeClient.ToggledFullscreenCallback {
    /**
     * The view notified of each toggle; it is fixed at construction.
     */
    private final MarketDetailProductView arg$1;

    private MarketDetailProductView$$Lambda$9(MarketDetailProductView marketDetailProductView) {
        this.arg$1 = marketDetailProductView;
    }

    private static VideoEnabledWebChromeClient.ToggledFullscreenCallback get$Lambda(MarketDetailProductView marketDetailProductView) {
        return new MarketDetailProductView$$Lambda$9(marketDetailProductView);
    }

    public static VideoEnabledWebChromeClient.ToggledFullscreenCallback lambdaFactory$(MarketDetailProductView marketDetailProductView) {
        return new MarketDetailProductView$$Lambda$9(marketDetailProductView);
    }

    @Override
    @LambdaForm$Hidden
    public void toggledFullscreen(boolean fullscreen) {
        // The flag is passed through unchanged, so the view's method receives exactly the state
        // the chrome client reported to toggledFullscreen.
        this.arg$1._lambda$setWebView$8(fullscreen);
    }
}
