package com.pelleren.ui.topup.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.FragmentTopupSelectCarrierAmountBinding;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.kt_lang.card.create_card.MarketListMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketListPresenter;
import com.pelleren.libs.listener.OnItemClickListener;
import com.pelleren.libs.models.card.InfoCardWalletModel;
import com.pelleren.libs.models.card.ItemCard;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.req_wallet_stamp_bzbs.InfoCardWallet;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.DeviceHelper;
import com.pelleren.libs.utils.FormatterUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.http.okhttp.ResponseListener;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.dialog.DialogConfirmTopupApp;
import com.pelleren.ui.dialog.DialogPaymentStatus;
import com.pelleren.ui.dialog.DialogTopUpCashCardApp;
import com.pelleren.ui.dialog.DialogTopupSuccessApp;
import com.pelleren.ui.topup.adapter.CarrierAmountAdapter;
import com.pelleren.ui.web_view.activity.WebViewActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import okhttp3.Headers;

/**
 * Tops up a wallet card in one of two ways. The list shows the top-up amounts (the
 * "campaign_gift_topup" campaigns): a picked amount is confirmed, then paid on the web payment page,
 * and when the page comes back with its return URL the success popup shows. The header's button
 * gets a one-time cash top-up code for the counter instead, shown as a barcode until the wallet
 * reports the cash top-up. Either way the screen then closes with RESULT_OK.
 */
public class TopupSelectCarrierAmountFragment extends BaseFragment implements MarketListMVP.View {

    public static final int CODE_TOPUP_WEB = 1234;

    //region Inject
    @Inject
    Dialog progress;
    @Inject
    DialogApp dialogApp;
    //endregion Inject

    private FragmentTopupSelectCarrierAmountBinding binding;
    private CarrierAmountAdapter adapter;
    private MarketListMVP.Presenter presenter;
    private ItemCard itemCard;
    private String channel;
    /**
     * The amount being paid, kept for the success popup.
     */
    private MarketPlaceListModel market;

    /**
     * channel is the top-up option's id (the way of paying) sent to the payment page.
     */
    public static TopupSelectCarrierAmountFragment newInstance(ItemCard itemCard, String channel) {
        TopupSelectCarrierAmountFragment fragment = new TopupSelectCarrierAmountFragment();
        Bundle bundle = new Bundle();
        bundle.putString("itemCard", new Gson().toJson(itemCard));
        bundle.putString("channel", channel);
        fragment.setArguments(bundle);
        return fragment;
    }

    //region override method
    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void arg() {
        try {
            itemCard = new Gson().fromJson(getArguments().getString("itemCard"), ItemCard.class);
        } catch (Exception e) {
            Logg.e("ItemCard Exception:= " + e);
        }
        if (itemCard == null) {
            itemCard = new ItemCard();
        }
        channel = ValidateUtils.value(getArguments().getString("channel"));
    }

    @Override
    public int getLayoutResource() {
        return useBinding;
    }

