/*
 * Runs a two-step flow over two presenters. createLayout reads the phone number from the stored
 * profile, sets up a three-column grid and asks the market list presenter for the top-up
 * campaigns, which successList puts in the grid. A tapped amount goes through a confirm dialog
 * whose positive button stores the item in market and asks the redeem presenter to redeem it by
 * its ID. successRedeem reads market back for the success popup, and closing that popup finishes
 * the activity with RESULT_OK. The shared progress dialog is shown before each service call and
 * dismissed in every list and redeem result callback.
 */
package com.pelleren.ui.topup.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.App;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.base.BaseFragment;
import com.pelleren.databinding.FragmentTopupSelectCarrierAmountBinding;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.kt_lang.card.create_card.MarketListMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketListPresenter;
import com.pelleren.libs.kt_lang.redeem_action.RedeemActionMVP;
import com.pelleren.libs.kt_lang.redeem_action.RedeemActionPresenter;
import com.pelleren.libs.listener.OnItemClickListener;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.utils.FormatterUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.dialog.DialogConfirmTopupApp;
import com.pelleren.ui.dialog.DialogTopupSuccessApp;
import com.pelleren.ui.topup.adapter.CarrierAmountAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Tops up the user's mobile number (the profile's contact number) with points. The list shows the
 * top-up amounts (the "campaign_topup_mobile" campaigns): a picked amount is confirmed, then
 * redeemed with the user's points, and the success popup shows; the screen then closes with
 * RESULT_OK. A refused redeem (too few points) shows the server's error.
 */
public class TopupSelectCarrierAmountFragment extends BaseFragment implements MarketListMVP.View, RedeemActionMVP.View {

    //region Inject
    @Inject
    Dialog progress;
    /**
     * Shows the alerts of this screen: no amounts, service errors and no internet.
     */
    @Inject
    DialogApp dialogApp;
    //endregion Inject

    private FragmentTopupSelectCarrierAmountBinding binding;
    /**
     * Built in createLayout before the list call, so successList always has it to fill.
     */
    private CarrierAmountAdapter adapter;
    private MarketListMVP.Presenter presenter;
    private RedeemActionMVP.Presenter redeemPresenter;
    /**
     * Read once in createLayout; the same string goes into the confirm text and the success popup,
     * so both show one number.
     */
    private String phoneNumber;
    /**
     * The amount being topped up, kept for the success popup.
     */
    private MarketPlaceListModel market;

    public static TopupSelectCarrierAmountFragment newInstance() {
        // Takes no arguments: the phone number comes from UserPref and the amounts from the
        // service.
        return new TopupSelectCarrierAmountFragment();
    }

    //region override method
    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void arg() {

    }

    @Override
    public int getLayoutResource() {
        // Returns the base class's useBinding value; the view itself comes from getLayoutBinding
        // below.
        return useBinding;
    }

