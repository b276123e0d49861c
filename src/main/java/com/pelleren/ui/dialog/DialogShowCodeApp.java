/*
 * Shows a bottom-sheet dialog that displays a redemption code as a serial string, a barcode or a
 * QR code, along with an optional privilege message and a live expiry countdown. Callers construct
 * it, may call setCallback, then call showDialog, which builds the window and leaves the flow
 * layout in its progress state. They then either call one of the setDataDialog overloads or call
 * error. setDataDialog copies model fields into the instance, and onBind then runs initData and
 * setUI to fill the views. When an expiry is given, a background thread ticks once per second and
 * masks the code on expiry or dismissal; it shares the dismiss flag with the dialog's dismiss
 * listener.
 */
package com.pelleren.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.ImageView;

import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.CustomDialogShowCodeBinding;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.purchase.PurchaseModel;
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.ScreenBrightnessUtil;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.models.ExtraModel;
import com.pelleren.utils.FlowLayoutUtils;
import com.pelleren.utils.FontUtils;
import com.pelleren.utils.Pref;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import java.util.Date;

public class DialogShowCodeApp {

    /**
     * The first flag controls whether the back key can cancel the dialog and the second whether
     * touching outside can. Both are only stored here; they reach the Dialog in showDialog and
     * again in onBind.
     */
    public DialogShowCodeApp(Activity activity, boolean backPressedCancel, boolean outsideCancel) {
        this.mActivity = activity;
        this.flag = backPressedCancel;
        this.cancel = outsideCancel;
    }

    public void setCancelable(boolean b) {
        flag = b;
    }

    public void setCanceledOnTouchOutside(boolean b) {
        cancel = b;
    }

    /**
     * Must be called before setDataDialog or error, because those use the dialog, binding and
     * flowLayoutUtils created here. Any callback should be set before this call, since setupWidget
     * reads it once here.
     */
    public void showDialog(String negative) {
        this.textNegative = negative;
        flowLayoutUtils = new FlowLayoutUtils(mActivity);
        dialog = new Dialog(mActivity,R.style.CustomDialogBottom);
        dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View promoView = inflater.inflate(R.layout.custom_dialog_show_code, null, false);
        binding = DataBindingUtil.bind(promoView);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(flag);
        FontUtils.setBold(binding.tvSerial);
        LanguageUtils.setLanguage(mActivity, LanguageUtils.getLanguage(mActivity, UserPref.Get.locale()));
        // The flow layout starts in its progress state, and it stays there until onBind switches
        // it to content or error switches it to its empty state.
        flowLayoutUtils.init(binding.flowLayout, true);
        flowLayoutUtils.progress();
        setupWidget();
        android.view.WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ScreenUtils.getScreenWidth(mActivity);
        // The height is multiplied before it is divided, so for a 1920 px screen the result is
        // 1920 * 3 / 4 = 1440 px, pinned to the bottom edge at full screen width.
        lp.height = ScreenUtils.getScreenHeight(mActivity) * 3 / 4;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }

    /**
     * Holds the model's barcode type with any "_WALLETCARD" suffix removed. setUI uses it to pick
     * which of the three code views is shown first.
     */
    private String codeType = null;
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void setCallback(AlertDialogCallback callback) {
        this.callback = callback;
    }

