package com.pelleren.libs.base_bzbs;

import android.content.Intent;

import com.pelleren.libs.dialog.CropDialog;
import com.pelleren.libs.kt_lang.card.create_card.ChatActionPresenter;
import com.pelleren.libs.kt_lang.card.create_card.ChatMVP;
import com.pelleren.libs.listener.OnActionCallbackListener;
import com.pelleren.libs.listener.onActivityResultCallback;
import com.isseiaoki.simplecropview.CropImageView;

import java.io.File;

/**
 * Base for the profile screens, on top of BzbsBase: takes a picture with the camera or from the
 * gallery, lets the user crop it, and hands the cropped file to the action listener. Other activity
 * results go to the result listener. The subclass base calls initialBase and then setupBase.
 */
public class BzbsBaseProfileActivity extends BzbsBase {

    private ChatMVP.ActionPresenter actionPresenter;
    private OnActionCallbackListener onActionCallbackListener;

    /**
     * Set while a camera or gallery action is waiting for its result, so that result goes to the
     * action presenter and not to onResultCallbackListener.
     */
    private boolean action;
    private boolean crop;
    private CropImageView.CropMode cropMode = CropImageView.CropMode.CIRCLE_SQUARE;

    /**
     * Must run before setupBase and before any action.
     */
    protected void initialBase() {
        actionPresenter = new ChatActionPresenter(getApplication());
        actionPresenter.init(this);
    }

    protected void setupBase() {
        actionPresenter.initView((resultActionType, success, actionResult) ->
                handleActionResult(resultActionType, actionResult));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (action) {
            action = false;
            actionPresenter.onActivityResult(this, requestCode, resultCode, data);
        } else if (onResultCallbackListener != null) {
            onResultCallbackListener.onResult(requestCode, resultCode, data);
        }
    }

    /**
     * A cropped result reaches the listener only when the crop gives a file; an uncropped one is
     * passed on as it came, source null when the user backed out.
     */
    private void handleActionResult(final ChatMVP.ActionType actionType, ChatMVP.ActionResult result) {
        if (crop && result != null && result.getSource() != null) {
            CropDialog dialog = new CropDialog(this, cropMode);
            dialog.showAlertFullDialog(new File(result.getSource()), new CropDialog.InterfaceCropCallback() {
                @Override
                public void onSuccess(File mFile) {
                    if (mFile != null && onActionCallbackListener != null) {
                        onActionCallbackListener.result(actionType, mFile.toString());
                    }
                }

                @Override
                public void onFailure() {
                    if (onActionCallbackListener != null) {
                        onActionCallbackListener.result(actionType, null);
                    }
                }
            });
        } else if (onActionCallbackListener != null) {
            onActionCallbackListener.result(actionType, result != null ? result.getSource() : null);
        }
        crop = false;
    }

    /**
     * Takes a picture with the camera, then crops it.
     */
    public void actionCaptureImageWithCrop() {
        action = true;
        crop = true;
        actionPresenter.openCameraNoPermission(this);
    }

    /**
     * Picks a picture from the gallery, then crops it.
     */
    public void actionPickImageWithCrop() {
        action = true;
        crop = true;
        actionPresenter.pickImageNoPermission(this);
    }

    public void setActionCallbackListener(OnActionCallbackListener onActionCallbackListener) {
        this.onActionCallbackListener = onActionCallbackListener;
    }

    public void setOnResultCallbackListener(onActivityResultCallback onResultCallbackListener) {
        this.onResultCallbackListener = onResultCallbackListener;
    }
}
