/*
 * Shows a terms and conditions dialog with a web view that loads a Thai or English page chosen by
 * the current locale. The agree button and page loading are set up in a block run through
 * DelayUtils.handler with 0.2. Tapping agree stores acceptance in UserPref, dismisses the dialog
 * and notifies the DialogCallback. While the page scrolls, a divider line and a shadow swap
 * visibility.
 */
package com.pelleren.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelleren.App;
import com.pelleren.R;
import com.pelleren.databinding.CustomDialogTermAndConditionBinding;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.listener.DialogCallback;
import com.pelleren.ui.web_view.AppWebViewSurvey;
import com.pelleren.utils.FontUtils;

public class DialogTermAndConditionApp {
    private Activity mActivity;
    /**
     * Passed to Dialog.setCancelable when showDialogWebView runs.
     */
    private boolean flag;
    /**
     * Passed to Dialog.setCanceledOnTouchOutside when showDialogWebView runs.
     */
    private boolean cancel;
    private String url;
    private CustomDialogTermAndConditionBinding binding;

    public DialogTermAndConditionApp(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public DialogTermAndConditionApp(Activity mActivity, boolean flag, boolean cancel) {
        this.mActivity = mActivity;
        this.flag = flag;
        this.cancel = cancel;
    }

    public void setCancelable(boolean flag) {
        this.flag = flag;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        this.cancel = cancel;
    }

    public void showDialogWebView(DialogCallback callback) {
        final Dialog dialog = new Dialog(mActivity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_term_and_condition, null, false);
        binding = DataBindingUtil.bind(v);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(flag);
        FontUtils.setBold(binding.textViewHeader);
        LanguageUtils.setLanguage(mActivity, LanguageUtils.getLanguage(mActivity, UserPref.Get.locale()));
        // This block runs later than the sizing and show below. It sets url before calling setup,
        // which depends on it.
        DelayUtils.handler(() -> {
            binding.btnPositive.setText(mActivity.getString(R.string.text_i_agree));
            binding.btnPositive.setOnClickListener(view -> {
                // Acceptance is saved before dismissal and the callback, so the stored flag is set
                // even when callback is null.
                UserPref.Put.acceptTerm(true);
                dialog.dismiss();
                if (callback != null) {
                    callback.ClickPositive();
                }
            });
            url = LanguageUtils.isThai(mActivity) ? "https://static.app.example/terms/termsandconditions_th.html" : "https://static.app.example/terms/termsandconditions_en.html";
            setup();
        }, 0.2);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        double w = ScreenUtils.getScreenWidth(mActivity);
        // Same sizing as the other dialogs: a screen width of 1000 with a space factor of 0.9
        // gives 900 in portrait and about 529 in landscape.
        double checkWidth = ScreenUtils.isPortrait(mActivity) ? 1 : 1.7;
        layoutParams.width = (int) ((w * ScreenUtils.getSpaceWidthDialog(mActivity)) / checkWidth);
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(mActivity) * ScreenUtils.getSpaceHeightDialog(mActivity));
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * Depends on binding and url, both assigned in showDialogWebView. AppWebViewSurvey is built
     * with no-op callbacks, and build runs before loadUrl so its setup applies to the web view
     * first.
     */
    public void setup() {
        AppWebViewSurvey webViewSurvey = new AppWebViewSurvey(App.getInstance(), mActivity, binding.webViewTerms, null, "https://api.app.example/", UserPref.Get.tokenBuzz(), new AppWebViewSurvey.CallbackInitialWebView() {
            @Override
            public void Callback() {
            }

            @Override
            public void showProgress() {
            }

            @Override
            public void hideProgress() {
            }

            @Override
            public void setBack(boolean isBack) {
            }

            @Override
            public void clickItemRelate(String campaignId) {

            }

            @Override
            public void openMap(String latitude, String longitude) {
            }
        });
        webViewSurvey.build();
        binding.webViewTerms.loadUrl(url);
        binding.webViewTerms.setOnScrollChangedCallback((x, y) -> {
            // Any vertical offset above zero means the page has left the top, so the shadow
            // replaces the line. Back at zero, the line returns.
            if (y > 0) {
                ViewUtils.gone(binding.viewLine);
                ViewUtils.visible(binding.viewShadow);
            } else {
                ViewUtils.visible(binding.viewLine);
                ViewUtils.gone(binding.viewShadow);
            }
        });
    }
}
