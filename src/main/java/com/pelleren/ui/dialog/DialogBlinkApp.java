/*
 * Shows a short-lived dialog with a points number in bold, which closes through a delayed
 * DeleyUtils callback or when the user taps the circle around the number. The two cancel flags are
 * read only when showAlertDialog builds the dialog, so the setters affect later dialogs, not one
 * already on screen.
 */
package com.pelleren.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelleren.R;
import com.pelleren.databinding.CustomDialogBlinkBinding;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.utils.FontUtils;

public class DialogBlinkApp {

    /**
     * Passed to Dialog.setCancelable. It is false with the one-argument constructor, so the back
     * key will not close the dialog unless setCancelable(true) is called first.
     */
    private boolean flag;
    private boolean cancel;
    private Context mContext;

    public DialogBlinkApp(Context context){
        this.mContext = context;
    }

    public DialogBlinkApp(Context context, boolean flag, boolean cancel){
        this.mContext = context;
        this.flag = flag;
        this.cancel = cancel;
    }

    public void setCancelable(boolean flag){
        this.flag = flag;
    }

    public void setCanceledOnTouchOutside(boolean cancel){
        this.cancel = cancel;
    }

    public void showAlertDialog(int points){

        final Dialog dialog = new Dialog(mContext, R.style.CustomDialogAnimation);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View v =  LayoutInflater.from(mContext).inflate(R.layout.custom_dialog_blink, null, false);

        final CustomDialogBlinkBinding binding = DataBindingUtil.bind(v);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(flag);
        FontUtils.setBold(binding.tvPoint);

        binding.tvPoint.setText(String.valueOf(points));


        // Dismiss automatically after the delay
        double duration = 3;
        // The delayed callback and the click listener below both close the same captured dialog,
        // whichever fires first.
        DeleyUtils.handler(new DeleyUtils.CallbackThread() {
            @Override
            public void onHandler() {
                dialog.dismiss();
            }
        }, duration);

        binding.layoutCirclePoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();

        double screenWidth = ScreenUtils.getScreenWidth(mContext);
        double spaceWidth  = ScreenUtils.getSpaceWidthDialog(mContext);
        double model       = ScreenUtils.isPortrait(mContext) ? 1 : 1.7;

        // The width is a share of the screen width, narrowed in landscape. With spaceWidth 0.9 and
        // a 1920-pixel screen it is (int)(1728 / 1.7) = 1016, while portrait divides by 1.
        layoutParams.width  = (int)(spaceWidth * screenWidth / model);
        layoutParams.height = (int)(ScreenUtils.getScreenHeight(mContext) * ScreenUtils.getSpaceHeightDialog(mContext));
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }
}
