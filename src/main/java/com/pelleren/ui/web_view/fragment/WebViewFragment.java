/*
 * Shows the web page for WebViewActivity and connects it to the app. arg reads the URL, the
 * campaign id or the campaign JSON from the activity's extras and may append a serial.
 * createLayout then either loads the campaign first, when only an id came, or goes straight to
 * initWebView. initWebView builds the WebViewSurvey bridge, whose callback installs the scheme
 * handler and loads the URL; page events then come back through the bridge and through
 * onSchemesListener. A file request from the page opens the camera or the gallery through the
 * picture presenter, and the result is uploaded with Ion and handed to the page's
 * uploadImageResult function, for the question and campaign that the bridge last named.
 */
package com.pelleren.ui.web_view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.base.BaseFragment;
import com.pelleren.databinding.FragmentWebViewTermConditionBinding;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.kt_lang.card.create_card.ActionMVP;
import com.pelleren.libs.kt_lang.card.create_card.ChatActionPresenter;
import com.pelleren.libs.kt_lang.card.create_card.ChatMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketDetailMVP;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.profile.PointModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.models.survey.SurveyCaptureImageModel;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ProgressUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.utils.scheme.SchemeModel;
import com.pelleren.libs.utils.scheme.SchemeUtils;
import com.pelleren.libs.utils.scheme.SchemeUtilsV2;
import com.pelleren.libs.v2.http.ApiTarget;
import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.pelleren.libs.v2.utils.WebViewSurvey;
import com.pelleren.ui.dialog.DialogBlinkApp;
import com.pelleren.ui.market_detail.activity.MarketDetailActivity;
import com.pelleren.ui.market_list.mvp.presenter.PresenterUiMarketListImp;
import com.pelleren.ui.web_view.activity.WebViewActivity;
import com.pelleren.utils.FlowLayoutUtils;
import com.pelleren.utils.ResumeUtils;
import com.pelleren.utils.ToolbarDetailUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.koushikdutta.ion.Ion;
import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * The page of WebViewActivity. The web view hands the app's links ("tgfone-app:", "tg=new" and the
 * purchase return URLs) to SchemeUtils / SchemeUtilsV2 and runs the survey bridge of WebViewSurvey
 * (points, pictures for survey questions). Opened by campaign id, it loads the campaign first and
 * then its web site.
 */
public class WebViewFragment extends BaseFragment implements MarketDetailMVP.View, ChatMVP.ActionView {

    /**
     * Prefix of the links that close the page; it is given to SchemeUtilsV2 and matched again in
     * onValue.
     */
    private static final String APP_SCHEME = "tgfone-app:";

    @Inject
    Dialog progress;
    /**
     * Loads the campaign when the page is opened by campaign id; released in onDestroyView.
     */
    @Inject
    MarketDetailMVP.Presenter presenter;
    @Inject
    FlowLayoutUtils flowLayoutUtils;
    @Inject
    ActionMVP.Presenter actionPresenter;

    FragmentWebViewTermConditionBinding binding;
    ToolbarDetailUtils toolbarDetailUtils;
    /**
     * Set from the campaign JSON in arg, or from successDetail when the campaign is loaded by id.
     */
    MarketPlaceDetailModel market;
    /**
     * Null when the page is opened by campaign id only; successDetail then sets it from the
     * campaign.
     */
    String url;
    /**
     * Set by the page (nativeBack): true lets Back leave the screen instead of going back in the page.
     */
    boolean isBack;
    /**
     * The survey question and campaign the next picture is for.
     */
    String questionId;
    /**
     * Starts as the campaign id extra, is replaced by the parsed campaign's id when campaign JSON
     * came, and by the bridge's onActivityResult; the upload URL is built from it.
     */
    String campaignId;
    /**
     * Created for each view in createLayout and destroyed in onDestroyView.
     */
    private ChatMVP.ActionPresenter takePicturePresenter;

