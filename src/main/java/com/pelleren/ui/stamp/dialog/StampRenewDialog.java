/*
 * Shows a non-cancelable dialog asking the user whether to renew a stamp card. On confirmation it
 * asks a StampOTPPresenter to renew the card, passing the wallet URL, stamp id, card id and wallet
 * token given to the constructor. show() builds the dialog, gives the presenter this view, sizes
 * the window and binds the buttons, so it must run before any result comes in. successRenew and
 * failureRenew pass the raw response on to the caller's CallBack and then dismiss the dialog. Both
 * buttons also send an analytics event labelled with the stamp id and name.
 */
package com.pelleren.ui.stamp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelleren.R;
import com.pelleren.libs.analytics.AnalyticsUtils;
import com.pelleren.libs.models.otp.ResOTPModel;
import com.pelleren.libs.models.stamp.StampModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.SendOtpBuzzebees;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.widget.text.UnderlineTextView;
import com.pelleren.ui.stamp.mvp.StampMVP;
import com.pelleren.ui.stamp.mvp.StampOTPPresenter;
import com.pelleren.utils.FontUtils;
import com.rey.material.widget.ProgressView;

import okhttp3.Headers;

public class StampRenewDialog implements StampMVP.ViewRenew{
    private static String TAG = StampRenewDialog.class.getName();

    private Activity mActivity;
    private Dialog dialog;

    private TextView tvError;
    private Button btnClose;
    private Button btnSendOTP;
    private UnderlineTextView tvResendOTP;
    private ProgressView pvCircle;

    private EditText edtMobileNumber;
    private CallBack callback;
    private String urlWallet;
    private final String walletToken;

    private SendOtpBuzzebees otpBuzz;
    private String urlBuzz;
    private ResOTPModel resOTPModel;
    private StampOTPPresenter presenter;
    private StampModel stampModel;

    /**
     * Only stores the arguments; no view or dialog exists until show() is called.
     */
    public StampRenewDialog(Activity mActivity,
                          String urlWallet,
                          String walletToken,
                          StampModel stampModel,
                          CallBack callback) {
        this.mActivity = mActivity;
        this.urlWallet = urlWallet;
        this.walletToken = walletToken;
        this.stampModel = stampModel;
        this.callback = callback;
    }

    public void show() {
        // A new Dialog is built on each call, replacing the reference that successRenew and
        // failureRenew later dismiss.
        dialog = new Dialog(mActivity, android.R.style.Theme_Holo_Light_Dialog);

        /*clear title background dialog=================*/
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature is requested just above because Android needs window features
        // requested before content is set, so that call must stay ahead of setContentView.
        dialog.setContentView(R.layout.dialog_libs_stamp_renew);
        // Back presses and outside touches do not close the dialog, so it closes only through the
        // close button or a renew result.
        dialog.setCancelable(false);

        // The presenter is created and given this view before the buttons are bound, because the
        // send button's listener calls it.
        presenter = new StampOTPPresenter(mActivity);
        presenter.initViewRenew(this);

        setupScreenLayout(dialog);
        setUIDialog(dialog);

        dialog.show();
    }

    /**
     * Picks the window width from the screen size class: small screens get the full display width,
     * every other class gets 90%, and the height wraps the content. For example, a display 1080 px
     * wide gives a 972 px dialog on a normal screen and 1080 px on a small one. The transparent
     * background drops the theme's window background so only the layout draws.
     */
    private void setupScreenLayout(Dialog dialog){
        if ((mActivity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE |
                (mActivity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            Window window = dialog.getWindow();
            window.setLayout((int) (window.getWindowManager().getDefaultDisplay().getWidth() * .9), WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else if ((mActivity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            Window window = dialog.getWindow();
            window.setLayout((int) (window.getWindowManager().getDefaultDisplay().getWidth() * .9), WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else if ((mActivity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            Window window = dialog.getWindow();
            window.setLayout((int) (window.getWindowManager().getDefaultDisplay().getWidth() * 1), WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            Window window = dialog.getWindow();
            window.setLayout((int) (window.getWindowManager().getDefaultDisplay().getWidth() * .9), WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Looks the views up inside the dialog's content, so it must run after setContentView; the
     * header is only made bold and is not kept in a field.
     */
    private void setUIDialog(final Dialog dialog) {
        TextView textViewHeader = (TextView) ButterKnife.findById(dialog, R.id.text_view_header);
        btnClose = (Button) ButterKnife.findById(dialog, R.id.btn_close);
        btnSendOTP = (Button) ButterKnife.findById(dialog, R.id.btn_send_otp);
        pvCircle = (ProgressView) ButterKnife.findById(dialog, R.id.pv_circle);
        tvError = (TextView) ButterKnife.findById(dialog, R.id.tv_error);

        FontUtils.setBold(textViewHeader);

        //listener
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is the stamp id and the name joined by a pipe, using positional format
                // arguments.
                AnalyticsUtils.sendAnalyticsEvent("Stamp Profile",
                        "Click Renew Card No",
                        String.format("%1$s|%2$s", ValidateUtils.value(stampModel.getStampId()),ValidateUtils.value(stampModel.getName())));

                // Declining dismisses the dialog without calling the CallBack, so the caller is
                // not told when the user says no.
                dialog.dismiss();
            }
        });
        btnSendOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            AnalyticsUtils.sendAnalyticsEvent("Stamp Profile",
                    "Click Renew Card Yes",
                    String.format("%1$s|%2$s", ValidateUtils.value(stampModel.getStampId()),ValidateUtils.value(stampModel.getName())));

            // The keyboard is hidden and the spinner shown before the request starts; successRenew
            // hides the spinner again.
            ViewUtils.hideKeyboard(mActivity);
                ViewUtils.visible(pvCircle);
                // Sends the card id as well as the stamp id; successRenew and failureRenew below
                // implement the view interface the presenter was given in show().
                presenter.renewStamp(urlWallet, stampModel.getStampId(),stampModel.getCardId(), walletToken);
            }
        });

    }

    /**
     * The CallBack may be null, and dialog is null if show() was never called, hence both checks.
     */
    @Override
    public void successRenew(String tag, int responseCode, Headers headers, String response) {
        ViewUtils.gone(pvCircle);
        ViewUtils.visible(tvError);

        if (callback!=null){
            callback.onSuccessful(tag, responseCode, headers, response);
        }
        if (dialog!=null){
            dialog.dismiss();
        }
    }

    @Override
    public void failureRenew(String tag, int responseCode, Headers headers, String response) {
        // Failure forwards the same four values to onFailure and, like success, dismisses the
        // dialog, so the user must reopen it to try again.
        if (callback!=null){
            callback.onFailure(tag, responseCode, headers, response);
        }
        if (dialog!=null){
            dialog.dismiss();
        }
    }

    /**
     * Receives the tag, response code, okhttp headers and body text exactly as they reach
     * successRenew or failureRenew.
     */
    public interface CallBack {
        void onSuccessful(String tag, int responseCode, Headers headers, String response);
        void onFailure(String tag, int responseCode, Headers headers, String response);
    }
}
