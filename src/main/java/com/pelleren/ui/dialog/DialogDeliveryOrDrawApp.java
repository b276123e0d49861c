/*
 * Shows a full-width bottom dialog that confirms a delivery or draw redemption, filled from a
 * market item and an optional redeem confirmation. The caller must call showDialog first: it
 * builds the window, wires the buttons and leaves the flow layout in its progress state. Only then
 * may setDataDialog be called, because it switches to content and binds the data. error can
 * replace the content with an empty state whose retry goes back to progress. The cancel flags and
 * the callback should be set before showDialog, because showDialog reads them once there.
 */
package com.pelleren.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.CustomDialogDeliveryOrDrawBinding;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.utils.FlowLayoutUtils;
import com.pelleren.utils.Pref;

public class DialogDeliveryOrDrawApp {

    private String codeType = null;
    private Activity mActivity;
    private Dialog dialog;
    private CustomDialogDeliveryOrDrawBinding binding;
    private AlertDialogCallback callback;
    /**
     * flag goes to setCancelable and cancel to setCanceledOnTouchOutside; with the one-argument
     * constructor both stay false.
     */
    private boolean flag, cancel;
    private FlowLayoutUtils flowLayoutUtils;

    private MarketPlaceDetailModel market;
    private ConfirmOnDialogRedeemModel confirmRedeem;
    /**
     * privilegeMessageType holds the item's default message format in lower case, so a stored
     * "HTML" still selects the web view in setupUi.
     */
    private String privilegeMessage, privilegeMessageType, serial, textNegative;

    private String imageUrl, agencyName, redeemDate, textPoints;

