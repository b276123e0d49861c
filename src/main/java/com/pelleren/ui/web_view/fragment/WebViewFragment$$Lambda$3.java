/*
 * Wraps a WebViewFragment and a list into a Runnable that hands the list to
 * _lambda$updateCaptureImage$4 when run. Only the list reference is held, so any changes the
 * caller makes to that list before run executes are what the fragment receives.
 */
package com.pelleren.ui.web_view.fragment;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.ArrayList;

final class WebViewFragment$$Lambda$3 implements Runnable {
    private final WebViewFragment arg$1;
    private final ArrayList arg$2;

    private WebViewFragment$$Lambda$3(WebViewFragment webViewFragment, ArrayList arrayList) {
        this.arg$1 = webViewFragment;
        this.arg$2 = arrayList;
    }

    private static Runnable get$Lambda(WebViewFragment webViewFragment, ArrayList arrayList) {
        return new WebViewFragment$$Lambda$3(webViewFragment, arrayList);
    }

    public static Runnable lambdaFactory$(WebViewFragment webViewFragment, ArrayList arrayList) {
        return new WebViewFragment$$Lambda$3(webViewFragment, arrayList);
    }

    @Override
    @LambdaForm$Hidden
    public void run() {
        this.arg$1._lambda$updateCaptureImage$4(this.arg$2);
    }
}
