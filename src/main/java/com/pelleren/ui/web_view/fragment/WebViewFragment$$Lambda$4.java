/*
 * Forwards each Ion ProgressCallback report to the fragment's _lambda$null$1, passing the
 * downloaded and total counts through unchanged.
 */
package com.pelleren.ui.web_view.fragment;

import com.koushikdutta.ion.ProgressCallback;

import java.lang.invoke.LambdaForm$Hidden;

final class WebViewFragment$$Lambda$4 implements ProgressCallback {
    private final WebViewFragment arg$1;

    private WebViewFragment$$Lambda$4(WebViewFragment webViewFragment) {
        this.arg$1 = webViewFragment;
    }

    private static ProgressCallback get$Lambda(WebViewFragment webViewFragment) {
        return new WebViewFragment$$Lambda$4(webViewFragment);
    }

    public static ProgressCallback lambdaFactory$(WebViewFragment webViewFragment) {
        return new WebViewFragment$$Lambda$4(webViewFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onProgress(long downloaded, long total) {
        // Every onProgress call is forwarded at once, on the thread Ion reports from; nothing here
        // throttles or combines updates.
        this.arg$1._lambda$null$1(downloaded, total);
    }
}
