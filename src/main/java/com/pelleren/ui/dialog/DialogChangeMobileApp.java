/*
 * Runs the change-mobile-number flow in a dialog: the current number is shown masked, the user
 * types a new masked number, requests an OTP and confirms. showDialog must run first, because it
 * creates the dialog and binding that setupWidget, setRef and the timer all use. setRef and
 * countDownTimer are public so the host can show the OTP reference and start the 60-second window.
 * The timeout flag set by that timer decides whether confirming reports an expiry or submits the
 * entered values.
 */
package com.pelleren.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelleren.App;
import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.CustomDialogChangeMobileNumberBinding;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.utils.mark.MaskEditTextChangedListener;
import com.pelleren.utils.FontUtils;

public class DialogChangeMobileApp {

    private Activity mActivity;
    private Dialog dialog;
    private AlertDialogCallback callback;
    private CustomDialogChangeMobileNumberBinding binding;
    /**
     * The number shown in the read-only field and sent to ClickRequestOTP. It stays empty when the
     * one-argument constructor is used.
     */
    private String mobile = "";
    private String refCode = "";
    protected CountDownTimer gCountDownTimer;
    /**
     * False until the countdown finishes. If countDownTimer is never started it stays false, so
     * confirming always goes to ClickPositive.
     */
    private boolean timeout = false;

    public DialogChangeMobileApp(Activity activity){
        this.mActivity = activity;
    }

    public DialogChangeMobileApp(Activity activity,String mobile){
        this.mActivity = activity;
        this.mobile = mobile;
    }

    public void showDialog(){

        dialog = new Dialog(mActivity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View v =  LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_change_mobile_number, null, false);

        binding = DataBindingUtil.bind(v);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        App.trackScreen("Change Mobile Number");
        FontUtils.setBold(binding.textViewHeader);
        FontUtils.setBold(binding.tvMobile);

        setupWidget();

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();

        double screenWidth = ScreenUtils.getScreenWidth(mActivity);
        double spaceWidth  = ScreenUtils.getSpaceWidthDialog(mActivity);
        double model       = ScreenUtils.isPortrait(mActivity) ? 1 : 1.7;

        layoutParams.width  = (int)(spaceWidth * screenWidth / model);
        layoutParams.height = (int)(ScreenUtils.getScreenHeight(mActivity) * ScreenUtils.getSpaceHeightDialog(mActivity));
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

    public Dialog getDialog(){
        return dialog;
    }

    public void setCallback(AlertDialogCallback callback){
        this.callback = callback;
    }

    private void setupWidget(){

        // The pattern has ten digit slots and two dashes, so a complete number is 12 characters
        // long, which is the length tested below to hide the keyboard.
        MaskEditTextChangedListener maskOld = new MaskEditTextChangedListener("###-###-####",binding.tvMobile);
        MaskEditTextChangedListener maskNew = new MaskEditTextChangedListener("###-###-####",binding.edtNewMobileNumber);
        maskNew.setOnTextWatcher(new MaskEditTextChangedListener.CallbackTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hide the keyboard once the masked number is complete
                if(binding.edtNewMobileNumber.getText().length() >= 12){
                    ViewUtils.hideKeyboard(mActivity,binding.edtNewMobileNumber);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.tvMobile.addTextChangedListener(maskOld);
        // The mask watcher is attached before setText, so the stored number passes through it when
        // it is shown.
        binding.tvMobile.setText(mobile);
        binding.edtNewMobileNumber.addTextChangedListener(maskNew);

        binding.tvRequestOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button stays disabled and grey until the countdown's onFinish enables it
                // again, which blocks repeated OTP requests during the window. mutate keeps this
                // background change from being shared with other views that use the same drawable
                // resource.
                binding.tvRequestOtp.setEnabled(false);
                Drawable unwrappedDrawable = mActivity.getResources().getDrawable(R.drawable.selector_round_gray_light_dark);
                Drawable wrappedDrawable = unwrappedDrawable.mutate();
                binding.tvRequestOtp.setBackgroundDrawable(wrappedDrawable);
                binding.tvRequestOtp.setTextColor(ContextCompat.getColor(mActivity,R.color.gray1));
                // Sends the mobile given to the constructor, not the new number being typed.
                if(callback!=null) callback.ClickRequestOTP(mobile);
            }
        });

        binding.btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback!=null) {
                    // Once the countdown has ended, the typed OTP is not submitted and the host is
                    // told it expired instead. The verify code argument is always an empty string
                    // here.
                    if(timeout){
                        callback.ClickOTPExpire();
                    }else {
                        callback.ClickPositive(binding.tvMobile.getText().toString(), Validate.string(binding.edtNewMobileNumber), Validate.string(binding.edtOtp),
                                "");
                    }
                }
            }
        });

        binding.btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void setRef(String refcode){
        // Shows the reference next to its label and clears any OTP typed for an earlier request.
        binding.tvRef.setText(mActivity.getString(R.string.text_auth_otp_ref) + " " + refcode);
        ViewUtils.visible(binding.tvRef);
        ViewUtils.visible(binding.tvTimeCount);
        binding.edtOtp.setText("");
    }

    public void countDownTimer(){

        // Counts 60 seconds in one-second ticks. onTick shows the whole seconds left, so 42500 ms
        // remaining reads 42.
        gCountDownTimer = new CountDownTimer(60 * 1000,1000){

            @Override
            public void onTick(long millisUntilFinished) {
                timeout = false;
                if(Validate.notEmptyOrNull(binding.tvTimeCount)) {
                    binding.tvTimeCount.setText(mActivity.getString(R.string.text_auth_otp_time_remaining) + (millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                // Marks expiry for the confirm button and restores the request button's enabled
                // look so that a new OTP can be requested.
                timeout = true;
                if(Validate.notEmptyOrNull(binding.tvRequestOtp)) {
                    binding.tvRequestOtp.setEnabled(true);
                    Drawable unwrappedDrawable = mActivity.getResources().getDrawable(R.drawable.selector_round_primarydark_darkness);
                    Drawable wrappedDrawable = unwrappedDrawable.mutate();
                    binding.tvRequestOtp.setBackgroundDrawable(wrappedDrawable);
                    binding.tvRequestOtp.setTextColor(ContextCompat.getColor(mActivity,R.color.white));
                }
                if(Validate.notEmptyOrNull(binding.tvTimeCount)) {
                    binding.tvTimeCount.setText(mActivity.getString(R.string.text_auth_otp_timeout));
                }
            }
        }.start();
    }

    public void cancelTimer(){
        // Does nothing when no countdown has been started.
        if(gCountDownTimer != null) {
            gCountDownTimer.cancel();
        }
    }

    /**
     * ClickPositive receives the current number as shown with dashes, plus the new number and OTP
     * read through Validate.string.
     */
    public interface AlertDialogCallback {
        void ClickOTPExpire();
        void ClickRequestOTP(String mobileNo);
        void ClickPositive(String mobileNo,String newMobileNo, String otp, String verifyCode);
        void ClickNegative();
    }
}
