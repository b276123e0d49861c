/*
 * Packages a WebViewFragment with two strings, a file and a dialog into a Runnable whose run
 * passes the four captured values, in constructor order, to _lambda$uploadImageSurvey$3 on that
 * fragment. The references are fixed when lambdaFactory$ is called, so reassigning the caller's
 * variables afterwards does not change what run passes.
 */
package com.pelleren.ui.web_view.fragment;

import android.app.Dialog;

import java.io.File;
import java.lang.invoke.LambdaForm$Hidden;

final class WebViewFragment$$Lambda$2 implements Runnable {
    private final WebViewFragment arg$1;
    private final String arg$2;
    private final String arg$3;
    private final File arg$4;
    private final Dialog arg$5;

    private WebViewFragment$$Lambda$2(WebViewFragment webViewFragment, String firstValue, String secondValue, File file, Dialog dialog) {
        this.arg$1 = webViewFragment;
        this.arg$2 = firstValue;
        this.arg$3 = secondValue;
        this.arg$4 = file;
        this.arg$5 = dialog;
    }

    private static Runnable get$Lambda(WebViewFragment webViewFragment, String firstValue, String secondValue, File file, Dialog dialog) {
        return new WebViewFragment$$Lambda$2(webViewFragment, firstValue, secondValue, file, dialog);
    }

    public static Runnable lambdaFactory$(WebViewFragment webViewFragment, String firstValue, String secondValue, File file, Dialog dialog) {
        return new WebViewFragment$$Lambda$2(webViewFragment, firstValue, secondValue, file, dialog);
    }

    @Override
    @LambdaForm$Hidden
    public void run() {
        // Argument order matters: arg$2 and arg$3 are both Strings, so swapping them would still
        // compile but hand each value to the wrong parameter.
        this.arg$1._lambda$uploadImageSurvey$3(this.arg$2, this.arg$3, this.arg$4, this.arg$5);
    }
}
