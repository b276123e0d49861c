/*
 * Collects a mobile number in a cancelable dialog and hands it to AlertDialogCallback only after
 * network and format checks pass. showDialog inflates and binds the layout, bolds the header,
 * wires the buttons in setupWidget, sizes the window from ScreenUtils and shows it. Each positive
 * click calls one callback method, and the dialog is dismissed only when the number passes. The
 * negative button always dismisses. setTitle and setPosititiveButton use the binding, which exists
 * only after showDialog.
 */
package com.pelleren.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelleren.R;
import com.pelleren.databinding.CustomDialogMobileBinding;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.utils.FontUtils;

public class DialogInputMobileApp {

    private CustomDialogMobileBinding binding;
    private Dialog dialog;
    private AlertDialogCallback callback;
    private Activity mActivity;

    public DialogInputMobileApp(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void showDialog() {
        dialog = new Dialog(mActivity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_mobile, null, false);
        binding = DataBindingUtil.bind(v);
        dialog.setContentView(binding.getRoot());

        // Back or an outside tap closes this dialog without calling any callback method, since no
        // dismiss listener is set.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        FontUtils.setBold(binding.textViewHeader);
        setupWidget();

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

        double dialogWidth = ScreenUtils.getScreenWidth(mActivity);
        double divider = ScreenUtils.isPortrait(mActivity) ? 1.0 : 1.7;//Landscape width can't be full screen
        // Portrait uses the full factor-scaled width, while landscape divides it by 1.7. For
        // example, 1000 px at a factor of 0.9 gives 900 px or (int) 529.4 = 529 px.
        lp.width = (int) ((dialogWidth * ScreenUtils.getSpaceWidthDialog(mActivity)) / divider);
        lp.height = (int) (ScreenUtils.getScreenHeight(mActivity) * ScreenUtils.getSpaceHeightDialog(mActivity));
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }

    public void setCallback(AlertDialogCallback callback) {
        this.callback = callback;
    }

    public Dialog getDialog() {
        return dialog;
    }

    private void setupWidget() {


        binding.btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (callback != null)
                    callback.ClickNegative();
            }
        });
        binding.btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order and stop at the first failure, so with no network an
                // empty field is never reported. A nine-character entry passes the empty check but
                // fails the length check, giving ValidateMobileNumberInput. Only entries of ten or
                // more characters reach validatePhone.
                if (callback != null) {
                    if (!NetUtil.isNetworkAvailable(mActivity)) {
                        callback.ValidateNoInternet();
                    } else if (ValidateUtils.emptyOrNull(binding.edtMobileNumber.getText())) {
                        callback.ValidateMobileNumberInputEmpty();
                    } else if (ValidateUtils.string(binding.edtMobileNumber).length() < 10) {
                        callback.ValidateMobileNumberInput();
                    } else if (!ValidateUtils.validatePhone(ValidateUtils.string(binding.edtMobileNumber))) {
                        callback.ValidateMobileNumberFormat();
                    } else {
                        // The dialog is dismissed before the number is handed over, so it is
                        // already closing when the caller reacts.
                        dialog.dismiss();
                        callback.ClickPositive(ValidateUtils.string(binding.edtMobileNumber));
                    }
                }
            }
        });
    }

    /**
     * binding is created only in showDialog, so calling this earlier throws a
     * NullPointerException.
     */
    public void setTitle(String title) {
        binding.tvMessage.setText(title);
    }

    public void setPosititiveButton(String posititiveButton) {
        binding.btnPositive.setText(posititiveButton);
    }

    public interface AlertDialogCallback {
        void ClickNegative();

        void ClickPositive(String istrMobileNumber);

        void ValidateMobileNumberInput();

        void ValidateMobileNumberInputEmpty();

        void ValidateMobileNumberFormat();

        void ValidateNoInternet();
    }
}
