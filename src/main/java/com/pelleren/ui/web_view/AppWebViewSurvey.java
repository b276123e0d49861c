/*
 * Hosts a survey page in an existing WebView and links it to native features. Through a JavaScript
 * bridge the page can ask for a code scan, a camera or gallery image, a map, a related campaign or
 * back-button control, and results go back into the page through calls to its JavaScript
 * functions. build must run after construction: it creates the presenter, applies the settings,
 * installs the bridge and then calls the host's Callback. Presenter results reach onActionResult,
 * where a scan goes straight back to the page, while an image is resized, uploaded behind a
 * progress dialog, and the first returned image URL is passed to uploadImageResult.
 */
package com.pelleren.ui.web_view;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.pelleren.R;
import com.pelleren.libs.kt_lang.card.create_card.ChatActionPresenter;
import com.pelleren.libs.kt_lang.card.create_card.ChatMVP;
import com.pelleren.libs.models.survey.SurveyCaptureImageModel;
import com.pelleren.libs.utils.BitmapUtils;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.FileUtils;
import com.pelleren.libs.utils.ProgressUtils;
import com.pelleren.libs.v2.http.ApiTarget;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.ProgressCallback;
import com.koushikdutta.ion.builder.Builders;
import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppWebViewSurvey implements ChatMVP.ActionView{
    private final Activity mActivity;
    /**
     * Hooks into the host screen. The bridge methods that call them run on a WebView background
     * thread rather than the UI thread, so implementations that touch views must switch threads.
     */
    public interface CallbackInitialWebView{
        void Callback();
        void hideProgress();
        void showProgress();
        void setBack(boolean isBack);
        void openMap(String lat, String lng);
        void clickItemRelate(String campaignID);
    }
    private WebView webView; private FragmentManager fragmentManager;
    /**
     * campaignIdUploadImage is set by the page's UploadImage call and read later, when the upload
     * URL is built.
     */
    private String urlBuzz, tokenBuzz, campaignIdUploadImage;private CallbackInitialWebView callback;
    /**
     * Matched case-insensitively against the type the page sends, so "Camera" works as well as
     * "camera".
     */
    private final String TypeUploadImageCamera = "camera", TypeUploadImageGallery = "gallery";

    /**
     * Set when the progress dialog's content is built and written by the upload's progress
     * callback, so they are only valid during an upload.
     */
    private ProgressBar progressBar;private TextView tvProgress;

    private ChatActionPresenter presenter;
    private Application application;
    /**
     * Question id from the page's latest UploadImage request, used once the picked or captured
     * image comes back.
     */
    private String questionIdUploadImage;
    /**
     * The constructor only stores its arguments and touches no WebView until build runs.
     */
    public AppWebViewSurvey(Application application, Activity mActivity, WebView webView, FragmentManager fragmentManager, String urlBuzz, String tokenBuzz, @NonNull CallbackInitialWebView callback) {
        this.application = application;
        this.mActivity = mActivity;
        this.webView = webView;
        this.fragmentManager = fragmentManager;
        this.urlBuzz = urlBuzz;
        this.tokenBuzz = tokenBuzz;
        this.callback = callback;
    }
    public void build(){
        this.presenter = new ChatActionPresenter(this.application);
        // The presenter must exist before the bridge is installed, because the bridge methods call
        // it directly.
        this.presenter.initView(this);
        setUpWebViewDefaults(webView);
        setWebViewLoading();
    }
    private void setWebViewLoading() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants geolocation to any origin without asking the user, and retain set to
                // false means the grant is not remembered for later requests.
                callback.invoke(origin, true, false);
            }
        });
        // The page reaches these methods as the global WebViewJavaScriptInterface object.
        webView.addJavascriptInterface(new WebViewJavaScriptInterface(this), "WebViewJavaScriptInterface");
        if(callback != null)callback.Callback();
    }
    // Methods callable from the survey page's JavaScript
    public class WebViewJavaScriptInterface {
        private Object object;
        public WebViewJavaScriptInterface(Object object) { this.object = object; }
        @JavascriptInterface
        public void scancode() { presenter.scanNoPermission(mActivity); }
        @JavascriptInterface
        public void nativeBack(boolean isBack){ callback.setBack(isBack); }
        @JavascriptInterface
        public void clickItemRelate(double campaignID) {
            // JavaScript numbers arrive as doubles, and the int cast drops any fraction, so 42.0
            // becomes "42"; values beyond the int range are clamped to it.
            callback.clickItemRelate(String.valueOf((int) campaignID));
        }
        @JavascriptInterface
        public void shareFacebook(){
            callback.showProgress();
        }
        @JavascriptInterface
        public void openMap(String lat, String lng){
            callback.openMap(lat,lng);
        }
        @JavascriptInterface
        public void UploadImage(String type, String questionId, String campaignId){
            // Progress stays up until the presenter reports back in onActionResult, which hides
            // it.
            callback.showProgress();
            // The ids are kept on the outer object because the image arrives later, through
            // onActionResult, and a second request before then overwrites them.
            AppWebViewSurvey.this.questionIdUploadImage = questionId;
            AppWebViewSurvey.this.campaignIdUploadImage = campaignId;
            // A type other than camera or gallery stores the ids but starts no picker.
            if(type.equalsIgnoreCase(TypeUploadImageCamera)){
                presenter.openCameraNoPermission(mActivity);
            }else if(type.equalsIgnoreCase(TypeUploadImageGallery)){
                presenter.pickImageNoPermission(mActivity);
            }
        }
    }
    @SuppressWarnings("deprecation")
    private void setUpWebViewDefaults(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setSupportMultipleWindows(false);
        settings.setSupportZoom(false);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        // JavaScript must be on for the page to reach the bridge and for the javascript: calls
        // used to return results.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setBuiltInZoomControls(false);
        // setDisplayZoomControls exists only from API 11, and this check admits API 12 and later.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) { settings.setDisplayZoomControls(false); }
        // Remote debugging is a static setting, so it is switched on for every WebView in the app
        // process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { WebView.setWebContentsDebuggingEnabled(true); }
        webView.setWebViewClient(new MyBrowser());
    }
    // Hands tel: links to the dialer, keeps links to the survey host or the shown page's host inside the WebView and opens other sites outside the app
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel:")) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse(url));
                mActivity.startActivity(intent);
            }else if (isSurveyHost(view, url)) {
                view.loadUrl(url);
            }else {
                try {
                    // If no app can open the URL, the exception is swallowed and the tap has no
                    // effect.
                    mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException ignored) { }
            }
            // Returning true in every branch stops the WebView from loading the URL itself; the
            // in-app case loads it through loadUrl instead.
            return true;
        }
        private boolean isSurveyHost(WebView view, String url) {
            String host = Uri.parse(url).getHost();
            // URLs without a host, such as mailto: links, never count as survey pages and fall
            // through to the external branch.
            if (host == null) return false;
            String page = view.getUrl();
            // The host may match either the survey base URL or the page currently shown,
            // case-insensitively, so links among pages on one site stay inside the WebView.
            return host.equalsIgnoreCase(Uri.parse(urlBuzz).getHost())
                    || (page != null && host.equalsIgnoreCase(Uri.parse(page).getHost()));
        }
    }

    @Override
    public void onActionResult(@NotNull ChatMVP.ActionType actionType, boolean success, @Nullable final ChatMVP.ActionResult result) {
        // Progress is hidden first, whatever the outcome, so a failed or cancelled action still
        // clears it.
        callback.hideProgress();
        DeleyUtils.handler(new DeleyUtils.CallbackThread() {
            @Override
            public void onHandler() {
                // A failed action or a missing source is dropped, and the page gets no callback.
                if(result != null && success && result.getSource() != null){
                    // Camera and gallery results are image files, resized with the value 480 and
                    // given the source file's own directory and name, which is the file that is
                    // uploaded afterwards.
                    if(actionType != ChatMVP.ActionType.Scan)BitmapUtils.resizeImageToPath(
                        result.getSource(),
                        480,
                        FileUtils.getFilePath(new File(result.getSource())),
                        FileUtils.getFileName(new File(result.getSource()))
                    );
                    switch (actionType){
                        case Scan: {
                            // JSONObject.quote turns the scanned text into a quoted JavaScript
                            // string literal, so quotes or backslashes in it cannot break the
                            // call.
                            String javascript = "javascript:scanResult(" + JSONObject.quote(result.getSource()) + ");";
                            // evaluateJavascript exists from API 19; older versions run the script
                            // by loading it as a javascript: URL.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                webView.evaluateJavascript(javascript, null);
                            } else {
                                webView.loadUrl(javascript);
                            }
                            break;
                        }
                        case Camera: case PickImage: {
                            // Uses the question id stored by the UploadImage request that opened
                            // the picker.
                            showProgressUploadImage(questionIdUploadImage,new File(result.getSource()));
                            break;
                        }
                    }
                }
            }
        }, 0.1);
    }

    public void showProgressUploadImage(final String questionId, final File file){
        Dialog.Builder builder = new SimpleDialog.Builder(R.style.SimpleDialogLight) {
            @Override
            protected void onBuildDone(final Dialog dialog) {
                dialog.layoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // The user cannot dismiss the dialog; only the upload's completion callback closes
                // it.
                dialog.canceledOnTouchOutside(false);
                dialog.cancelable(false);
                // The views are looked up before the upload starts because its progress callback
                // writes into them.
                tvProgress = (TextView) dialog.findViewById(R.id.tv_progress);
                progressBar = (ProgressBar) dialog.findViewById(R.id.progress);
                uploadImageSurvey(dialog, questionId, file);
            }
        };
        builder.contentView(R.layout.dialog_progress);
        DialogFragment.newInstance(builder).show(fragmentManager, null);
    }

    public void uploadImageSurvey(final Dialog dialog, final String questionId, final File file){
        // urlBuzz is expected to end with a slash: campaign "42" gives the base followed by
        // "api/campaign/42/survey_img", which ApiTarget.rewrite may change before loading.
        final String url = this.urlBuzz+ "api/campaign/" + campaignIdUploadImage + "/survey_img";
        // The Observable wraps the callback from Ion. Subscribing on io only starts the request,
        // and the result is delivered on the main thread.
        Observable.create(new Observable.OnSubscribe<ArrayList<SurveyCaptureImageModel>>(){
            @Override
            public void call(final Subscriber<? super ArrayList<SurveyCaptureImageModel>> subscriber) {
                Ion.with(mActivity)
                        .load(ApiTarget.rewrite(url))
                        .uploadProgressBar(progressBar)
                        .uploadProgressHandler(new ProgressCallback() {
                            @Override
                            public void onProgress(long downloaded, long total) {
                                tvProgress.setText(String.valueOf(ProgressUtils.withPercent(downloaded,total)));
                            }
                        })
                        .setMultipartParameter("token", tokenBuzz)
                        .setMultipartParameter("questionId", questionId)
                        .setMultipartFile("temp1", file.toString().contains("jpg") ? "image/jpg" : "image/png", file)
                        .asJsonArray()
                        .setCallback(new FutureCallback<JsonArray>() {
                            @Override
                            public void onCompleted(Exception e, JsonArray result) {
                                // The dialog closes before the result is looked at, so it goes
                                // away on both success and failure.
                                dialog.dismiss();
                                if(e != null){
                                    Toast.makeText(mActivity, mActivity.getString(R.string.survey_validate_error_upload),Toast.LENGTH_LONG).show();
                                    e.printStackTrace();
                                    // On error the user sees a toast, and onError calls
                                    // updateCaptureImage with null, which leaves the page
                                    // unchanged.
                                    subscriber.onError((new Throwable("error")));
                                }else{
                                    // The TypeToken gives Gson the list element type, so a JSON
                                    // array from the server becomes a list of models.
                                    Type collection = new TypeToken<List<SurveyCaptureImageModel>>(){}.getType();
                                    ArrayList<SurveyCaptureImageModel> captureImageModels = new Gson().fromJson(result.toString(), collection);
                                    subscriber.onNext(captureImageModels);
                                    subscriber.onCompleted();
                                }
                            }
                        });
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<SurveyCaptureImageModel>>() {
                    @Override public void onCompleted() { }

                    @Override
                    public void onError(Throwable e) { updateCaptureImage(null); }

                    @Override
                    public void onNext(ArrayList<SurveyCaptureImageModel> captureImageModels) {
                        updateCaptureImage(captureImageModels);
                    }
                });
    }

    private void updateCaptureImage(@Nullable final ArrayList<SurveyCaptureImageModel> captureImageModels) {
        // A null or empty list leaves the page unchanged, and only the first model's image URL is
        // sent.
        if(captureImageModels != null && captureImageModels.size() > 0){
            // evaluateJavascript must run on the UI thread, and runOnUiThread guarantees that
            // wherever this is called from.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String javascript = "javascript:uploadImageResult(" + JSONObject.quote(captureImageModels.get(0).getImageUrl()) + ");";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        webView.evaluateJavascript(javascript, null);
                    } else {
                        webView.loadUrl(javascript);
                    }
                }
            });
        }
    }

    /**
     * Lets the host ask the page to run its own exit handling, using the same API-level switch as
     * the other script calls.
     */
    public void clickExitSurvey(){
        String javascript = "javascript:clickExitSurvey();";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(javascript, null);
        } else {
            webView.loadUrl(javascript);
        }
    }
}
