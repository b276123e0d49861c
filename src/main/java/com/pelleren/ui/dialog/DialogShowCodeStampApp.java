/*
 * Shows a dialog with a redeem code as a CODE_128 barcode or a QR code, with a countdown until the
 * code expires. showDialog must run first. It builds the Dialog, the binding and the flow layout,
 * then shows a progress state. After that, setDataDialog fills in the campaign data and switches
 * to content, or error shows an empty state with a retry action. While the code is live, the
 * activity window carries FLAG_SECURE (except for admins) and the screen brightness is raised.
 * When the timer finishes, the code is replaced by blurred placeholders and the secure flag is
 * cleared.
 */
package com.pelleren.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.CustomDialogShowCodeStampBinding;
import com.pelleren.libs.models.purchase.PurchaseModel;
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ScreenBrightnessUtil;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.utils.FlowLayoutUtils;
import com.pelleren.utils.Pref;
import com.pelleren.utils.zxing.ConvertBitmapCode;
import com.pelleren.utils.zxing.QRCodeEncoder;
import com.google.zxing.WriterException;
import com.squareup.picasso.Picasso;

import java.util.concurrent.TimeUnit;

public class DialogShowCodeStampApp {
    private Dialog dialog;
    private Activity mActivity;
    /**
     * Passed to Dialog.setCancelable. It takes effect at the next showDialog or onBind.
     */
    private boolean flag;
    /**
     * Passed to Dialog.setCanceledOnTouchOutside. It takes effect at the next showDialog or
     * onBind.
     */
    private boolean cancel;
    private FlowLayoutUtils flowLayoutUtils;
    private ConfirmOnDialogRedeemModel confirmRedeem;
    private CustomDialogShowCodeStampBinding binding;
    private AlertDialogCallback callback;
    //data
    private String serial;
    /**
     * Seconds until the code expires, read from confirmRedeem in initData and turned into
     * milliseconds by countDownTimer.
     */
    private Long expireIn;
    /**
     * Set only by onSetCardCodeExpire. Once true, onSetBitmapCode loads blurred placeholders
     * instead of encoding the serial.
     */
    private boolean isExpired = false;
    /**
     * Selects the displayed format: true means CODE_128 and false means QR_CODE. The
     * contentCodeSwitch click flips it.
     */
    private boolean isBarcode = true;
    private String campaignName;
    private String imageUrl;

    /**
     * Run from the retry action of the error state, after the flow layout has gone back to
     * progress.
     */
    public interface ErrorCallback {
        void callback();
    }

    public interface AlertDialogCallback {
        void ClickNegative();

        /**
         * Called from setupWidget inside showDialog, so it only fires if setCallback was called
         * before showDialog.
         */
        void ScreenOrientation();
    }