    public DialogDeliveryOrDrawApp(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public DialogDeliveryOrDrawApp(Activity mActivity, boolean flag, boolean cancel) {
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

    public void showDialog(String textNegative) {
        this.textNegative = textNegative;
        flowLayoutUtils = new FlowLayoutUtils(mActivity);
        dialog = new Dialog(mActivity, R.style.CustomDialogBottom);
        // The dialog style is reused as the window animation resource, so the dialog enters and
        // leaves with that style's animations.
        dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_delivery_or_draw, null, false);
        binding = DataBindingUtil.bind(v);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(flag);
        // The layout starts in its progress state and stays there until onBind calls content or
        // error switches it to the empty state.
        flowLayoutUtils.init(binding.flowLayout, true);
        flowLayoutUtils.progress();
        setupWidget();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ScreenUtils.getScreenWidth(mActivity);
        // The height is multiplied before it is divided so integer truncation happens only once: a
        // 1921-pixel screen gives 5763 / 4 = 1440 pixels tall, anchored to the bottom.
        layoutParams.height = (ScreenUtils.getScreenHeight(mActivity) * 3) / 4;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

    public void setCallback(AlertDialogCallback callback) {
        this.callback = callback;
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Requires showDialog to have run, since onBind uses the dialog and flowLayoutUtils created
     * there.
     */
    public void setDataDialog(MarketPlaceDetailModel market, ConfirmOnDialogRedeemModel confirmRedeem) {
        this.market = market;
        this.confirmRedeem = confirmRedeem;
        privilegeMessageType = Validate.value(market.getDefaultPrivilegeMessageFormat()).toLowerCase();
        onBind();
    }

    private void onBind() {
        // The cancel flags are applied again, so values changed through the setters after
        // showDialog take effect here.
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(flag);
        // Sets FLAG_SECURE on the activity window and the dialog window, which blocks screenshots
        // of the code for non-admin users. This class clears it only in the admin branch, so the flag stays on the
        // activity after dismiss.
        if (Pref.get.admin()) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        flowLayoutUtils.content();
        initData();
        setupUi();
    }

    private void initData() {
        agencyName = market.getAgencyName();
        imageUrl = UrlStampWalletBzbs.bzbs.fullImage("https://api.example/", market.getFullImageUrl(), market.getID());
        // pointPerUnit is truncated to int and used both as the plural quantity and as the first
        // format argument, so 250.7 points selects and shows 250.
        textPoints = mActivity.getResources().
                getQuantityString(R.plurals.market_place_detail_dialog_show_code_point_used,
                        (int) market.getPointPerUnit(), ValidateUtils.value((int) market.getPointPerUnit()),0);
        // The redeem date is the device's current time, scaled by 1000 to milliseconds, not a
        // value taken from the item.
        redeemDate = DateUtils.getDate(DateUtils.getCurrentTime() * 1000L, 7, "dd MMMM yyyy  HH:mm", LanguageUtils.isThai(mActivity));
    }

    private void setupWidget() {
        // The negative button dismisses before it notifies. The callback is read at click time, so
        // one set after showDialog is still used here.
        binding.btnNegative.setOnClickListener(view -> {
            dialog.dismiss();
            if (callback != null) {
                callback.ClickNegative();
            }
        });
        // ScreenOrientation fires only if a callback was set before showDialog, and only this
        // once.
        if (callback != null) {
            callback.ScreenOrientation();
        }
        // The close icon only dismisses and never calls ClickNegative.
        binding.imgClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    private void setupUi() {
        // The web view setup and the privilege message apply only when a confirmation is present;
        // otherwise tvMsg keeps the layout's text or the type text set below.
        if (ValidateUtils.notNullOrEmpty(confirmRedeem)) {
            privilegeMessage = ValidateUtils.value(confirmRedeem.getPrivilegeMessage());
            serial = ValidateUtils.value(confirmRedeem.getSerial());

            WebSettings webSettings = binding.wvDisplay.getSettings();
            webSettings.setAppCacheMaxSize(5 * 1024 * 1024); // 5MB
            webSettings.setAppCachePath(mActivity.getCacheDir().getAbsolutePath());
            webSettings.setAllowFileAccess(true);
            webSettings.setAppCacheEnabled(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

            // When offline, cached pages are preferred over the network.
            if (NetUtil.isNotNetworkAvailable(mActivity)) {
                webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            }

            binding.wvDisplay.setBackgroundColor(Color.TRANSPARENT);
            // Swallow long clicks so the web content cannot be selected
            binding.wvDisplay.setOnLongClickListener(v -> true);
            binding.wvDisplay.setLongClickable(false);
            binding.wvDisplay.setHapticFeedbackEnabled(false);
            webSettings.setPluginState(WebSettings.PluginState.ON);
            binding.wvDisplay.setWebChromeClient(new WebChromeClient());
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

            // HTML messages go to the web view with every "<serial>" replaced, since
            // String.replace replaces all matches. Other non-empty messages go to tvMsg, and an
            // empty message hides only the web view.
            if (ValidateUtils.notEmptyOrNull(privilegeMessage) && privilegeMessageType.equals("html")) {
                binding.wvDisplay.setVisibility(View.VISIBLE);
                binding.tvMsg.setVisibility(View.GONE);
                binding.wvDisplay.loadDataWithBaseURL("", privilegeMessage.replace("<serial>", serial), "text/html", "UTF-8", "");
            } else if (ValidateUtils.notEmptyOrNull(privilegeMessage)) {
                binding.wvDisplay.setVisibility(View.GONE);
                binding.tvMsg.setVisibility(View.VISIBLE);
                binding.tvMsg.setText(Validate.value(privilegeMessage));
            } else {
                binding.wvDisplay.setVisibility(View.GONE);
            }
        }

        // The stored user locale is applied before the strings below are fetched.
        LanguageUtils.setLanguage(mActivity, LanguageUtils.getLanguage(mActivity, UserPref.Get.locale()));

        binding.tvRedeemOn.setText(mActivity.getString(R.string.app_name));
        binding.tvRedeemDetail.setText(market.getName());

        // These texts overwrite tvMsg. A type "0" item always shows the draw thanks, otherwise a
        // delivered item shows the delivery thanks, and any other item keeps the privilege text.
        if (market.getType().equals("0")) {
            binding.tvMsg.setText(mActivity.getString(R.string.text_dialog_thank_draw_message));
        } else if (market.isDelivered()) {
            binding.tvMsg.setText(R.string.text_dialog_thank_delivery_message);
        }

    }

    public void error(DialogShowCodeApp.ErrorCallback callback) {
        error(null, null, callback);
    }

    public void error(Integer image, DialogShowCodeApp.ErrorCallback callback) {
        error(image, null, callback);
    }

    /**
     * Turns the dialog into a dismissible empty state showing the image and message with a close
     * label. image and error may be null, as the shorter overloads pass. Retry returns to progress
     * before it calls the callback, so the caller can reload and then call setDataDialog or error
     * again.
     */
    public void error(Integer image, String error, DialogShowCodeApp.ErrorCallback callback) {
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        flowLayoutUtils.setView(image, error, mActivity.getString(R.string.alert_text_close));
        flowLayoutUtils.empty();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        flowLayoutUtils.retryCallback(() -> {
            flowLayoutUtils.progress();
            if (callback != null) {
                callback.callback();
            }
        });
    }

    public interface ErrorCallback {
        void callback();
    }

    /**
     * ClickNegative runs after the negative button dismisses the dialog, and ScreenOrientation
     * runs once during showDialog.
     */
    public interface AlertDialogCallback {
        void ClickNegative();

        void ScreenOrientation();
    }

}
