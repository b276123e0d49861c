/*
 * Turns a WebViewFragment and a Dialog into an Ion FutureCallback; when the request completes,
 * onCompleted forwards the dialog, the exception and the result to _lambda$null$2.
 */
package com.pelleren.ui.web_view.fragment;

import android.app.Dialog;

import com.google.gson.JsonArray;
import com.koushikdutta.async.future.FutureCallback;

import java.lang.invoke.LambdaForm$Hidden;

final class WebViewFragment$$Lambda$5 implements FutureCallback {
    private final WebViewFragment arg$1;
    private final Dialog arg$2;

    private WebViewFragment$$Lambda$5(WebViewFragment webViewFragment, Dialog dialog) {
        this.arg$1 = webViewFragment;
        this.arg$2 = dialog;
    }

    private static FutureCallback get$Lambda(WebViewFragment webViewFragment, Dialog dialog) {
        return new WebViewFragment$$Lambda$5(webViewFragment, dialog);
    }

    public static FutureCallback lambdaFactory$(WebViewFragment webViewFragment, Dialog dialog) {
        return new WebViewFragment$$Lambda$5(webViewFragment, dialog);
    }

    @Override
    @LambdaForm$Hidden
    public void onCompleted(Exception exc, Object result) {
        // The result is cast to JsonArray before forwarding, so a result of another type throws
        // ClassCastException here before the fragment sees it, while a null result passes through
        // the cast.
        this.arg$1._lambda$null$2(this.arg$2, exc, (JsonArray) result);
    }
}