    /**
     * Takes WebViewActivity's extras as they are.
     */
    public static WebViewFragment newInstance(Bundle extras) {
        WebViewFragment fragment = new WebViewFragment();
        // The extras are copied into a new Bundle, and null extras give an empty one, so arg
        // always finds arguments to read.
        fragment.setArguments(extras == null ? new Bundle() : new Bundle(extras));
        return fragment;
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void arg() {
        Bundle args = getArguments();
        // May be null, as createIntentById passes no URL.
        url = args.getString(WebViewActivity.KEY_URL);
        campaignId = args.getString(WebViewActivity.KEY_CAMPAIGN_ID);
        if (args.getString(WebViewActivity.KEY_MARKET) != null) {
            // Parses back the campaign that the detail createIntent stored as JSON; its id
            // replaces any campaign id read above.
            market = new Gson().fromJson(args.getString(WebViewActivity.KEY_MARKET), MarketPlaceDetailModel.class);
            if (market != null) campaignId = market.getID();
        }
        String serial = args.getString(WebViewActivity.KEY_SERIAL);
        // The serial is added only when there is a URL, showSerial is true and the serial is
        // non-empty. Example: a URL ending in page?a=1 with serial "A B" becomes
        // page?a=1&serial=A%20B; without a "?" in the URL, the serial starts the query.
        if (url != null && args.getBoolean(WebViewActivity.KEY_SHOW_SERIAL, false) && ValidateUtils.notEmptyOrNull(serial)) {
            url += (url.contains("?") ? "&" : "?") + "serial=" + Uri.encode(serial);
        }
    }

    @Override
    protected int getLayoutResource() {
        return useBinding;
    }

    @Override
    protected View getLayoutBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view_term_condition, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle outState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        // The cast ties this fragment to WebViewActivity, whose toolbar and flow layout it uses.
        WebViewActivity rootActivity = (WebViewActivity) mActivity;
        toolbarDetailUtils = rootActivity.getToolbarDetailUtils();
        // The activity's flow layout carries the progress, content and error states of this page.
        flowLayoutUtils.init(rootActivity.getBinding().flowLayout, true);

        // A plain page: the terms agreement of this layout is not part of it.
        ViewUtils.gone(binding.contentAgree);
        ViewUtils.gone(binding.cbAgree);
        ViewUtils.gone(binding.btnNext);

        // This fragment receives the campaign detail results through successDetail and
        // failureDetail.
        presenter.initView(this);
        presenter.deviceAppId(Constant.getAppFacebookId(mActivity));

        // The picture presenter gets the activity and this fragment as its view, so picked
        // pictures come back through onActionResult.
        takePicturePresenter = new ChatActionPresenter(mActivity.getApplication());
        takePicturePresenter.init(mActivity);
        takePicturePresenter.initView(this);

        // The campaign is loaded first only when no URL came but a campaign id did; a given URL is
        // loaded directly.
        if (url == null && campaignId != null) {
            initMarketCampaign();
        } else {
            initWebView();
        }
    }

    /**
     * Loads the campaign for its web site; a tap on the empty state tries again.
     */
    private void initMarketCampaign() {
        flowLayoutUtils.progress();
        // The retry callback runs this same method again, so a failed load can be tried again.
        flowLayoutUtils.retryCallback(this::initMarketCampaign);
        presenter.callServiceDetailRelateWithOutCache("https://api.example/", campaignId);
    }

    @Override
    public void successDetail(@NotNull ResponseModel response, @NotNull MarketPlaceDetailModel market) {
        this.market = market;
        // openWebsite picks the URL from the loaded campaign; from here on, the flow is the same
        // as for a URL given directly.
        url = PresenterUiMarketListImp.openWebsite(mActivity, market);
        initWebView();
    }

    @Override
    public void failureDetail(@NotNull ResponseModel response) {
        // A failed campaign load shows the same error state as a failed page load.
        showError();
    }

