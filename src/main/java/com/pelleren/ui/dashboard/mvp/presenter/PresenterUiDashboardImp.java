/*
 * Turns taps on dashboard tiles into navigation and, for auto-redeem tiles, runs the whole redeem
 * flow itself. actionClickDashboard picks an action from the tile type. For an auto-redeem tile
 * with a stored login token, callService builds the detail, market-detail, redeem and OTP
 * presenters with this object as their view and fetches the campaign. onClickRedeem then checks
 * preconditions and shows the condition dialog before callServiceRedeem sends the redeem. Results
 * come back through successRedeem and failureRedeem, where a 409 with error id "1201" starts OTP
 * verification that stores fresh tokens and retries. The fields dashboard, market, progress and
 * the dialogs are shared state across these callbacks.
 */
package com.pelleren.ui.dashboard.mvp.presenter;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;

import com.pelleren.App;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.libs.kt_lang.card.create_card.MarketDetailMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketDetailPresenter;
import com.pelleren.libs.kt_lang.otp.OTPMVP;
import com.pelleren.libs.kt_lang.otp.OTPPresenter;
import com.pelleren.libs.kt_lang.redeem_action.RedeemActionMVP;
import com.pelleren.libs.kt_lang.redeem_action.RedeemActionPresenter;
import com.pelleren.libs.models.action.BuzzeBeesPointModel;
import com.pelleren.libs.models.dashboard.DashboardModel;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.otp.ConfirmOTPModel;
import com.pelleren.libs.models.otp.ResOTPModel;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.models.shipping_address.ShippingAddressModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.DeviceHelper;
import com.pelleren.libs.utils.DeviceUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.RxPermissionUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.listener.AddOnPermissions;
import com.pelleren.libs.v3.http.okhttp.HttpRequest;
import com.pelleren.libs.v3.http.okhttp.ResponseListener;
import com.pelleren.models.ExtraModel;
import com.pelleren.ui.card_list.activity.CardListActivity;
import com.pelleren.ui.card_list.adapter.CardListPagerAdapter;
import com.pelleren.ui.dashboard.activity.DashboardSubActivity;
import com.pelleren.ui.dashboard.mvp.view.ViewUiDashboardImp;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.dialog.DialogBlinkApp;
import com.pelleren.ui.dialog.DialogConditionApp;
import com.pelleren.ui.dialog.DialogDeliveryOrDrawApp;
import com.pelleren.ui.dialog.DialogInputMobileApp;
import com.pelleren.ui.dialog.DialogInputOTPApp;
import com.pelleren.ui.dialog.DialogShippingAddressApp;
import com.pelleren.ui.dialog.DialogShowCodeApp;
import com.pelleren.ui.main.activity.MainActivity;
import com.pelleren.ui.market_detail.mvp.presenter.PresenterUiMarketDetailImp;
import com.pelleren.ui.market_detail.mvp.view.ViewUiMarketDetailImp;
import com.pelleren.ui.profile.activity.ProfileActivity;
import com.pelleren.ui.web_view.activity.WebViewActivity;
import com.pelleren.utils.DialogUtils;
import com.pelleren.utils.ResumeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Serves as the dashboard presenter and also as the view of four other presenters, so it can drive
 * a redeem without opening the detail screen. View methods that only matter on a full detail
 * screen are left empty.
 */
public class PresenterUiDashboardImp implements ViewUiDashboardImp.PresenterUiDashboard, MarketDetailMVP.View, ViewUiMarketDetailImp.ViewUiMarketDetail, RedeemActionMVP.View, OTPMVP.ViewOTP {

    /**
     * Set by init; every click path calls methods on it, so init must run before any click is
     * handled.
     */
    public ViewUiDashboardImp.ViewUiDashboard view;
    private CountDownTimer gCountDownTimer;
    private MarketDetailMVP.Presenter presenter;
    private ViewUiMarketDetailImp.PresenterUiMarketDetail presenterUiMarketDetailImp;
    private RedeemActionMVP.Presenter redeemActionPresenter;
    private Context mContext;
    /**
     * Created only in callService. showProgress, hideProgress and several callbacks use it without
     * a null check, so any of them that runs before callService would throw a
     * NullPointerException.
     */
    Dialog progress;
    /**
     * Campaign loaded by successDetail. onClickRedeem, callServiceRedeem, the redeem callbacks and
     * the web-view openers all read it.
     */
    private MarketPlaceDetailModel market;
    private boolean layoutDelay = false;
    private boolean isCampaignBzbs;
    private boolean isAds = true;
    private String related_header = "";
    private String from = "";
    private String strLink = "";
    /**
     * Replaced with a new instance on many paths. Some callbacks, such as showFailureOTP and
     * InvalidFirstName, reuse the current instance, so an earlier step (authOTP or onClickRedeem)
     * must have created one.
     */
    private DialogApp dialogApp;
    private DialogInputMobileApp dialogInputMobileApp;
    private DialogInputOTPApp dialogInputOTPApp;
    private OTPMVP.OTPPresenter otpPresenter;
    private DialogDeliveryOrDrawApp deliveryOrDrawApp;
    private DialogShowCodeApp showCodeApp;
    /**
     * Last tile passed to actionClickDashboard. A non-empty URL on it switches callServiceRedeem,
     * successRedeem and failureRedeem to web-view mode.
     */
    public DashboardModel dashboard;

