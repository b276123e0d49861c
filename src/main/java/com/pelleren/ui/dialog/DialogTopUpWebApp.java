/*
 * Shows a top-up dialog for a card: its name and image, the top-up method label and cover image, a
 * grid of amounts loaded from a market list service, and a grid of quantities. The class is the
 * view for MarketListPresenter. setupWidget starts the list request, and successList stores the
 * returned markets and builds the amount adapter. setData must be called before showDialog,
 * because setupWidget reads the card and the top-up config. Confirming passes the selected market,
 * card id, config id and chosen quantity to the callback.
 */
package com.pelleren.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelleren.R;
import com.pelleren.databinding.CustomDialogTopupBinding;
import com.pelleren.libs.kt_lang.card.create_card.MarketListMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketListPresenter;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.card.ItemCard;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.models.topup.TopupConfigModel;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.ui.dialog.adapter.TopUpListAdapter;
import com.pelleren.ui.dialog.adapter.TopUpQtyListAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class DialogTopUpWebApp implements MarketListMVP.View {

    private Activity mActivity;
    private Dialog dialog;
    private CustomDialogTopupBinding binding;
    private AlertDialogCallback callback;
    private ArrayList<MarketPlaceListModel> markets;
    private ItemCard itemCard;
    private TopupConfigModel.Topupconfig topupconfig;
    private TopUpListAdapter adapter;
    private TopUpQtyListAdapter qtyAdapter;
    private MarketListMVP.Presenter presenter;

    public DialogTopUpWebApp(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void showDialog() {
        dialog = new Dialog(mActivity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_topup, null, false);
        binding = (CustomDialogTopupBinding) DataBindingUtil.bind(v);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Needs the card and config from setData. Without them it throws a NullPointerException on
        // the first read.
        setupWidget();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        double screenWidth = ScreenUtils.getScreenWidth(mActivity);
        // Sized the same way as the cash card dialog: the width is divided by 1.7 in landscape.
        layoutParams.width = (int) ((screenWidth * ScreenUtils.getSpaceWidthDialog(mActivity)) /
                (ScreenUtils.isPortrait(mActivity) ? 1 : 1.7));
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(mActivity)
                * ScreenUtils.getSpaceHeightDialog(mActivity));
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

    public void setCallback(AlertDialogCallback callback) {
        this.callback = callback;
    }

    public Dialog getDialog() {
        return dialog;
    }

    private void setupWidget() {
        // The amount grid has three columns. Its adapter is attached later, in setupWidgetList,
        // once the list arrives.
        binding.recyclerViewAmount.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // The quantity to buy of the picked amount, 1 to 9.
        qtyAdapter = new TopUpQtyListAdapter();
        binding.recyclerViewQty.setLayoutManager(new GridLayoutManager(mActivity, 3));
        binding.recyclerViewQty.setAdapter(qtyAdapter);
        qtyAdapter.setData(new ArrayList<>());
        binding.textViewCardName.setText(mActivity.getString(R.string.wallet_dialog_topup_card, itemCard.getName()));
        binding.textViewTopup.setText(mActivity.getString(R.string.wallet_dialog_topup_by,
                ValidateUtils.value(topupconfig.getLabel())));
        // A placeholder drawable shows while the card image loads, and every version of the image
        // is cached on disk.
        Glide.with(mActivity).load(ValidateUtils.value(itemCard.getImageUrl()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.bg_loading_600x400)
                .into(binding.imageViewCard);
        // The cover address is the config's icon name with a "_cover" suffix. If loading fails, a
        // fallback drawable is shown.
        String urlImageCover = "https://storage.example/images/" + topupconfig.getIcon() + "_cover";
        Picasso.with(mActivity).load(ValidateUtils.value(urlImageCover))
                .error(R.drawable.bg_loading_600x150)
                .into(binding.imageViewTopupCover);
        // A new presenter is made on each setupWidget call. initView(this) is called before the
        // request, so this dialog is the view that receives successList or failureList.
        presenter = new MarketListPresenter(mActivity);
        presenter.initView(this);
        // Asks for the "campaign_gift_topup" list with the stored token, leaving the other filters
        // empty and the last flag false.
        presenter.callServiceList("https://api.example/",
                UserPref.Get.tokenBuzz(), "",
                "campaign_gift_topup", "", "", "", "", false);
        // The dialog closes before the callback is told.
        binding.btnNegative.setOnClickListener(view -> {
            dialog.dismiss();
            if (callback != null) callback.ClickNegative();
        });
        binding.btnPositive.setOnClickListener(view -> {
            // Until a list has loaded there is no adapter, so this button does nothing and the
            // dialog stays open. The last argument is the quantity picked.
            if (callback != null && adapter != null) {
                // The quantity index starts at 0, so adding one gives the count. A selected index
                // of 2 sends "3".
                callback.ClickPositive(markets.get(adapter.getSelectedIndex()),
                        itemCard.getCardId(), topupconfig.getId(), String.valueOf(qtyAdapter.getSelectedIndex() + 1));
                dialog.dismiss();
            }
        });
    }

    /**
     * Runs each time a list arrives and replaces any earlier adapter, so the amount grid always
     * shows the latest markets.
     */
    private void setupWidgetList() {
        adapter = new TopUpListAdapter();
        binding.recyclerViewAmount.setAdapter(adapter);
        adapter.setData(markets);
        adapter.setOnItemClickListener(new OnClickItemCallback<MarketPlaceListModel>() {
            @Override
            public void onClick(View v, int pos, MarketPlaceListModel item) {

            }
        });
    }


    public void setData(ItemCard itemCard, TopupConfigModel.Topupconfig topupconfig) {
        this.itemCard = itemCard;
        this.topupconfig = topupconfig;
    }

    @Override
    public void successList(@NotNull ResponseModel response, @NotNull ArrayList<MarketPlaceListModel> markets) {
        // Keeps this list so the positive button can look up the selected market by index.
        this.markets = markets;
        setupWidgetList();
    }

    @Override
    public void failureList(@NotNull ResponseModel response) {

    }

    @Override
    public void alertInternet() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    public interface AlertDialogCallback {
        /**
         * The last parameter carries the chosen quantity as text, for example "3".
         */
        void ClickPositive(MarketPlaceListModel market, String cardId, String topupId, String method);

        void ClickNegative();
    }

}
