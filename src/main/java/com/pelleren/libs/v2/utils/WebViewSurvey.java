/*
 * Hands the screen's WebView a configured setup and a bridge object, then lets the screen load its
 * page. Each bridge method forwards its arguments to the matching callback method, with three
 * exceptions: nativeBack goes to setBack, UploadImage goes to onActivityResult, and
 * clickItemRelate turns its number into text. The one callback is shared by build() and every
 * bridge call, and build() must run before the page loads for the bridge to be visible to it.
 */
package com.pelleren.libs.v2.utils;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Joins a survey page to the app: build() sets the WebView up for the page's scripts and adds the
 * bridge "WebViewJavaScriptInterface", whose calls from the page reach the callback (on the
 * WebView's bridge thread: callers that touch views post to the main thread), then calls
 * Callback() so the screen loads the page.
 */
public class WebViewSurvey {

    public interface CallbackInitialWebView {
        /**
         * Called last in build(), after the bridge is added, so the page the screen loads can see
         * it.
         */
        void Callback();

        void showProgress();

        void hideProgress();

        void setBack(boolean isBack);

        void submitSurveySuccess(int point, int current_point, String badge, String jsonString);

        void clickItemRelate(String campaignId);

        void like(int point, int current_point);

        void onActivityResult(String questionId, String campaignId);

        void submitUser(String gender, String birthdate, String address, String zipcode, String province_code,
                        String district_code, String subdistrict_code);

        void shareFacebook();

        void startSurvey();

        void startPlayVideo(String videoUrl, String videoType);

        void videoFinish();

        void viewRelateCampaign();
    }

    private final WebView webView;
    private final CallbackInitialWebView callback;

    public WebViewSurvey(WebView webView, CallbackInitialWebView callback) {
        this.webView = webView;
        this.callback = callback;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void build() {
        WebSettings settings = webView.getSettings();
        // Scripts must run for the page to call the bridge at all.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Lays the page out at its own viewport width and zooms it out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // All zooming, by pinch or by controls, is turned off.
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        // Pages reach the bridge under this exact name, as window.WebViewJavaScriptInterface.
        webView.addJavascriptInterface(new WebViewJavaScriptInterface(), "WebViewJavaScriptInterface");
        callback.Callback();
    }

    /** The calls the survey page makes. */
    public class WebViewJavaScriptInterface {

        /**
         * Only public methods with this annotation are callable from the page.
         */
        @JavascriptInterface
        public void nativeBack(boolean isBack) {
            callback.setBack(isBack);
        }

        @JavascriptInterface
        public void showProgress() {
            callback.showProgress();
        }

        @JavascriptInterface
        public void hideProgress() {
            callback.hideProgress();
        }

        @JavascriptInterface
        public void submitSurveySuccess(int point, int currentPoint, String badge, String jsonString) {
            callback.submitSurveySuccess(point, currentPoint, badge, jsonString);
        }

        @JavascriptInterface
        public void clickItemRelate(double campaignId) {
            // The page's number arrives as a double and is cut to an int, so 1234.0 becomes "1234"
            // and 12.7 becomes "12".
            callback.clickItemRelate(String.valueOf((int) campaignId));
        }

        @JavascriptInterface
        public void like(int point, int currentPoint) {
            callback.like(point, currentPoint);
        }

        /** The page asks for a picture for a question; the screen takes it and uploads it. */
        @JavascriptInterface
        public void UploadImage(String questionId, String campaignId) {
            // The bridge name and the callback name differ; the question and campaign ids pass
            // through in order.
            callback.onActivityResult(questionId, campaignId);
        }

        @JavascriptInterface
        public void submitUser(String gender, String birthdate, String address, String zipcode, String provinceCode,
                               String districtCode, String subdistrictCode) {
            callback.submitUser(gender, birthdate, address, zipcode, provinceCode, districtCode, subdistrictCode);
        }

        @JavascriptInterface
        public void shareFacebook() {
            callback.shareFacebook();
        }

        @JavascriptInterface
        public void startSurvey() {
            callback.startSurvey();
        }

        @JavascriptInterface
        public void startPlayVideo(String videoUrl, String videoType) {
            callback.startPlayVideo(videoUrl, videoType);
        }

        @JavascriptInterface
        public void videoFinish() {
            callback.videoFinish();
        }

        @JavascriptInterface
        public void viewRelateCampaign() {
            callback.viewRelateCampaign();
        }
    }
}