    /**
     * WebViewSurvey.build() sets the web view up and then calls Callback(), which loads the page.
     */
    private void initWebView() {
        // Progress stays on until the content callback given to SchemeUtilsV2 switches the flow
        // layout back to content.
        flowLayoutUtils.progress();
        new WebViewSurvey(binding.webView, new WebViewSurvey.CallbackInitialWebView() {
            @Override
            public void Callback() {
                // Installed before loadUrl, so links on the first page are already caught: the app
                // prefix, the "id" key and the tg=new part are reported to onSchemesListener, and
                // the last lambda switches the flow layout to content when SchemeUtilsV2 calls it.
                SchemeUtilsV2.webViewScheme(mActivity, binding.webView, APP_SCHEME, onSchemesListener, new String[]{"id"},
                        new HttpParams.PartValue("tg", "new"), null, () -> flowLayoutUtils.content());
                binding.webView.loadUrl(url);
                // The picture chooser is set up after the load call, as part of the same build
                // callback.
                setWidgetTakePictureBrowseImage();
            }

            @Override
            public void showProgress() {
                // Bridge callbacks that touch views are posted to the UI thread.
                mActivity.runOnUiThread(() -> progress.show());
            }

            @Override
            public void hideProgress() {
                mActivity.runOnUiThread(() -> progress.hide());
            }

            @Override
            public void setBack(boolean isBack) {
                WebViewFragment.this.isBack = isBack;
            }

            @Override
            public void submitSurveySuccess(int point, int current_point, String badge, String jsonString) {
                // point is what the survey earned and current_point the user's new total.
                mActivity.runOnUiThread(() -> earnPoints(point, current_point));
            }

            @Override
            public void clickItemRelate(String campaignId) {

            }

            @Override
            public void like(int point, int current_point) {
                mActivity.runOnUiThread(() -> earnPoints(point, current_point));
            }

            @Override
            public void onActivityResult(String questionId, String campaignId) {
                // Kept for the next upload: showProgressUploadImage reads both when its dialog is
                // built.
                WebViewFragment.this.questionId = questionId;
                WebViewFragment.this.campaignId = campaignId;
            }

            @Override
            public void submitUser(String gender, String birthdate, String address, String zipcode, String province_code, String district_code, String subdistrict_code) {

            }

            @Override
            public void shareFacebook() {

            }

            @Override
            public void startSurvey() {

            }

            @Override
            public void startPlayVideo(String videoUrl, String videoType) {

            }

            @Override
            public void videoFinish() {

            }

            @Override
            public void viewRelateCampaign() {

            }
        }).build();
    }