    @Override
    protected View getLayoutBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here; the fragment's host attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_topup_select_carrier_amount, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle outState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        App.trackScreen("Top up");
        // The profile's contact number goes through ValidateUtils.value before it is shown and
        // kept.
        phoneNumber = ValidateUtils.value(UserPref.Get.profile().getContact_Number());
        binding.headerTopupSelectCarrierAmount.tvPhoneNumber.setText(phoneNumber);
        adapter = new CarrierAmountAdapter();
        // Amounts are laid out three per row, as in the top-up dialog.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<MarketPlaceListModel>() {
            @Override
            public void onItemClick(View view, int position, MarketPlaceListModel item) {
                // A tap only opens the confirm dialog; nothing is redeemed until the positive
                // button is pressed.
                confirmTopup(item);
            }
        });

        // Both presenters get this fragment as their view and the same device app id; the redeem
        // one is ready before the grid can show any amount to tap.
        redeemPresenter = new RedeemActionPresenter(mActivity);
        redeemPresenter.initView(this);
        redeemPresenter.deviceAppId(Constant.getAppFacebookId(mActivity));
        presenter = new MarketListPresenter(mActivity);
        presenter.initView(this);
        presenter.deviceAppId(Constant.getAppFacebookId(mActivity));
        // Dismissed again in successList, failureList, alertInternet or hideProgress, whichever
        // the presenter calls.
        progress.show();
        // Asks for the campaigns of the "campaign_topup_mobile" category with the stored token;
        // the remaining arguments are left empty and false.
        presenter.callServiceList("https://api.example/",
                UserPref.Get.tokenBuzz(), "",
                "campaign_topup_mobile", "", "", "", "", false);
    }
    //endregion override method

    //region private method
    private void finishTopup() {
        // The result is set before finish so the starting activity receives RESULT_OK.
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }

    private void confirmTopup(MarketPlaceListModel item) {
        // The message fills the topup_confirm_amount string with the phone number and the amount's
        // original price, formatted with formatter0Digit.
        new DialogConfirmTopupApp(mActivity, true, true).showAlertDialog(
                0,
                getString(R.string.topup_confirm_amount,
                        phoneNumber,
                        FormatterUtils.formatter0Digit.format(item.getOriginalPrice())),
                getString(R.string.txt_cancel),
                getString(R.string.wallet_topup),
                new DialogConfirmTopupApp.AlertDialogCallback() {
                    @Override
                    public void ClickPositive() {
                        App.trackEvent("Top up", "Click Top up", ValidateUtils.value(item.getID()));
                        // Kept before the request goes out, so successRedeem can read the amount;
                        // if the user confirms again, the last confirmed item is the one read.
                        market = item;
                        // Only the ID is copied from the listed item into the detail model that
                        // the redeem call takes; the last two arguments are passed as null.
                        MarketPlaceDetailModel campaign = new MarketPlaceDetailModel();
                        campaign.setID(item.getID());
                        progress.show();
                        redeemPresenter.callServiceRedeem("https://api.example/", UserPref.Get.tokenBuzz(), campaign, null, null);
                    }

                    // Cancel sends nothing and leaves the progress dialog hidden.
                    @Override
                    public void ClickNegative() {
                    }
                });
    }
    //endregion private method

    //region MarketListMVP.View
    @Override
    public void successList(@NotNull ResponseModel response, @NotNull ArrayList<MarketPlaceListModel> markets) {
        progress.dismiss();
        adapter.setData(markets);
        // An empty result still reaches the adapter, and then an alert says that no amounts are
        // available.
        if (ValidateUtils.sizeOf(markets) == 0) {
            dialogApp.showAlertDialog(null, getString(R.string.topup_alert_amount_empty), getString(R.string.alert_text_close));
        }
    }

    @Override
    public void failureList(@NotNull ResponseModel response) {
        progress.dismiss();
        // The message is built by ErrorAction from the response's result and code, as for a failed
        // redeem.
        dialogApp.showAlertDialog(null, ErrorAction.build(mActivity, response.getResult(), response.getCode()), getString(R.string.alert_text_close));
    }

    @Override
    public void alertInternet() {
        progress.dismiss();
        dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
    }

    /**
     * Left empty because the progress dialog is shown directly before each service call.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
        progress.dismiss();
    }
    //endregion MarketListMVP.View

    //region RedeemActionMVP.View
    @Override
    public void successRedeem(@NotNull ResponseModel response, @NotNull ConfirmOnDialogRedeemModel confirmRedeem) {
        progress.dismiss();
        // market was set in ClickPositive before the redeem was sent, so it is the amount that was
        // just redeemed.
        App.trackEvent("Top up", "Top up Success", ValidateUtils.value(market.getID()));
        // finishTopup is passed as the popup's callback, so the screen closes only from the popup.
        new DialogTopupSuccessApp(mActivity).showDialogTopupSuccess(
                phoneNumber,
                FormatterUtils.formatter0Digit.format(market.getOriginalPrice()),
                this::finishTopup);
    }

    @Override
    public void failureRedeem(@NotNull ResponseModel response) {
        // A refused redeem leaves the grid in place, so another amount can be picked.
        progress.dismiss();
        dialogApp.showAlertDialog(null, ErrorAction.build(mActivity, response.getResult(), response.getCode()), getString(R.string.alert_text_close));
    }

    // A top-up has no shipping and no app to install.
    @Override
    public void successShippingAddress(@NotNull ResponseModel response, @NotNull ProfileModel profile) {
    }

    @Override
    public void failureShippingAddress(@NotNull ResponseModel response) {
    }

    @Override
    public void successRedeemInstall(@NotNull ResponseModel response) {
    }
    //endregion RedeemActionMVP.View
}
