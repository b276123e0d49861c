package com.pelleren.control.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView set up to play embedded videos: JavaScript and DOM storage on, and media may start
 * without a tap (for autoplay links). Given a VideoEnabledWebChromeClient, it also tells that
 * client when an HTML5 video shown full screen ends, so the client can leave full screen.
 */
public class VideoEnabledWebView extends WebView {

    private static final String BRIDGE = "_VideoEnabledWebView";

    private VideoEnabledWebChromeClient videoEnabledWebChromeClient;

    public VideoEnabledWebView(Context context) {
        super(context);
        setUp();
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void setUp() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
        addJavascriptInterface(new Bridge(), BRIDGE);
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        videoEnabledWebChromeClient = client instanceof VideoEnabledWebChromeClient
                ? (VideoEnabledWebChromeClient) client : null;
        super.setWebChromeClient(client);
    }

    /**
     * Makes the page report the end of its fullscreen video through the bridge. Run by the client
     * when a video goes full screen.
     */
    void listenForVideoEnd() {
        loadUrl("javascript:(function(){var v=document.getElementsByTagName('video');"
                + "for(var i=0;i<v.length;i++){v[i].addEventListener('ended',function(){"
                + BRIDGE + ".notifyVideoEnd();});}})()");
    }

    private class Bridge {
        @JavascriptInterface
        public void notifyVideoEnd() {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (videoEnabledWebChromeClient != null) {
                    videoEnabledWebChromeClient.onHideCustomView();
                }
            });
        }
    }
}
