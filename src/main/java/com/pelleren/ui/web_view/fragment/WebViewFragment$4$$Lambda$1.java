/*
 * Supplies SchemeUtilsV2 with its CallbackSchemeUtils by wrapping the WebViewFragment$4 listener;
 * when SchemeUtilsV2 calls hideProgress, it runs _lambda$Callback$0, which switches the fragment's
 * flow layout to its content view.
 */
package com.pelleren.ui.web_view.fragment;

import com.pelleren.libs.utils.scheme.SchemeUtilsV2;

import java.lang.invoke.LambdaForm$Hidden;

final class WebViewFragment$4$$Lambda$1 implements SchemeUtilsV2.CallbackSchemeUtils {
    private final WebViewFragment$4 arg$1;

    private WebViewFragment$4$$Lambda$1(WebViewFragment$4 callback) {
        this.arg$1 = callback;
    }

    private static SchemeUtilsV2.CallbackSchemeUtils get$Lambda(WebViewFragment$4 callback) {
        return new WebViewFragment$4$$Lambda$1(callback);
    }

    public static SchemeUtilsV2.CallbackSchemeUtils lambdaFactory$(WebViewFragment$4 callback) {
        return new WebViewFragment$4$$Lambda$1(callback);
    }

    @Override
    @LambdaForm$Hidden
    public void hideProgress() {
        this.arg$1._lambda$Callback$0();
    }
}
