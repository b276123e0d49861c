/*
 * Drives the detail screen for one marketplace item inside its host activity. The constructor
 * binds the layout and stores the item. onBind then creates the presenters, fills the text, builds
 * the image pager with its auto-advance timer and the related-items carousel, and embeds a video
 * for type "10" items. A redeem tap goes through the detail presenter, which calls back here to
 * show errors, ask for profile or address data, show the condition dialog, or send the redeem
 * request. A 409 failure with error id "1201" sends the user through a mobile-number OTP check,
 * and a confirmed OTP retries the same redeem. The shipping names, zipcode, address and contact
 * number stay in fields between these steps, and the redeem request reads them.
 */
package com.pelleren.ui.market_detail.view;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pelleren.App;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.control.webview.VideoEnabledWebChromeClient;
import com.pelleren.control.webview.VideoEnabledWebView;
import com.pelleren.libs.kt_lang.otp.OTPMVP;
import com.pelleren.libs.kt_lang.otp.OTPPresenter;
import com.pelleren.libs.kt_lang.profile.ProfileAddressMVP;
import com.pelleren.libs.kt_lang.profile.ProfileAddressPresenterImpl;
import com.pelleren.libs.kt_lang.redeem_action.RedeemActionMVP;
import com.pelleren.libs.kt_lang.redeem_action.RedeemActionPresenter;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.action.BuzzeBeesPointModel;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.market_place.market_detail.Picture;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.models.otp.ConfirmOTPModel;
import com.pelleren.libs.models.otp.ResOTPModel;
import com.pelleren.libs.models.profile.ProfileAddressModel;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.models.shipping_address.ShippingAddressModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.ClickUtil;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.DeviceHelper;
import com.pelleren.libs.utils.DeviceUtils;
import com.pelleren.libs.utils.FormatterUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.RxPermissionUtils;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.pelleren.libs.v2.listener.AddOnPermissions;
import com.pelleren.libs.widget.spinner.MaterialSpinner;
import com.pelleren.models.ExtraModel;
import com.pelleren.mvp.MainSubscription;
import com.pelleren.ui.address.activity.AddressActivity;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.dialog.DialogBlinkApp;
import com.pelleren.ui.dialog.DialogConditionApp;
import com.pelleren.ui.dialog.DialogDeliveryOrDrawApp;
import com.pelleren.ui.dialog.DialogInputMobileApp;
import com.pelleren.ui.dialog.DialogInputOTPApp;
import com.pelleren.ui.dialog.DialogShippingAddressApp;
import com.pelleren.ui.dialog.DialogShowCodeApp;
import com.pelleren.ui.main.activity.MainActivity;
import com.pelleren.ui.main_login.activity.LoginActivity;
import com.pelleren.ui.market_detail.activity.MarketDetailActivity;
import com.pelleren.ui.market_detail.adapter.MarketPlaceDetailImagePagerAdapter;
import com.pelleren.ui.market_detail.adapter.MarketPlaceRelatedPageAdapter;
import com.pelleren.ui.market_detail.mvp.presenter.PresenterUiMarketDetailImp;
import com.pelleren.ui.market_detail.mvp.view.ViewUiMarketDetailImp;
import com.pelleren.ui.profile.activity.ProfileActivity;
import com.pelleren.ui.requesthelp_review_list.activity.RequestHelpActivity;
import com.pelleren.ui.web_view.activity.WebViewActivity;
import com.pelleren.utils.AppUtils;
import com.pelleren.utils.FontUtils;
import com.pelleren.utils.LinkTextView;
import com.pelleren.utils.Pref;
import com.pelleren.utils.ResumeUtils;
import com.google.gson.Gson;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;
import me.relex.circleindicator.CircleIndicator;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds the view side of four presenter contracts at once, so each presenter calls back into this
 * one object. Callbacks from different flows share the same fields, above all dialogApp, the two
 * result dialogs and the shipping values. Call onBind exactly once after construction, because it
 * creates the presenters that every later callback needs.
 */
public class MarketDetailView implements View.OnClickListener , ViewUiMarketDetailImp.ViewUiMarketDetail , RedeemActionMVP.View , OTPMVP.ViewOTP , ProfileAddressMVP.View {

    /**
     * Detail presenter created in init. It decides what the redeem button leads to and calls back
     * through ViewUiMarketDetail methods such as redeemError, redeemActionDelivery and
     * showDialogCondition.
     */
    private ViewUiMarketDetailImp.PresenterUiMarketDetail presenterUiMarketDetailImp;
    /**
     * Sends the actual redeem and install requests. Its results arrive in successRedeem,
     * failureRedeem and successRedeemInstall.
     */
    private RedeemActionMVP.Presenter redeemActionPresenter;
    private OnClickItemCallback onClickItemListener;
    /**
     * Result dialog for redeem types that show a code. callServiceRedeem creates it before the
     * request is sent, successRedeem fills it with data, and failureRedeem shows errors in it or
     * dismisses it for the OTP flow.
     */
    private DialogShowCodeApp showCodeApp;
    /**
     * Requests and confirms OTP codes. Its results come back through successOTP, showFailureOTP,
     * successConfirmOTP and the alert methods, and each of those hides the progress dialog first.
     */
    private OTPMVP.OTPPresenter otpPresenter;
    /**
     * Shared alert dialog. Many callbacks replace it with a fresh instance before showing it,
     * while others reuse whatever instance is current. init creates one so the first reuse always
     * has an instance.
     */
    private DialogApp dialogApp;
    /**
     * Parsed from the item's extra JSON in setupWidget. It stays null when the extra is empty or
     * fails to parse, and setWebView then loads no video.
     */
    private ExtraModel itemExtra;
    /**
     * The same object as mActivity, cast once in init so the toolbar, the share icon and the
     * progress dialog methods can be reached.
     */
    private MarketDetailActivity rootActivity;
    private DialogInputMobileApp dialogInputMobileApp;
    private DialogInputOTPApp dialogInputOTPApp;
    private boolean isCampaignBzbs;
    /**
     * Becomes true after the first address list that has entries. The first such list shows a
     * confirm prompt before the shipping dialog; every later list opens the shipping dialog
     * directly.
     */
    private boolean isFrist = false;

    /**
     * Only the most recently started pager timer is kept here. Each new start overwrites the
     * field, so cancelTimer must run before every start or the earlier timer can no longer be
     * cancelled.
     */
    private CountDownTimer gCountDownTimer;

    private Activity mActivity;
    private MarketPlaceDetailModel market;
    private FragmentManager fragmentManager;

    @Nullable
    @Bind(R.id.videoLayout) ViewGroup videoLayout;
    @Nullable
    @Bind(R.id.edt_quantity)
    TextView edtQuantity;
    /**
     * Used only for type "10" items, and only when the extra data carries at least one video URL.
     */
    @Nullable
    @Bind(R.id.webView) public VideoEnabledWebView webView;
    @Nullable
    @Bind(R.id.indicator_view_pager)
    CircleIndicator indicatorViewPager;
    @Nullable
    @Bind(R.id.spn_color) MaterialSpinner spnColor;
    @Nullable
    @Bind(R.id.spn_size) MaterialSpinner spnSize;
    @Bind(R.id.view_pager) ViewPager viewPager;

    @Nullable
    @Bind(R.id.image_view_plus)
    ImageView imageViewPlus;
    @Nullable
    @Bind(R.id.image_view_minus)
    ImageView imageViewMinus;
    /**
     * Horizontal carousel for related items. initRelatedWidget pads it on the right so that the
     * next card peeks in.
     */
    @Bind(R.id.related_view_pager) RecyclerViewPager relatedViewPager;
    @Nullable
    @Bind(R.id.lnConditionInfoTab) LinearLayout lnDescriptionTab;
    @Bind(R.id.text_view_point) TextView textViewPoint;
    @Bind(R.id.lnLikeContain)
    LinearLayout lnLikeContain;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Redeem button. setTextRedeem sets its label and, for blocking states, a red background.
     */
    @Bind(R.id.btn_redeem) AutofitTextView btnRedeem;
    @Bind(R.id.textViewCondition) TextView textViewCondition;
    @Bind(R.id.img_arrow_condition) ImageView imgArrowCondition;

    @Bind(R.id.content_condition) LinearLayout contentCondition;

    @Bind(R.id.textViewContactInfo) TextView textViewContactInfo;
    @Bind(R.id.img_arrow_contact_info) ImageView imgArrowContactInfo;

    @Nullable
    @Bind(R.id.textViewDetails) TextView textViewDetails;
    @Bind(R.id.img_arrow_description) ImageView imgArrowDescription;

    @Bind(R.id.container) RelativeLayout container;

    @Bind(R.id.content_contact) LinearLayout contentContactInfo;
    @Bind(R.id.content_title) LinearLayout contentTitle;
    @Bind(R.id.content_news_detail) LinearLayout contentNewsDetail;
    @Bind(R.id.tv_title) TextView tv_news_title;
    @Bind(R.id.tv_title_2) TextView tv_news_condition_title;
    @Bind(R.id.tv_detail) TextView tv_news_detail;
    @Bind(R.id.tv_detail_2) TextView tv_news_condition_detail;
    @Bind(R.id.content_redeem) LinearLayout contentRedeem;
    @Bind(R.id.btnShare)
    LinearLayout btnShare;

    @Nullable
    @Bind(R.id.textViewDetailShopDelivered) TextView textViewDetailShopDelivered;
    @Nullable
    @Bind(R.id.textViewDetailShopAddress) TextView textViewDetailShopAddress;
    @Nullable
    @Bind(R.id.textViewDetailShopWebsite) TextView textViewDetailShopWebsite;
    @Nullable
    @Bind(R.id.textViewDetailShopTel) TextView textViewDetailShopTel;
    @Bind(R.id.tvComment)
    TextView tvComment;
    @Bind(R.id.containRelated)
    LinearLayout containRelated;
    @Bind(R.id.btnLike)
    ImageView btnLike;
    @Bind(R.id.tvLike)
    TextView tvLike;
    @Bind(R.id.lnSocialContain)
    LinearLayout lnSocialContain;

    @Bind(R.id.tv_related_header)
    TextView tvRelatedHeader;

    @Nullable
    @Bind(R.id.imgPlay)
    ImageView imgPlay;
    @Nullable
    @Bind(R.id.imgCover)
    ImageView imgCover;
    @Bind(R.id.text_view_title) TextView textViewTitle;
    @Nullable
    @Bind(R.id.content_input)
    LinearLayout lnInputOptionTab;
    @Nullable
    @Bind(R.id.content_media)
    RelativeLayout contentMedia;
    @Nullable
    @Bind(R.id.content_point_like_system)
    LinearLayout contentPointLikeSystem;

    private ArrayList<MarketPlaceListModel> items = new ArrayList<>();
    private String url = null;
    private String fileName = null;

