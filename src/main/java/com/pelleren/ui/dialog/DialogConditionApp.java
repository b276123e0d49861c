/*
 * Shows a two-button confirmation dialog whose body holds the market item's name under a fixed
 * redeem header, with button texts supplied by the caller. Each button dismisses the dialog before
 * reporting to the optional callback, and ScreenOrientation is reported right after the dialog is
 * shown. Cancel behaviour comes from the two flags, which are read only when showConditionDialog
 * runs.
 */
package com.pelleren.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelleren.R;
import com.pelleren.databinding.CustomDialogConditionBinding;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.utils.FontUtils;

public class DialogConditionApp {

    private Context mContext;
    /**
     * Both flags default to false with the one-argument constructor, so the back key and outside
     * taps then leave the dialog open and only its buttons close it.
     */
    private boolean flag;
    private boolean cancel;

    public DialogConditionApp(Context context){
        this.mContext = context;
    }

    public DialogConditionApp(Context context, boolean flag, boolean cancel){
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

    /**
     * market must be non-null, since its name is read directly. callback may be null, in which
     * case the buttons only dismiss.
     */
    public void showConditionDialog(MarketPlaceDetailModel market, String textNegative, String textPositive, final AlertDialogCallback callback){

        final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View v =  LayoutInflater.from(mContext).inflate(R.layout.custom_dialog_condition, null, false);

        final CustomDialogConditionBinding binding = DataBindingUtil.bind(v);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(flag);
        FontUtils.setBold(binding.tvAgencyName);

        binding.tvAgencyName.setText(mContext.getString(R.string.market_list_txt_redeem));
        binding.tvCondition.setText(ValidateUtils.value(market.getName()));

        // Swap the divider line for a shadow once the content is scrolled
        binding.contentScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Any scroll away from the top shows the shadow instead of the divider. Going back
                // to scrollY 0 brings the divider back.
                if(scrollY > 0){
                    ViewUtils.gone(binding.viewLine);
                    ViewUtils.visible(binding.viewShadow);
                }else{
                    ViewUtils.visible(binding.viewLine);
                    ViewUtils.gone(binding.viewShadow);
                }
            }
        });

        // All three decorations start hidden, so at first neither the divider nor the shadow
        // shows. The divider appears only after a scroll back to the top.
        ViewUtils.gone(binding.viewLine);
        ViewUtils.gone(binding.viewEnd);
        ViewUtils.gone(binding.viewShadow);

        binding.btnPositive.setText(textPositive);
        binding.btnNegative.setText(textNegative);

        binding.btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(callback!=null) callback.ClickNegative();
            }
        });

        binding.btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(callback!=null) callback.ClickPositive();
            }
        });

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();

        double screenWidth = ScreenUtils.getScreenWidth(mContext);
        double spaceWidth  = ScreenUtils.getSpaceWidthDialog(mContext);
        double model       = ScreenUtils.isPortrait(mContext) ? 1 : 1.7;

        // The sizing matches the other dialogs: the width share is divided by 1.7 in landscape, so
        // 0.9 of 1920 pixels gives 1016, and the height is the screen height times its share.
        layoutParams.width  = (int)(spaceWidth * screenWidth / model);
        layoutParams.height = (int)(ScreenUtils.getScreenHeight(mContext) * ScreenUtils.getSpaceHeightDialog(mContext));
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();

        // Called on every show, after sizing, and only when a callback was given.
        if(callback!=null)callback.ScreenOrientation();
    }

    public interface AlertDialogCallback {
        void ClickPositive();
        void ClickNegative();
        void ScreenOrientation();
    }
}
