/*
 * Shows a cash top-up code for a wallet card as a Code 128 barcode with its text, plus a countdown
 * until the code expires. The constructor subscribes to an app-wide message stream at once, so a
 * message of type "ewallet_topup_cash" calls the callback's ClickPositive on the main thread, even
 * before the dialog is shown. setData must be called before showDialog, because setupWidget reads
 * the card model for the expiry and the code. Dismissing the dialog stops the timer and ends the
 * subscription, so no later message reaches the callback.
 */
package com.pelleren.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pelleren.R;
import com.pelleren.databinding.CustomDialogCashCardBinding;
import com.pelleren.libs.models.card.InfoCardWalletModel;
import com.pelleren.libs.models.gcm.MessageGCM;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.mvp.MainSubscription;
import com.pelleren.utils.zxing.ConvertBitmapCode;
import com.pelleren.utils.zxing.QRCodeEncoder;
import com.google.zxing.WriterException;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DialogTopUpCashCardApp {

    private Activity mActivity;
    private Dialog dialog;
    private CustomDialogCashCardBinding binding;
    private InfoCardWalletModel infoCardWalletModel;
    private AlertDialogCallback callback;
    protected CountDownTimer gCountDownTimer;
    private Subscription mainSubscription;

    public DialogTopUpCashCardApp(Activity mActivity) {
        this.mActivity = mActivity;
        // Items are delivered on the main thread, so the callback may touch the UI. Items that are
        // not MessageGCM, or have any other type, are ignored.
        mainSubscription = MainSubscription.getInstance().getMonitorView().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data instanceof MessageGCM && ((MessageGCM) data).type.equals("ewallet_topup_cash")) {
                        // If setCallback has not been called yet, a matching message is dropped.
                        if (callback != null) {
                            callback.ClickPositive();
                        }
                    }
                });
    }

    public void showDialog() {
        dialog = new Dialog(mActivity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_cash_card, null, false);
        binding = (CustomDialogCashCardBinding) DataBindingUtil.bind(v);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        // Runs before the window is sized and shown. Without an earlier setData, reading the model
        // here throws a NullPointerException.
        setupWidget();

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        double screenWidth = ScreenUtils.getScreenWidth(mActivity);
        // Width is the screen width times the dialog width factor, divided by 1.7 in landscape. A
        // 1080 px screen with a factor of 0.9 gives 972 px in portrait and 571 px in landscape.
        layoutParams.width = (int) ((screenWidth * ScreenUtils.getSpaceWidthDialog(mActivity)) /
                (ScreenUtils.isPortrait(mActivity) ? 1 : 1.7));

        layoutParams.height = (int) (ScreenUtils.getScreenHeight(mActivity)
                * ScreenUtils.getSpaceHeightDialog(mActivity));
        dialog.getWindow().setAttributes(layoutParams);
        // Closing by the button, the back key or an outside touch all pass through here. The
        // subscription is created only in the constructor, so once it ends here, a second
        // showDialog on this instance receives no messages.
        dialog.setOnDismissListener(dialog -> {
            cancelTimer();
            mainSubscription.unsubscribe();
        });
        dialog.show();
    }

    public void setCallback(AlertDialogCallback callback) {
        this.callback = callback;
    }

    public Dialog getDialog() {
        return dialog;
    }

    private void setupWidget() {
        // The code area is a third of the screen width tall, which is 360 px on a 1080 px wide
        // screen.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ScreenUtils.getScreenWidth(mActivity) / 3);
        binding.contentShowCode.setLayoutParams(params);
        // Stops any timer left from an earlier call, so two timers never write the same label.
        cancelTimer();
        countDownTimer(infoCardWalletModel.getExpirein());
        // The format is linear rather than QR_CODE, so onSetBitmapCode adds bottom padding under
        // the image.
        onSetBitmapCode("CODE_128", infoCardWalletModel.getCode());
        binding.textViewCode.setText(infoCardWalletModel.getCode());
        binding.textViewCode.setSpacing(5);
        // This button only closes the dialog. ClickPositive comes only from the message stream.
        binding.btnPositive.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    /**
     * Builds an encode intent for the format and text, renders a bitmap with a size argument of
     * 500 and shows it. Linear formats get 10 dp of bottom padding and QR codes get none. Errors
     * are only logged and leave the image view unchanged.
     */
    private void onSetBitmapCode(String type, String code) {
        try {
            Intent intent = ConvertBitmapCode.genIntentForXZing(type, code, binding.imgBarcode);
            QRCodeEncoder qrcode = new QRCodeEncoder(mActivity,
                    intent,
                    500, false);
            try {
                Bitmap bitmap = qrcode.encodeAsBitmap();
                int paddingCrop = ScreenUtils.dip2px(mActivity, 10f);
                if (type.equals("QR_CODE")) {
                    binding.imgBarcode.setPadding(0, 0, 0, 0);
                } else {
                    binding.imgBarcode.setPadding(0, 0, 0, paddingCrop);
                }
                binding.imgBarcode.setImageBitmap(bitmap);
            } catch (WriterException e) {
                Logg.e("ZXING, (WriterException):" + e.getMessage());
            }
        } catch (Exception e) {
            Logg.e("ZXING, (Exception):" + e.getMessage());
        }
    }

    protected void countDownTimer(long expirein) {
        // Runs for expirein seconds converted to milliseconds and ticks once a second. An expirein
        // of 125 gives 125000 ms.
        gCountDownTimer = new CountDownTimer(expirein * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole minutes and the leftover seconds. At 125000 ms, 125 s minus 2 × 60 s
                // gives "2 Min 5 Sec".
                binding.textViewTimeLeft.setText(String.format("%d Min %d Sec",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            @Override
            public void onFinish() {
                cancelTimer();
                binding.textViewTimeLeft.setText(mActivity.getString(R.string.wallet_time_out));
                // The code area is made invisible, so it keeps its space, while the header is
                // removed from the layout.
                ViewUtils.invisible(binding.contentShowCode);
                ViewUtils.gone(binding.textViewTimeLeftHeader);
            }
        }.start();
    }

    protected void cancelTimer() {
        // The timer is null until the first countdown starts, so this check lets setupWidget and
        // the dismiss listener call it safely at any time.
        if (gCountDownTimer != null) {
            gCountDownTimer.cancel();
        }
    }

    public void setData(InfoCardWalletModel infoCardWalletModel) {
        this.infoCardWalletModel = infoCardWalletModel;
    }

    /**
     * This class only ever invokes ClickPositive.
     */
    public interface AlertDialogCallback {
        void ClickPositive();

        void ClickNegative();
    }
}
