/*
 * Adapts a WebViewFragment to FlowLayoutUtils.CallbackRetry, so that a retry click is forwarded to
 * the fragment's _lambda$initMarketCampaign$0 method; lambdaFactory$ binds exactly one fragment to
 * each callback instance.
 */
package com.pelleren.ui.web_view.fragment;

import com.pelleren.utils.FlowLayoutUtils;

import java.lang.invoke.LambdaForm$Hidden;

final class WebViewFragment$$Lambda$1 implements FlowLayoutUtils.CallbackRetry {
    private final WebViewFragment arg$1;

    private WebViewFragment$$Lambda$1(WebViewFragment webViewFragment) {
        this.arg$1 = webViewFragment;
    }

    private static FlowLayoutUtils.CallbackRetry get$Lambda(WebViewFragment webViewFragment) {
        return new WebViewFragment$$Lambda$1(webViewFragment);
    }

    public static FlowLayoutUtils.CallbackRetry lambdaFactory$(WebViewFragment webViewFragment) {
        return new WebViewFragment$$Lambda$1(webViewFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void click() {
        this.arg$1._lambda$initMarketCampaign$0();
    }
}
