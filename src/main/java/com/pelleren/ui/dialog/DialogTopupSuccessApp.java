/*
 * Shows a full-screen, bottom-anchored success dialog after a top-up, with a message built from
 * the phone number and amount and the current date and time. The back key and outside touches
 * cannot cancel it, so only the OK button closes it, and only when a callback was given. Before
 * the text is filled in, the app language is set from the stored locale and the flow layout moves
 * from its progress state to its content state.
 */
package com.pelleren.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelleren.R;
import com.pelleren.databinding.CustomDialogTopupSuccessBinding;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.utils.FlowLayoutUtils;

public class DialogTopupSuccessApp {
    Activity mActivity;
    CustomDialogTopupSuccessBinding binding;
    Dialog dialog;
    private DialogTopupSuccess callback;
    private FlowLayoutUtils flowLayoutUtils;
    String phoneNumber;
    String baht;

    public DialogTopupSuccessApp(Activity activity) {
        this.mActivity = activity;
        flowLayoutUtils = new FlowLayoutUtils(activity);
    }


    public void showDialogTopupSuccess(String phoneNumber, String baht, DialogTopupSuccess callback) {
        this.callback = callback;
        this.phoneNumber = phoneNumber;
        this.baht = baht;
        dialog = new Dialog(mActivity, R.style.CustomDialogBottom);
        // The window animation comes from the same bottom style as the dialog theme.
        dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_topup_success, null, false);
        binding = (CustomDialogTopupSuccessBinding) DataBindingUtil.bind(v);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The language is set before setupView fills in the message and date.
        LanguageUtils.setLanguage(mActivity, LanguageUtils.getLanguage(mActivity, UserPref.Get.locale()));
        flowLayoutUtils.init(binding.flowLayout, true);
        // The progress state lasts only until setupView switches the layout to content a few lines
        // later.
        flowLayoutUtils.progress();
        setup();
        setupView();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Anchored to the bottom and sized to the full screen width and height.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ScreenUtils.getScreenWidth(mActivity);
        layoutParams.height = ScreenUtils.getScreenHeight(mActivity);

        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

    private void setup() {
        binding.btnOk.setOnClickListener(v -> {
            // With a null callback, the button neither notifies nor dismisses. Since the dialog
            // cannot be cancelled, it then stays open.
            if (callback != null) {
                callback.onClickButton();
                dialog.dismiss();
            }
        });
    }

    private void setupView() {
        flowLayoutUtils.content();
        // The phone number and amount fill the two placeholders of the success message, in that
        // order.
        binding.tvMsg.setText(mActivity.getString(R.string.topup_tg_txt_popup_success_msg, phoneNumber,baht));
        // The pattern gives the day, short month name and year, then 12-hour time with AM or PM.
        binding.tvDate.setText("on " + DateUtils.getDate(System.currentTimeMillis(), 0, "dd MMM yyyy - hh:mm a", false));
        if ("10948".equals("")) {
            binding.imgBear.setVisibility(View.GONE);
        } else {
            binding.imgBear.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The OK button is the only trigger for onClickButton.
     */
    public interface DialogTopupSuccess {
        void onClickButton();
    }
}