    private String destUri = Environment.getExternalStorageDirectory().getPath() +
            File.separator + "android_shop" + File.separator + "AdVideo" + File.separator;

    private File file;
    /**
     * successRedeemInstall opens this with ACTION_VIEW when it is non-null and not empty.
     */
    private String strLink = "";
    /**
     * Set by onBind. When true, the redeem flow starts right away without a button tap or the
     * condition dialog.
     */
    private boolean isAutoRedeem = false;
    /**
     * Debounce flag for the share button. It is true from one share until DeleyUtils runs the
     * reset after its 2.0 delay, and share taps in that window do nothing.
     */
    private boolean layoutDelay = false;
    /**
     * Header text for the related carousel. It is set only for non-video items, so a type "10"
     * item shows an empty header.
     */
    private String related_header = "";

    /**
     * When true, setupWidget leaves the social row at its layout default instead of deciding from
     * the login token.
     */
    private boolean isAds = true;

    private String from = "";
    /**
     * Subscription to the shared monitor stream. It is unsubscribed when the container is
     * detached; setSubScribe replaces it, and only the latest one is unsubscribed then.
     */
    private Subscription mainSubscription;
    /**
     * Card id and redeem media type come in through the constructor and pass unchanged into the
     * redeem request.
     */
    private String cardId = "";
    private String typeRedeemMedia = "";
    /**
     * Non-null while a shipping dialog opened by openShippingDialog or by the monitor stream is
     * active. successAddress opens no new dialog while it is set, and both buttons of
     * openShippingDialog reset it to null.
     */
    DialogShippingAddressApp shippingAddressUpdate = null;
    /**
     * Filled by either shipping dialog's confirm button and read by callServiceRedeem. They stay
     * null if no shipping dialog was confirmed, and they keep their values for later redeems in
     * this view.
     */
    private String shippingFirst, shippingLast, contactNumber, shippingZipcode, shippingAddress;
    boolean isShow = false;
    private DialogDeliveryOrDrawApp deliveryOrDrawApp;
    private ProfileAddressMVP.Presenter profileAddressPresenter;
    /**
     * Address chosen in successAddress, the default one or else the first. openShippingDialog
     * pre-fills from it, then overwrites it with the confirmed values and sends it to
     * updateAddress.
     */
    private ProfileAddressModel addressModel;
    private String[] arrTemp;

    public MarketDetailView(
            Activity mActivity ,
            View v ,
            MarketPlaceDetailModel market ,
            String cardId ,
            String typeRedeemMedia ,
            FragmentManager fm ,
            boolean isAds
    ) {
        // Binding has to come first, because every view field is null until ButterKnife fills it
        // from v. The locale is applied next so that later getString calls return the user's
        // language.
        ButterKnife.bind(this , v);
        LanguageUtils.setLanguage(mActivity , LanguageUtils.getLanguage(mActivity , UserPref.Get.locale()));
        this.mActivity = mActivity;
        this.market = market;
        this.fragmentManager = fm;
        this.isAds = isAds;
        this.cardId = cardId;
        this.typeRedeemMedia = typeRedeemMedia;
    }

