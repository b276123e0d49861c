/*
 * Runnable that WebViewFragment$4.hideProgress posts through runOnUiThread; run calls
 * _lambda$hideProgress$2, which hides the fragment's progress indicator, so the view change
 * happens on the UI thread.
 */
package com.pelleren.ui.web_view.fragment;

import java.lang.invoke.LambdaForm$Hidden;

final class WebViewFragment$4$$Lambda$3 implements Runnable {
    private final WebViewFragment$4 arg$1;

    private WebViewFragment$4$$Lambda$3(WebViewFragment$4 callback) {
        this.arg$1 = callback;
    }

    private static Runnable get$Lambda(WebViewFragment$4 callback) {
        return new WebViewFragment$4$$Lambda$3(callback);
    }

    public static Runnable lambdaFactory$(WebViewFragment$4 callback) {
        return new WebViewFragment$4$$Lambda$3(callback);
    }

    @Override
    @LambdaForm$Hidden
    public void run() {
        this.arg$1._lambda$hideProgress$2();
    }
}
