package com.pelleren.libs.utils.scheme;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;

import com.pelleren.libs.v2.http.okhttp.HttpParams;

/** Sets a web view up to report the links its pages open (see SchemeWebViewClient). */
public class SchemeUtilsV2 {

    /** Told when a page is done loading, so the caller can take its progress away. */
    public interface CallbackSchemeUtils {
        void hideProgress();
    }

    /**
     * Gives the web view a SchemeWebViewClient: links starting with appScheme ("tgfone-app:"),
     * links carrying the partValue parameter, tel:/mailto: links and finished pages go to the
     * listener with the values of keys found in them; market:// and other app links open their
     * app. dialog (may be null) shows while a page loads.
     */
    public static void webViewScheme(Activity activity, WebView webView, String appScheme,
                                     SchemeUtils.OnSchemesListener onSchemesListener, String[] keys,
                                     HttpParams.PartValue partValue, Dialog dialog,
                                     CallbackSchemeUtils callbackSchemeUtils) {
        webView.setWebViewClient(new SchemeWebViewClient(dialog, onSchemesListener, partValue, appScheme,
                callbackSchemeUtils, keys, activity, webView));
    }
}