    /**
     * The app's links the page opens.
     */
    private final SchemeUtils.OnSchemesListener onSchemesListener = new SchemeUtils.OnSchemesListener() {
        @Override
        protected void onValue(String webViewScheme, ArrayList<SchemeModel> schemeModel) {
            // Debug log of the link and the page currently shown.
            Logg.d("webViewScheme:= " + webViewScheme + ", gWebView:= " + binding.webView.getUrl());
            // "tg=new" pages open in the browser.
            for (SchemeModel model : schemeModel) {
                // A part keyed "tg=new" wins over the other checks: the whole link opens with
                // ACTION_VIEW, this screen closes and nothing else runs.
                if (model.key().equals("tg=new")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webViewScheme)));
                    mActivity.finish();
                    return;
                }
            }
            // An app link closes the page; one naming a campaign ("tgfone-app://views/index?id=…")
            // opens the campaign first.
            if (webViewScheme != null && webViewScheme.startsWith(APP_SCHEME)) {
                // Each non-empty "id" opens a campaign detail screen; with none, the page only
                // closes.
                for (SchemeModel model : schemeModel) {
                    if (model.key().equals("id") && ValidateUtils.notEmptyOrNull(model.value())) {
                        startActivity(MarketDetailActivity.createIntent(mActivity, model.value()));
                    }
                }
                mActivity.finish();
                return;
            }
            // The purchase reached its return URL: it goes back to the caller and the page closes.
            String link = ValidateUtils.value(webViewScheme).toLowerCase();
            // Four endings are accepted, with or without "payment/" and with or without
            // "?result=success"; any other link does nothing here.
            if (link.endsWith("bzbs_buy_return_url") || link.endsWith("payment/bzbs_buy_return_url")
                    || link.endsWith("payment/bzbs_buy_return_url?result=success") || link.endsWith("bzbs_buy_return_url?result=success")) {
                Intent intent = new Intent(null, Uri.parse("content://someURI"));
                intent.putExtra("bzbs_buy_return_url", ValidateUtils.value(webViewScheme));
                // The caller can read the return link from the "bzbs_buy_return_url" extra of the
                // RESULT_OK intent.
                mActivity.setResult(android.app.Activity.RESULT_OK, intent);
                mActivity.finish();
            }
        }

        @Override
        protected void onFailed(int errorCode, String description, String failingUrl) {
            // A failed page load replaces the page with the error state.
            showError();
        }
    };

    private void showError() {
        flowLayoutUtils.visibility(0, 0, null);
        // Switches the flow layout to its empty state, then sets the error image and text on it.
        flowLayoutUtils.empty();
        flowLayoutUtils.setImage(R.drawable.ic_error_error_state);
        flowLayoutUtils.setText(getString(R.string.text_empty));
    }

    /**
     * Points earned on the page (survey sent, like): shown, stored and refreshed in the toolbar.
     */
    private void earnPoints(int point, int current_point) {
        // Shows the points just earned in a blink dialog.
        DialogBlinkApp dialogBlink = new DialogBlinkApp(mActivity, false, false);
        dialogBlink.showAlertDialog(point);
        PointModel mPoint = UserPref.Get.point();
        // The new total is written to the stored point model, so the toolbar below and later
        // screens read it from UserPref.
        mPoint.setPoints(current_point);
        UserPref.Put.point(mPoint);
        toolbarDetailUtils.setPoints();
        // The local total shows at once; updatePoint then refreshes the toolbar again after the
        // server call.
        updatePoint();
    }

    /**
     * The points as the server has them now.
     */
    void updatePoint() {
        // Only point() does work here; the other callbacks are empty.
        ResumeUtils.callMyPointAndMyCartAndProfile(mActivity, false, true, false, new ResumeUtils.CallbackCount() {
            @Override
            public void point() {
                toolbarDetailUtils.setPoints();
            }

            @Override
            public void cart() {

            }

            @Override
            public void profile() {

            }

            @Override
            public void dashboard(boolean isShow) {

            }
        });
    }

    /**
     * A picture the page asks for (a survey question's file input) is taken with the camera, or
     * picked from the gallery, and uploaded by the app (uploadImageSurvey).
     */
    void setWidgetTakePictureBrowseImage() {
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The chooser is answered with null at once, so the page's file input gets no
                // file; the picture reaches the page through the app's upload instead.
                filePathCallback.onReceiveValue(null);
                // A capture request opens the camera; any other request opens the gallery.
                if (fileChooserParams.isCaptureEnabled()) {
                    takePicturePresenter.openCamera(WebViewFragment.this, mActivity);
                } else {
                    takePicturePresenter.pickImage(WebViewFragment.this, mActivity);
                }
                // Returning true tells the WebView that the app handles the file request itself.
                return true;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All results are forwarded to the picture presenter, which reports picked pictures
        // through onActionResult.
        takePicturePresenter.onActivityResult(mActivity, requestCode, resultCode, data);
    }

    @Override
    public void onActionResult(@NotNull ChatMVP.ActionType actionType, boolean success, @Nullable ChatMVP.ActionResult result) {
        // Only a successful result with a source path is uploaded; anything else is dropped
        // silently.
        if (success && result != null && result.getSource() != null) {
            showProgressUploadImage(new File(result.getSource()));
        }
    }

    private void showProgressUploadImage(final File file) {
        // The dialog can't be cancelled or closed by an outside touch, so it stays until the
        // upload callback dismisses it.
        com.rey.material.app.Dialog.Builder builder = new SimpleDialog.Builder(R.style.SimpleDialogLight) {
            @Override
            protected void onBuildDone(com.rey.material.app.Dialog dialog) {
                dialog.layoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                dialog.canceledOnTouchOutside(false);
                dialog.cancelable(false);
                // The upload starts once the dialog is built, so its progress views exist;
                // questionId and campaignId are read at that moment.
                uploadImageSurvey(questionId, campaignId, file, dialog);
            }
        };
        builder.contentView(R.layout.dialog_progress);
        // Shown through the rey material DialogFragment, which builds the dialog from the builder.
        DialogFragment.newInstance(builder).show(getFragmentManager(), null);
    }

    /**
     * Sends the picture for the survey question; the page gets the uploaded picture's URL.
     */
    void uploadImageSurvey(String questionId, String campaignId, File file, final Dialog dialog) {
        // Both views come from the dialog_progress layout set on the builder.
        final TextView tvProgress = (TextView) dialog.findViewById(R.id.tv_progress);
        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progress);
        // The campaign id goes into the path; a campaign id of 42 gives a path ending in
        // campaign/42/survey_img.
        String uploadUrl = "https://api.example/api/campaign/" + campaignId + "/survey_img";
        // A multipart post with the token, the question id and the file as "temp1", typed
        // image/jpg when the file path contains "jpg" and image/png otherwise; progress updates
        // the bar and, through ProgressUtils.withPercent, the text.
        Ion.with(mActivity)
                .load(ApiTarget.rewrite(uploadUrl))
                .uploadProgressBar(progressBar)
                .uploadProgressHandler((downloaded, total) -> tvProgress.setText(String.valueOf(ProgressUtils.withPercent(downloaded, total))))
                .setMultipartParameter("token", UserPref.Get.tokenBuzz())
                .setMultipartParameter("questionId", ValidateUtils.value(questionId))
                .setMultipartFile("temp1", file.toString().contains("jpg") ? "image/jpg" : "image/png", file)
                .asJsonArray()
                .setCallback((e, result) -> {
                    // The dialog is closed before either outcome is handled.
                    dialog.dismiss();
                    if (e != null) {
                        // A failed upload only shows a toast; the page is not told.
                        Toast.makeText(mActivity, mActivity.getString(R.string.survey_validate_error_upload), Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The response array is parsed as a list of capture results.
                    ArrayList<SurveyCaptureImageModel> captureImageModels = new Gson().fromJson(result.toString(),
                            new TypeToken<ArrayList<SurveyCaptureImageModel>>() {
                            }.getType());
                    updateCaptureImage(captureImageModels);
                });
    }

    void updateCaptureImage(ArrayList<SurveyCaptureImageModel> captureImageModels) {
        // A null or empty result sends nothing to the page, and only the first result's image URL
        // is used.
        if (captureImageModels != null && captureImageModels.size() > 0) {
            mActivity.runOnUiThread(() -> {
                // JSONObject.quote turns the URL into a quoted, escaped JavaScript string, so
                // quotes inside it can't break the call.
                String javascript = "javascript:uploadImageResult(" + JSONObject.quote(captureImageModels.get(0).getImageUrl()) + ");";
                // evaluateJavascript exists from KitKat on; older versions run the script by
                // loading it as a javascript: URL.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    binding.webView.evaluateJavascript(javascript, null);
                } else {
                    binding.webView.loadUrl(javascript);
                }
            });
        }
    }

    /**
     * Back goes back in the page while it can, unless the page asked to leave.
     */
    public boolean goBack() {
        // Back stays in the page only when the page has not asked to leave, the view exists and
        // the history has a previous page; otherwise the activity handles Back.
        if (!isBack && binding != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void alertInternet() {
        // With no internet, the empty state shows; when the page was opened by id, the retry set
        // in initMarketCampaign loads the campaign again.
        flowLayoutUtils.empty();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onDestroyView() {
        // Both presenters are released with the view, before the base class tears it down.
        presenter.destroy();
        takePicturePresenter.destroy();
        super.onDestroyView();
    }
}