    /**
     * Filled only by the shipping-address dialog's positive button. callServiceRedeem copies them
     * onto market, so they stay null when no address was entered.
     */
    private String shippingAddress, shippingZipcode, shippingFirst, shippingLast;
    /**
     * The context is cast to Activity in many places and to MainActivity in successRedeemInstall,
     * so it has to be an Activity.
     */
    public PresenterUiDashboardImp(Context context) {
        this.mContext = context;

    }

    @Override
    public void init(ViewUiDashboardImp.ViewUiDashboard view) {
        this.view = view;
    }

    @Override
    public void clickItemDashboard(DashboardModel item) {
        actionClickDashboard(item);
    }

    /**
     * The Gson toJson/fromJson round trip builds a new DashboardModel, so the object stored in
     * dashboard is separate from the caller's instance. Any conversion exception is logged and the
     * tap is ignored.
     */
    @Override
    public void clickItemDashboardRotate(DashboardModel item) {
        try {
            DashboardModel dashboard = new Gson().fromJson(new Gson().toJson(item), DashboardModel.class);
            actionClickDashboard(dashboard);
        }
        catch (Exception e){
            Logg.e("DashboardModel Exception:= " + e);
        }

    }

    /**
     * The auto-redeem check runs first, whatever the tile type. Every later branch lower-cases the
     * type and compares it with fixed names. A null item does nothing.
     */
    private void actionClickDashboard(DashboardModel item){
        if (item != null) {
            dashboard = item;
            // An auto-redeem tile needs an id. With a stored login token it redeems here through
            // callService; without one, the id goes to view.autoRedeem instead.
            if(item.getAutoredeem() && ValidateUtils.notEmptyOrNull(item.getId())){
                view.AnalyticsClickType("auto_redeem", ValidateUtils.value(item.getGa_label()));
                if(ValidateUtils.notEmptyOrNull(UserPref.Get.tokenBuzz())){
                    callService(item.getId());
                } else {
                    view.autoRedeem(item.getId());
                }
            }
            else if (item.getType().toLowerCase().equals("campaign") ||
                    item.getType().toLowerCase().equals("bzbs_campaign") ||
                    item.getType().toLowerCase().equals("bzbs_campaign_ads") ||
                    item.getType().toLowerCase().equals("campaign_ads") ||
                    item.getType().toLowerCase().equals("ads") ||
                    item.getType().toLowerCase().equals("event") ||
                    item.getType().toLowerCase().equals("media")) {
                // Campaign-like, ad, event and media tiles all open the same detail screen, with
                // the tile passed along.
                view.AnalyticsClickType(ValidateUtils.value(item.getType()), ValidateUtils.value(item.getGa_label()));
                view.openMarketPlaceDetail(item.getId(),item);
            } else if (item.getType().toLowerCase().equals("cat")) {

                item.getCat();
                if (item.getCat().contains("|")) {
                    String[] pipeCat = item.getCat().split("|");
                    String firstCat = pipeCat[0];
                }
                // A plain "cat" tile selects the Privilege category. Whatever the pipe check above
                // finds, the outcome is the same.
                view.selectCategory(item, SelectCategory.Privilege);
                view.AnalyticsClickType(ValidateUtils.value(item.getType()), ValidateUtils.value(item.getGa_label()));
            } else if (item.getType().toLowerCase().equals("bzbs_cat")) {
                // A "bzbs_cat" tile goes to the marketplace category instead of the privilege one.
                view.selectCategory(item, SelectCategory.PrivilegeMarketPlace);
                view.AnalyticsClickType(ValidateUtils.value(item.getType()), ValidateUtils.value(item.getGa_label()));
            } else if(item.getType().toLowerCase().equals("none")){
                view.AnalyticsClickType(ValidateUtils.value(item.getType()), ValidateUtils.value(item.getGa_label()));
            }
            else if (item.getType().toLowerCase().equals("link")) {
                view.AnalyticsClickType(ValidateUtils.value(item.getType()), ValidateUtils.value(item.getGa_label()));
                // Opens the tile URL in the view's web screen, titled with the tile's first line.
                view.openWebByUrl(item.getUrl(),item.getLine1());
            }             else if (item.getType().toLowerCase().equals("bzbs_market")) {
                view.selectCategory(item, SelectCategory.PrivilegeMarketPlace);
                view.AnalyticsClickType(ValidateUtils.value(item.getType()), ValidateUtils.value(item.getGa_label()));
            } else if (item.getType().toLowerCase().equals("openapp")) {
                view.AnalyticsClickType(ValidateUtils.value(item.getType()), ValidateUtils.value(item.getGa_label()));
                // Tries to launch the installed app named by and_ns. If anything in that throws,
                // the catch opens the store page through the market: scheme. When no app handles
                // that scheme, it falls back to the store's web address.
                try
                {
                    Intent LaunchApp;
                    PackageManager manager = mContext.getPackageManager();
                    LaunchApp = manager.getLaunchIntentForPackage(ValidateUtils.value(item.getAnd_ns()));
                    mContext.startActivity(LaunchApp);
                }catch (Exception activityNotFoundException){
                    try{
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + item.getAnd_ns())));
                    }catch (ActivityNotFoundException anfe){
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + item.getAnd_ns())));
                    }
                }
            } else if (item.getType().toLowerCase().equals("menu")) {
                view.AnalyticsClickType(ValidateUtils.value(item.getType()), ValidateUtils.value(item.getGa_label()));
                // Only a menu value of "marketplace" (any case) goes to the marketplace category;
                // every other menu value uses Menu.
                if(item.getMenu().toLowerCase().equals("marketplace")){
                    view.selectCategory(item, SelectCategory.PrivilegeMarketPlace);
                } else {
                    view.selectCategory(item, SelectCategory.Menu);
                }
            }
            else if (item.getType().toLowerCase().equals("highlight_campaign") ||
                    item.getType().toLowerCase().equals("highlight_cat") ||
                    item.getType().toLowerCase().equals("highlight_event") ||
                    item.getType().toLowerCase().equals("hashtag") ||
                    item.getType().toLowerCase().equals("campaign_all")) {
                // no action for highlight, hashtag and campaign_all items
            }
            else if (item.getType().toLowerCase().equals("wallet_card")
                    && Validate.notEmptyOrNull(UserPref.Get.tokenBuzz())
                    && Validate.notEmptyOrNull(UserPref.Get.tokenWallet())) {
                // Reached only when both the login and wallet tokens are stored. Without them, a
                // "wallet_card" tile fails the remaining checks and ends in the final log branch.
                view.AnalyticsClickType(ValidateUtils.value(item.getType()), ValidateUtils.value(item.getGa_label()));
                mContext.startActivity(CardListActivity.createIntent(mContext, CardListPagerAdapter.WalletType.WALLET, "", item.getWallet_issuer(),true,""));
            }
            else if ((item.getType().toLowerCase().equals("get_membercard") ||
                             item.getType().toLowerCase().equals("buy_membercard"))
                    && Validate.notEmptyOrNull(UserPref.Get.tokenBuzz())
                    && Validate.notEmptyOrNull(UserPref.Get.tokenWallet())) {
                view.AnalyticsClickType(ValidateUtils.value(item.getType()), ValidateUtils.value(item.getGa_label()));
                // Both membercard types open the card list on the member-card page, and the raw
                // type string is passed so the list can tell get from buy.
                mContext.startActivity(CardListActivity.createIntent(mContext, CardListPagerAdapter.WalletType.MEMBERCARD, "",  item.getWallet_issuer(),true, item.getType()));
            }
            else if (item.getType().toLowerCase().equals("cashback_card")
                    && Validate.notEmptyOrNull(UserPref.Get.tokenBuzz())
                    && Validate.notEmptyOrNull(UserPref.Get.tokenWallet())) {
                // cashback cards are not opened from the dashboard
            }
            else if (item.getType().toLowerCase().equals("sub_dashboard")) {
                view.AnalyticsClickType(ValidateUtils.value(item.getType()), ValidateUtils.value(item.getGa_label()));
                // Opens a nested dashboard built from the tile's hashtag config, sub-dashboard key
                // and id.
                mContext.startActivity(DashboardSubActivity.createIntent(mContext, item.getHashtag_list_config(), item.getSub_dashboard_key(), "", item.getId(),""));
            }
            else {
                // Unknown types, and wallet or membercard tiles tapped without both tokens, are
                // only logged.
                Logger.d("Invalid dashboard type:" +  item.getType() + "!");
            }
        }
    }

    /**
     * Builds fresh presenters on every call, so state from an earlier redeem is not carried over.
     * progress is created first because the presenters may call showProgress. Each presenter gets
     * this object as its view and the same app id before the uncached detail request is sent; its
     * success arrives in successDetail.
     */
    public void callService(String id) {
        progress = DialogUtils.getDialogProgress((Activity) mContext);
        presenter = new MarketDetailPresenter(mContext);
        presenter.initView(this);
        presenter.deviceAppId(Constant.getAppFacebookId(mContext));
        presenterUiMarketDetailImp = new PresenterUiMarketDetailImp(mContext);
        redeemActionPresenter = new RedeemActionPresenter(mContext);
        otpPresenter = new OTPPresenter(mContext);
        presenterUiMarketDetailImp.init(this);
        redeemActionPresenter.initView(this);
        redeemActionPresenter.deviceAppId(Constant.getAppFacebookId(mContext));
        otpPresenter.initView(this);
        otpPresenter.deviceAppId(Constant.getAppFacebookId(mContext));
        presenter.callServiceDetailRelateWithOutCache("https://api.example/", ValidateUtils.value(id));
    }

    @Override
    public void successDetail(@NotNull ResponseModel response, @NotNull MarketPlaceDetailModel market) {
        this.market = market;
        onClickRedeem();
    }

    @Override
    public void failureDetail(@NotNull ResponseModel response) {

    }

    @Override
    public void alertInternet() {
    }

    /**
     * Called by the presenters that callService attached, so progress already exists on this path.
     */
    @Override
    public void showProgress() {
        progress.show();
    }

    @Override
    public void hideProgress() {
        progress.dismiss();
    }

    /**
     * Asks for a mobile number. Confirming shows progress and requests an OTP with the app id, the
     * Android id and the number. The validation callbacks only show alerts. dialogApp is created
     * here so that the later OTP callbacks can reuse it.
     */
    private void authOTP(){
        dialogApp = new DialogApp(mContext, false, false);
        dialogInputMobileApp = new DialogInputMobileApp((Activity) mContext);
        dialogInputMobileApp.showDialog();
        dialogInputMobileApp.setCallback(new DialogInputMobileApp.AlertDialogCallback() {
            @Override
            public void ClickNegative() {
            }

            @Override
            public void ClickPositive(String mobile) {
                progress.show();
                otpPresenter.requestOTP("https://api.example/", Constant.getAppFacebookId(mContext), new DeviceHelper(mContext).getAndroidID(), mobile);
            }

            @Override
            public void ValidateMobileNumberInput() {
                dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_mobile_format, R.string.alert_text_close);
            }

            @Override
            public void ValidateMobileNumberInputEmpty() {
                dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_mobile_input_empty, R.string.alert_text_close);
            }

            @Override
            public void ValidateMobileNumberFormat() {
                dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_mobile_format, R.string.alert_text_close);
            }

            @Override
            public void ValidateNoInternet() {
                dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
            }
        });
    }

    @Override
    public void alertFormatOTP() {
        progress.dismiss();
    }

    @Override
    public void alertFormatMobileNumber() {
        progress.dismiss();
    }

    @Override
    public void alertInvalidMobileNumber() {
        progress.dismiss();
    }

    @Override
    public void successOTP(@NotNull ResponseModel response, @Nullable ResOTPModel resOTPModel, @NotNull String mobileNumber) {
        progress.dismiss();
        dialogInputOTPApp = new DialogInputOTPApp((Activity) mContext, mobileNumber, resOTPModel.getRefcode());
        dialogInputOTPApp.showDialog();
        dialogInputOTPApp.setCallback(new DialogInputOTPApp.AlertDialogCallback() {
            @Override
            public void ClickNegative() {
            }

            @Override
            public void ClickPositive(String OTP) {
                progress.show();
                otpPresenter.confirmOTP("https://api.example/", resOTPModel, OTP, mobileNumber, UserPref.Get.tokenBuzz());
            }

            @Override
            public void ClickResendOTP() {
                otpPresenter.requestOTP("https://api.example/", Constant.getAppFacebookId(mContext), new DeviceHelper(mContext).getAndroidID(), mobileNumber);
            }

            @Override
            public void ValidateOTPInput() {
                dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_otp_format, R.string.alert_text_close);
            }

            @Override
            public void ClickOTPExpire() {
                dialogApp.showAlertDialog(App.mActivity.getString(R.string.alert_information), App.mActivity.getString(R.string.change_mobile_number_alert_otp_expire), App.mActivity.getString(R.string.alert_text_close), null);
            }

            @Override
            public void ValidateNoInternet() {
                dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
            }
        });
    }

    @Override
    public void showFailureOTP(@NotNull ResponseModel response) {
        progress.dismiss();
        dialogApp.showAlertDialog(mContext.getString(R.string.app_name), response.getError().getError().getMessage(), mContext.getString(R.string.alert_text_close));
    }

    @Override
    public void successConfirmOTP(@NotNull ResponseModel response, @Nullable ConfirmOTPModel confirmOTPModel) {
        progress.dismiss();
        dialogInputOTPApp.getDialog().dismiss();
        UserPref.Put.tokenWallet(confirmOTPModel.getEwallet_token());
        UserPref.Put.tokenBuzz(confirmOTPModel.getToken());
        UserPref.Get.login().setUserLevel(confirmOTPModel.getUserLevel());

        callServiceRedeem();
    }

    @Override
    public void showFailureConfirmOTP(@NotNull ResponseModel response) {
        progress.dismiss();
        dialogApp.showAlertDialog(mContext.getString(R.string.alert_information), response.getError().getError().getMessage(), mContext.getString(R.string.alert_text_close));
    }

    /**
     * Checks run in order and the first one that fails shows its alert and stops: login token,
     * network, the device-maker check, the account check when versionNote asks for it, then
     * expiry. Only when all of them pass does the sold-out check and condition dialog follow.
     */
    public void onClickRedeem() {
        dialogApp = new DialogApp(mContext, false, false);
        if (ValidateUtils.nullOrEmpty(UserPref.Get.tokenBuzz())) {
            dialogApp.showAlertDialog(null, mContext.getString(R.string.alert_register_success_sub_title), mContext.getString(R.string.alert_text_close), null);
        } else if (NetUtil.isNotNetworkAvailable(mContext)) {
            dialogApp.showAlertDialog(null, mContext.getString(R.string.alert_internet_are_not_connect), mContext.getString(R.string.alert_text_close));
        } else if (!DeviceUtils.isSamsung()) {
            dialogApp.showAlertDialog(null, App.mActivity.getString(R.string.alert_is_not_samsung), null, App.mActivity.getString(R.string.alert_text_ok), null);
        } else if (UserPref.Get.versionNote().ischeckSamsungAccountForRedeem() && !DeviceUtils.isSamsungAccount(App.mActivity)) {
            dialogApp.showAlertDialog(null, App.mActivity.getString(R.string.alert_is_not_samsung_account), null, App.mActivity.getString(R.string.alert_text_ok), null);
        } else if (Long.parseLong(ValidateUtils.value(market.getExpireDate(), 0)) - Long.parseLong(ValidateUtils.value(market.getCurrentDate())) < 1) {
            dialogApp.showAlertDialog(null, App.mActivity.getString(R.string.text_campaign_expire), null, App.mActivity.getString(R.string.alert_text_ok), null);
        }
        else {
            try {
                // Both counts must be non-empty; they are compared as doubles. For example, sold
                // "10" against quantity "10" is sold out. For any type other than "3" the method
                // stops there. Type "3" shows the same alert but still reaches the condition
                // dialog. A parse error is logged and the flow continues.
                if (market.getItemCountSold() != null && !market.getItemCountSold().equals("") && market.getQuantity() != null && !market.getQuantity().equals("")) {
                    if (Double.valueOf(market.getItemCountSold()) >= Double.valueOf(market.getQuantity())) {
                        if (!market.getType().equals("3")) {
                            dialogApp.showAlertDialog(null, App.mActivity.getString(R.string.market_place_detail_error_soldout), null, App.mActivity.getString(R.string.alert_text_ok), null);
                            return;
                        } else {
                            dialogApp.showAlertDialog(null, App.mActivity.getString(R.string.market_place_detail_error_soldout), null, App.mActivity.getString(R.string.alert_text_ok), null);
                        }
                    }
                }
            } catch (Exception ex) {
                Logg.e("onRedeem= (Exception|checkRedeemError|paramCampaign.ItemCountSold >= paramCampaign.Quantity):= " + ex);
            }
            //call page dialog condition.
            DialogConditionApp conditionApp = new DialogConditionApp(mContext, false, false);
            // Confirming rechecks the network, then hands the campaign to the market-detail
            // presenter, which reports back through this object's view methods.
            conditionApp.showConditionDialog(market, mContext.getString(R.string.alert_text_close), mContext.getString(R.string.alert_text_confirm), new DialogConditionApp.AlertDialogCallback() {
                @Override
                public void ScreenOrientation() {}

                @Override
                public void ClickNegative() {
                }

                @Override
                public void ClickPositive() {
                    if (NetUtil.isNotNetworkAvailable(mContext)) {
                        dialogApp = new DialogApp(mContext, false, false);
                        dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
                    } else {
                        presenterUiMarketDetailImp.redeemAfterConfirmDialogCondition(market);
                    }
                }
            });
        }
    }

    @Override
    public void showCalculatePoint() {

    }

    @Override
    public void setTextRedeem(String textRedeem, ViewUiMarketDetailImp.ButtonType type) {

    }

    @Override
    public void setTextBuy(String textBuy, ViewUiMarketDetailImp.ButtonType type) {

    }

    @Override
    public void redeemError(Intent intent, ViewUiMarketDetailImp.RedeemType type) {
        dialogApp = new DialogApp(mContext, false, false);
        switch (type) {
            case PointNotEnough:
                //Alert PointNotEnough
                dialogApp.showAlertDialog(null, mContext.getString(R.string.alert_point_not_enough), mContext.getString(R.string.alert_text_close));
                break;
            case RemainingDate:
                //Alert RemainingDate
                dialogApp.showAlertDialog(null, mContext.getString(R.string.text_campaign_expire), mContext.getString(R.string.alert_text_close));
                break;
            case SoldOut:
                //Alert SoldOut
                dialogApp.showAlertDialog(null, mContext.getString(R.string.market_place_detail_error_soldout), mContext.getString(R.string.alert_text_close));
                break;
            case InvalidQty:
                //Alert InvalidQty
                dialogApp.showAlertDialog(null, mContext.getString(R.string.alert_input_quantity), mContext.getString(R.string.alert_text_close));
                break;
            case SelectColor:
                //Alert SelectColor
                dialogApp.showAlertDialog(null, mContext.getString(R.string.alert_select_color), mContext.getString(R.string.alert_text_close));
                break;
            case SelectSize:
                //Alert SelectSize
                dialogApp.showAlertDialog(null, mContext.getString(R.string.alert_select_size), mContext.getString(R.string.alert_text_close));
                break;
        }
    }

    @Override
    public void redeemActionDelivery(ViewUiMarketDetailImp.RedeemDeliveryActionType type) {
        switch (type) {
            case ProfileNoFill:
                mContext.startActivity(new Intent(mContext, ProfileActivity.class));
                break;
            case AddressDialog:
                DialogShippingAddressApp shippingAddressApp = new DialogShippingAddressApp((Activity) mContext, false, false);
                shippingAddressApp.showAlertDialogShippingAddress(mContext.getString(R.string.alert_text_cancel), mContext.getString(R.string.alert_text_confirm), UserPref.Get.profile(), new DialogShippingAddressApp.ShippingAddressDialogCallback() {
                    @Override
                    public void ClickNegative() {
                    }

                    @Override
                    public void ClickPositive(String firstName, String lastName, String address, ShippingAddressModel.SubDistrict subDistrict, ShippingAddressModel.District district, ShippingAddressModel.Province province, String zipcode, ProfileModel profile, String province_id, String phone_number) {
                        // The format arguments are province_id, address, province, district and
                        // sub-district, in that order. Each place name is the English or Thai
                        // variant, chosen by LanguageUtils.isEnglish.
                        shippingAddress = mContext.getString(R.string.text_shipping_address, province_id, address,
                                LanguageUtils.isEnglish(mContext) ? ValidateUtils.value(province.getProvinceEn()) : ValidateUtils.value(province.getProvinceTh()),
                                LanguageUtils.isEnglish(mContext) ? ValidateUtils.value(district.getDistrictEn()) : ValidateUtils.value(district.getDistrictTh()),
                                LanguageUtils.isEnglish(mContext) ? ValidateUtils.value(subDistrict.getSubDistrictEn()) : ValidateUtils.value(subDistrict.getSubDistrictTh())
                        );
                        shippingZipcode = zipcode;
                        shippingFirst = firstName;
                        shippingLast = lastName;

                        // The redeem continues only through this call; until it runs, the shipping
                        // fields stay as they were.
                        presenterUiMarketDetailImp.showCondition(market);

                    }

                    @Override
                    public void RequireFirstName() {
                        dialogApp = new DialogApp(mContext, false, false);
                        dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_input_first_name, R.string.alert_text_close);
                    }

                    @Override
                    public void RequireLastName() {
                        dialogApp = new DialogApp(mContext, false, false);
                        dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_input_last_name, R.string.alert_text_close);
                    }

                    @Override
                    public void InvalidFirstName() {
                        dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_invalid_first_name, R.string.alert_text_close);
                    }

                    @Override
                    public void InvalidLastName() {
                        dialogApp = new DialogApp(App.mActivity, false, false);
                        dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_invalid_last_name, R.string.alert_text_close);
                    }

                    @Override
                    public void RequireZipCode() {
                        dialogApp = new DialogApp(mContext, false, false);
                        dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_input_zipcode, R.string.alert_text_close);
                    }

                    @Override
                    public void InvalidZipCode() {
                        dialogApp = new DialogApp(App.mActivity, false, false);
                        dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_input_zipcode_5_digit, R.string.alert_text_close);
                    }

                    @Override
                    public void RequirePhoneNumber() {

                    }

                    @Override
                    public void Invalid10DigitsPhoneNumber() {
                        dialogApp = new DialogApp(App.mActivity, false, false);
                        dialogApp.showAlertDialog(R.string.alert_information, R.string.profile_alert_contact_number_10_digit, R.string.alert_text_close);
                    }

                    @Override
                    public void RequireProvince() {
                        dialogApp = new DialogApp(App.mActivity, false, false);
                        dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_input_province, R.string.alert_text_close);
                    }

                    @Override
                    public void RequireShippingAddress() {
                        dialogApp = new DialogApp(mContext, false, false);
                        dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_input_address_shipping, R.string.alert_text_close);
                    }

                    @Override
                    public void RequireInternet() {
                        dialogApp = new DialogApp(mContext, false, false);
                        dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
                    }
                });
                break;
        }
    }


    @Override
    public void openWebsite(String url, PresenterUiMarketDetailImp.WebType webType) {
        switch (webType) {
            case Type3Buy:
                mContext.startActivity(WebViewActivity.createIntent(mContext, url, market, mContext.getString(R.string.header_web_type_3), webType));
                break;
            case Type8Survey:
                mContext.startActivity(WebViewActivity.createIntent(mContext, url, market, market.getName(), webType));
                break;
            case Type8Web:
                mContext.startActivity(WebViewActivity.createIntent(mContext, url, market, mContext.getString(R.string.header_web_type_8_web), webType));
                break;
        }
    }


    @Override
    public void openWebsiteType7(String url, MarketPlaceDetailModel market) {
        // Registration pages always get the type-7 header and the Type7Register web type.
        mContext.startActivity(WebViewActivity.createIntent(mContext, url, market, mContext.getString(R.string.header_web_type_7), PresenterUiMarketDetailImp.WebType.Type7Register));
    }

    @Override
    public void showDialogCondition(MarketPlaceDetailModel market, ViewUiMarketDetailImp.CampaignType type) {
        DialogConditionApp conditionApp = new DialogConditionApp(mContext, false, false);
        conditionApp.showConditionDialog(market, mContext.getString(R.string.alert_text_close), mContext.getString(R.string.alert_text_confirm), new DialogConditionApp.AlertDialogCallback() {
            @Override
            public void ClickNegative() {}

            @Override
            public void ScreenOrientation() {}

            @Override
            public void ClickPositive() {
                if (NetUtil.isNotNetworkAvailable(mContext)) {
                    dialogApp = new DialogApp(mContext, false, false);
                    dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
                } else {
                    presenterUiMarketDetailImp.redeemAfterConfirmDialogCondition(market);
                }
            }
        });
    }


    @Override
    public void callServiceRedeem() {
        if (Validate.notEmptyOrNull(dashboard) && ValidateUtils.notEmptyOrNull(dashboard.getUrl())) {
            if (progress != null) {
                progress.show();
            }
        } else {
            if(market.getType().equals("6")){
                doActionInstall();
                return;
            } else if(market.isDelivered() || market.getType().equals("0") || market.getType().equals("7")) {
                deliveryOrDrawApp = new DialogDeliveryOrDrawApp((Activity) mContext, true, false);
                deliveryOrDrawApp.setCallback(new DialogDeliveryOrDrawApp.AlertDialogCallback() {
                    @Override
                    public void ClickNegative() {
                    }

                    @Override
                    public void ScreenOrientation() {
                    }
                });
                deliveryOrDrawApp.showDialog(mContext.getString(R.string.alert_text_close));
            } else {
                // Cleared so that successRedeem and failureRedeem treat the code dialog, not a
                // delivery dialog from an earlier redeem, as the open one.
                deliveryOrDrawApp = null;
                if(!(market.getType().equals("8") && market.getPointType().equalsIgnoreCase("get"))) {
                    showCodeApp = new DialogShowCodeApp((Activity) mContext, true, false);
                    showCodeApp.setCallback(new DialogShowCodeApp.AlertDialogCallback() {
                        @Override
                        public void ClickNegative() {
                        }

                        @Override
                        public void ScreenOrientation() {
                        }
                    });
                    showCodeApp.showDialog(mContext.getString(R.string.alert_text_close));
                }
            }
        }
        // Shipping values are copied onto the campaign right before sending; they are null when no
        // address dialog was used.
        market.setShippingZipcode(shippingZipcode);
        market.setShippingAddress(shippingAddress);
        redeemActionPresenter.callServiceRedeem("https://api.example/", UserPref.Get.tokenBuzz(), market, shippingFirst, shippingLast);
    }

    @Override
    public void setLike(String txtLike, boolean like, String message, Integer points) {

    }

    @Override
    public void setComment(String txtComment, String message, Integer points) {

    }

    @Override
    public void shareSuccess(String message, Integer points) {

    }

    @Override
    public void setupWidgetSpinner(boolean visible) {

    }

    @Override
    public void setSpinnerColor(List<String> colorItems) {

    }

    @Override
    public void setSpinnerSize(List<String> sizeItems) {

    }

    @Override
    public void showPoint(ViewUiMarketDetailImp.PointType type, ViewUiMarketDetailImp.CampaignType campaignType) {

    }

    @Override
    public void setExtra(ExtraModel item) {

    }


    /**
     * Passed to view.selectCategory to say which category screen a tile should open.
     */
    public enum SelectCategory {
        Privilege,
        PrivilegeMarketPlace,
        PrivilegeMarketPlaceAndCategory,
        Menu
    }

    @Override
    public void successRedeem(@NotNull ResponseModel response, @NotNull ConfirmOnDialogRedeemModel confirmRedeem) {
        if (Validate.notEmptyOrNull(dashboard) && ValidateUtils.notEmptyOrNull(dashboard.getUrl())) {
            if (ValidateUtils.notEmptyOrNull(confirmRedeem) && !Validate.value(dashboard.getAutoredeem_hideserial()).toLowerCase().equals("true")) {
                mContext.startActivity(WebViewActivity.createIntent(mContext, dashboard.getUrl(), market.getName(), confirmRedeem.getSerial(), true));
            } else {
                mContext.startActivity(WebViewActivity.createIntent(mContext, dashboard.getUrl(), market.getName(), "", false));
            }
            if (progress != null) {
                progress.dismiss();
            }
            if (showCodeApp != null) {
                showCodeApp.getDialog().dismiss();
            }

            if (deliveryOrDrawApp != null) {
                deliveryOrDrawApp.getDialog().dismiss();
            }
        } else {
            if(market.isDelivered() || market.getType().equals("0") || market.getType().equals("7")) {
                deliveryOrDrawApp.setDataDialog(market, confirmRedeem);
                updatePoint();
            } else {
                if (market.getType().equals("8") && market.getPointType().equalsIgnoreCase("get")) {
                    if (ValidateUtils.notEmptyOrNull(confirmRedeem) && ValidateUtils.notEmptyOrNull(confirmRedeem.getBuzzebees()) && ValidateUtils.notEmptyOrNull(confirmRedeem.getBuzzebees().getPoints())) {
                        DialogBlinkApp blinkApp = new DialogBlinkApp(mContext, false, false);
                        blinkApp.showAlertDialog(confirmRedeem.getBuzzebees().getPoints());
                    }
                } else {
                    showCodeApp.setDataDialog(market, confirmRedeem);
                    updatePoint();
                }
            }
        }
    }

    @Override
    public void failureRedeem(@NotNull ResponseModel response) {

        progress.dismiss();
        if (Validate.notEmptyOrNull(dashboard) && ValidateUtils.notEmptyOrNull(dashboard.getUrl())) {
            new HttpRequest.Builder()
                    .with(App.mActivity)
                    .load(UrlStampWalletBzbs.bzbs.marketDetailFull("https://api.example/", market.getID()))
                    .method(HttpRequest.HttpMethod.GET)
                    .sslPinning()
                    .tokenHeader(UserPref.Get.tokenBuzz())
                    .callback(new ResponseListener() {
                        @Override
                        public void successfully(ResponseModel response) {
                            try {
                                if (progress != null) {
                                    progress.dismiss();
                                }
                                ArrayList<MarketPlaceDetailModel> marketPlaceDetailModel = new Gson().fromJson(response.getResult(), new TypeToken<ArrayList<MarketPlaceDetailModel>>() {
                                }.getType());
                                if (ValidateUtils.sizeOf(marketPlaceDetailModel) > 0) {
                                    if (!Validate.value(dashboard.getAutoredeem_hideserial()).toLowerCase().equals("true")) {
                                        mContext.startActivity(WebViewActivity.createIntent(mContext, dashboard.getUrl(), market.getName(), marketPlaceDetailModel.get(0).getSerial(), true));
                                    } else {
                                        mContext.startActivity(WebViewActivity.createIntent(mContext, dashboard.getUrl(), market.getName(), marketPlaceDetailModel.get(0).getSerial(), false));
                                    }
                                } else {
                                    mContext.startActivity(WebViewActivity.createIntent(mContext, dashboard.getUrl(), market.getName()));
                                }
                            } catch (Exception e) {
                                Logg.w("Exception:= " + e);
                            }
                        }

                        @Override
                        public void failure(ResponseModel response) {
                            super.failure(response);
                            if (progress != null) {
                                progress.dismiss();
                            }
                            // An error text is built only when the response has a result and a
                            // non-zero code; anything else is reported as a connection problem.
                            if (ValidateUtils.notEmptyOrNull(response) && ValidateUtils.notEmptyOrNull(response.getResult()) && response.getCode() != 0) {
                                dialogApp.showAlertDialog(null, ErrorAction.build(App.mActivity, response.getResult(), response.getCode()), null, mContext.getString(R.string.alert_text_close), null);
                            } else {
                                dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
                            }
                        }
                    })
                    .build();
        } else {
            // A 409 with error id "1201" closes the open redeem dialog, the delivery one first,
            // and starts authOTP. After successConfirmOTP the redeem is retried. Other errors
            // appear inside the open dialog and dismiss it when acknowledged, or as a plain alert
            // when none is open.
            if (response.getCode() == 409 && response.getError().getError().getId().equals("1201")) {
                if (deliveryOrDrawApp != null) {
                    deliveryOrDrawApp.getDialog().dismiss();
                }else if (showCodeApp != null) {
                    showCodeApp.getDialog().dismiss();
                }
                authOTP();
            } else {

                if (deliveryOrDrawApp != null) {
                    deliveryOrDrawApp.error(null, ErrorAction.build((Activity) mContext, response.getResult(), response.getCode()), () -> {
                        deliveryOrDrawApp.getDialog().dismiss();
                    });
                } else if (showCodeApp != null) {
                    showCodeApp.error(null, ErrorAction.build((Activity) mContext, response.getResult(), response.getCode()), () -> {
                        showCodeApp.getDialog().dismiss();
                    });
                } else {
                    dialogApp.showAlertDialog(null, ErrorAction.build((Activity) mContext, response.getResult(), response.getCode()), mContext.getString(R.string.alert_text_close));
                }
            }
        }


    }

    @Override
    public void successShippingAddress(@NotNull ResponseModel response, @NotNull ProfileModel profile) {

    }

    @Override
    public void failureShippingAddress(@NotNull ResponseModel response) {
        // Shows the built error text as a toast; no dialog state changes.
        Logg.toast(mContext, ErrorAction.build((Activity) mContext, response.getResult(), response.getCode()));
    }

    /**
     * Asks ResumeUtils to refresh with these flags. All the callbacks are empty, so nothing here
     * reacts when the refresh finishes.
     */
    private void updatePoint() {
        ResumeUtils.callMyPointAndMyCartAndProfile(mContext, false, true, false, new ResumeUtils.CallbackCount() {
            @Override
            public void point() {}

            @Override
            public void cart() {}

            @Override
            public void profile() {}

            @Override
            public void dashboard(boolean isShow) {}
        });
    }

    /**
     * A one-element array lets the permission callback write a value that the enclosing method
     * reads, since a captured local variable cannot be reassigned. If permission is granted, the
     * name of the first account of type "com.google" is stored. The request below reads strAcc[0]
     * right after build(), so it holds that name only if the callback has already run, and an
     * empty string otherwise.
     */
    private void doActionInstall() {
        String strAcc[] = {""};
        AccountManager manager = AccountManager.get(mContext);
        try {
            new RxPermissionUtils.Builder()
                    .with(mContext)
                    .permissions(Manifest.permission.GET_ACCOUNTS)
                    .callback(new AddOnPermissions() {
                        @Override
                        public void isGranted(boolean b) {
                            super.isGranted(b);
                            if (b && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED) {
                                Account[] accounts = manager.getAccountsByType("com.google");
                                if (accounts.length > 0) {
                                    Account account = accounts[0];
                                    String possibleEmail = account.name.toString();

                                    strAcc[0] = possibleEmail;
                                }
                            }
                        }
                    })
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        progress.show();
        redeemActionPresenter.callServiceRedeemInstall("https://api.example/", UserPref.Get.tokenBuzz(), mContext.getString(R.string.app_name), strAcc[0], market.getID());

    }

    @Override
    public void successRedeemInstall(@NotNull ResponseModel response) {
        progress.dismiss();
        if(response.getCode() == 200){
            try {
                BuzzeBeesPointModel model = new Gson().fromJson(response.getResult(), BuzzeBeesPointModel.class);
                if(model != null && model.getUpdated_points() != null) {
                    UserPref.Get.profile().getUpdated_points().setPoints(String.valueOf(model.getUpdated_points().getPoints()));
                    DialogBlinkApp blinkApp = new DialogBlinkApp(mContext, false, false);
                    blinkApp.showAlertDialog(model.getPoints());

                    ((MainActivity) mContext).onResume();
                }
            } catch (Exception e) {
                Logg.e("successRedeemInstall Exception:= " + e);
            }
        }
        if(strLink != null && !strLink.equals("")) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(strLink)));
        }
    }
}