    public DialogShowCodeStampApp(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public DialogShowCodeStampApp(Activity mActivity, boolean flag, boolean cancel) {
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

    /**
     * Creates a new Dialog and binding on each call, applies the stored cancel settings, and
     * leaves the flow layout in progress until setDataDialog or error is called.
     */
    public void showDialog() {
        flowLayoutUtils = new FlowLayoutUtils(mActivity);
        dialog = new Dialog(mActivity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_show_code_stamp, null, false);
        binding = DataBindingUtil.bind(v);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(flag);
        LanguageUtils.setLanguage(mActivity, LanguageUtils.getLanguage(mActivity, UserPref.Get.locale()));
        // FLAG_SECURE on the activity window blocks screenshots while the code is visible, unless
        // the admin preference is set.
        if (Pref.get.admin()) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        flowLayoutUtils.init(binding.flowLayout, true);
        flowLayoutUtils.progress();
        setupWidget();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        double w = ScreenUtils.getScreenWidth(mActivity);
        // Landscape divides the width by 1.7. For example, a width of 1000 with a space factor of
        // 0.9 gives 900 in portrait and about 529 in landscape.
        double checkWidth = ScreenUtils.isPortrait(mActivity) ? 1 : 1.7;
        layoutParams.width = (int) ((w * ScreenUtils.getSpaceWidthDialog(mActivity)) / checkWidth);
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(mActivity) * ScreenUtils.getSpaceHeightDialog(mActivity));
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

    public boolean isShowing() {
        // dialog is null until showDialog has run.
        return dialog != null && dialog.isShowing();
    }

    public void setCallback(AlertDialogCallback callback) {
        this.callback = callback;
    }

    public void hide() {
        dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Needs showDialog to have run first, because onBind uses dialog and flowLayoutUtils.
     */
    public void setDataDialog(PurchaseModel purchase, ConfirmOnDialogRedeemModel confirmRedeem) {
        this.confirmRedeem = confirmRedeem;
        campaignName = purchase.getName();
        imageUrl = UrlStampWalletBzbs.bzbs.fullImage("https://api.app.example/", purchase.getFullImageUrl(), ValidateUtils.value(purchase.getID()));
        onBind();
    }

    /**
     * initData must come before setUI, because setUI reads serial and expireIn. Brightness raised
     * here is restored by the dismiss listener from setupWidget.
     */
    private void onBind() {
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(flag);
        ScreenBrightnessUtil.openDialog(mActivity);
        flowLayoutUtils.content();
        initData();
        setUI();
    }

    public void error(ErrorCallback callback) {
        error(null, null, callback);
    }

    public void error(Integer image, ErrorCallback callback) {
        error(image, null, callback);
    }

    /**
     * Makes the dialog cancellable and shows the empty state with a close label. Retry puts the
     * layout back into progress and hands control to the caller, who is expected to call
     * setDataDialog or error again.
     */
    public void error(Integer image, String error, ErrorCallback callback) {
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

    private void initData() {
        // The wallet card number wins when it is non-empty; otherwise the plain serial is shown.
        serial = Validate.notEmptyOrNull(confirmRedeem.getWalletCard()) ? Validate.value(confirmRedeem.getWalletCard()) : Validate.value(confirmRedeem.getSerial());
        expireIn = confirmRedeem.getExpireIn();
    }

    private void setupWidget() {
        binding.btnNegative.setOnClickListener(view -> {
            dialog.dismiss();
            if (callback != null) {
                callback.ClickNegative();
            }
        });
        // Runs on every dismissal (the negative button, back, or an outside touch), so brightness
        // is restored whichever way the dialog closes.
        dialog.setOnDismissListener(dialogInterface -> ScreenBrightnessUtil.closeDialog(mActivity));
        if (callback != null) {
            callback.ScreenOrientation();
        }
    }

    private void setUI() {
        // The code area is half the screen width tall, for example 540 px on a 1080 px wide
        // screen.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenWidth(mActivity) / 2);
        binding.contentItem.setLayoutParams(params);
        Picasso.with(mActivity).load(imageUrl).placeholder(R.drawable.bg_loading_512x512).into(binding.imgStamp);
        binding.tvName.setText(campaignName);
        onSetBitmapCode(isBarcode ? "CODE_128" : "QR_CODE", serial);
        binding.textViewCode.setSpacing(5F);
        binding.textViewCode.setText(serial);
        // Cancelling first keeps a repeated setDataDialog from leaving two timers updating the
        // same views.
        cancelTimer();
        countDownTimer(expireIn);
        binding.contentCodeSwitch.setOnClickListener(view -> {
            if (isBarcode) {
                isBarcode = false;
                onSetBitmapCode("QR_CODE", serial);
            } else {
                isBarcode = true;
                onSetBitmapCode("CODE_128", serial);
            }
        });
    }

    /**
     * When expired, only the blurred image for the requested format is loaded. Otherwise ZXing
     * encodes the code at size 500 into imgBarcode. Encoding failures are only logged, so the
     * previous image stays.
     */
    private void onSetBitmapCode(String type, String code) {
        if (isExpired) {
            if (type.equals("QR_CODE")) {
                Glide.with(mActivity).load(R.drawable.ic_blur_qr_code).into(binding.imgBarcodeBlur);
            } else {
                Glide.with(mActivity).load(R.drawable.ic_blur_barcode).into(binding.imgBarcodeBlur);
            }
        } else {
            try {
                Intent intent = ConvertBitmapCode.genIntentForXZing(type, code, binding.imgBarcode);
                QRCodeEncoder qrcode = new QRCodeEncoder(mActivity, intent, 500, false);
                try {
                    Bitmap bitmap = qrcode.encodeAsBitmap();
                    int paddingCrop = ScreenUtils.dip2px(mActivity, 10);
                    // The switch icon always shows the other format: the barcode icon while the QR
                    // code is displayed, and the reverse.
                    if (type.equals("QR_CODE")) {
                        binding.imgBarcode.setPadding(0, 0, 0, 0);
                        Glide.with(mActivity).load(R.drawable.ic_barcode_wallet).into(binding.imgCodeSwitch);
                    } else {
                        // The barcode gets 10 dp of bottom padding; the QR code gets none.
                        binding.imgBarcode.setPadding(0, 0, 0, paddingCrop);
                        Glide.with(mActivity).load(R.drawable.ic_qrcode_wallet).into(binding.imgCodeSwitch);
                    }
                    binding.imgBarcode.setImageBitmap(bitmap);
                } catch (WriterException e) {
                    Logg.e("ZXING, (WriterException):" + e.getMessage());
                }
            } catch (Exception e) {
                Logg.e("ZXING, (Exception):" + e.getMessage());
            }
        }
    }

    private void onSetCardCodeExpire() {
        try {
            // The timer can finish after the activity has closed, so the views are only touched
            // while it is still live.
            if (mActivity != null && !mActivity.isFinishing()) {
                isExpired = true;
                // Screenshots are allowed again once the code is hidden.
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                binding.contentShowTime.setVisibility(View.GONE);
                binding.imgBarcode.setVisibility(View.GONE);
                binding.contentShowTimeOut.setVisibility(View.VISIBLE);
                binding.imgBarcodeBlur.setVisibility(View.VISIBLE);
                binding.imgBarcodeBlur.setImageResource(isBarcode ? R.drawable.ic_blur_barcode : R.drawable.ic_blur_qr_code);
                ViewUtils.invisible(binding.textViewCode);
            }
        } catch (Exception e) {
            Logg.e("Exception:= " + e);
        }
    }

    protected CountDownTimer gCountDownTimer;

    /**
     * expirein is in seconds and is scaled to milliseconds, with one tick per second. For example,
     * 300 counts down from "5 Min 0 Sec".
     */
    protected void countDownTimer(long expirein) {
        gCountDownTimer = new CountDownTimer(expirein * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds are the remainder after whole minutes. For example, 125000 ms gives 2
                // minutes and 125 − 120 = 5, shown as "2 Min 5 Sec".
                binding.textViewTimeLeft.setText(String.format("%d Min %d Sec",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            @Override
            public void onFinish() {
                binding.textViewTimeLeft.setText("0 Min 0 Sec");
                onSetCardCodeExpire();
            }
        }.start();
    }

    /**
     * Does nothing when no timer has been started yet.
     */
    protected void cancelTimer() {
        if (gCountDownTimer != null) gCountDownTimer.cancel();
    }
}