    /**
     * The steps run in a fixed order. init creates the presenters that setupWidget and the
     * subscription callbacks use, setupWidget parses itemExtra and sets related_header before
     * setWebView and initRelatedWidget read them, and autoRedeem runs last, once the widgets and
     * presenters exist.
     */
    public void onBind(boolean isAutoRedeem) {
        this.isAutoRedeem = isAutoRedeem;
        // The point/like section is shown only for item types "1", "2" and "3" and hidden for
        // every other type. getType must not be null here, or equals would throw a
        // NullPointerException.
        if (Validate.notEmptyOrNull(contentPointLikeSystem)) {
            if (!market.getType().equals("1")
                    && !market.getType().equals("2")
                    && !market.getType().equals("3")) {
                ViewUtils.gone(contentPointLikeSystem);
            } else {
                ViewUtils.visible(contentPointLikeSystem);
            }
        }
        // Analytics fire only for items whose agency id differs from the sponsor id from Constant.
        // The screen view is logged at once, and the campaign event, formatted as "id|name", after
        // DelayUtils's 1.00 delay.
        if(!market.getAgencyId().equals(Constant.getSponsorId(mActivity))) {
            App.trackScreen("Product detail");
            DelayUtils.handler(() -> {
                App.trackEvent("Product detail", "View Campaign", String.format("%1$s|%2$s", market.getID(), market.getName()));
            }, 1.00);
        }
        init();
        setupWidget();
        initRelatedWidget();
        setViewPagerBase();
        // The page's auto-advance timer and monitor subscription go with its view.
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The subscription can still be null if the activity was finishing when
                // setupWidget ran, hence the null check. Cancelling the timer stops the pager from
                // being advanced after the view has left the window.
                if (mainSubscription != null) mainSubscription.unsubscribe();
                cancelTimer();
            }
        });
        // Auto-redeem skips onClickRedeem, so its network check, login check and analytics event
        // do not run on this path.
        if (isAutoRedeem) {
            autoRedeem();
        }

        FontUtils.setBold(tvRelatedHeader);
    }

    public void init() {
        // Throws ClassCastException unless the activity passed to the constructor is a
        // MarketDetailActivity.
        this.rootActivity = (MarketDetailActivity) mActivity;

        this.presenterUiMarketDetailImp = new PresenterUiMarketDetailImp(mActivity);
        this.redeemActionPresenter = new RedeemActionPresenter(mActivity);
        this.otpPresenter = new OTPPresenter(mActivity);

        // Each presenter gets this object as its view before any request is made, so every result
        // has a target.
        this.presenterUiMarketDetailImp.init(this);
        this.redeemActionPresenter.initView(this);
        this.redeemActionPresenter.deviceAppId(Constant.getAppFacebookId(mActivity));
        this.otpPresenter.initView(this);
        this.otpPresenter.deviceAppId(Constant.getAppFacebookId(mActivity));


        // The detail presenter gets the item and card id here, before any redeem call that uses
        // them.
        presenterUiMarketDetailImp.initial(market , cardId);
        // The toolbar share icon lives in the activity, outside the bound layout, so it is wired
        // here by hand; onClick forwards it to btnShare.
        rootActivity.imgShare.setOnClickListener(this);

        // Default alert instance for callbacks that reuse dialogApp without creating one.
        dialogApp = new DialogApp(mActivity);

        // The address presenter handles listing and updating shipping addresses. Its results
        // arrive in successAddress, failureAddress, successPutAddress and failurePutAddress.
        profileAddressPresenter = new ProfileAddressPresenterImpl(mActivity);
        profileAddressPresenter.initView(this);
        profileAddressPresenter.deviceAppId(Constant.getAppFacebookId(mActivity));
    }

    /**
     * Replaces the tracked subscription, so the one given here is the one unsubscribed on detach.
     */
    public void setSubScribe(Subscription sub) {
        this.mainSubscription = sub;
    }

    /**
     * Fills every static part of the page from the item. It also chooses between campaign and news
     * layouts, starts the video for type "10" items, and subscribes to the monitor stream for
     * address events.
     */
    private void setupWidget() {
        textViewDetails.setText(ValidateUtils.value(market.getDetail()));
        textViewCondition.setText(ValidateUtils.value(market.getCondition()));
        textViewTitle.setText(ValidateUtils.value(market.getName()));
        FontUtils.setBold(textViewTitle);

        // A parse failure is only logged, and itemExtra then keeps its previous value, null on
        // first bind. The parse must run before setWebView below, which reads itemExtra.
        if (ValidateUtils.notEmptyOrNull(market.getExtra())) {
            try {
                itemExtra = new Gson().fromJson(market.getExtra() , ExtraModel.class);
            } catch (Exception e) {
                Logg.e("ExtraModel Exception:= " + e);
            }
        }

        // The contact section is hidden when the item has no location; otherwise it stays as the
        // layout sets it.
        if (!ValidateUtils.notEmptyOrNull(market.getLocation())) {
            ViewUtils.gone(contentContactInfo);
        }

        // The points per unit are cast to int before formatting, so a fraction is dropped: 1499.9
        // shows as the formatted 1499.
        textViewPoint.setText(Validate.value(FormatterUtils.formatter.format(((int) market.getPointPerUnit()))));

        textViewContactInfo.setText(Validate.value(market.getLocation()));

        // A rotation of 90 degrees is the expanded state in setShowHideDescription, so the
        // description starts out marked as open.
        imgArrowDescription.setRotation(90);


        // The delivered flag picks one of two HTML strings, and Html.fromHtml renders the markup
        // in that string.
        textViewDetailShopDelivered.setText(Html.fromHtml(market.isDelivered() ? mActivity.getString(R.string.market_place_detail_info_delivery_true) : mActivity.getString(R.string.market_place_detail_info_delivery_false)));

        textViewDetailShopTel.setText(market.getAgencyTel() == null ? "" : market.getAgencyTel());

        textViewDetailShopAddress.setText(ValidateUtils.value(market.getAgencyAddress()));

        // A non-null website becomes an anchor with the address as both target and text, so
        // LinkTextView can make it tappable. A null website gives an empty label.
        String textHtmlWebsite = "";
        if (market.getAgencyWebsite() != null) {
            textHtmlWebsite = "<a href=\"" + market.getAgencyWebsite() + "\">" + market.getAgencyWebsite() + "</a>";
            LinkTextView.setTextViewHTML(mActivity , textViewDetailShopWebsite , textHtmlWebsite , market.getAgencyWebsite());
        } else {
            textViewDetailShopWebsite.setText(textHtmlWebsite);
        }

        // Type "10" items get the cover image, the play icon and the embedded video. Every other
        // type sets the related header, shows the description tab and asks the presenter for its
        // point/baht setup.
        if (ValidateUtils.value(market.getType()).equals("10")) {
            ViewUtils.visible(imgCover);
            ViewUtils.visible(imgPlay);
            setWebView();
        } else {
            related_header = mActivity.getString(R.string.market_place_detail_txt_related_market_place);
            isCampaignBzbs = true;
            lnDescriptionTab.setVisibility(View.VISIBLE);
            this.presenterUiMarketDetailImp.initialPointBaht();
        }

        // Campaign types keep the redeem bar and tabs. Every other type hides them and uses the
        // news layout, with the news header in upper case as the toolbar title and the share icon
        // shown.
        if (AppUtils.isTypeCampaign(market)) {
            ViewUtils.visible(lnDescriptionTab);
            ViewUtils.visible(contentRedeem);
        } else {
            ViewUtils.gone(lnDescriptionTab);
            ViewUtils.gone(contentRedeem);
            ViewUtils.visible(contentNewsDetail);
            // Types "16" and "9" show only the title and detail. Other news types also fill the
            // second block with a fixed "Condition" title and the condition text.
            if (ValidateUtils.value(market.getType()).equals("16") || ValidateUtils.value(market.getType()).equals("9")) {
                this.rootActivity.getToolbarDetailUtils().setTitle(mActivity.getString(R.string.market_place_detail_news_header).toUpperCase());
                ViewUtils.visible(contentNewsDetail);
                ViewUtils.visible(rootActivity.imgShare);
                ViewUtils.gone(contentTitle);
                container.setBackgroundColor(mActivity.getResources().getColor(R.color.color_bg_gray));
                tv_news_title.setText(ValidateUtils.value(market.getName()));
                tv_news_detail.setText(ValidateUtils.value(market.getDetail()));
            } else {
                this.rootActivity.getToolbarDetailUtils().setTitle(mActivity.getString(R.string.market_place_detail_news_header).toUpperCase());
                ViewUtils.visible(contentNewsDetail);
                ViewUtils.visible(rootActivity.imgShare);
                ViewUtils.gone(contentTitle);
                tv_news_title.setText(ValidateUtils.value(market.getName()));
                tv_news_detail.setText(ValidateUtils.value(market.getDetail()));
                tv_news_condition_title.setText("Condition");
                tv_news_condition_detail.setText(ValidateUtils.value(market.getCondition()));
                container.setBackgroundColor(mActivity.getResources().getColor(R.color.color_bg_gray));
            }
        }
        if(!market.getAgencyID().equals(Constant.getSponsorId(mActivity))){
            if(ValidateUtils.notEmptyOrNull(market.getOriginalPrice()) && ValidateUtils.notEmptyOrNull(market.getPricePerUnit())){
                if(Double.valueOf(market.getOriginalPrice()) > 0 && Double.valueOf(market.getPricePerUnit()) > 0){
                }
            }
        }

        // For non-ad pages the like/share/comment row shows only when a login token exists. Ad
        // pages keep the row as the layout defines it.
        if (!isAds) {
            if (ValidateUtils.notEmptyOrNull(UserPref.Get.tokenBuzz())) {
                ViewUtils.visible(lnSocialContain);
            } else {
                ViewUtils.gone(lnSocialContain);
            }
        }
        // Subscribes only while the activity is alive. Work starts on the io scheduler and events
        // are observed on the main thread, so the dialog code below runs on the UI thread.
        if (mActivity != null && !mActivity.isFinishing()) {
            mainSubscription = MainSubscription.getInstance().getMonitorView().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obj -> {
                // Only ProfileAddressModel events do anything. ClickUtil.isCanClick gates them,
                // and so does a second finishing check, because the event can arrive after the
                // screen starts closing.
                if (obj instanceof ProfileAddressModel) {
                    if (ClickUtil.isCanClick()) {
                        if (!mActivity.isFinishing()) {
                            // A shipping dialog opened from the stream is pre-filled with the
                            // emitted address. It is not cleared on close, so successAddress opens
                            // no further dialog after it.
                            shippingAddressUpdate = new DialogShippingAddressApp(mActivity , false , false);
                            shippingAddressUpdate.setDefaultAddress((ProfileAddressModel) obj);
                            shippingAddressUpdate.showAlertDialogShippingAddress(mActivity.getString(R.string.alert_text_cancel) , mActivity.getString(R.string.alert_text_confirm) , UserPref.Get.profile() , false , true , new DialogShippingAddressApp.ShippingAddressDialogCallback() {
                                // Each validation callback shows one information alert with a
                                // close button for the field it names; the shipping dialog decides
                                // which callback fires.
                                @Override
                                public void RequireShippingAddress() {
                                    dialogApp = new DialogApp(mActivity , false , false);
                                    dialogApp.showAlertDialog(
                                            R.string.alert_information ,
                                            R.string.alert_input_address_shipping ,
                                            R.string.alert_text_close
                                    );
                                }

                                // Here a missing phone number shows nothing, unlike
                                // openShippingDialog, which alerts for it.
                                @Override
                                public void RequirePhoneNumber() { }

                                @Override
                                public void RequireFirstName() {
                                    dialogApp = new DialogApp(mActivity , false , false);
                                    dialogApp.showAlertDialog(
                                            R.string.alert_information ,
                                            R.string.alert_input_first_name ,
                                            R.string.alert_text_close
                                    );
                                }

                                @Override
                                public void RequireLastName() {
                                    dialogApp = new DialogApp(mActivity , false , false);
                                    dialogApp.showAlertDialog(
                                            R.string.alert_information ,
                                            R.string.alert_input_last_name ,
                                            R.string.alert_text_close
                                    );
                                }

                                @Override
                                public void RequireProvince() {
                                    dialogApp = new DialogApp(mActivity , false , false);
                                    dialogApp.showAlertDialog(
                                            R.string.alert_information ,
                                            R.string.alert_input_province ,
                                            R.string.alert_text_close
                                    );
                                }

                                @Override
                                public void RequireZipCode() {
                                    dialogApp = new DialogApp(mActivity , false , false);
                                    dialogApp.showAlertDialog(
                                            R.string.alert_information ,
                                            R.string.alert_input_zipcode ,
                                            R.string.alert_text_close
                                    );
                                }

                                @Override
                                public void InvalidFirstName() {
                                    dialogApp.showAlertDialog(
                                            R.string.alert_information ,
                                            R.string.alert_invalid_first_name ,
                                            R.string.alert_text_close
                                    );
                                }

                                @Override
                                public void InvalidLastName() {
                                    dialogApp = new DialogApp(mActivity , false , false);
                                    dialogApp.showAlertDialog(
                                            R.string.alert_information ,
                                            R.string.alert_invalid_last_name ,
                                            R.string.alert_text_close
                                    );
                                }

                                @Override
                                public void InvalidZipCode() {
                                    dialogApp = new DialogApp(mActivity , false , false);
                                    dialogApp.showAlertDialog(
                                            R.string.alert_information ,
                                            R.string.alert_input_zipcode_5_digit ,
                                            R.string.alert_text_close
                                    );
                                }

                                @Override
                                public void Invalid10DigitsPhoneNumber() {
                                    // This alert is built on App.mActivity, not on this screen's
                                    // activity.
                                    dialogApp = new DialogApp(App.mActivity , false , false);
                                    dialogApp.showAlertDialog(R.string.alert_information ,
                                            R.string.profile_alert_contact_number_10_digit ,
                                            R.string.alert_text_close);
                                }

                                @Override
                                public void RequireInternet() {
                                    dialogApp = new DialogApp(mActivity , false , false);
                                    dialogApp.showAlertDialog(
                                            R.string.alert_information ,
                                            R.string.alert_internet ,
                                            R.string.alert_text_close
                                    );
                                }

                                @Override
                                public void ClickPositive(String firstName , String lastName , String address , ShippingAddressModel.SubDistrict subDistrict , ShippingAddressModel.District district , ShippingAddressModel.Province province , String zipcode , ProfileModel profile ,String imei , String contact_number) {
                                    shippingAddress = mActivity.getString(R.string.text_shipping_address ,
                                            DeviceUtils.getImei(mActivity) ,
                                            address ,
                                            LanguageUtils.isEnglish(mActivity) ? ValidateUtils.value(subDistrict.getSubDistrictEn()) : ValidateUtils.value(subDistrict.getSubDistrictTh()) ,
                                            LanguageUtils.isEnglish(mActivity) ? ValidateUtils.value(district.getDistrictEn()) : ValidateUtils.value(district.getDistrictTh()) ,
                                            LanguageUtils.isEnglish(mActivity) ? ValidateUtils.value(province.getProvinceEn()) : ValidateUtils.value(province.getProvinceTh())
                                    );
                                    // These values are read later by callServiceRedeem. Unlike
                                    // openShippingDialog, this path sends no address update to the
                                    // server.
                                    shippingZipcode = zipcode;
                                    shippingFirst = firstName;
                                    shippingLast = lastName;
                                    contactNumber = contact_number;
                                    // Confirming the address moves on to the condition step of the
                                    // redeem flow.
                                    presenterUiMarketDetailImp.showCondition(market);
                                }

                                @Override
                                public void ClickNegative() {
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    @Override
    public void setExtra(ExtraModel item) {

    }

    /**
     * The label always changes. Only the listed blocking states set the red background, and
     * nothing here sets any other background, so once red the bar stays red for later calls with
     * other types.
     */
    @Override
    public void setTextRedeem(String text, ViewUiMarketDetailImp.ButtonType buttonType) {
        btnRedeem.setText(text);
        switch (buttonType) {
            case SAMSUNG_DEVICE: case MAX_PER_PERSON: case NEXT_REDEEM_DATE: case SCAN_CODE: case NFC_SCAN_CODE: case NFC: case SOLD_OUT: case NoConditionPass: case MEMBER_CARD: case RemainingDate:
                contentRedeem.setBackgroundResource(R.drawable.noround_red);
                btnRedeem.setBackgroundResource(R.drawable.noround_red);
                break;
            default:
                break;
        }
    }

    @Override
    public void setTextBuy(String text, ViewUiMarketDetailImp.ButtonType buttonType) {

    }

    /**
     * Only the comment count text is shown; the message and points are ignored.
     */
    @Override
    public void setComment(String txtComment, String message, Integer points) {
        tvComment.setText(txtComment);
    }

    /**
     * Checks only the last laid-out line. With 3 lines, a non-zero ellipsis count on line index 2
     * returns true. A view not yet laid out has a null layout and returns false.
     */
    private boolean isEllipsizeText(TextView info) {
        Layout layout = info.getLayout();
        if (layout != null) {
            int lines = layout.getLineCount();
            if (lines > 0) {
                int ellipsisCount = layout.getEllipsisCount(lines - 1);
                if (ellipsisCount > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Needs a picture list, the pager and the indicator; if any is missing, no pager or timer is
     * set up.
     */
    private void setViewPagerBase() {
        if (market.getPictures() != null
                && viewPager != null
                && indicatorViewPager != null) {
            ArrayList<Picture> picture = (ArrayList<Picture>) market.getPictures();
            MarketPlaceDetailImagePagerAdapter marketPlaceViewPager;
            // The media box is as wide as the screen. For category "28412" its height is two
            // thirds of the width, so 1080 gives 720; every other category gets a square 1080 by
            // 1080.
            int imageWidth = ScreenUtils.getScreenWidth(mActivity);
            int heightPager;
            if ("28412".equals(Validate.value(market.getCategoryID()))) {
                heightPager = imageWidth * 2 / 3;
            } else {
                heightPager = imageWidth;
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT , heightPager);

            // Landscape on large or extra-large screens gets explicit zero margins.
            if(!ScreenUtils.isPortrait(mActivity)
                    && (ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_LARGE
                    || ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_XLARGE)){
                params.setMargins(0 , 0 , 0 , 0);
            }

            viewPager.setClipToPadding(false);
            viewPager.setPageMargin(0);

            // The size goes on the media container that holds the pager and the indicator, not on
            // the pager itself.
            contentMedia.setLayoutParams(params);

            // Categories "28414" and "28412" build the adapter with different boolean flags and
            // the item's website; every other category uses the plain constructor with only the
            // pictures.
            if ("28414".equals(Validate.value(market.getCategoryID()))) {
                marketPlaceViewPager = new MarketPlaceDetailImagePagerAdapter(fragmentManager , picture , true , false , false , Validate.value(market.getWebsite()));
            } else if ("28412".equals(Validate.value(market.getCategoryID()))) {
                marketPlaceViewPager = new MarketPlaceDetailImagePagerAdapter(fragmentManager , picture , false , true , false , Validate.value(market.getWebsite()));
            } else {
                marketPlaceViewPager = new MarketPlaceDetailImagePagerAdapter(fragmentManager , picture);
            }
            viewPager.setAdapter(marketPlaceViewPager);
            // Every page change, manual or automatic, cancels the running timer and starts a new
            // one, so each page gets the full 3500 ms. This restart is also what keeps the
            // auto-advance going.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position , float positionOffset , int positionOffsetPixels) { }

                @Override
                public void onPageSelected(int position) {
                    cancelTimer();
                    countDownTimer(viewPager);
                }

                @Override
                public void onPageScrollStateChanged(int state) { }
            });
            indicatorViewPager.setViewPager(viewPager);

            // The dots show only with more than one picture; a single picture or none hides them.
            if (ValidateUtils.sizeOf(market.getPictures()) > 1) {
                ViewUtils.visible(indicatorViewPager);
            } else {
                ViewUtils.gone(indicatorViewPager);
            }

            // The first timer starts after a 100 ms post, once the adapter is set. Cancelling
            // first means a page selection before then cannot leave two timers running.
            new Handler().postDelayed(() -> {
                cancelTimer();
                countDownTimer(viewPager);
            } , 100);
        }
    }

    /**
     * The timer runs 3500 ms and ignores its 1000 ms ticks. When it finishes it moves to the next
     * page, wrapping from the last page to the first: with 4 pages, index 3 goes to index 0. The
     * page change restarts the timer. With one page or none, nothing moves and the cycle ends.
     */
    private void countDownTimer(ViewPager pagerCampaign) {
        gCountDownTimer = new CountDownTimer(3500 , 1000) {
            @Override
            public void onTick(long l) { }

            @Override
            public void onFinish() {
                if (pagerCampaign != null
                        && pagerCampaign.getAdapter() != null
                        && pagerCampaign.getAdapter().getCount() > 1) {
                    if (pagerCampaign.getCurrentItem() == pagerCampaign.getAdapter().getCount() - 1) {
                        pagerCampaign.setCurrentItem(0 , true);
                    } else {
                        pagerCampaign.setCurrentItem(pagerCampaign.getCurrentItem() + 1 , true);
                    }
                }
            }
        }.start();
    }

    /**
     * Cancels only the timer kept in gCountDownTimer. A null field, before the first start, is
     * skipped.
     */
    private void cancelTimer() {
        if (gCountDownTimer != null) gCountDownTimer.cancel();
    }

    /**
     * Works only when both spinners exist. Size stays disabled until a color other than index 0 is
     * chosen, and choosing index 0 again resets size to 0 and disables it, so a size cannot be
     * picked without a color.
     */
    @Override
    public void setupWidgetSpinner(boolean _isSpinner) {
        if (spnColor != null && spnSize != null) {
            this.spnSize.setBackground(0);
            this.spnColor.setBackground(0);

            // Long-press on the quantity field is turned off, so the field changes only through
            // the plus and minus buttons.
            edtQuantity.setLongClickable(false);

            lnInputOptionTab.setVisibility(_isSpinner ? View.VISIBLE : View.GONE);
            spnSize.setEnabled(false);
            this.spnColor.setOnItemSelectedListener((view , position , id , item) -> {
                if (position == 0){
                    spnSize.setSelectedIndex(position);
                    spnSize.setEnabled(false);
                }else{
                    spnSize.setEnabled(true);
                    presenterUiMarketDetailImp.selectColor(position);
                }

            });
            this.spnSize.setOnItemSelectedListener((view , position , id , item) -> {

            });

            imageViewPlus.setOnClickListener(v->{
                // The text is parsed as a double and truncated, with "0" as the fallback given to
                // Validate.value. The value goes up only while it is below the item's quantity:
                // with a stock of "3", a value of 3 stays 3. Text that is not a number throws
                // NumberFormatException.
                int qty=Double.valueOf(Validate.value(edtQuantity.getText(),"0")).intValue();
                if(qty<Double.valueOf(Validate.value(market.getQuantity(),"0"))){
                    qty++;
                }
                edtQuantity.setText(qty + "");

            });
            imageViewMinus.setOnClickListener(v->{
                // Lowers the value by one and stops at 0, so 0 stays 0.
                int qty=Double.valueOf(Validate.value(edtQuantity.getText(),"0")).intValue();
                if(qty>0){
                    qty--;
                }
                edtQuantity.setText(qty + "");

            });

        }

    }

    /**
     * Both setters do nothing unless both spinners are present in the layout.
     */
    @Override
    public void setSpinnerColor(List<String> itemsColor) {
        if (spnColor != null && spnSize != null) {
            this.spnColor.setItems(itemsColor);
        }
    }

    @Override
    public void setSpinnerSize(List<String> itemsSize) {
        if (spnColor != null && spnSize != null) {
            this.spnSize.setItems(itemsSize);
        }
    }

    /**
     * Runs only when the item has a related list. The related container is set to GONE here,
     * whatever the list holds.
     */
    private void initRelatedWidget() {
        if (market.getRelated() != null) {
            tvRelatedHeader.setText(related_header);
            containRelated.setVisibility(View.GONE);
            LinearLayoutManager layout = new LinearLayoutManager(mActivity , LinearLayoutManager.HORIZONTAL , false);

            relatedViewPager.setLayoutManager(layout);

            // The right padding is screen width / 1.8, so 1080 px gives 600 px and the next card
            // shows beside the current one. Large or extra-large screens in landscape use width /
            // 3.6, so 1920 px gives about 533 px.
            double padding = (ScreenUtils.getScreenWidth(mActivity) / 1.8);

            if((ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_LARGE
                    || ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_XLARGE) && !ScreenUtils.isPortrait(mActivity)){
                padding = (ScreenUtils.getScreenWidth(mActivity) / 3.6);
            }
            int paddingLeft = ScreenUtils.dip2px(mActivity,8);

            relatedViewPager.setPadding(paddingLeft , 0 , (int) padding , 0);
            // With clipToPadding off, cards draw inside the padded area. Nested scrolling is off
            // so the carousel does not pass scrolling to the enclosing scroll view.
            relatedViewPager.setClipToPadding(false);
            relatedViewPager.setHasFixedSize(true);
            relatedViewPager.setLongClickable(true);
            relatedViewPager.setNestedScrollingEnabled(false);
            MarketPlaceRelatedPageAdapter relatedPageAdapter = new MarketPlaceRelatedPageAdapter(market.getRelated());
            relatedViewPager.setAdapter(relatedPageAdapter);

            // Tapping a related card opens a new detail activity for that item's id; a null item
            // is ignored.
            relatedPageAdapter.setOnTabItemListener(new OnClickItemCallback<MarketPlaceListModel>() {
                @Override
                public void onClick(View v , int pos , MarketPlaceListModel item) {
                    if (item != null) {
                        mActivity.startActivity(MarketDetailActivity.createIntent(mActivity , item.getID()));
                    }
                }
            });
        }
    }

    /**
     * The video is set up only when the web view exists and itemExtra has media with at least one
     * video whose URL is not empty. Only the first video is used.
     */
    private void setWebView() {
        if (webView != null
                && ValidateUtils.notEmptyOrNull(itemExtra)
                && ValidateUtils.notEmptyOrNull(itemExtra.getMedia())
                && ValidateUtils.notEmptyOrNull(itemExtra.getMedia().getVideos())
                && itemExtra.getMedia().getVideos().size() > 0
                && ValidateUtils.notEmptyOrNull(itemExtra.getMedia().getVideos().get(0).getUrl())
                ) {
            // The cover image is loaded with Glide from the full-image URL that UrlStampWalletBzbs
            // builds from the item's image URL and id.
            Glide
                    .with(mActivity)
                    .load(UrlStampWalletBzbs.bzbs.fullImage("https://api.market.example/" , market.getFullImageUrl(), market.getID()))
                    .into(imgCover);
            // The first touch on the cover hides it and the play icon. The listener returns false,
            // so it does not consume the touch.
            imgCover.setOnTouchListener((view , motionEvent) -> {
                ViewUtils.gone(imgCover);
                ViewUtils.gone(imgPlay);
                return false;
            });
            View loadingView = mActivity.getLayoutInflater().inflate(R.layout.inc_loading_video , null);
            // The chrome client gets the normal content box, the fullscreen video box and a
            // loading view; it calls back when the page enters or leaves fullscreen.
            VideoEnabledWebChromeClient webChromeClient = new VideoEnabledWebChromeClient(contentMedia , videoLayout , loadingView , webView) {
                @Override
                public void onProgressChanged(WebView view , int progress) {
                    Logg.d("setWebView:= onProgressChanged " + progress);
                }

                @Override
                public void onCompletion(MediaPlayer m) {
                    super.onCompletion(m);
                    Logg.d("setWebView:= onCompletion");
                }
            };
            // Entering fullscreen hides the toolbar, shows the video box, lets the user rotate
            // freely, sets the fullscreen and keep-screen-on flags and, on API 14 and up, dims the
            // system bars. Leaving fullscreen undoes each step and locks the screen to portrait.
            webChromeClient.setOnToggledFullscreen(fullscreen -> {
                if(fullscreen) {
                    ((MarketDetailActivity)mActivity).getToolbarDetailUtils().setVisibleToolbar(View.GONE);
                    videoLayout.setVisibility(View.VISIBLE);
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                    WindowManager.LayoutParams attrs = mActivity.getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    mActivity.getWindow().setAttributes(attrs);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                    }
                }
                else {
                    ((MarketDetailActivity)mActivity).getToolbarDetailUtils().setVisibleToolbar(View.VISIBLE);
                    videoLayout.setVisibility(View.GONE);
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    WindowManager.LayoutParams attrs = mActivity.getWindow().getAttributes();
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    mActivity.getWindow().setAttributes(attrs);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                }
            });

            // With the in-page client, every link opens inside this web view.
            webView.setWebChromeClient(webChromeClient);
            webView.setWebViewClient(new InsideWebViewClient());
            // A watch?v=abc address on youtube.com becomes embed/abc with ?autoplay=1&rel=0
            // appended. A URL without youtube.com loads unchanged.
            webView.loadUrl(itemExtra.getMedia().getVideos().get(0).getUrl().replace("youtube.com/watch?v=","youtube.com/embed/") + (itemExtra.getMedia().getVideos().get(0).getUrl().contains("youtube.com") ? "?autoplay=1&rel=0" : ""));
        }
    }

    /**
     * Only the toolbar share icon is handled; it simulates a tap on btnShare so both entry points
     * share the same login and debounce logic.
     */
    @Override
    public void onClick(View v) {
        if (v == rootActivity.imgShare) {
            btnShare.performClick();
        }
    }


    /**
     * Chooses the default address, or the first if none is default: in a list of three where only
     * the second is default, the second is used. The shipping dialog opens only when none is
     * already active and the activity is not finishing.
     */
    @Override
    public void successAddress(@org.jetbrains.annotations.Nullable ResponseModel responseModel, @NotNull ArrayList<ProfileAddressModel> arrayList) {
        hideProgress();
        if(arrayList.size()>0){
            addressModel = arrayList.get(0);
            for(int i = 0; i < arrayList.size(); i++) {
                if(arrayList.get(i).isDefault()) {
                    addressModel = arrayList.get(i);
                    break;
                }
            }
            if (shippingAddressUpdate == null) {
                if(!mActivity.isFinishing()) {
                    // The first non-empty result asks the user to confirm before the dialog opens,
                    // and cancelling then does nothing. Later results in this view open the dialog
                    // without asking.
                    if (isFrist) {
                        openShippingDialog();
                    } else {
                        isFrist = true;
                        dialogApp = new DialogApp(mActivity , false , false);
                        dialogApp.showAlertDialog(mActivity.getString(R.string.alert_information) , mActivity.getString(R.string.address_address_not_found) , mActivity.getString(R.string.txt_cancel) , mActivity.getString(R.string.txt_ok) , new DialogApp.AlertDialogCallback() {
                            @Override
                            public void ScreenOrientation() {
                            }

                            @Override
                            public void ClickPositive() {
                                openShippingDialog();
                            }

                            @Override
                            public void ClickNegative() {
                            }
                        });
                    }
                }
            }
        }else{
            // An empty list shows the same prompt, but its OK button opens the address screen,
            // where an address can be added.
            dialogApp = new DialogApp(mActivity , false , false);
            dialogApp.showAlertDialog(mActivity.getString(R.string.alert_information) , mActivity.getString(R.string.address_address_not_found) , mActivity.getString(R.string.txt_cancel) , mActivity.getString(R.string.txt_ok) , new DialogApp.AlertDialogCallback() {
                @Override
                public void ClickNegative() {

                }

                @Override
                public void ClickPositive() {
                    mActivity.startActivity(AddressActivity.createIntent(mActivity));
                }

                @Override
                public void ScreenOrientation() {

                }
            });
        }
    }

    /**
     * Opens the shipping form pre-filled from addressModel. Its confirm button stores the shipping
     * fields, sends an address update and moves on to the condition step, and either button clears
     * shippingAddressUpdate so the next address result can open a form again.
     */
    private void openShippingDialog(){
        shippingAddressUpdate = new DialogShippingAddressApp(mActivity , false , false);
        shippingAddressUpdate.setDefaultAddress(addressModel);
        shippingAddressUpdate.showAlertDialogShippingAddress(mActivity.getString(R.string.alert_text_cancel) , mActivity.getString(R.string.alert_text_confirm) , UserPref.Get.profile() , false , true , new DialogShippingAddressApp.ShippingAddressDialogCallback() {
            @Override
            public void RequireShippingAddress() {
                dialogApp = new DialogApp(mActivity , false , false);
                dialogApp.showAlertDialog(
                        R.string.alert_information , R.string.alert_input_address_shipping , R.string.alert_text_close
                );
            }

            // Unlike the dialog from the monitor stream, this one alerts when the phone number is
            // missing.
            @Override
            public void RequirePhoneNumber() {
                dialogApp = new DialogApp(mActivity , false , false);
                dialogApp.showAlertDialog(
                        R.string.alert_information ,
                        R.string.register_tg_alert_input_phone_number ,
                        R.string.txt_close
                );
            }

            @Override
            public void RequireFirstName() {
                dialogApp = new DialogApp(mActivity , false , false);
                dialogApp.showAlertDialog(
                        R.string.alert_information , R.string.alert_input_first_name , R.string.alert_text_close
                );
            }

            @Override
            public void RequireLastName() {
                dialogApp = new DialogApp(mActivity , false , false);
                dialogApp.showAlertDialog(
                        R.string.alert_information , R.string.alert_input_last_name , R.string.alert_text_close
                );
            }

            @Override
            public void RequireProvince() {
                dialogApp = new DialogApp(mActivity , false , false);
                dialogApp.showAlertDialog(
                        R.string.alert_information , R.string.alert_input_province , R.string.alert_text_close
                );
            }

            @Override
            public void RequireZipCode() {
                dialogApp = new DialogApp(mActivity , false , false);
                dialogApp.showAlertDialog(
                        R.string.alert_information , R.string.alert_input_zipcode , R.string.alert_text_close
                );
            }

            @Override
            public void InvalidFirstName() {
                dialogApp.showAlertDialog(
                        R.string.alert_information , R.string.alert_invalid_first_name , R.string.alert_text_close
                );
            }

            @Override
            public void InvalidLastName() {
                dialogApp = new DialogApp(mActivity , false , false);
                dialogApp.showAlertDialog(
                        R.string.alert_information , R.string.alert_invalid_last_name , R.string.alert_text_close
                );
            }

            @Override
            public void InvalidZipCode() {
                dialogApp = new DialogApp(mActivity , false , false);
                dialogApp.showAlertDialog(
                        R.string.alert_information , R.string.alert_input_zipcode_5_digit , R.string.alert_text_close
                );
            }

            @Override
            public void Invalid10DigitsPhoneNumber() {
                dialogApp = new DialogApp(App.mActivity , false , false);
                dialogApp.showAlertDialog(R.string.alert_information ,
                        R.string.profile_alert_contact_number_10_digit ,
                        R.string.alert_text_close);
            }

            @Override
            public void RequireInternet() {
                dialogApp = new DialogApp(mActivity , false , false);
                dialogApp.showAlertDialog(R.string.alert_information , R.string.alert_internet , R.string.alert_text_close
                );
            }

            @Override
            public void ClickPositive(String firstName , String lastName , String address , ShippingAddressModel.SubDistrict subDistrict , ShippingAddressModel.District district , ShippingAddressModel.Province province , String zipcode ,ProfileModel profile , String imei , String contact_number) {
                // Each area name is taken in English or Thai according to LanguageUtils.isEnglish;
                // a null name becomes the value ValidateUtils.value returns for it.
                String sub, dis, p;
                if (LanguageUtils.isEnglish(mActivity)) {
                    sub = ValidateUtils.value(subDistrict.getSubDistrictEn());
                } else {
                    sub = ValidateUtils.value(subDistrict.getSubDistrictTh());
                }
                if (LanguageUtils.isEnglish(mActivity)) {
                    dis = ValidateUtils.value(district.getDistrictEn());
                } else {
                    dis = ValidateUtils.value(district.getDistrictTh());
                }
                if (LanguageUtils.isEnglish(mActivity)) {
                    p = ValidateUtils.value(province.getProvinceEn());
                } else {
                    p = ValidateUtils.value(province.getProvinceTh());
                }
                // The stored text joins five labelled parts with spaces: the imei passed back by
                // the dialog, then the address, sub-district, district and province, each label's
                // value starting with a space.
                shippingAddress = mActivity.getString(R.string.address_imei, imei)+" "+
                        mActivity.getString(R.string.address_number, " "+(address)) +" "+
                        mActivity.getString(R.string.address_sub_district, " "+(sub)) +" "+
                        mActivity.getString(R.string.address_district, " "+(dis)) +" "+
                        mActivity.getString(R.string.address_province, " "+(p));
                contactNumber = Validate.value(contact_number);
                shippingZipcode = zipcode;
                shippingFirst = firstName;
                shippingLast = lastName;
                // Names and zipcode come from the dialog fields. The address, area codes and
                // names, and the contact number come from the profile object the dialog returns.
                addressModel.setFirstName(Validate.value(firstName));
                addressModel.setLastName(Validate.value(lastName));
                addressModel.setAddress(Validate.value(profile.getShippingAddress()));
                addressModel.setZipcode(Validate.value(zipcode));
                addressModel.setProvinceCode(Validate.value(profile.getShippingProvinceCode()));
                addressModel.setProvinceName(Validate.value(profile.getShippingProvinceName()));
                addressModel.setDistrictCode(Validate.value(profile.getShippingDistrictCode()));
                addressModel.setDistrictName(Validate.value(profile.getShippingDistrictName()));
                addressModel.setSubDistrictCode(Validate.value(profile.getShippingSubDistrictCode()));
                addressModel.setSubDistrictName(Validate.value(profile.getShippingSubDistrictName()));
                addressModel.setContactNumber(Validate.value(profile.getContact_Number()));
                // The update request runs asynchronously, and the condition step starts right away
                // without waiting for its result.
                updateAddress(addressModel);
                presenterUiMarketDetailImp.showCondition(market);
                shippingAddressUpdate = null;
            }

            @Override
            public void ClickNegative() {
                shippingAddressUpdate = null;
            }
        });
    }


    /**
     * Sends the address as a multipart form with the progress dialog shown; successPutAddress or
     * failurePutAddress hides it. The record is always marked as the default, and the row key
     * names the record to update.
     */
    private void  updateAddress(ProfileAddressModel profileAddressModel){
        showProgress();
        HttpParams params = new HttpParams();
        params.addPart("firstname", ValidateUtils.value(profileAddressModel.getFirstName()));
        params.addPart("lastname", ValidateUtils.value(profileAddressModel.getLastName()));
        params.addPart("address", ValidateUtils.value(profileAddressModel.getAddress()));
        // The contact number comes from the contactNumber field set by the dialog, not from the
        // model.
        params.addPart("contact_number", ValidateUtils.value(contactNumber));
        params.addPart("zipcode", ValidateUtils.value(profileAddressModel.getZipcode()));
        params.addPart("province_code", ValidateUtils.value(profileAddressModel.getProvinceCode()));
        params.addPart("province_name", ValidateUtils.value(profileAddressModel.getProvinceName()));
        params.addPart("district_code", ValidateUtils.value(profileAddressModel.getDistrictCode()));
        params.addPart("district_name", ValidateUtils.value(profileAddressModel.getDistrictName()));
        params.addPart("subdistrict_code", ValidateUtils.value(profileAddressModel.getSubDistrictCode()));
        params.addPart("subdistrict_name", ValidateUtils.value(profileAddressModel.getSubDistrictName()));
        params.addPart("isdefault", true);
        params.addPart("isdefaulttax", profileAddressModel.isDefaultTax());
        params.addPart("key", ValidateUtils.value(profileAddressModel.getRowKey()));
        profileAddressPresenter.callServicePutAddress("https://api.market.example/", UserPref.Get.tokenBuzz(), params);
    }

    /**
     * Turns the result code into a message with ErrorAction.build and shows it in a fresh alert.
     */
    @Override
    public void failureAddress(@org.jetbrains.annotations.Nullable ResponseModel responseModel) {
        hideProgress();

        dialogApp = new DialogApp(mActivity , false , false);
        dialogApp.showAlertDialog(
                mActivity.getString(R.string.alert_information) ,
                ErrorAction.build(mActivity , Validate.value(responseModel.getResult())) ,
                mActivity.getString(R.string.alert_text_close)
        );
    }

    /**
     * A successful or failed address update only hides the progress dialog; no message is shown
     * either way.
     */
    @Override
    public void successPutAddress(@org.jetbrains.annotations.Nullable ResponseModel responseModel, @NotNull ProfileAddressModel profileAddressModel) {
        hideProgress();
    }

    @Override
    public void failurePutAddress(@org.jetbrains.annotations.Nullable ResponseModel responseModel) {
        hideProgress();
    }

    /**
     * This screen ignores the results of deleting addresses, extra address data and
     * default-address changes.
     */
    @Override
    public void successDeleteAddress(@org.jetbrains.annotations.Nullable ResponseModel responseModel) {

    }

    @Override
    public void failureDeleteAddress(@org.jetbrains.annotations.Nullable ResponseModel responseModel) {

    }

    @Override
    public void successAddressExtra(@org.jetbrains.annotations.Nullable ResponseModel responseModel, @NotNull ProfileAddressModel profileAddressModel) {

    }

    @Override
    public void failureAddressExtra(@org.jetbrains.annotations.Nullable ResponseModel responseModel) {

    }

    @Override
    public void successSetDefaultAddress(@org.jetbrains.annotations.Nullable ResponseModel responseModel, @NotNull ProfileAddressModel profileAddressModel) {

    }

    @Override
    public void failureSetDefaultAddress(@org.jetbrains.annotations.Nullable ResponseModel responseModel) {

    }


    /**
     * Starts the OTP check by asking for a mobile number. The confirm button shows progress and
     * requests a code with the app id from Constant, the Android ID and the entered number. The
     * result arrives in successOTP or showFailureOTP.
     */
    private void authOTP() {
        // A fresh alert is made first, because all the validation callbacks below reuse this one
        // instance.
        dialogApp = new DialogApp(mActivity , false , false);
        dialogInputMobileApp = new DialogInputMobileApp(mActivity);
        dialogInputMobileApp.showDialog();
        dialogInputMobileApp.setCallback(new DialogInputMobileApp.AlertDialogCallback() {
            @Override
            public void ValidateMobileNumberInput() {
                dialogApp.showAlertDialog(
                        R.string.alert_information ,
                        R.string.alert_mobile_format ,
                        R.string.alert_text_close
                );
            }

            @Override
            public void ValidateMobileNumberInputEmpty() {
                dialogApp.showAlertDialog(
                        R.string.alert_information ,
                        R.string.alert_mobile_input_empty ,
                        R.string.alert_text_close
                );
            }

            @Override
            public void ValidateMobileNumberFormat() {
                dialogApp.showAlertDialog(
                        R.string.alert_information ,
                        R.string.alert_mobile_format ,
                        R.string.alert_text_close
                );
            }

            @Override
            public void ClickNegative() { }

            @Override
            public void ValidateNoInternet() {
                dialogApp.showAlertDialog(
                        R.string.alert_information ,
                        R.string.alert_internet ,
                        R.string.alert_text_close
                );
            }

            @Override
            public void ClickPositive(String text) {
                rootActivity.showProgressDialog();
                otpPresenter.requestOTP(
                        "https://api.market.example/" ,
                        Constant.getAppFacebookId(mActivity) ,
                        new DeviceHelper(mActivity).getAndroidID() ,
                        text
                );
            }
        });
    }

    @Override
    public void alertFormatOTP() {
        rootActivity.hideProgressDialog();
    }

    @Override
    public void alertFormatMobileNumber() {
        rootActivity.hideProgressDialog();
    }

    public void setOnClickItemListener(OnClickItemCallback onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    public void alertInvalidMobileNumber() {
        rootActivity.hideProgressDialog();
    }

    /**
     * Opens the code entry with the number and the reference code from the response. Resend asks
     * again for the same number, and confirm sends the code with the original response and the
     * login token.
     */
    @Override
    public void successOTP(@NotNull ResponseModel responseModel , @org.jetbrains.annotations.Nullable ResOTPModel resOTPModel , @NotNull String mobileNumber) {
        rootActivity.hideProgressDialog();
        dialogInputOTPApp = new DialogInputOTPApp(mActivity , mobileNumber , resOTPModel.getRefcode());
        dialogInputOTPApp.showDialog();
        dialogInputOTPApp.setCallback(new DialogInputOTPApp.AlertDialogCallback() {
            @Override
            public void ValidateOTPInput() {
                dialogApp.showAlertDialog(
                        R.string.alert_information ,
                        R.string.alert_otp_format ,
                        R.string.alert_text_close
                );
            }

            @Override
            public void ValidateNoInternet() {
                dialogApp.showAlertDialog(
                        R.string.alert_information ,
                        R.string.alert_internet ,
                        R.string.alert_text_close
                );
            }

            @Override
            public void ClickOTPExpire() {
                dialogApp.showAlertDialog(
                        mActivity.getString(R.string.alert_information) ,
                        mActivity.getString(R.string.change_mobile_number_alert_otp_expire) ,
                        mActivity.getString(R.string.alert_text_close) ,
                        null
                );
            }

            @Override
            public void ClickResendOTP() {
                otpPresenter.requestOTP(
                        "https://api.market.example/" ,
                        Constant.getAppFacebookId(mActivity) ,
                        new DeviceHelper(mActivity).getAndroidID() ,
                        mobileNumber
                );
            }

            @Override
            public void ClickNegative() { }

            @Override
            public void ClickPositive(String otp) {
                rootActivity.showProgressDialog();
                otpPresenter.confirmOTP(
                        "https://api.market.example/" ,
                        resOTPModel ,
                        otp ,
                        mobileNumber ,
                        UserPref.Get.tokenBuzz()
                );
            }
        });
    }

    /**
     * Shows the message nested in the response's error object.
     */
    @Override
    public void showFailureOTP(@NotNull ResponseModel responseModel) {
        rootActivity.hideProgressDialog();
        dialogApp.showAlertDialog(mActivity.getString(R.string.alert_information) ,
                responseModel.getError().getError().getMessage() ,
                mActivity.getString(R.string.alert_text_close));
    }

    /**
     * Dismisses the code entry, saves the wallet token, login token and user level returned by the
     * server, and then retries the redeem with the shipping values already stored.
     */
    @Override
    public void successConfirmOTP(@NotNull ResponseModel responseModel , @org.jetbrains.annotations.Nullable ConfirmOTPModel confirmOTPModel) {
        rootActivity.hideProgressDialog();
        dialogInputOTPApp.getDialog().dismiss();
        UserPref.Put.tokenWallet(confirmOTPModel.getEwallet_token());
        UserPref.Put.tokenBuzz(confirmOTPModel.getToken());
        UserPref.Get.login().setUserLevel(confirmOTPModel.getUserLevel());
        callServiceRedeem();
    }

    @Override
    public void showFailureConfirmOTP(@NotNull ResponseModel responseModel) {
        rootActivity.hideProgressDialog();
        dialogApp.showAlertDialog(mActivity.getString(R.string.alert_information) ,
                responseModel.getError().getError().getMessage() ,
                mActivity.getString(R.string.alert_text_close));
    }

    /**
     * Bound to the redeem button. Without a network it shows an alert and stops. Without a login
     * token it offers the login screen, and confirming that opens LoginActivity and finishes this
     * activity.
     */
    @OnClick(R.id.btn_redeem)
    public void onClickRedeem() {
        if (!NetUtil.isNetworkAvailable(mActivity)) {
            dialogApp.showAlertDialog(
                    R.string.alert_information ,
                    R.string.alert_internet ,
                    R.string.alert_text_close
            );
        } else {
            if (ValidateUtils.nullOrEmpty(UserPref.Get.tokenBuzz())) {
                dialogApp.showAlertDialog(mActivity.getString(R.string.app_name) ,
                        mActivity.getString(R.string.login_alert_login) ,
                        mActivity.getString(R.string.alert_text_cancel) ,
                        mActivity.getString(R.string.alert_text_ok) ,
                        new DialogApp.AlertDialogCallback() {
                            @Override
                            public void ClickPositive() {
                                mActivity.startActivity(LoginActivity.createIntent(mActivity));
                                mActivity.finish();
                            }

                            @Override
                            public void ScreenOrientation() {

                            }

                            @Override
                            public void ClickNegative() {
                            }
                        });
            }
            dialogApp = new DialogApp(mActivity , false , false);
            // The redeem starts only when a token exists, after a second network check.
            if (!ValidateUtils.nullOrEmpty(UserPref.Get.tokenBuzz())) {
                if (NetUtil.isNotNetworkAvailable(mActivity)) {
                    dialogApp.showAlertDialog(null , mActivity.getString(R.string.alert_internet_are_not_connect) , mActivity.getString(R.string.alert_text_close));
                } else {
                    // Screens without spinners send index 0 for both, and screens without a
                    // quantity field send "0".
                    int indexColor = spnColor != null ? spnColor.getSelectedIndex() : 0;
                    int indexSize = spnSize != null ? spnSize.getSelectedIndex() : 0;
                    String qty = "0";
                    if(edtQuantity != null) {
                        qty = edtQuantity.getText().toString();
                    }
                    // The event label depends on the item: sponsor items log "Get Privilege", type
                    // "0" logs "Draw", type "3" logs "Add To Cart", and every other type logs
                    // "Redeem".
                    if(market.getAgencyId().equals(Constant.getSponsorId(mActivity))) {
                        App.trackEvent("Shop Campaign Details", "Click Get Privilege", String.format("%1$s|%2$s", market.getID(), market.getName()));
                    } else if(market.getType().equals("0")) {
                        App.trackEvent("Product detail", "Click Draw", String.format("%1$s|%2$s", market.getID(), market.getName()));
                    } else if(market.getType().equals("3")) {
                        App.trackEvent("Product detail", "Click Add To Cart", String.format("%1$s|%2$s", market.getID(), market.getName()));
                    } else {
                        App.trackEvent("Product detail", "Click Redeem", String.format("%1$s|%2$s", market.getID(), market.getName()));
                    }
                    // The presenter checks the item and the choices, then calls back with an
                    // error, a delivery action, a web page or the condition dialog.
                    presenterUiMarketDetailImp.redeem(market , indexColor , indexSize , qty);
                }
            }
        }
    }

    /**
     * Each redeem failure type shows its own alert on a fresh dialogApp. NonLogin offers the
     * activity's login flow. Types not listed here show nothing.
     */
    @Override
    public void redeemError(Intent intent , ViewUiMarketDetailImp.RedeemType type) {
        dialogApp = new DialogApp(mActivity , false , false);
        switch (type) {
            case NonLogin:
                dialogApp.showAlertDialog(mActivity.getString(R.string.app_name) ,
                        mActivity.getString(R.string.login_alert_login) ,
                        mActivity.getString(R.string.alert_text_cancel) ,
                        mActivity.getString(R.string.alert_text_ok) ,
                        new DialogApp.AlertDialogCallback() {
                            @Override
                            public void ClickPositive() {
                                ((MarketDetailActivity) mActivity).loginApp();
                            }

                            @Override
                            public void ScreenOrientation() {

                            }

                            @Override
                            public void ClickNegative() {
                            }
                        });
                break;
            case RemainingDate:
                dialogApp.showAlertDialog(null , mActivity.getString(R.string.text_campaign_expire) ,
                        mActivity.getString(R.string.alert_text_close));
                break;
            case PointNotEnough:
                    dialogApp.showAlertDialog(null , mActivity.getString(R.string.alert_point_not_enough) ,
                            mActivity.getString(R.string.alert_text_close));
                break;
            case SoldOut:
                dialogApp.showAlertDialog(null , mActivity.getString(R.string.market_place_detail_error_soldout) ,
                        mActivity.getString(R.string.alert_text_close));
                break;
            case InvalidQty:
                dialogApp.showAlertDialog(null , mActivity.getString(R.string.alert_input_quantity) ,
                        mActivity.getString(R.string.alert_text_close));
                break;
            case SelectColor:
                dialogApp.showAlertDialog(null , mActivity.getString(R.string.alert_select_color) ,
                        mActivity.getString(R.string.alert_text_close));
                break;
            case SelectSize:
                dialogApp.showAlertDialog(null , mActivity.getString(R.string.alert_select_size) ,
                        mActivity.getString(R.string.alert_text_close));
                break;
            default:
                break;

        }
    }

    /**
     * ProfileNoFill opens the profile screen. AddressDialog fetches the saved addresses with
     * progress shown, and successAddress or failureAddress continues from there. Other types do
     * nothing.
     */
    @Override
    public void redeemActionDelivery(ViewUiMarketDetailImp.RedeemDeliveryActionType type) {
        switch (type) {
            case ProfileNoFill:
                mActivity.startActivity(new Intent(mActivity , ProfileActivity.class));
                break;
            case AddressDialog:
                showProgress();
                profileAddressPresenter.callServiceAddress("https://api.market.example/", UserPref.Get.tokenBuzz(), null);
                break;
            default:
                break;
        }
    }

    /**
     * Each web type opens the web view screen with its own header string; survey pages use the
     * item name as the header. Other types open nothing.
     */
    @Override
    public void openWebsite(String url , PresenterUiMarketDetailImp.WebType type) {
        switch (type) {
            case Type3Buy:
                mActivity.startActivity(WebViewActivity.createIntent(mActivity , url , market , mActivity.getString(R.string.header_web_type_3) , type));
                break;
            case Type8Survey:
                mActivity.startActivity(WebViewActivity.createIntent(mActivity , url , market
                        , market.getName() , type));
                break;
            case Type8Web:
                mActivity.startActivity(WebViewActivity.createIntent(mActivity , url , market
                        , mActivity.getString(R.string.header_web_type_8_web) , type));
                break;
            default:
                break;
        }
    }

    /**
     * Registration pages open with a fixed header and the Type7Register web type.
     */
    @Override
    public void openWebsiteType7(String url, MarketPlaceDetailModel market) {
        mActivity.startActivity(WebViewActivity.createIntent(mActivity , url , market
                , mActivity.getString(R.string.header_web_type_7) , PresenterUiMarketDetailImp.WebType.Type7Register));
    }

    /**
     * Shows the item's terms. Confirming sends the redeem if a network is present and shows a
     * connection alert if not; cancelling releases the orientation lock.
     */
    @Override
    public void showDialogCondition(MarketPlaceDetailModel market , ViewUiMarketDetailImp.CampaignType campaignType) {
        DialogConditionApp conditionApp = new DialogConditionApp(mActivity , false , false);
        conditionApp.showConditionDialog(market , mActivity.getString(
                R.string.alert_text_cancel) ,
                mActivity.getString(R.string.alert_text_confirm) ,
                new DialogConditionApp.AlertDialogCallback() {
                    @Override
                    public void ClickPositive() {
                        if (NetUtil.isNotNetworkAvailable(mActivity)) {
                            dialogApp = new DialogApp(mActivity , false , false);
                            dialogApp.showAlertDialog(R.string.alert_information ,
                                    R.string.alert_internet ,
                                    R.string.alert_text_close
                            );
                        } else {
                            presenterUiMarketDetailImp.redeemAfterConfirmDialogCondition(market);
                        }
                    }

                    @Override
                    public void ScreenOrientation() {
                        if (ScreenUtils.isPortrait(mActivity)) {
                            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
                        } else {
                            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                        }
                    }

                    @Override
                    public void ClickNegative() {
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                    }
                });
    }

    /**
     * Types "5" and "6" only release the orientation and send no request. For other types the
     * result dialog opens before the request and successRedeem later fills it. Delivered items and
     * types "0" and "7" use the delivery dialog, type "8" with point type "get" uses no dialog,
     * and the rest use the code dialog.
     */
    @Override
    public void callServiceRedeem() {
        if (market.getType().equals("5") || market.getType().equals("6")) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }else{
            if (market.isDelivered()
                    || market.getType().equals("0")
                    || market.getType().equals("7")) {
                deliveryOrDrawApp = new DialogDeliveryOrDrawApp(mActivity, true, false);
                deliveryOrDrawApp.setCallback(new DialogDeliveryOrDrawApp.AlertDialogCallback() {
                    @Override
                    public void ClickNegative() {
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                    }

                    @Override
                    public void ScreenOrientation() {
                        if(ScreenUtils.isPortrait(mActivity)){
                            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
                        }else{
                            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                        }
                    }
                });
                deliveryOrDrawApp.showDialog(mActivity.getString(R.string.alert_text_close));
            } else if (market.getType().equals("8")
                    && market.getPointType().equalsIgnoreCase("get")) { } else {
                showCodeApp = new DialogShowCodeApp(mActivity, true, false);
                showCodeApp.setCallback(new DialogShowCodeApp.AlertDialogCallback() {
                    @Override
                    public void ClickNegative() {
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                    }

                    @Override
                    public void ScreenOrientation() {
                        if (ScreenUtils.isPortrait(mActivity)) {
                            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
                        } else {
                            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                        }
                    }
                });
                showCodeApp.showDialog(mActivity.getString(R.string.alert_text_close));
            }

            // The shipping values are copied onto the item, and the request reads them from it.
            // They are null when no shipping dialog was confirmed.
            market.setShippingZipcode(shippingZipcode);
            market.setShippingAddress(shippingAddress);
            HttpParams params = new HttpParams();
            // The extra info5 field is added only when Pref holds an account id. contact_number is
            // always added, even when it is null.
            if (Validate.notEmptyOrNull(Pref.get.userSamsungAccountId())) {
                params.addPart("info5", Pref.get.userSamsungAccountId());
            }
            params.addPart("contact_number", contactNumber);
            redeemActionPresenter.callServiceRedeemWithRedeemMedia("https://api.market.example/", UserPref.Get.tokenBuzz(), market, shippingFirst, shippingLast, cardId, typeRedeemMedia, params);
        }
    }

    /**
     * Uses the same type rules as callServiceRedeem, so it fills the dialog that method created: a
     * non-delivered type "3" item fills showCodeApp. Type "8" with point type "get" shows the
     * points popup and releases the orientation after a 3.0 delay. Every branch ends by asking the
     * activity to reload.
     */
    @Override
    public void successRedeem(@NotNull ResponseModel responseModel , @NotNull ConfirmOnDialogRedeemModel confirmOnDialogRedeemModel) {
        if (market.isDelivered()
                || market.getType().equals("0")
                || market.getType().equals("7")) {
            deliveryOrDrawApp.setDataDialog(market, confirmOnDialogRedeemModel);
            updatePoint();
        } else if (market.getType().equals("8")
                && market.getPointType().equalsIgnoreCase("get")) {
            if (ValidateUtils.notEmptyOrNull(confirmOnDialogRedeemModel)
                    && ValidateUtils.notEmptyOrNull(confirmOnDialogRedeemModel.getBuzzebees())
                    && ValidateUtils.notEmptyOrNull(confirmOnDialogRedeemModel.getBuzzebees().getPoints())) {
                DialogBlinkApp blinkApp = new DialogBlinkApp(mActivity , false , false);
                blinkApp.showAlertDialog(confirmOnDialogRedeemModel.getBuzzebees().getPoints());
                DelayUtils.handler(() -> mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER), 3.0);
            }
        } else {
            showCodeApp.setDataDialog(market, confirmOnDialogRedeemModel);
            updatePoint();
        }
        ((MarketDetailActivity)mActivity).callService(false);
    }

    /**
     * A 409 response with error id "1201" closes the open result dialog and starts the OTP check;
     * a confirmed OTP then calls callServiceRedeem again. Any other failure releases the
     * orientation and shows the message, preferring the delivery dialog, then the code dialog,
     * then dialogApp.
     */
    @Override
    public void failureRedeem(@NotNull ResponseModel responseModel) {
        rootActivity.hideProgressDialog();
        if (responseModel.getCode() == 409 && responseModel.getError().getError().getId().equals("1201")) {
            // Both dialog fields keep their last instance for the life of this view, so the
            // delivery dialog is checked first whenever one has ever been created.
            if (deliveryOrDrawApp != null) {
                deliveryOrDrawApp.getDialog().dismiss();
            } else if (showCodeApp != null) {
                showCodeApp.getDialog().dismiss();
            }
            authOTP();
        } else {
            if(deliveryOrDrawApp != null) {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                deliveryOrDrawApp.error(null, ErrorAction.build(mActivity, responseModel.getResult(), responseModel.getCode()), () -> deliveryOrDrawApp.getDialog().dismiss());
            } else if(showCodeApp != null){
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                showCodeApp.error(null, ErrorAction.build(mActivity, responseModel.getResult(), responseModel.getCode()), () -> showCodeApp.getDialog().dismiss());
            } else {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                dialogApp.showAlertDialog(null , ErrorAction.build(mActivity , responseModel.getResult() , responseModel.getCode()) , mActivity.getString(R.string.alert_text_close));
            }
        }
    }

    @Override
    public void successShippingAddress(@NotNull ResponseModel responseModel , @NotNull ProfileModel profile) {
    }

    /**
     * Address failures from the redeem presenter appear only as a toast.
     */
    @Override
    public void failureShippingAddress(@NotNull ResponseModel responseModel) {
        Logg.toast(mActivity , ErrorAction.build(mActivity , responseModel.getResult() , responseModel.getCode()));
    }



    /**
     * The account name sits in a one-element array so the permission callback can write to it. It
     * takes the first account of type "com.google", and only after the permission is granted.
     */
    private void doActionInstall() {
        String[] strAcc = {""};
        AccountManager manager = AccountManager.get(mActivity);
        try {
            new RxPermissionUtils.Builder()
                    .with(mActivity)
                    .permissions(Manifest.permission.GET_ACCOUNTS)
                    .callback(new AddOnPermissions() {
                        @Override
                        public void isGranted(boolean isGranted) {
                            super.isGranted(isGranted);
                            if (isGranted) {
                                if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED) {
                                    Account[] list = manager.getAccountsByType("com.google");
                                    if (list.length > 0) {
                                        Account account = list[0];
                                        strAcc[0] = account.name.toString();
                                    }
                                }
                            }
                        }
                    })
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The install request reads strAcc[0] right after the permission request is built. If the
        // callback has not run by then, an empty account name is sent.
        rootActivity.showProgressDialog();
        redeemActionPresenter.callServiceRedeemInstall("https://api.market.example/", UserPref.Get.tokenBuzz(), mActivity.getString(R.string.app_name), strAcc[0], market.getID());
    }

    /**
     * On code 200 it parses the points result, updates the points stored in the profile and shows
     * the points popup. Parse errors are logged. In all cases strLink opens afterwards if it is
     * set.
     */
    @Override
    public void successRedeemInstall(@NotNull ResponseModel responseModel) {
        rootActivity.hideProgressDialog();
        if (responseModel.getCode() == 200) {
            BuzzeBeesPointModel model;
            try {
                model = new Gson().fromJson(responseModel.getResult(), BuzzeBeesPointModel.class);
                if (model != null && model.getUpdated_points() != null) {
                    UserPref.Get.profile().getUpdated_points().setPoints(String.valueOf(model.getUpdated_points().getPoints()));
                    DialogBlinkApp blinkApp = new DialogBlinkApp(mActivity, false, false);
                    blinkApp.showAlertDialog(model.getPoints());
                    ((MainActivity)mActivity).onResume();
                }
            } catch (Exception e) {
                Logg.e("BuzzeBeesPointModel Exception:= " + e);
            }
        }

        if (strLink != null
                && !strLink.equals("")) {
            Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse(strLink));
            mActivity.startActivity(intent);
        }
    }

    /**
     * Skips the condition dialog and goes straight to the step that follows confirmation.
     */
    private void autoRedeem() {
        presenterUiMarketDetailImp.redeemAfterConfirmDialogCondition(market);
    }

    /*** BUTTER KNIFE ***/
    @OnClick({ R.id.btnLike, R.id.btnShare, R.id.lnCommentContain, R.id.btnPlay })
    public void onClickSocial(View v) {
        // Every social action needs a login token. Without one, a prompt offers the activity's
        // login flow. btnPlay is bound here but has no case, so it falls to default and does
        // nothing.
        if (ValidateUtils.nullOrEmpty(UserPref.Get.tokenBuzz())) {
            dialogApp.showAlertDialog(mActivity.getString(R.string.app_name) ,
                    mActivity.getString(R.string.login_alert_login) ,
                    mActivity.getString(R.string.alert_text_cancel) ,
                    mActivity.getString(R.string.alert_text_ok) ,
                    new DialogApp.AlertDialogCallback() {
                        @Override
                        public void ClickPositive() {
                            ((MarketDetailActivity) mActivity).loginApp();
                        }

                        @Override
                        public void ScreenOrientation() {

                        }

                        @Override
                        public void ClickNegative() {
                        }
                    }
            );
        } else {
            switch (v.getId()) {
                case R.id.btnLike:
                    // Only sponsor items log the like event; the presenter handles the like itself
                    // and reports back through setLike.
                    if(market.getAgencyId().equals(Constant.getSponsorId(mActivity))) {
                        App.trackEvent("Shop Campaign Details","Click Like",String.format("%1$s|%2$s",market.getID(),market.getName()));
                    }
                    presenterUiMarketDetailImp.clickLike();
                    break;
                case R.id.btnShare:
                    if (!NetUtil.isNetworkAvailable(mActivity)) {
                        dialogApp.showAlertDialog(
                                R.string.alert_information ,
                                R.string.alert_internet ,
                                R.string.alert_text_close
                        );
                    } else {
                        // The first tap opens the share chooser and sets layoutDelay. Taps before
                        // DeleyUtils's 2.0-second reset are ignored, so quick repeated taps open
                        // only one chooser.
                        if (!layoutDelay) {
                            DeleyUtils.handler(() -> {
                                layoutDelay = false;
                            } , 2.0);
                            Intent i = new Intent(android.content.Intent.ACTION_SEND);
                            i.setType("text/plain");
                            i.putExtra(android.content.Intent.EXTRA_SUBJECT , "Sharing URL");
                            // The shared text is a landing link with the item id added as its last
                            // value.
                            i.putExtra(android.content.Intent.EXTRA_TEXT , "https://misc.market.example/landinglink.aspx?appname=shop&params=id&values="+market.getID());
                            mActivity.startActivity(Intent.createChooser(i , "Share URL"));
                            layoutDelay = true;
                        }
                    }
                    break;
                case R.id.lnCommentContain:
                    // Opens the request-help screen for this item; an item with a null id does
                    // nothing.
                    if(market.getID()!=null){
                        mActivity.startActivity(RequestHelpActivity.createIntent(mActivity , ValidateUtils.value(market.getID())));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sets the filled or empty heart icon and the count. A message that is not empty means points
     * were awarded: the points popup shows, and the toolbar points update from local data and
     * again after updatePoint reloads them.
     */
    @Override
    public void setLike(String txtLike , boolean isLike , String message , Integer points) {
        btnLike.setImageDrawable(ContextCompat.getDrawable(mActivity , isLike ? R.drawable.ic_liked : R.drawable.ic_like));
        tvLike.setText(txtLike+"");

        if (ValidateUtils.notEmptyOrNull(message)) {
            DialogBlinkApp blinkApp = new DialogBlinkApp(mActivity , false , false);
            blinkApp.showAlertDialog(points);
            rootActivity.getToolbarDetailUtils().setPoints();
            updatePoint();
        }

    }

    /**
     * A share reward works like a like reward; an empty message shows nothing.
     */
    @Override
    public void shareSuccess(String message, Integer points) {
        if (ValidateUtils.notEmptyOrNull(message)) {
            DialogBlinkApp blinkApp = new DialogBlinkApp(mActivity , false , false);
            blinkApp.showAlertDialog(points);
            rootActivity.getToolbarDetailUtils().setPoints();
            updatePoint();
        }
    }

    @Override
    public void showCalculatePoint() {

    }

    /**
     * Reloads the user's data through ResumeUtils. Only the point callback does anything,
     * refreshing the toolbar points; the cart, profile and dashboard callbacks are empty.
     */
    private void updatePoint() {
        ResumeUtils.callMyPointAndMyCartAndProfile(mActivity, false, true, false, new ResumeUtils.CallbackCount() {
            @Override
            public void point() {
                rootActivity.getToolbarDetailUtils().setPoints();
            }

            @Override
            public void cart() {

            }

            @Override
            public void profile() {

            }

            @Override
            public void dashboard(boolean isShow) {

            }
        });
    }

    /**
     * The points label starts hidden. It shows when the point type is Point or All, or when the
     * campaign is BUY, FREE, DRAW or DEAL. Every other pair, such as a different point type with a
     * different campaign, leaves it hidden.
     */
    @Override
    public void showPoint(ViewUiMarketDetailImp.PointType type, ViewUiMarketDetailImp.CampaignType campaignType) {
        ViewUtils.gone(textViewPoint);
        switch (type) {
            case Point:
                ViewUtils.visible(textViewPoint);
                break;
            case All:
                ViewUtils.visible(textViewPoint);
                break;
        }

        switch (campaignType) {
            case BUY:
            case FREE:
            case DRAW:
            case DEAL:
               ViewUtils.visible(textViewPoint);
               break;
        }
    }

    @Override
    public void alertInternet() {
        // This alert uses a dialog built with true, true, unlike the false, false used by the
        // other alerts.
        dialogApp = new DialogApp(mActivity , true , true);
        dialogApp.showAlertDialog(
                null ,
                mActivity.getString(R.string.alert_internet_are_not_connect) ,
                mActivity.getString(R.string.alert_text_close)
        );
    }

    /**
     * The progress dialog belongs to the activity, so every flow shows and hides the same one.
     */
    @Override
    public void showProgress() {
        rootActivity.showProgressDialog();
    }

    @Override
    public void hideProgress() {
        rootActivity.hideProgressDialog();
    }

    /**
     * The three toggles below work the same way: a visible section is hidden and its arrow set to
     * 0 degrees, and a hidden section is shown and its arrow set to 90 degrees.
     */
    private void setShowHideCondition(){
        if(textViewCondition.getVisibility() == View.VISIBLE){
            ViewUtils.gone(textViewCondition);
            imgArrowCondition.setRotation(0.0f);
        }else{
            ViewUtils.visible(textViewCondition);
            imgArrowCondition.setRotation(90.0f);
        }
    }

    private void setShowHideDescription(){
        if(textViewDetails.getVisibility() == View.VISIBLE){
            ViewUtils.gone(textViewDetails);
            imgArrowDescription.setRotation(0.0f);
        }else{
            ViewUtils.visible(textViewDetails);
            imgArrowDescription.setRotation(90.0f);
        }
    }

    private void setShowHideContactInfo(){
        if(textViewContactInfo.getVisibility() == View.VISIBLE){
            ViewUtils.gone(textViewContactInfo);
            imgArrowContactInfo.setRotation(0.0f);
        }else{
            ViewUtils.visible(textViewContactInfo);
            imgArrowContactInfo.setRotation(90.0f);
        }
    }

    /**
     * Each header tap toggles its own section; an id not listed does nothing.
     */
    @OnClick({R.id.ln_header_description, R.id.ln_header_condition, R.id.ln_header_contact_info})
    public void onClickInfo(View view){
        switch (view.getId()){
            case R.id.ln_header_description:
                setShowHideDescription();
                break;
            case R.id.ln_header_condition:
                setShowHideCondition();
                break;
            case R.id.ln_header_contact_info:
                setShowHideContactInfo();
                break;
        }
    }


    /**
     * Returns true after loading the URL itself, so every link opens inside the embedded view and
     * not in another app.
     */
    private class InsideWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);

            return true;
        }
    }

    /**
     * Only tags the play icon with the position and returns convertView unchanged, without
     * inflating or filling anything.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        imgPlay.setTag(position);
        return convertView;
    }

    /**
     * Shifts a position back by 7, so position 10 gives 3.
     */
    private int getPositionItem(int position) {
        return position - 7;
    }

}
