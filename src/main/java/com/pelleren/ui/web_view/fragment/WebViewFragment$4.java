/*
 * Receives callbacks from the survey web view setup and applies them to the enclosing
 * WebViewFragment. Callback wires URL-scheme handling, loads the page and enables image picking,
 * while the progress calls are posted to the UI thread. Reward events refresh both the stored and
 * the displayed point balance, and isBack, questionId and campaignId are stored on the fragment
 * for its own code to read.
 */
package com.pelleren.ui.web_view.fragment;

import android.webkit.WebChromeClient;

import com.pelleren.libs.models.profile.PointModel;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.scheme.SchemeUtilsV2;
import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.pelleren.libs.v2.utils.WebViewSurvey;
import com.pelleren.ui.dialog.DialogBlinkApp;

class WebViewFragment$4 implements WebViewSurvey.CallbackInitialWebView {
    final WebViewFragment this$0;

    WebViewFragment$4(WebViewFragment webViewFragment) {
        this.this$0 = webViewFragment;
    }

    @Override
    public void showProgress() {
        // Posting through runOnUiThread keeps the progress view change on the UI thread, whichever
        // thread this callback arrives on.
        this.this$0.mActivity.runOnUiThread(WebViewFragment$4$$Lambda$2.lambdaFactory$(this));
    }

    final void _lambda$showProgress$1() {
        this.this$0.progress.show();
    }

    @Override
    public void hideProgress() {
        this.this$0.mActivity.runOnUiThread(WebViewFragment$4$$Lambda$3.lambdaFactory$(this));
    }

    final void _lambda$hideProgress$2() {
        this.this$0.progress.hide();
    }

    @Override
    public void Callback() {
        // Runs before loadUrl, so the scheme listener WebViewFragment$4$1 is in place for the
        // first page; the hideProgress hook reveals the content view.
        SchemeUtilsV2.webViewScheme(this.this$0.mActivity, this.this$0.binding.webView, "tgfone-app:", new WebViewFragment$4$1(this), new String[0], new HttpParams.PartValue("tg", "new"), null, WebViewFragment$4$$Lambda$1.lambdaFactory$(this));
        this.this$0.binding.webView.loadUrl(this.this$0.url);
        this.this$0.binding.webView.setWebChromeClient(new WebChromeClient());
        this.this$0.setWidgetTakePictureBrowseImage();
    }

    final void _lambda$Callback$0() {
        this.this$0.flowLayoutUtils.content();
    }

    @Override
    public void setBack(boolean isBack) {
        this.this$0.isBack = isBack;
    }

    @Override
    public void submitSurveySuccess(int point, int current_point, String badge, String jsonString) {
        DialogBlinkApp dialogBlink = new DialogBlinkApp(this.this$0.mActivity, false, false);
        dialogBlink.showAlertDialog(point);
        PointModel mPoint = UserPref.Get.point();
        // The reported current_point replaces the cached balance instead of adding point to it,
        // and point is used only for the dialog: with point 10 and current_point 250, the dialog
        // shows 10 and 250 is stored.
        mPoint.setPoints(current_point);
        UserPref.Put.point(mPoint);
        this.this$0.toolbarDetailUtils.setPoints();
        this.this$0.updatePoint();
    }

    @Override
    public void clickItemRelate(String campaignId) {
    }

    @Override
    public void like(int point, int current_point) {
        DialogBlinkApp dialogBlink = new DialogBlinkApp(this.this$0.mActivity, false, false);
        dialogBlink.showAlertDialog(point);
        PointModel mPoint = UserPref.Get.point();
        // Same balance update as submitSurveySuccess: current_point overwrites the stored points
        // before the toolbar and fragment refresh.
        mPoint.setPoints(current_point);
        UserPref.Put.point(mPoint);
        this.this$0.toolbarDetailUtils.setPoints();
        this.this$0.updatePoint();
    }

    @Override
    public void onActivityResult(String questionId, String campaignId) {
        // Both ids are only kept on the fragment; this callback takes no other action with them.
        this.this$0.questionId = questionId;
        this.this$0.campaignId = campaignId;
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
        if (this.this$0.market != null && this.this$0.market.getRelated() == null) {
        }
    }
}
