/*
 * Builds and shows a one-off dialog for an unlocked badge: the badge's name, description and
 * picture, with a close button and a tap action on the picture. The constructor fixes the cancel
 * behaviour, and each showAlertDialogUnlock call creates a new dialog.
 */
package com.pelleren.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.pelleren.R;
import com.pelleren.databinding.CustomDialogBadgeUnlockBinding;
import com.pelleren.libs.models.login.BadgesEntity;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.listener.DialogCallback;
import com.pelleren.utils.FontUtils;

/**
 * The popup for a badge the user has just unlocked (custom_dialog_badge_unlock): its picture, name
 * and description. A tap on the picture is the positive action (open what the badge points to),
 * the close button the negative one; both dismiss the dialog first.
 */
public class DialogBadgeApp {

    private Context mContext;
    /**
     * Passed to setCancelable on every dialog shown.
     */
    private boolean flag;
    /**
     * Passed to setCanceledOnTouchOutside on every dialog shown.
     */
    private boolean cancel;

    public DialogBadgeApp(Context context, boolean flag, boolean cancel) {
        this.mContext = context;
        this.flag = flag;
        this.cancel = cancel;
    }

    public void showAlertDialogUnlock(BadgesEntity badge, String textClose, final DialogCallback callback) {
        // Kept local, so nothing here can dismiss the dialog later; calling twice stacks two
        // dialogs.
        final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = LayoutInflater.from(mContext).inflate(R.layout.custom_dialog_badge_unlock, null, false);
        CustomDialogBadgeUnlockBinding binding = DataBindingUtil.bind(v);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(flag);

        // badge must not be null, since its getters are called directly.
        binding.tvName.setText(ValidateUtils.value(badge.getName()));
        FontUtils.setBold(binding.tvName);
        binding.tvDescription.setText(ValidateUtils.value(badge.getDescription()));
        Glide.with(mContext).load(ValidateUtils.value(badge.getImageUrl())).into(binding.imgBadge);
        binding.btnClose.setText(ValidateUtils.value(textClose));

        binding.imgBadge.setOnClickListener(view -> {
            // Dismissing before the callback means the callback can safely open another screen or
            // dialog.
            dialog.dismiss();
            if (callback != null)
                callback.ClickPositive();
        });
        binding.btnClose.setOnClickListener(view -> {
            dialog.dismiss();
            if (callback != null)
                callback.ClickNegative();
        });

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        double screenWidth = ScreenUtils.getScreenWidth(mContext);
        // Portrait keeps screen width times the space factor; landscape divides that by 1.7. For
        // example, 1920 px with a factor of 0.9 gives 1728 / 1.7 = 1016 px.
        layoutParams.width = (int) ((screenWidth * ScreenUtils.getSpaceWidthDialog(mContext)) / (ScreenUtils.isPortrait(mContext) ? 1 : 1.7));
        dialog.getWindow().setAttributes(layoutParams);
        // Shown only after the width is set, so the dialog opens at its final size.
        dialog.show();
    }
}