    @Override
    protected View getLayoutBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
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
        adapter = new CarrierAmountAdapter();
        // Amounts are laid out three per row, as in the top-up dialog.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<MarketPlaceListModel>() {
            @Override
            public void onItemClick(View view, int position, MarketPlaceListModel item) {
                confirmTopup(item);
            }
        });

        binding.headerTopupSelectCarrierAmount.btnCashCard.setText(R.string.topup_cash_card);
        binding.headerTopupSelectCarrierAmount.btnCashCard.setOnClickListener(v -> {
            App.trackEvent("Top up", "Click Cash Card", ValidateUtils.value(itemCard.getIssuer()));
            onGetCodeTopUp();
        });

        presenter = new MarketListPresenter(mActivity);
        presenter.initView(this);
        presenter.deviceAppId(Constant.getAppFacebookId(mActivity));
        progress.show();
        presenter.callServiceList("https://api.example/",
                UserPref.Get.tokenBuzz(), "",
                "campaign_gift_topup", "", "", "", "", false);
    }

    /**
     * Only a payment page that came back with a non-empty return URL counts as paid.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_TOPUP_WEB && resultCode == Activity.RESULT_OK && data != null) {
            String returnUrl = data.getStringExtra("bzbs_buy_return_url");
            if (ValidateUtils.notEmptyOrNull(returnUrl) && market != null) {
                App.trackEvent("Top up", "Top up Success", ValidateUtils.value(itemCard.getIssuer()));
                new DialogTopupSuccessApp(mActivity).showDialogTopupSuccess(
                        ValidateUtils.value(itemCard.getName()),
                        FormatterUtils.formatter0Digit.format(market.getOriginalPrice()),
                        this::finishTopup);
            }
        }
    }
    //endregion override method

    //region private method
    private void finishTopup() {
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }

    /**
     * Fetches a "topup" code of the card and shows it in the cash-card dialog. The dialog reports
     * ClickPositive when the "ewallet_topup_cash" push of the paid top-up arrives.
     */
    private void onGetCodeTopUp() {
        if (NetUtil.isNotNetworkAvailable(mActivity)) {
            dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
            return;
        }
        progress.show();
        new InfoCardWallet(
                mActivity,
                UserPref.Get.tokenWallet(),
                "https://wallet.service.example/",
                ValidateUtils.value(itemCard.getCardId()),
                UserPref.Get.mac_address(),
                "topup").execute(new ResponseListener() {
            @Override
            public void successfully(String tag, int code, Headers headers, String result) {
                progress.dismiss();
                InfoCardWalletModel model;
                try {
                    model = new Gson().fromJson(result, InfoCardWalletModel.class);
                } catch (Exception e) {
                    Logg.e("onGetCodeTopUp Exception:= " + e);
                    return;
                }
                final DialogTopUpCashCardApp dialogTopUpCashCardApp = new DialogTopUpCashCardApp(mActivity);
                dialogTopUpCashCardApp.setData(model);
                dialogTopUpCashCardApp.setCallback(new DialogTopUpCashCardApp.AlertDialogCallback() {
                    @Override
                    public void ClickPositive() {
                        dialogTopUpCashCardApp.getDialog().dismiss();
                        String text = getString(R.string.topup_cash_success,
                                ValidateUtils.value(itemCard.getName()),
                                DateUtils.getDate(DateUtils.getCurrentTime() * 1000L, 7, "dd MMMM yyyy  HH:mm", LanguageUtils.isThai(mActivity)));
                        new DialogPaymentStatus(mActivity, false, false).showAlertDialog(true, text, new DialogPaymentStatus.AlertDialogCallback() {
                            @Override
                            public void ClickPositive() {
                                finishTopup();
                            }

                            @Override
                            public void ScreenOrientation() {
                            }
                        });
                    }

                    @Override
                    public void ClickNegative() {
                    }
                });
                dialogTopUpCashCardApp.showDialog();
            }

            @Override
            public void failure(String tag, int code, @Nullable Headers headers, String result) {
                progress.dismiss();
                dialogApp.showAlertDialog(null, ErrorAction.build(mActivity, result, code), getString(R.string.alert_text_close));
            }
        });
    }

    private void confirmTopup(MarketPlaceListModel item) {
        new DialogConfirmTopupApp(mActivity, true, true).showAlertDialog(
                0,
                getString(R.string.topup_confirm_amount,
                        ValidateUtils.value(itemCard.getName()),
                        FormatterUtils.formatter0Digit.format(item.getOriginalPrice())),
                getString(R.string.txt_cancel),
                getString(R.string.wallet_topup),
                new DialogConfirmTopupApp.AlertDialogCallback() {
                    @Override
                    public void ClickPositive() {
                        App.trackEvent("Top up", "Click Top up", ValidateUtils.value(itemCard.getIssuer()));
                        market = item;
                        openPaymentPage(item);
                    }

                    @Override
                    public void ClickNegative() {
                    }
                });
    }

    /**
     * The amount's website is the payment page. It gets the token, the card, the channel, the
     * quantity (one) and the return URL the web page view watches for, then the locale; "&" is
     * used when the site URL already has a query and "?" otherwise.
     */
    private void openPaymentPage(MarketPlaceListModel item) {
        if (Validate.emptyOrNull(item.getWebsite())) {
            dialogApp.showAlertDialog(null, getString(R.string.topup_alert_amount_empty), getString(R.string.alert_text_close));
            return;
        }
        String url = item.getWebsite();
        try {
            url = url.replaceAll("<deviceId>", new DeviceHelper(mActivity).getDeviceId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!(url.startsWith("https://") || url.startsWith("http://"))) {
            url = "http://" + url;
        }
        url += (url.contains("?") ? "&" : "?")
                + "token=" + UserPref.Get.tokenBuzzBuyPoint()
                + "&cardId=" + ValidateUtils.value(itemCard.getCardId())
                + "&channel=" + channel
                + "&qty=1"
                + "&return_url=sample-app://views/index?id=" + item.getID()
                + "&header=false";
        url += "&locale=" + UserPref.Get.locale();
        startActivityForResult(WebViewActivity.createIntent(mActivity, url, getString(R.string.wallet_topup)), CODE_TOPUP_WEB);
    }
    //endregion private method

    //region MarketListMVP.View
    @Override
    public void successList(@NotNull ResponseModel response, @NotNull ArrayList<MarketPlaceListModel> markets) {
        progress.dismiss();
        adapter.setData(markets);
        if (ValidateUtils.sizeOf(markets) == 0) {
            dialogApp.showAlertDialog(null, getString(R.string.topup_alert_amount_empty), getString(R.string.alert_text_close));
        }
    }

    @Override
    public void failureList(@NotNull ResponseModel response) {
        progress.dismiss();
        dialogApp.showAlertDialog(null, ErrorAction.build(mActivity, response.getResult(), response.getCode()), getString(R.string.alert_text_close));
    }

    @Override
    public void alertInternet() {
        progress.dismiss();
        dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
        progress.dismiss();
    }
    //endregion MarketListMVP.View
}