    /**
     * Dismisses the dialog, which fires the dismiss listener set in onBind. That listener restores
     * brightness and stops the countdown thread. It needs showDialog to have run first, or dialog
     * is null.
     */
    public void hide() {
        dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Fills the display fields from a marketplace item and then binds them. The redeem date is
     * always the current time here, because this model carries no redeem time.
     */
    public void setDataDialog(MarketPlaceDetailModel m, ConfirmOnDialogRedeemModel redeem) {
        this.confirmRedeem = redeem;
        // For example, "QR_CODE_WALLETCARD" becomes "QR_CODE", which setUI compares in lower case
        // and so opens on the QR view.
        codeType = Validate.value(m.getBarcode()).replace("_WALLETCARD", "");
        campaignName = Validate.value(m.getName());
        agencyName = Validate.value(m.getAgencyName());
        imageUrl = UrlStampWalletBzbs.bzbs.fullImage("https://api.example/", Validate.value(m.getFullImageUrl()), Validate.value(m.getID()));
        // The point cost, cast to int, serves both as the plural selector and as the first format
        // argument. The literal 0 is passed as a second format argument.
        textPoints = mActivity.getResources().getQuantityString(R.plurals.market_place_detail_dialog_show_code_point_used, (int) m.getPointPerUnit(), ValidateUtils.value((int) m.getPointPerUnit()), 0);
        redeemDate = DateUtils.getDate(DateUtils.getCurrentTime() * 1000L, 7, "dd MMMM yyyy  HH:mm", LanguageUtils.isThai(mActivity));
        privilegeMessageType = Validate.value(m.getDefaultPrivilegeMessageFormat()).toLowerCase();
        // The extra JSON is parsed only when it is present. If parsing fails, the exception is
        // logged and itemExtra keeps its previous value, so binding still goes ahead.
        if (ValidateUtils.notEmptyOrNull(m.getExtra())) {
            try {
                itemExtra = new Gson().fromJson(m.getExtra(), ExtraModel.class);
            } catch (Exception e) {
                Logg.e("setDataDialog Exception:= "+e);
            }
        }
        onBind();
    }
    /**
     * Same flow as the marketplace overload, but the point count goes to the plural resource
     * without casts. The redeem date comes from the purchase when the purchase has one.
     */
    public void setDataDialog(PurchaseModel m, ConfirmOnDialogRedeemModel redeem) {
        this.confirmRedeem = redeem;
        codeType = Validate.value(m.getBarcode()).replace("_WALLETCARD", "");
        campaignName = m.getName();
        agencyName = m.getAgencyName();
        imageUrl = UrlStampWalletBzbs.bzbs.fullImage("https://api.example/", m.getFullImageUrl(), ValidateUtils.value(m.getID()));
        textPoints = mActivity.getResources().getQuantityString(R.plurals.market_place_detail_dialog_show_code_point_used, m.getPointPerUnit(), m.getPointPerUnit());
        // The purchase's redeem time is multiplied by 1000 before formatting, which treats it as
        // seconds. When it is absent, the current time is used with the same settings as the
        // marketplace overload.
        if (Validate.notEmptyOrNull(m.getRedeemDate()))
            redeemDate = DateUtils.getDate(m.getRedeemDate() * 1000L, 0, "dd MMMM yyyy  HH:mm", LanguageUtils.isThai(mActivity));
        else
            redeemDate = DateUtils.getDate(DateUtils.getCurrentTime() * 1000L, 7, "dd MMMM yyyy  HH:mm", LanguageUtils.isThai(mActivity));
        privilegeMessageType = Validate.value(m.getPrivilegeMessageFormat()).toLowerCase();
        onBind();
    }
    /**
     * Needs showDialog first and a non-null confirmRedeem from setDataDialog. initData must run
     * before setUI, because setUI reads the serial, the message and expireIn that initData copies.
     */
    private void onBind() {
        // `FLAG_SECURE` is set on both the activity's window and the dialog's, and it blocks
        // screenshots and non-secure displays. Only admin users are allowed to capture the code.
        if (Pref.get.admin()) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The cancel settings are applied again here, so any change made through the setters after
        // showDialog takes effect before the content appears.
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(flag);
        // Screen brightness is raised here and restored in the dismiss listener, so the two calls
        // stay paired for one showing.
        ScreenBrightnessUtil.openDialog(mActivity);
        dialog.setOnDismissListener(dialogInterface -> {
            // Setting dismiss stops the countdown loop within about one second and makes it mask
            // the code on its way out.
            dismiss = true;
            ScreenBrightnessUtil.closeDialog(mActivity);
        });
        flowLayoutUtils.content();
        initData();
        setUI();
    }
    public void error(ErrorCallback errorCallback) {
        error(null,null,errorCallback);
    }
    public void error(Integer img, ErrorCallback errorCallback) {
        error(img,null,errorCallback);
    }
    /**
     * Switches the dialog from progress to an empty or error view with an optional image, a
     * message and a close label. It also makes the dialog cancelable both ways, even when the
     * constructor disallowed it.
     */
    public void error(Integer img, String error, ErrorCallback errorCallback) {
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        flowLayoutUtils.setView(img, (error), mActivity.getString(R.string.alert_text_close));
        flowLayoutUtils.empty();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Pressing retry puts the layout back into its progress state before calling the caller's
        // callback. The callback is expected to load data again and then call setDataDialog or
        // error.
        flowLayoutUtils.retryCallback(() -> {
            flowLayoutUtils.progress();
            if(errorCallback != null)
                errorCallback.callback();
        });
    }

    /**
     * Called when the user taps retry on the error view.
     */
    public interface ErrorCallback {
        void callback();
    }
    /**
     * ClickNegative runs after the negative button has dismissed the dialog. ScreenOrientation
     * runs once during showDialog, and only if the callback was set before that call.
     */
    public interface AlertDialogCallback {
        void ClickNegative();
        void ScreenOrientation();
    }

    /* Dialog */
    private Activity mActivity;
    private Dialog dialog;
    private CustomDialogShowCodeBinding binding;
    private AlertDialogCallback callback;
    /**
     * flag decides whether the back key can cancel the dialog and cancel whether an outside touch
     * can. The error path overrides both to true.
     */
    private boolean flag, cancel;
    private FlowLayoutUtils flowLayoutUtils;
    private String textPoints;

    /**
     * Seconds of validity left after the code is shown. A null value hides the timer area, a
     * negative value shows the code as expired at once, and zero or more starts the countdown.
     */
    private Long expireIn;
    private String agencyName;
    private String campaignName;
    private String redeemDate;
    private String serial;
    private String textExpire;
    /**
     * Written by both the dismiss listener and the countdown thread. Once true, the loop stops and
     * the masked state is applied.
     */
    private boolean dismiss;
    /**
     * Both are set from the same device clock reading in seconds. The countdown uses their
     * difference against the current time to measure the seconds that have passed since binding.
     */
    private long server_time;
    private long local_time;
    private String imageUrl;
    private String textNegative;
    private String privilegeMessage,privilegeMessageType;
    private ExtraModel itemExtra;
    private ConfirmOnDialogRedeemModel confirmRedeem;

    /**
     * Copies the redeem response into the fields that setUI and the countdown read. It also
     * records the start second for the timer.
     */
    private void initData() {
        privilegeMessage = confirmRedeem.getPrivilegeMessage();
        // A non-empty wallet card value takes priority over the serial as the code shown and
        // encoded.
        serial = Validate.notEmptyOrNull(confirmRedeem.getWalletCard()) ? Validate.value(confirmRedeem.getWalletCard()) : Validate.value(confirmRedeem.getSerial());
        expireIn = confirmRedeem.getExpireIn();
        server_time = new Date().getTime() / 1000;
        local_time = server_time;
        textExpire = mActivity.getString(R.string.wallet_time_out);
    }

    /**
     * The negative button dismisses the dialog first and only then notifies the callback, so the
     * dismiss listener has already stopped the timer by the time the callback runs.
     */
    private void setupWidget() {
        binding.btnNegative.setOnClickListener(view -> {
            dialog.dismiss();
            if (callback != null)
                callback.ClickNegative();
        });
        if(callback != null)
            callback.ScreenOrientation();
    }

    /**
     * Fills every view from the bound fields and renders both the barcode and the QR image from
     * the serial. It picks the starting view from codeType, starts or skips the expiry countdown,
     * and wires the three switch buttons.
     */
    private void setUI() {
        final Animation animSwitchCode = AnimationUtils.loadAnimation(mActivity, R.anim.to_middle);
        final Animation animShowCode = AnimationUtils.loadAnimation(mActivity, R.anim.from_middle);

        loadImageAnimate(binding.imgProcess);
        final WebSettings webSettings = binding.wvDisplay.getSettings();
        webSettings.setAppCacheMaxSize( 5 * 1024 * 1024 ); // 5MB
        webSettings.setAppCachePath(mActivity.getCacheDir().getAbsolutePath() );
        webSettings.setAllowFileAccess( true );
        webSettings.setAppCacheEnabled( true );
        webSettings.setJavaScriptEnabled( true );
        webSettings.setCacheMode( WebSettings.LOAD_DEFAULT);
        // When no network is available, the WebView prefers cached content over a network load.
        if (NetUtil.isNotNetworkAvailable(mActivity)) {
            webSettings.setCacheMode( WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        binding.wvDisplay.setBackgroundColor(Color.TRANSPARENT);
        // Returning true consumes every long press, and long-click and haptic feedback are turned
        // off as well. This stops the press-and-hold text selection menu from appearing over the
        // message.
        binding.wvDisplay.setOnLongClickListener(v -> true);
        binding.wvDisplay.setLongClickable(false);
        binding.wvDisplay.setHapticFeedbackEnabled(false);

        webSettings.setPluginState(WebSettings.PluginState.ON);
        binding.wvDisplay.setWebChromeClient(new WebChromeClient());
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        binding.tvAgencyName.setText(agencyName);


        binding.tvCampaignName.setText(campaignName);


        // Only the "html" format goes to the WebView. Any other non-empty message goes to the
        // plain TextView, and an empty message hides the WebView, leaving the TextView as the
        // layout set it.
        if (ValidateUtils.notEmptyOrNull(privilegeMessage) && privilegeMessageType.equals("html")) {
            binding.wvDisplay.setVisibility(View.VISIBLE);
            binding.tvMsg.setVisibility(View.GONE);
            // The HTML gets its <serial> placeholder filled in; for example, "Use <serial> at the
            // counter" with serial "AB12" renders as "Use AB12 at the counter".
            binding.wvDisplay.loadDataWithBaseURL("", privilegeMessage.replace("<serial>", serial), "text/html", "UTF-8", "");
        } else if (ValidateUtils.notEmptyOrNull(privilegeMessage)) {
            binding.wvDisplay.setVisibility(View.GONE);
            binding.tvMsg.setVisibility(View.VISIBLE);
            binding.tvMsg.setText(Validate.value(privilegeMessage));
        } else {
            binding.wvDisplay.setVisibility(View.GONE);
        }

        if (ValidateUtils.notNull(serial)) {
            binding.tvSerial.setText(serial);
            binding.tvSerialBarcode.setText(serial);
            binding.tvSerialQRCode.setText(serial);
        }


        // The barcode is always encoded as CODE_128, whatever codeType says. Encoding failures are
        // logged and leave the image empty rather than ending setUI.
        try {
            Intent lInitBarcodeIntent = genIntentForXZing("CODE_128", serial, binding.imgBarcode);

            com.pelleren.libs.widget.barcode.zxing.QRCodeEncoder lBarcodeQRcodeEncoder = new com.pelleren.libs.widget.barcode.zxing.QRCodeEncoder(mActivity, lInitBarcodeIntent, 500, false);

            try {
                Bitmap bitmap = lBarcodeQRcodeEncoder.encodeAsBitmap();
                binding.imgBarcode.setImageBitmap(bitmap);
            } catch (WriterException e) {
                Logg.e("ZXING (WriterException):" + e.getMessage());
            }
        } catch (Exception e) {
            Logg.e("ZXING (Exception):" + e.getMessage());
        }

        // The QR image is always generated too, so switching views later needs no new encoding.
        try {
            Intent lInitQRCodeIntent = genIntentForXZing("QR_CODE", serial, binding.imgQRcode);

            com.pelleren.libs.widget.barcode.zxing.QRCodeEncoder lQRCodeEncoder = new com.pelleren.libs.widget.barcode.zxing.QRCodeEncoder(mActivity, lInitQRCodeIntent, 500, false);

            try {
                Bitmap bitmap = lQRCodeEncoder.encodeAsBitmap();
                binding.imgQRcode.setImageBitmap(bitmap);
            } catch (WriterException e) {
                Logg.e("ZXING (WriterException):" + e.getMessage());
            }
        } catch (Exception e) {
            Logg.e("ZXING (Exception):" + e.getMessage());
        }

        // A null, empty or unrecognised type opens on the serial text. For "none", the switch bar
        // stays hidden whenever a message is present.
        if(codeType == null) {
            onShowCode(animShowCode);
        } else if(codeType.equals(""))
            onShowCode(animShowCode);
        else if(codeType.toLowerCase().equals("code_128"))
            onShowBarcode(animShowCode);
        else if(codeType.toLowerCase().equals("qr_code"))
            onShowQRCode(animShowCode);
        else if(codeType.toLowerCase().equals("none")) {
            // without a code type, the switch bar only shows when there is no privilege message
            if(ValidateUtils.notNull(privilegeMessage))
                binding.contentSwiftBarcode.setVisibility(View.GONE);
            else {
                binding.contentSwiftBarcode.setVisibility(View.VISIBLE);
                onShowCode(animShowCode);
            }
        } else {
            onShowCode(animShowCode);
        }

        if (expireIn == null) {
            ViewUtils.invisible(binding.contentTime);
        } else if (expireIn >= 0) {
            // Runs on its own thread, sleeping one second per pass. Each view update is posted to
            // the UI thread through runOnUiThread.
            final Runnable runnable = () -> {
                while (mActivity != null && !dismiss) {
                    try {
                        // Example: with expireIn 90, 25 seconds after binding add_time is 25, so
                        // the running time is server_time + 25 and 65 seconds remain.
                        long expire_time = server_time + expireIn;
                        Date nowDate = new Date();
                        long add_time = (nowDate.getTime() / 1000) - local_time;
                        long server_time_running = server_time + add_time;
                        // Once the running time passes the expiry, the code views are hidden and
                        // the serial is masked. Setting dismiss then lets the block after the loop
                        // finish the expired state.
                        if (server_time_running > expire_time) {
                            mActivity.runOnUiThread(() -> {
                                binding.tvSerial.setText(" XXXXXXX ");
                                binding.contentBarcode.setVisibility(View.GONE);
                                binding.contentQRCode.setVisibility(View.GONE);
                                binding.tvSerial.setVisibility(View.VISIBLE);
                                binding.btnSwithToBarcode.setVisibility(View.GONE);
                                binding.btnSwithToSerial.setVisibility(View.GONE);
                                binding.btnSwithToQRCode.setVisibility(View.GONE);
                                binding.imgProcess.setVisibility(View.GONE);
                            });
                            String textExpire = this.textExpire;
                            dismiss = true;
                            break;
                        } else {
                            long remain_time = expire_time - server_time_running;
                            // Continuing the example, 65 seconds gives 0 hours, 1 minute and 5
                            // seconds. Each part below 10 gets a leading zero, giving "00 : 01 :
                            // 05".
                            long hours = remain_time / 3600;
                            long minutes = (remain_time % 3600) / 60;
                            long seconds = remain_time % 60;
                            String strHour, strMinute, strSecond;
                            if (hours < 10)
                                strHour = "0" + hours;
                            else
                                strHour = "" + hours;
                            if (minutes < 10)
                                strMinute = "0" + minutes;
                            else
                                strMinute = "" + minutes;
                            if (seconds < 10)
                                strSecond = "0" + seconds;
                            else
                                strSecond = "" + seconds;
                            String strText = strHour + " : " + strMinute + " : " + strSecond;
                            mActivity.runOnUiThread(() -> binding.tvTimeLeft.setText(strText));
                        }
                    } catch (Exception e) {
                        Logg.e("DialogUtil (Exception|showDialogSerial):" + e.getMessage());
                    }
                    // The sleep sits outside the update try block, so an exception during an
                    // update is logged and the loop still waits a second before the next pass.
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        Logg.e("DialogUtil (InterruptedException|showDialogSerial):" + e.getMessage());
                    }
                }

                // Reached both on expiry and on dismissal. It also hides the expire-in label,
                // masks the serial inside the message views and replaces the countdown with the
                // timeout text.
                if (dismiss) {
                    mActivity.runOnUiThread(() -> {
                        binding.tvSerial.setText(" XXXXXXX ");
                        binding.contentBarcode.setVisibility(View.GONE);
                        binding.contentQRCode.setVisibility(View.GONE);
                        binding.tvSerial.setVisibility(View.VISIBLE);
                        binding.btnSwithToBarcode.setVisibility(View.GONE);
                        binding.btnSwithToSerial.setVisibility(View.GONE);
                        binding.btnSwithToQRCode.setVisibility(View.GONE);
                        binding.imgProcess.setVisibility(View.GONE);
                        binding.tvCodeExpireIn.setVisibility(View.GONE);
                        if (ValidateUtils.notEmptyOrNull(privilegeMessage)) {
                            // The `<serial>` placeholder is filled in first, and then every
                            // literal occurrence of the serial is replaced. The code therefore
                            // shows " --- " wherever the serial would appear.
                            binding.wvDisplay.loadDataWithBaseURL("", privilegeMessage.replace("<serial>", serial).replace(serial, " --- "), "text/html", "UTF-8", "");
                            binding.tvMsg.setText(Validate.value(privilegeMessage).replace(serial, " --- "));
                        }
                    });
                    dismiss = true;
                    mActivity.runOnUiThread(() -> binding.tvTimeLeft.setText(textExpire));
                }
            };
            new Thread(runnable).start();
        } else if (expireIn < 0) {
            binding.tvTimeLeft.setText(textExpire);
            binding.tvSerial.setText(" XXXXXXX ");
            binding.btnSwithToBarcode.setVisibility(View.GONE);
            binding.contentBarcode.setVisibility(View.GONE);
            binding.contentQRCode.setVisibility(View.GONE);
            binding.tvSerial.setVisibility(View.VISIBLE);
            binding.btnSwithToSerial.setVisibility(View.GONE);
            binding.btnSwithToQRCode.setVisibility(View.GONE);
            binding.imgProcess.setVisibility(View.GONE);
            binding.tvCodeExpireIn.setVisibility(View.GONE);
            if (ValidateUtils.notEmptyOrNull(privilegeMessage)) {
                binding.wvDisplay.loadDataWithBaseURL("", privilegeMessage.replace("<serial>", serial).replace(serial, " --- "), "text/html", "UTF-8", "");
                binding.tvMsg.setText(Validate.value(privilegeMessage).replace(serial, " --- "));
            }
        }
        // Each switch button plays the outgoing view's "to middle" animation. When that animation
        // ends, it swaps visibilities and plays the "from middle" animation on the incoming view.
        binding.btnSwithToBarcode.setOnClickListener(v -> {
            codeStateSelect("barcode");
            // animSwitchCode is shared by all three buttons, and each click replaces its listener.
            // The swap that runs at the end is therefore the one for the latest click.
            animSwitchCode.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.tvSerial.setVisibility(View.INVISIBLE);
                    binding.contentQRCode.setVisibility(View.INVISIBLE);
                    binding.contentBarcode.setVisibility(View.VISIBLE);

                    binding.contentBarcode.clearAnimation();
                    binding.contentBarcode.setAnimation(animShowCode);
                    binding.contentBarcode.startAnimation(animShowCode);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            // The outgoing view is judged by visibility. If the serial is not visible, the QR view
            // is assumed to be the one on screen.
            if(binding.tvSerial.getVisibility() == View.VISIBLE){
                binding.tvSerial.clearAnimation();
                binding.tvSerial.setAnimation(animSwitchCode);
                binding.tvSerial.startAnimation(animSwitchCode);
            } else {
                binding.contentQRCode.clearAnimation();
                binding.contentQRCode.setAnimation(animSwitchCode);
                binding.contentQRCode.startAnimation(animSwitchCode);
            }
        });

        binding.btnSwithToSerial.setOnClickListener(v -> {
            codeStateSelect("serial");
            animSwitchCode.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.tvSerial.setVisibility(View.VISIBLE);
                    binding.contentQRCode.setVisibility(View.INVISIBLE);
                    binding.contentBarcode.setVisibility(View.INVISIBLE);


                    binding.tvSerial.clearAnimation();
                    binding.tvSerial.setAnimation(animShowCode);
                    binding.tvSerial.startAnimation(animShowCode);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            // When the barcode is not visible, the QR view is animated out. If the serial is
            // already on screen, the QR view is hidden anyway, so the serial stays in place.
            if (binding.contentBarcode.getVisibility() == View.VISIBLE) {
                binding.contentBarcode.clearAnimation();
                binding.contentBarcode.setAnimation(animSwitchCode);
                binding.contentBarcode.startAnimation(animSwitchCode);
            } else {
                binding.contentQRCode.clearAnimation();
                binding.contentQRCode.setAnimation(animSwitchCode);
                binding.contentQRCode.startAnimation(animSwitchCode);
            }
        });

        binding.btnSwithToQRCode.setOnClickListener(v -> {
            codeStateSelect("qrcode");
            animSwitchCode.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.contentQRCode.setVisibility(View.VISIBLE);
                    binding.contentBarcode.setVisibility(View.INVISIBLE);
                    binding.tvSerial.setVisibility(View.INVISIBLE);


                    binding.contentQRCode.clearAnimation();
                    binding.contentQRCode.setAnimation(animShowCode);
                    binding.contentQRCode.startAnimation(animShowCode);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            // When the barcode is not visible, the serial is animated out, which matches the state
            // when switching from the serial text to the QR code.
            if (binding.contentBarcode.getVisibility() == View.VISIBLE) {
                binding.contentBarcode.clearAnimation();
                binding.contentBarcode.setAnimation(animSwitchCode);
                binding.contentBarcode.startAnimation(animSwitchCode);
            } else {
                binding.tvSerial.clearAnimation();
                binding.tvSerial.setAnimation(animSwitchCode);
                binding.tvSerial.startAnimation(animSwitchCode);
            }
        });
    }
    /**
     * Clears the selected state on all three switch buttons and then selects the one matching the
     * name, ignoring case. It returns early, changing nothing, if the serial or QR button is
     * missing from the binding.
     */
    private void codeStateSelect(String typeCode) {
        if(binding.btnSwithToSerial == null || binding.btnSwithToQRCode == null)
            return;
        binding.btnSwithToBarcode.setSelected(false);
        binding.btnSwithToSerial.setSelected(false);
        binding.btnSwithToQRCode.setSelected(false);
        if(typeCode.equalsIgnoreCase("barcode"))
            binding.btnSwithToBarcode.setSelected(true);
        if(typeCode.equalsIgnoreCase("serial"))
            binding.btnSwithToSerial.setSelected(true);
        if(typeCode.equalsIgnoreCase("qrcode"))
            binding.btnSwithToQRCode.setSelected(true);
    }
    /**
     * Returns true only when the brand or manufacturer matches a fixed name ignoring case, a fixed
     * package is installed, and that package's signature matches the system "android" package.
     * Each failed step logs and returns false.
     */
    private boolean isSamsungPayAvailable() {
        boolean ret = false;
        String TAG = "SampleApp";
        String build_brand       = android.os.Build.BRAND;
        String build_manufaturer = android.os.Build.MANUFACTURER;
        if (("Samsung".compareToIgnoreCase(build_brand) != 0) &&
                ("Samsung".compareToIgnoreCase(build_manufaturer) != 0)) {
            Log.e(TAG, "This is not SAMSUNG device");
        } else {
            try {
                mActivity.getPackageManager().getPackageInfo(
                        "com.samsung.android.spay", PackageManager.GET_ACTIVITIES);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(TAG, "There is no SAMSUNGPAY package");
                return ret;
            }
            boolean isSamsung = (mActivity.getPackageManager().checkSignatures(
                    "android", "com.samsung.android.spay") ==
                    PackageManager.SIGNATURE_MATCH) ? true : false;
            if (!isSamsung) {
                Log.e(TAG, "Integrity check failed");
            } else {
                ret = true;
            }
        }
        return ret;
    }
    /**
     * Shows the serial text, hides the barcode and QR views without removing them from the layout,
     * and marks the serial button as selected.
     */
    private void onShowCode(Animation animShowCode) { // show serial
        codeStateSelect("serial");
        binding.tvSerial.setVisibility(View.VISIBLE);
        binding.contentQRCode.setVisibility(View.INVISIBLE);
        binding.contentBarcode.setVisibility(View.INVISIBLE);
        binding.tvSerial.clearAnimation();
        binding.tvSerial.setAnimation(animShowCode);
        binding.tvSerial.startAnimation(animShowCode);
    }

    private void onShowBarcode(Animation animShowCode) { // show barcode
        codeStateSelect("barcode");
        binding.tvSerial.setVisibility(View.INVISIBLE);
        binding.contentQRCode.setVisibility(View.INVISIBLE);
        binding.contentBarcode.setVisibility(View.VISIBLE);
        binding.contentBarcode.clearAnimation();
        binding.contentBarcode.setAnimation(animShowCode);
        binding.contentBarcode.startAnimation(animShowCode);
    }

    private void onShowQRCode(Animation animShowCode) { // show qr
        codeStateSelect("qrcode");
        binding.contentQRCode.setVisibility(View.VISIBLE);
        binding.contentBarcode.setVisibility(View.INVISIBLE);
        binding.tvSerial.setVisibility(View.INVISIBLE);
        binding.contentQRCode.clearAnimation();
        binding.contentQRCode.setAnimation(animShowCode);
        binding.contentQRCode.startAnimation(animShowCode);
    }


    /**
     * Builds a looping 16-frame clock animation at 100 ms per frame, so one full cycle takes 1.6
     * seconds.
     */
    public void loadImageAnimate(ImageView is) {
        AnimationDrawable animDraw = new AnimationDrawable();
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock1), 100);
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock2), 100);
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock3), 100);
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock4), 100);
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock5), 100);
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock6), 100);
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock7), 100);
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock8), 100);
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock9), 100);
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock10), 100);
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock11), 100);
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock12), 100);
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock13), 100);
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock14), 100);
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock15), 100);
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock16), 100);
        animDraw.setOneShot(false);
        is.setImageDrawable(animDraw);
        // The animation is started through post, so it begins on a later pass of the view's
        // message queue rather than during setup.
        is.post(() -> animDraw.start());
    }

    /* Barcode */
    private Intent genIntentForXZing(String barcode_type, String data, ImageView imgBarcode) {
        // Builds the encode request read by QRCodeEncoder, with the format, a text content type
        // and the data to encode.
        Intent intent = new Intent();
        intent.setAction("com.google.zxing.client.android.ENCODE");

        // The type is matched ignoring case. The linear formats CODABAR, CODE_39, CODE_93 and
        // CODE_128 crop to fill the image view, QR_CODE fits inside it, and the remaining formats
        // leave the scale type unchanged.
        if (barcode_type.toUpperCase().equals("AZTEC")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.AZTEC.toString());
        } else if (barcode_type.toUpperCase().equals("CODABAR")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODABAR.toString());
            imgBarcode.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (barcode_type.toUpperCase().equals("CODE_39")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODE_39.toString());
            imgBarcode.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (barcode_type.toUpperCase().equals("CODE_93")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODE_93.toString());
            imgBarcode.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (barcode_type.toUpperCase().equals("CODE_128")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODE_128.toString());
            imgBarcode.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (barcode_type.toUpperCase().equals("DATA_MATRIX")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.DATA_MATRIX.toString());
        } else if (barcode_type.toUpperCase().equals("EAN_8")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.EAN_8.toString());
        } else if (barcode_type.toUpperCase().equals("EAN_13")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.EAN_13.toString());
        } else if (barcode_type.toUpperCase().equals("ITF")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.ITF.toString());
        } else if (barcode_type.toUpperCase().equals("MAXICODE")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.MAXICODE.toString());
        } else if (barcode_type.toUpperCase().equals("PDF_417")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.PDF_417.toString());
        } else if (barcode_type.toUpperCase().equals("QR_CODE")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.QR_CODE.toString());
            imgBarcode.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else if (barcode_type.toUpperCase().equals("RSS_14")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.RSS_14.toString());
        } else if (barcode_type.toUpperCase().equals("RSS_EXPANDED")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.RSS_EXPANDED.toString());
        } else if (barcode_type.toUpperCase().equals("UPC_A")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.UPC_A.toString());
        } else if (barcode_type.toUpperCase().equals("UPC_E")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.UPC_E.toString());
        } else if (barcode_type.toUpperCase().equals("UPC_EAN_EXTENSION")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.UPC_EAN_EXTENSION.toString());
        } else {
            // Any unrecognised type falls back to CODE_128 and leaves the scale type unchanged.
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODE_128.toString());
        }
        intent.putExtra("ENCODE_TYPE", "TEXT_TYPE");
        intent.putExtra("ENCODE_DATA", data);
        return intent;
    }

}
