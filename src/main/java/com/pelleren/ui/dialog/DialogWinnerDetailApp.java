/*
 * Builds and shows a modal dialog for one marketplace item: its name, agency, details, condition,
 * a formatted expiry date and an image loaded with Picasso. The cancel settings come from the
 * constructor or setters and are read only when showConditionDialog builds the dialog, so they
 * must be set before that call. The negative button closes the dialog and then calls the callback;
 * the callback's ScreenOrientation runs right after the dialog is shown. FullImageUrlThumb turns
 * the model's image URL, or the item id when that URL is empty, into the URL that is loaded.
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

import com.pelleren.App;
import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.CustomDialogWinnerBinding;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.utils.FontUtils;
import com.squareup.picasso.Picasso;

public class DialogWinnerDetailApp {
    /**
     * Used to create the dialog, inflate its layout and measure the screen; the date string and
     * the image load use App.mActivity instead.
     */
    private Context mContext;
    /**
     * Passed to Dialog.setCancelable, while cancel goes to setCanceledOnTouchOutside; both stay
     * false with the one-argument constructor.
     */
    private boolean flag;
    private boolean cancel;

    /**
     * Initiates instance and sets the context for the utility
     *
     * @param mContext application mContext
     */
    public DialogWinnerDetailApp(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Initiates instance and sets the context for the utility
     *
     * @param mContext application mContext
     */
    public DialogWinnerDetailApp(Context mContext, boolean _flag, boolean _cancel) {
        this.mContext = mContext;
        this.flag = _flag;
        this.cancel = _cancel;
    }

    /**
     * Only the next showConditionDialog call reads this value, so a dialog already on screen is
     * not changed.
     */
    public void setCancelable(boolean _flag) {
        this.flag = _flag;
    }

    public void setCanceledOnTouchOutside(boolean _cancel) {
        this.cancel = _cancel;
    }

    public void showConditionDialog(MarketPlaceDetailModel market, String textNegative, final AlertDialogCallback callback) {
        final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        // Android requires window features to be requested before setContentView, so this call has
        // to stay ahead of the content being set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The view is inflated without a parent, so its root layout size has no effect; the window
        // size is set explicitly further down.
        View views = LayoutInflater.from(mContext)
                .inflate(R.layout.custom_dialog_winner, null, false);
        final CustomDialogWinnerBinding binding = DataBindingUtil.bind(views);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(flag);
        FontUtils.setBold(binding.textViewAgency);
        FontUtils.setBold(binding.textViewTimeLeft);
        FontUtils.setBold(binding.textViewConditionHeader);

        binding.textViewTitle.setText(ValidateUtils.value(market.getName()));
        binding.textViewAgency.setText(ValidateUtils.value(market.getAgencyName()));
        binding.textViewDetails.setText(ValidateUtils.value(market.getDetail()));
        binding.textViewCondition.setText(ValidateUtils.value(market.getCondition()));

        // The expiry date is in seconds and DateUtils is given milliseconds, e.g. 1500000000
        // becomes 1500000000000; the Thai flag is passed on to the date formatting.
        String expireTime = App.mActivity.getString(R.string.market_place_detail_date_winner
                , DateUtils.getDate(Long.valueOf(market.getExpireDate()) * 1000, 0, "dd MMM yyyy", LanguageUtils.isThai(App.mActivity)));

        binding.textViewTimeLeft.setText(expireTime);

        // The main image is the default; with two or more pictures the second one (index 1)
        // replaces it, so a single picture leaves the main image in place.
        String imgUrl = FullImageUrlThumb(market.getFullImageUrl(), market.getID());
        if (Validate.sizeOf(market.getPictures()) > 1) {
            imgUrl = FullImageUrlThumb(market.getPictures().get(1).getFullImageUrl(), market.getID());
        }

        Picasso.with(App.mActivity).load(imgUrl).placeholder(R.drawable.bg_loading_600x400).into(binding.imgCampaign);


        binding.contentScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At the top (scrollY 0) the divider line shows and the shadow hides; once the
                // content is scrolled down they swap.
                if (scrollY > 0) {
                    ViewUtils.gone(binding.viewLine);
                    ViewUtils.visible(binding.viewShadow);
                } else {
                    ViewUtils.visible(binding.viewLine);
                    ViewUtils.gone(binding.viewShadow);
                }
            }
        });


        binding.btnNegative.setText(textNegative);
        binding.btnNegative.setOnClickListener(view -> {
            // The dialog is dismissed before the callback runs, so the callback finds it already
            // closed.
            dialog.dismiss();
            if (callback != null) {
                callback.ClickNegative();
            }
        });


        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        double screenWidth = ScreenUtils.getScreenWidth(mContext);
        // Landscape dialogs are narrowed by a factor of 1.7
        double width = screenWidth * ScreenUtils.getSpaceWidthDialog(mContext) / (ScreenUtils.isPortrait(mContext) ? 1.0 : 1.7);
        lp.width = (int) width;
        // The height is a fraction of the screen height, with no orientation adjustment.
        lp.height = (int) (ScreenUtils.getScreenHeight(mContext) * ScreenUtils.getSpaceHeightDialog(mContext));
        // The size is applied before show() so that the dialog first appears at that size.
        dialog.getWindow().setAttributes(lp);
        dialog.show();

        // Runs once per call right after show(), whatever the user does next.
        if (callback != null) {
            callback.ScreenOrientation();
        }
    }

    public String FullImageUrlThumb(String image, String id) {
        String full_image_url = "https://api.rewards.example/api/campaign/" + id + "/picture?type=large";
        // With an empty image the fallback URL is built from the id; otherwise every "?" gets
        // "-large" in front of it, e.g. "a/b.jpg?v=1" becomes "a/b.jpg-large?v=1", and a URL
        // without "?" is returned unchanged.
        if (!image.equals("")) {
            full_image_url = image.replace("?", "-large?");
        }

        return full_image_url;

    }

    /**
     * Interface containing call backs that will be called
     * when user clicks the negative button and after the dialog is shown
     */
    public interface AlertDialogCallback {
        void ClickNegative();

        void ScreenOrientation();
    }
}
