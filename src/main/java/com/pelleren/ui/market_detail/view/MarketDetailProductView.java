/*
 * Drives one product or campaign detail screen inside MarketDetailActivity: ButterKnife binds the
 * layout's views in the constructor, and onBind then fills them from a MarketPlaceDetailModel and
 * wires their handlers. The same object is the view for four presenters (detail, redeem action,
 * OTP and market list), so user taps go to a presenter and its answers come back as the interface
 * callbacks below. A redeem runs callServiceRedeem, then successRedeem or failureRedeem; a 409
 * with error id "1201" detours through mobile-number and OTP dialogs and retries the redeem. An
 * auto-advancing image pager, an optional embedded video and a monitor-stream subscription live in
 * fields shared by these methods, and a detach listener on the container stops them.
 */
package com.pelleren.ui.market_detail.view;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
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
import com.pelleren.models.ExtraCampaignListModel;
import com.pelleren.models.ExtraModel;
import com.pelleren.mvp.MainSubscription;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.dialog.DialogBlinkApp;
import com.pelleren.ui.dialog.DialogConditionApp;
import com.pelleren.ui.dialog.DialogConfirmWishListApp;
import com.pelleren.ui.dialog.DialogDeliveryOrDrawApp;
import com.pelleren.ui.dialog.DialogInputMobileApp;
import com.pelleren.ui.dialog.DialogInputOTPApp;
import com.pelleren.ui.dialog.DialogShippingAddressApp;
import com.pelleren.ui.dialog.DialogShowCodeApp;
import com.pelleren.ui.main.activity.MainActivity;
import com.pelleren.ui.market_detail.activity.MarketDetailActivity;
import com.pelleren.ui.market_detail.adapter.MarketPlaceDetailImagePagerAdapter;
import com.pelleren.ui.market_detail.adapter.MarketPlaceRelatedPageAdapter;
import com.pelleren.ui.market_detail.mvp.presenter.PresenterUiMarketDetailImp;
import com.pelleren.ui.market_detail.mvp.view.ViewUiMarketDetailImp;
import com.pelleren.ui.market_list.mvp.presenter.PresenterUiMarketListImp;
import com.pelleren.ui.market_list.mvp.view.ViewUiMarketListImp;
import com.pelleren.ui.notification.activity.NotificationActivity;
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

import javax.inject.Inject;

import me.grantland.widget.AutofitTextView;
import me.relex.circleindicator.CircleIndicator;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * Implements five listener and view interfaces, so every presenter created in init and the views'
 * click handlers call back into this one object and share its fields.
 */
public class MarketDetailProductView implements ViewUiMarketDetailImp.ViewUiMarketDetail, RedeemActionMVP.View, OTPMVP.ViewOTP, View.OnClickListener,
        ViewUiMarketListImp.ViewUiMarketList {

    @Nullable
    @Bind(R.id.btnShareTop)
    ImageView btnShareTop;
    @Bind(R.id.btn_redeem)
    AutofitTextView btnRedeem;
    @Bind(R.id.btn_redeem_2)
    AutofitTextView btnRedeem2;
    @Bind(R.id.content_check_redeem)
    LinearLayout contentCheckRedeem;
    @Bind(R.id.btnShare)
    LinearLayout btnShare;
    @Bind(R.id.btnLike)
    ImageView btnLike;
    @Bind(R.id.container)
    RelativeLayout container;
    @Bind(R.id.textViewDiscount)
    TextView textViewDiscount;
    @Bind(R.id.textViewProductOriginalPrice)
    TextView textViewProductOriginalPrice;
    @Bind(R.id.textViewProductPricePerUnit)
    TextView textViewProductPricePerUnit;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.textViewContactInfo)
    TextView textViewContactInfo;
    @Bind(R.id.tv_not_redeem)
    TextView tvNotRedeem;
    @Bind(R.id.tvLike)
    TextView tvLike;
    @Bind(R.id.tvComment)
    TextView tvComment;
    @Bind(R.id.content_redeem)
    LinearLayout contentRedeem;
    /**
     * Holds the pager or video area; setupWidget and setViewPagerBase both set its height, and
     * setWebView hands it to the chrome client as the non-fullscreen video container.
     */
    @Nullable
    @Bind(R.id.content_media)
    RelativeLayout contentMedia;
    /**
     * Horizontal pager of related items, filled only when the model has a related list.
     */
    @Bind(R.id.related_view_pager)
    RecyclerViewPager relatedViewPager;
    @Bind(R.id.containRelated)
    LinearLayout containRelated;
    @Bind(R.id.tv_related_header)
    TextView tvRelatedHeader;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.textViewWarranty)
    TextView textViewWarranty;
    @Bind(R.id.viewWarranty)
    LinearLayout viewWarranty;
    @Bind(R.id.viewFreeShipping)
    LinearLayout viewShipping;
    @Nullable
    @Bind(R.id.lnConditionInfoTab)
    LinearLayout lnDescriptionTab;
    @Nullable
    @Bind(R.id.textViewDetails)
    TextView textViewDetails;
    @Bind(R.id.textViewCondition)
    TextView textViewCondition;
    @Nullable
    @Bind(R.id.textViewDetailShopDelivered)
    TextView textViewDetailShopDelivered;
    @Nullable
    @Bind(R.id.textViewDetailShopTel)
    TextView textViewDetailShopTel;
    @Nullable
    @Bind(R.id.textViewDetailShopAddress)
    TextView textViewDetailShopAddress;
    @Bind(R.id.content_detail)
    RelativeLayout contentDetail;
    @Bind(R.id.text_view_title)
    TextView textViewTitle;
    @Bind(R.id.text_view_title_sub)
    TextView textViewTitleSub;
    @Bind(R.id.text_view_point)
    TextView textViewPoint;
    @Bind(R.id.content_notification)
    RelativeLayout contentNotification;
    @Bind(R.id.content_viewMore)
    LinearLayout contentViewmore;
    /**
     * Quantity text that the plus and minus handlers parse as a number and rewrite; it is never
     * allowed below zero or above the model's quantity.
     */
    @Bind(R.id.edt_quantity)
    @Nullable
    TextView edtQuantity;
    /**
     * Colour chooser; picking position 0 resets and disables the size chooser, and any other
     * position enables it and tells the presenter.
     */
    @Nullable
    @Bind(R.id.spn_color)
    MaterialSpinner spnColor;
    @Nullable
    @Bind(R.id.spn_size)
    MaterialSpinner spnSize;
    @Nullable
    @Bind(R.id.image_view_plus)
    ImageView imageViewPlus;
    @Nullable
    @Bind(R.id.image_view_minus)
    ImageView imageViewMinus;
    @Bind(R.id.content_title)
    LinearLayout contentTitle;
    @Nullable
    @Bind(R.id.content_input)
    LinearLayout contentInput;
    @Nullable
    @Bind(R.id.content_point_like_system)
    LinearLayout contentPointLikeSystem;
    @Bind(R.id.text_basket_count)
    TextView textBasketCount;
    @Nullable
    @Bind(R.id.imgCover)
    ImageView imgCover;
    @Bind(R.id.imgPlay)
    @Nullable
    ImageView imgPlay;
    @Bind(R.id.content_contact)
    LinearLayout contentContactInfo;
    @Bind(R.id.img_arrow_description)
    ImageView imgArrowDescription;
    @Bind(R.id.img_arrow_condition)
    ImageView imgArrowCondition;
    @Bind(R.id.img_arrow_contact_info)
    ImageView imgArrowContactInfo;
    @Bind(R.id.indicator_view_pager)
    @Nullable
    CircleIndicator indicatorViewPager;
    @Bind(R.id.lnSocialContain)
    LinearLayout lnSocialContain;
    @Nullable
    @Bind(R.id.textViewDetailShopWebsite)
    TextView textViewDetailShopWebsite;

    /**
     * Public so code holding this view object can reach the video web view; it only loads content
     * when setWebView finds a video URL in the parsed extra data.
     */
    @Nullable
    @Bind(R.id.webView)
    public VideoEnabledWebView webView;

    /**
     * Receives the video when the chrome client goes fullscreen; its visibility is switched in the
     * fullscreen toggle callback.
     */
    @Nullable
    @Bind(R.id.videoLayout)
    ViewGroup videoLayout;

    @Bind(R.id.lnLikeContain)
    LinearLayout lnLikeContain;
    @Bind(R.id.content_news_detail)
    LinearLayout contentNewsDetail;
    @Bind(R.id.tv_title)
    TextView tv_news_title;
    @Bind(R.id.tv_detail)
    TextView tv_news_detail;

    /**
     * Shipping dialog opened from the monitor-stream subscription when a ProfileAddressModel is
     * emitted.
     */
    DialogShippingAddressApp shippingAddressUpdate;
    private DialogInputMobileApp dialogInputMobileApp;
    private DialogInputOTPApp dialogInputOTPApp;
    private DialogShowCodeApp showCodeApp;
    private DialogApp dialogApp;
    private File file;
    private String url = null;
    private String fileName = null;
    /**
     * Built once per instance from the external storage root; the path ends in a separator, so a
     * file name can be appended directly.
     */
    private String destUri = Environment.getExternalStorageDirectory().getPath() + File.separator + "android_shopapp" + File.separator + "AdVideo"+File.separator;
    private Activity mActivity;
    /**
     * Model behind every widget; callServiceRedeem also writes the chosen shipping zip code and
     * address into it before the redeem request is sent.
     */
    private MarketPlaceDetailModel market;
    /**
     * Extra data parsed from the model's JSON in setupWidget; it stays null when the extra is
     * empty or does not parse, and setWebView then does nothing.
     */
    private ExtraModel itemExtra;
    private ViewUiMarketDetailImp.PresenterUiMarketDetail presenterUiMarketDetailImp;
    private ViewUiMarketListImp.PresenterUiMarketList presenterUiMarketListImp;
    private RedeemActionMVP.Presenter redeemActionPresenter;
    private OTPMVP.OTPPresenter otpPresenter;
    /**
     * Link opened after a successful install redeem; nothing is opened while it is null or empty.
     */
    private String strLink="";
    @Inject
    Dialog dialog;
    private String[] arrTemp;
    /**
     * False for type "10" items, which show the video cover, and true for every other type.
     */
    private boolean isCampaignBzbs;
    /**
     * Timer that advances the image pager; only the latest instance is held, so cancelTimer must
     * run before a new one is started.
     */
    private CountDownTimer gCountDownTimer;
    /**
     * Created lazily in setViewPagerBase; the detach listener clears its pending posts so a
     * delayed pager start cannot run after the view is gone.
     */
    private Handler pagerHandler;
    private boolean isAutoRedeem =false;
    /**
     * Filled by a shipping dialog's positive click and read by callServiceRedeem; they stay null
     * until an address has been confirmed.
     */
    private String shippingAddress,shippingZipcode,shippingFirst,shippingLast;
    /**
     * Created by callServiceRedeem for delivered items and types "0" and "7"; successRedeem fills
     * it with the redeem result and failureRedeem shows errors in it.
     */
    private DialogDeliveryOrDrawApp deliveryOrDrawApp;
    private FragmentManager fragmentManager;
    /**
     * Debounce flag for sharing: it is set after the chooser opens and cleared by a delayed task,
     * so repeated taps in between are ignored.
     */
    private boolean layoutDelay=false;
    private MarketDetailActivity rootActivity;
    /**
     * When false, the social row is shown or hidden by login state in setupWidget; when true, its
     * layout visibility is left as it is.
     */
    private boolean isAds=true;
    private String from="";
    /**
     * Passed both to the detail presenter's initial call and to the redeem request, together with
     * typeRedeemMedia.
     */
    private String cardId = "";
    private String typeRedeemMedia ="";
    /**
     * Cancelled by the detach listener; setupWidget overwrites it with its own monitor
     * subscription, so only the value held last is cancelled.
     */
    private Subscription mainSubscription;

    /**
     * Stores an outside subscription so the detach listener can cancel it; a later setupWidget run
     * replaces it.
     */
    public void setSubScribe(Subscription mainSubscription) {
        this.mainSubscription = mainSubscription;
    }
    /**
     * Records which button started addCart: addCartSuccess shows the added-to-cart dialog when
     * this is true and opens the cart page directly otherwise.
     */
    boolean is_add_to_cart = false;
    boolean is_buy_now = false;

    /**
     * Only binds views and stores arguments; no widget is filled and no presenter exists until
     * onBind is called.
     */
    public MarketDetailProductView(Activity mActivity, View view, MarketPlaceDetailModel market,String cardId,String typeRedeemMedia, FragmentManager fragmentManager,boolean isAds) {
        // Binding must come first, because every @Bind field is null until this call returns.
        ButterKnife.bind(this, view);
        // Applies the stored user locale to the activity, so strings read later through getString
        // come out in that language.
        LanguageUtils.setLanguage(mActivity,LanguageUtils.getLanguage(mActivity,UserPref.Get.locale()));
        this.mActivity = mActivity;
        this.market = market;
        this.fragmentManager = fragmentManager;
        this.isAds =isAds;
        this.cardId = cardId;
        this.typeRedeemMedia = typeRedeemMedia;
    }

    /**
     * Must be called once after construction; it runs init, setupWidget, initRelatedWidget and
     * setViewPagerBase in that order and optionally starts a redeem at once.
     */
    public void onBind(boolean isAutoRedeem) {
        this.isAutoRedeem = isAutoRedeem;
        // The container is optional in the layout, so it is checked first; it is shown only for
        // types "1", "2" and "3" and hidden for all others.
        if (Validate.notEmptyOrNull(contentPointLikeSystem)) {
            if (market.getType().equals("1") ||
                    market.getType().equals("2") ||
                    market.getType().equals("3")) {
                ViewUtils.visible(contentPointLikeSystem);
            } else {
                ViewUtils.gone(contentPointLikeSystem);
            }
        }

        // Screen and view events are tracked only when the agency id differs from the sponsor id,
        // with the event posted after a 1.0 delay through DelayUtils.
        if(!market.getAgencyId().equals(Constant.getSponsorId(mActivity))){
            App.trackScreen("Product detail");
            DelayUtils.handler(()->{
                App.trackEvent("Product detail",
                        "View Campaign",
                        String.format("%1$s|%2$s",market.getID(),market.getName()));
            },1.0);
        }

        // init has to run before setupWidget, which uses rootActivity and the detail presenter
        // that init creates.
        init();
        setupWidget();
        initRelatedWidget();
        setViewPagerBase();
        // The detach listener is the only cleanup here: it cancels the subscription, drops pending
        // handler posts (such as the 3500 ms pager start) and stops the pager timer.
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (mainSubscription != null) mainSubscription.unsubscribe();
                if (pagerHandler != null) pagerHandler.removeCallbacksAndMessages(null);
                cancelTimer();
            }
        });
        // An auto redeem calls the presenter's post-confirmation step directly, so the condition
        // dialog is never shown on this path.
        if(isAutoRedeem){
            autoRedeem();
        }
        FontUtils.setBold(tvRelatedHeader);
    }


    /**
     * Casts the activity to MarketDetailActivity, so this view can only be hosted by that
     * activity; it then creates the detail, redeem and OTP presenters, registers this object with
     * each and hands the model and card id to the detail presenter.
     */
    public void init() {
        rootActivity= (MarketDetailActivity)mActivity;
        presenterUiMarketDetailImp = new PresenterUiMarketDetailImp(mActivity);
        redeemActionPresenter = new RedeemActionPresenter(mActivity);
        otpPresenter = new OTPPresenter(mActivity);
        presenterUiMarketDetailImp.init(this);
        redeemActionPresenter.initView(this);
        redeemActionPresenter.deviceAppId(Constant.getAppFacebookId(mActivity));
        otpPresenter.initView(this);
        otpPresenter.deviceAppId(Constant.getAppFacebookId(mActivity));
        presenterUiMarketDetailImp.initial(market,cardId);
        // Routes taps on the activity's toolbar share icon to onClick, which forwards them to the
        // in-page share button.
        rootActivity.imgShare.setOnClickListener(this);
        // Gives dialogApp a default instance, so alerts raised before any handler replaces it
        // still have a dialog to show.
        dialogApp = new DialogApp(mActivity);

    }

    /**
     * Fills titles, prices, badges, info sections and layout mode from the model, parses the extra
     * JSON twice (once for the title tags, once into itemExtra), picks the video or point layout,
     * and subscribes to the monitor stream for address updates.
     */
    private void setupWidget() {

        // Media height defaults to two thirds of the screen width, e.g. 1080 px wide gives 720 px;
        // category id "28413" gets the full 1080 px. setViewPagerBase may later replace these
        // params with a square.
        int imageSize = ScreenUtils.getScreenWidth(mActivity) * 2 / 3;
        if ("28413".equals(Validate.value(market.getCategoryID()))) {
            imageSize = ScreenUtils.getScreenWidth(mActivity);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageSize);
        contentMedia.setLayoutParams(params);

        tvRelatedHeader.setText(R.string.header_related);
        textViewDetails.setText(ValidateUtils.value(market.getDetail()));
        textViewCondition.setText(ValidateUtils.value(market.getCondition()));
        textViewTitle.setText(ValidateUtils.value(market.getName()));
//        tag title
        if (ValidateUtils.notEmptyOrNull(market.getExtra())) {
            try {
                ExtraCampaignListModel i = new Gson().fromJson(market.getExtra(), ExtraCampaignListModel.class);
                textViewTitleSub.setText(ValidateUtils.value(i.getMemory()));

//        warranty
                if (ValidateUtils.notEmptyOrNull(i.getWarranty())) {
                    textViewWarranty.setText(i.getWarranty() + " Warranty");
                    viewWarranty.setVisibility(VISIBLE);
                }
//        shipping
                if (ValidateUtils.notEmptyOrNull(i.getDelivery_fee()) && Double.parseDouble(ValidateUtils.value(i.getDelivery_fee(), "0")) <= 0) {
                    viewShipping.setVisibility(VISIBLE);
                }
            } catch (Exception e) {
                Logg.e("ExtraCampaignListModel Exception:= " + e);
            }
        }

        // The price is parsed as a double and cut to an int before formatting, e.g. "1299.75"
        // becomes 1299; a missing price becomes 0.
        textViewProductPricePerUnit.setText(FormatterUtils.formatter0Digit.format(new Double(Validate.value(market.getPricePerUnit(), "0")).intValue()) + " ฿");
        // Only the exact text "0.00" hides the discount; any other text, "0" included, shows both
        // the original price and the "% Off" label. INVISIBLE keeps the space these views take in
        // the layout.
        if (ValidateUtils.value(market.getDiscount()).equals("0.00")) {
            textViewDiscount.setVisibility(View.INVISIBLE);
            textViewProductOriginalPrice.setVisibility(View.INVISIBLE);
        } else {
            textViewProductOriginalPrice.setVisibility(View.VISIBLE);
            textViewProductOriginalPrice.setText(ValidateUtils.value(market.getOriginalPrice()) + "฿");
            textViewDiscount.setText(Validate.value(market.getDiscount()) + " % Off");
            textViewDiscount.setVisibility(View.VISIBLE);
        }

        // The basket badge appears only for a non-null count above zero, so a count of 0 leaves it
        // hidden.
        if (ValidateUtils.notEmptyOrNull(UserPref.Get.cart().getCart_count())&&UserPref.Get.cart().getCart_count()>0) {
            textBasketCount.setVisibility(VISIBLE);
            textBasketCount.setText(ValidateUtils.value(UserPref.Get.cart().getCart_count(), "0", true, true) + "");
        } else {
            textBasketCount.setVisibility(GONE);
        }

        // Fills itemExtra for setWebView further down; this must happen before the type "10"
        // branch, or the video check would always see null.
        if (ValidateUtils.notEmptyOrNull(market.getExtra())) {

            try {
                itemExtra = new Gson().fromJson(market.getExtra(), ExtraModel.class);
            } catch (Exception e) {
                Logg.e("ExtraModel Exception:= " + e);
            }
        }

        // With no location text, the whole contact section is hidden rather than shown empty.
        if(!ValidateUtils.notEmptyOrNull(market.getLocation()))
            ViewUtils.gone(contentContactInfo);

        // The point value is cast to int, dropping any fraction, e.g. 150.9 is shown as 150.
        textViewPoint.setText(Validate.value(FormatterUtils.formatter.format((int) market.getPointPerUnit())));
        textViewContactInfo.setText(Validate.value(market.getLocation()));
        // The delivery flag picks one of two HTML strings, which Html.fromHtml turns into styled
        // text.
        textViewDetailShopDelivered.setText(Html.fromHtml(market.isDelivered() ? mActivity.getString(R.string.market_place_detail_info_delivery_true) : mActivity.getString(R.string.market_place_detail_info_delivery_false)));
        textViewDetailShopTel.setText(market.getAgencyTel()==null?"":market.getAgencyTel());
        textViewDetailShopAddress.setText(ValidateUtils.value(market.getAgencyAddress()));


        // A non-null website is wrapped in an anchor tag and handed to LinkTextView together with
        // the raw URL; a null website leaves the view with empty text.
        String txtWebsite="";
        if(market.getAgencyWebsite()!=null){
            txtWebsite="<a href=\""+market.getAgencyWebsite()+"\">"+market.getAgencyWebsite()+"</a>";
            LinkTextView.setTextViewHTML(mActivity, textViewDetailShopWebsite, txtWebsite, market.getAgencyWebsite());
        }else {
            textViewDetailShopWebsite.setText(txtWebsite);
        }

        // Type "10" items show the cover and play icon and build the embedded video; every other
        // type shows the description tab and asks the presenter for point and baht values.
        if (ValidateUtils.value(market.getType()).equals("10")) {
            isCampaignBzbs=false;
            ViewUtils.visible(imgCover);
            ViewUtils.visible(imgPlay);
            setWebView();
        } else {
            isCampaignBzbs=true;
            (lnDescriptionTab).setVisibility(VISIBLE);
            presenterUiMarketDetailImp.initialPointBaht();
        }

        // Campaign types get the description and redeem areas; other types lose both, and types
        // "16" and "9" then get the news layout with a header, grey background and toolbar share,
        // while the rest get the plain title on white with no share.
        if (AppUtils.isTypeCampaign(market)) {
            ViewUtils.visible(lnDescriptionTab);
            ViewUtils.visible(contentRedeem);
        } else {
            ViewUtils.gone(lnDescriptionTab);
            ViewUtils.gone(contentRedeem);
            if (!ValidateUtils.value(market.getType()).equals("16") && (!ValidateUtils.value(market.getType()).equals("9"))) {
                ViewUtils.gone(contentNewsDetail);
                ViewUtils.gone(rootActivity.imgShare);
                ViewUtils.visible(contentTitle);
                container.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
            } else {
                rootActivity.getToolbarDetailUtils().setTitle(mActivity.getString(R.string.market_place_detail_news_header).toUpperCase());
                ViewUtils.visible(contentNewsDetail);
                ViewUtils.visible(rootActivity.imgShare);
                ViewUtils.gone(contentTitle);
                container.setBackgroundColor(mActivity.getResources().getColor(R.color.color_bg_gray));
                tv_news_title.setText(ValidateUtils.value(market.getName()));
                tv_news_detail.setText(ValidateUtils.value(market.getDetail()));
            }
        }

        // non-sponsor campaign with a price set
        if (!market.getAgencyID().equals(Constant.getSponsorId(mActivity))) {
            if (ValidateUtils.notEmptyOrNull(market.getOriginalPrice()) &&
                    ValidateUtils.notEmptyOrNull(market.getPricePerUnit()) &&
                    Double.valueOf(market.getOriginalPrice()) > 0.0 && Double.valueOf(market.getPricePerUnit()) > 0) {

            }
        }

        // Ads screens skip this, leaving the social row as the layout defines it; other screens
        // show it only to a logged-in user.
        if (!isAds) {
            if (ValidateUtils.notEmptyOrNull(UserPref.Get.tokenBuzz())) {
                ViewUtils.visible(lnSocialContain);
            } else {
                ViewUtils.gone(lnSocialContain);
            }
        }
        // Subscribes to the app-wide monitor stream only while the activity is not finishing; each
        // item arrives on the main thread, and only ProfileAddressModel items act, opening the
        // shipping dialog preset with that address.
        if (mActivity != null && !mActivity.isFinishing())
            mainSubscription = MainSubscription.getInstance()
                    .getMonitorView()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(obj -> {
                        if (obj instanceof ProfileAddressModel) {
                            // ClickUtil.isCanClick drops bursts of emissions, so one address
                            // update opens at most one dialog at a time.
                            if (ClickUtil.isCanClick()) {
                                if (!mActivity.isFinishing()) {
                                    shippingAddressUpdate = new DialogShippingAddressApp(mActivity, false, false);
                                    shippingAddressUpdate.setDefaultAddress((ProfileAddressModel) obj);
                                    shippingAddressUpdate.showAlertDialogShippingAddress(mActivity.getString(R.string.alert_text_cancel),
                                            mActivity.getString(R.string.alert_text_confirm), UserPref.Get.profile(), new DialogShippingAddressApp.ShippingAddressDialogCallback() {
                                                @Override
                                                public void RequireFirstName() {
                                                    dialogApp = new DialogApp(mActivity, false, false);
                                                    dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_input_first_name, R.string.alert_text_close);
                                                }

                                                @Override
                                                public void RequireLastName() {
                                                    dialogApp = new DialogApp(mActivity, false, false);
                                                    dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_input_last_name, R.string.alert_text_close);
                                                }

                                                @Override
                                                public void InvalidFirstName() {
                                                    dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_invalid_first_name, R.string.alert_text_close);
                                                }

                                                @Override
                                                public void InvalidLastName() {
                                                    dialogApp = new DialogApp(mActivity, false, false);
                                                    dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_invalid_last_name, R.string.alert_text_close);
                                                }

                                                @Override
                                                public void RequireZipCode() {
                                                    dialogApp = new DialogApp(mActivity, false, false);
                                                    dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_input_zipcode, R.string.alert_text_close);
                                                }

                                                @Override
                                                public void InvalidZipCode() {
                                                    dialogApp = new DialogApp(mActivity, false, false);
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
                                                public void RequireShippingAddress() {
                                                    dialogApp = new DialogApp(mActivity, false, false);
                                                    dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_input_address_shipping, R.string.alert_text_close);
                                                }

                                                @Override
                                                public void RequireProvince() {
                                                    dialogApp = new DialogApp(mActivity, false, false);
                                                    dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_input_province, R.string.alert_text_close);
                                                }

                                                @Override
                                                public void RequireInternet() {
                                                    dialogApp = new DialogApp(mActivity, false, false);
                                                    dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
                                                }

                                                @Override
                                                public void ClickPositive(String firstName, String lastName, String address, ShippingAddressModel.SubDistrict subDistrict, ShippingAddressModel.District district, ShippingAddressModel.Province province, String zipcode, ProfileModel profile, String imei, String contact_number) {
                                                    // Builds the shipping text from a string resource
                                                    // using the imei, address, and province, district
                                                    // and sub-district names, taking the English names
                                                    // when the app language is English and the Thai
                                                    // names otherwise.
                                                    shippingAddress = mActivity.getString(R.string.text_shipping_address, imei, address
                                                            , LanguageUtils.isEnglish(mActivity) ? ValidateUtils.value(province.getProvinceEn()) : ValidateUtils.value(province.getProvinceTh())
                                                            , LanguageUtils.isEnglish(mActivity) ? ValidateUtils.value(district.getDistrictEn()) : ValidateUtils.value(district.getDistrictTh())
                                                            , LanguageUtils.isEnglish(mActivity) ? ValidateUtils.value(subDistrict.getSubDistrictEn()) : ValidateUtils.value(subDistrict.getSubDistrictTh()));
                                                    shippingZipcode = zipcode;
                                                    shippingFirst = firstName;
                                                    shippingLast = lastName;
                                                    // Stores the names and zip code first, because
                                                    // showCondition leads on to callServiceRedeem, which
                                                    // reads these fields.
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

        // The list presenter is used here only for addCart; it exists only after onBind, so the
        // buy and add-to-cart buttons rely on onBind having run.
        presenterUiMarketListImp = new PresenterUiMarketListImp(mActivity);
        presenterUiMarketListImp.initView(this);


    }

    /**
     * Part of the detail view interface; extra data is parsed locally in setupWidget instead, so
     * this callback does nothing.
     */
    @Override
    public void setExtra(ExtraModel item) {
    }


    /**
     * Sets the redeem label; each blocking type (sold out, max per person, remaining date, scan
     * code and the others listed) paints both the container and the button red, while Pass and
     * other types leave the backgrounds untouched.
     */
    @Override
    public void setTextRedeem(String textRedeem, ViewUiMarketDetailImp.ButtonType type) {
        btnRedeem.setText(textRedeem);
        switch (type) {
            case NFC:
            case MAX_PER_PERSON:
            case MEMBER_CARD:
            case NEXT_REDEEM_DATE:
            case NFC_SCAN_CODE:
            case NoConditionPass:
            case RemainingDate:
            case SAMSUNG_DEVICE:
            case SCAN_CODE:
            case SOLD_OUT:
                contentRedeem.setBackgroundResource(R.drawable.noround_red);
                btnRedeem.setBackgroundResource(R.drawable.noround_red);
                break;
            default:
                break;
        }
    }

    /**
     * Writes the same label to the "not redeem" text and the add-to-cart button; Pass shows the
     * buy row and hides the text, the blocking types do the reverse, and any other type leaves
     * visibility unchanged.
     */
    @Override
    public void setTextBuy(String textBuy, ViewUiMarketDetailImp.ButtonType type) {
        tvNotRedeem.setText(textBuy);
        btnRedeem2.setText(textBuy);
        switch (type) {
            case Pass:
                ViewUtils.visible(contentCheckRedeem);
                ViewUtils.gone(tvNotRedeem);
                break;
            case NFC:
            case MAX_PER_PERSON:
            case MEMBER_CARD:
            case NEXT_REDEEM_DATE:
            case NFC_SCAN_CODE:
            case NoConditionPass:
            case RemainingDate:
            case SAMSUNG_DEVICE:
            case SCAN_CODE:
            case SOLD_OUT:
                ViewUtils.gone(contentCheckRedeem);
                ViewUtils.visible(tvNotRedeem);
                break;
            default:
                break;
        }
    }

    /**
     * Only the comment count text is used; message and points are ignored here.
     */
    @Override
    public void setComment(String txtComment, String message, Integer points) {
        tvComment.setText(txtComment);
    }


    /**
     * Reports whether the last visible line is cut with an ellipsis; a view not yet laid out (null
     * layout) or one with no lines gives false.
     */
    private boolean isEllipsizeText(TextView textView) {
        Layout layout = textView.getLayout();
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
     * Returns early without pictures, pager or indicator; otherwise it makes the media area a
     * square of screen width (1080 px wide gives 1080 px tall), fills the pager with the pictures
     * and starts auto-advance after 3500 ms.
     */
    private void setViewPagerBase() {
        if(market.getPictures() == null || viewPager == null || indicatorViewPager == null) return;
        final int imageWidth = ScreenUtils.getScreenWidth(mActivity); // full width
        final int heightPager = imageWidth;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPager);
        if (!ScreenUtils.isPortrait(mActivity)) {

            // On large or extra-large screens in landscape the margins are set to zero, which is
            // also their default, so the square params are unchanged.
            if (ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_LARGE ||
                    ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {

                params.setMargins(0, 0, 0, 0);
            }
        }
        viewPager.setClipToPadding(false);
        viewPager.setPageMargin(0);
        contentMedia.setLayoutParams(params);
        // The picture list is cast to ArrayList, so the model must return that concrete type or
        // this line throws ClassCastException.
        ArrayList<Picture> picture = (ArrayList<Picture>) market.getPictures();

        MarketPlaceDetailImagePagerAdapter marketPlaceViewPager = new MarketPlaceDetailImagePagerAdapter(fragmentManager, picture, false, false, true,"");
        viewPager.setAdapter(marketPlaceViewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        indicatorViewPager.setViewPager(viewPager);

        // The dot indicator is shown only when there are at least two pictures, since one page has
        // nothing to page through.
        if (ValidateUtils.sizeOf(market.getPictures()) > 1) {
            ViewUtils.visible(indicatorViewPager);
        } else {
            ViewUtils.gone(indicatorViewPager);
        }
        // The handler uses the looper of the thread calling onBind; the delayed start cancels any
        // running timer first, so two timers never advance the pager together.
        if (pagerHandler == null) pagerHandler = new Handler();
        pagerHandler.postDelayed(() -> {
            cancelTimer();
            countDownTimer(viewPager);
        }, 3500);
    }

    /**
     * Runs for 350000 ms with a tick every 3500 ms, about 100 advances (some 5.8 minutes), then
     * stops with nothing in onFinish. Each tick moves one page and wraps from the last back to 0,
     * e.g. with 3 pages 0→1→2→0; one page or no adapter means no movement.
     */
    private void countDownTimer(ViewPager pagerCampaign) {
        gCountDownTimer = new CountDownTimer(350000, 3500) {
            public void onTick(long millisUntilFinished) {
                if (pagerCampaign != null && pagerCampaign.getAdapter() != null && pagerCampaign.getAdapter().getCount() > 1) {
                    if (pagerCampaign.getCurrentItem() == pagerCampaign.getAdapter().getCount() - 1) {
                        pagerCampaign.setCurrentItem(0, true);
                    } else {
                        pagerCampaign.setCurrentItem(pagerCampaign.getCurrentItem() + 1, true);
                    }
                }
            }

            public void onFinish() {

            }
        }.start();
    }

    /**
     * Safe to call before any timer exists; it stops only the timer held in the field.
     */
    private void cancelTimer() {
        if (gCountDownTimer != null) {
            gCountDownTimer.cancel();
        }
    }

    /**
     * Does nothing unless both choosers exist, and otherwise assumes the quantity, input and
     * plus/minus views are also in the layout. The size chooser starts disabled and is enabled
     * only once a colour other than position 0 is picked.
     */
    @Override
    public void setupWidgetSpinner(boolean visible) {
        if (spnColor == null || spnSize == null) return;
        spnSize.setBackground(0);
        spnColor.setBackground(0);
        edtQuantity.setLongClickable(false);
        contentInput.setVisibility(visible ? VISIBLE : GONE);
        spnSize.setEnabled(false);

        spnColor.setOnItemSelectedListener((view, position, id, item) -> {
            if (position == 0) {
                spnSize.setSelectedIndex(position);
                spnSize.setEnabled(false);
            } else {
                spnSize.setEnabled(true);
                presenterUiMarketDetailImp.selectColor(position);
            }
        });

        spnSize.setOnItemSelectedListener((view, position, id, item) -> {
        });

        imageViewPlus.setOnClickListener(v -> {
            // The quantity text is parsed through a double, so "2" and "2.0" both become 2; the
            // increment stops at the model's quantity, e.g. with quantity "5" a field showing 5
            // stays 5 and 3 becomes 4.
            int qty = Double.valueOf(Validate.value(edtQuantity.getText(), "0")).intValue();
            if (qty < Double.valueOf(Validate.value(market.getQuantity(), "0"))) {
                qty++;
            }
            edtQuantity.setText(qty + "");
        });

        imageViewMinus.setOnClickListener(v -> {
            int qty = Double.valueOf(Validate.value(edtQuantity.getText(), "0")).intValue();
            // Decrement stops at zero, so a field showing 0 stays 0.
            if (qty > 0) {
                qty--;
            }
            edtQuantity.setText(qty + "");
        });
    }

    /**
     * Same guard as setupWidgetSpinner, so layouts without choosers ignore presenter updates.
     */
    @Override
    public void setSpinnerColor(List<String> colorItems) {
        if (spnColor == null || spnSize == null) return;
        spnColor.setItems(colorItems);
    }

    @Override
    public void setSpinnerSize(List<String> sizeItems) {
        if (spnColor == null || spnSize == null) return;
        spnSize.setItems(sizeItems);
    }


    /**
     * Builds the related-items pager whenever the related list is non-null, even if it is empty.
     * Right padding of screen width / 2.2 (1080 px gives about 490 px) lets the next card peek in;
     * large screens in landscape use / 2.6 instead, e.g. 2560 px gives about 984 px.
     */
    private void initRelatedWidget() {
        if (market.getRelated() != null) {
            containRelated.setVisibility(VISIBLE);
            LinearLayoutManager layout = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
            relatedViewPager.setLayoutManager(layout);
            double padding = (ScreenUtils.getScreenWidth(mActivity) / 2.2);

            if ((ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_LARGE ||
                    ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_XLARGE) &&
                    !ScreenUtils.isPortrait(mActivity)) {
                padding = (ScreenUtils.getScreenWidth(mActivity) / 2.6);
            }
            int paddingItem = ScreenUtils.dip2px(mActivity, 8);
            relatedViewPager.setPadding(0, 0, (int) padding, 0);
            // With clipToPadding off, cards are drawn into the right padding instead of being cut
            // at its edge.
            relatedViewPager.setClipToPadding(false);
            relatedViewPager.setHasFixedSize(true);
            relatedViewPager.setLongClickable(true);
            // Turning off nested scrolling keeps this horizontal list from taking vertical scroll
            // from the surrounding NestedScrollView.
            relatedViewPager.setNestedScrollingEnabled(false);
            MarketPlaceRelatedPageAdapter relatedPageAdapter = new MarketPlaceRelatedPageAdapter(market.getRelated());
            relatedViewPager.setAdapter(relatedPageAdapter);

            // Tapping a related card opens a new detail activity for that item's id; a null item
            // is ignored.
            relatedPageAdapter.setOnTabItemListener(new OnClickItemCallback<MarketPlaceListModel>() {
                @Override
                public void onClick(View v, int pos, MarketPlaceListModel item) {
                    if (item != null) {
                        mActivity.startActivity(MarketDetailActivity.createIntent(mActivity, item.getID()));
                    }
                }
            });
        }
    }

    /**
     * Acts only when the web view exists and the first video in itemExtra has a URL; it loads the
     * cover image, sets up fullscreen handling and loads the video page.
     */
    private void setWebView() {
        if (webView != null && ValidateUtils.notEmptyOrNull(itemExtra) && ValidateUtils.notEmptyOrNull(itemExtra.getMedia()) && ValidateUtils.notEmptyOrNull(itemExtra.getMedia().getVideos()) &&
                itemExtra.getMedia().getVideos().size() > 0 && ValidateUtils.notEmptyOrNull(itemExtra.getMedia().getVideos().get(0).getUrl())) {

            Glide.with(mActivity).load(UrlStampWalletBzbs.bzbs.fullImage("https://api.shop.example/",market.getFullImageUrl(), market.getID())).into(imgCover);

            // The first touch hides the cover and play icon and returns false, so the touch is not
            // consumed and the web view beneath is revealed.
            imgCover.setOnTouchListener((v, event) -> {
                ViewUtils.gone(imgCover);
                ViewUtils.gone(imgPlay);
                return false;
            });


            final View loadingView = mActivity.getLayoutInflater().inflate(R.layout.inc_loading_video, null);
            VideoEnabledWebChromeClient webChromeClient = new VideoEnabledWebChromeClient(contentMedia, videoLayout,
                    loadingView, webView) {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    Logg.d("setWebView:= onProgressChanged " + progress);
                }

                @Override
                public void onCompletion(MediaPlayer mp) {
                    super.onCompletion(mp);
                    Logg.d("setWebView:= onCompletion");
                }
            };
            // Entering fullscreen hides the toolbar, shows videoLayout, allows the user's rotation
            // and sets fullscreen and keep-screen-on flags with low-profile system UI; leaving
            // reverses all of this and locks the screen to portrait.
            webChromeClient.setOnToggledFullscreen(fullscreen -> {
                // If fullscreen is true, then video is being shown; otherwise it's being hidden.
                if (fullscreen) {

                    ((MarketDetailActivity) mActivity).getToolbarDetailUtils().setVisibleToolbar(GONE);
                    videoLayout.setVisibility(VISIBLE);
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                    WindowManager.LayoutParams attrs = mActivity.getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    mActivity.getWindow().setAttributes(attrs);
                    if (Build.VERSION.SDK_INT >= 14) {
                        mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                    }
                } else {
                    ((MarketDetailActivity) mActivity).getToolbarDetailUtils().setVisibleToolbar(VISIBLE);
                    videoLayout.setVisibility(GONE);
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    WindowManager.LayoutParams attrs = mActivity.getWindow().getAttributes();
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    mActivity.getWindow().setAttributes(attrs);
                    if (Build.VERSION.SDK_INT >= 14) {
                        mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                }
            });
            webView.setWebChromeClient(webChromeClient);
            webView.setWebViewClient(new InsideWebViewClient());
            // Turns a watch-style YouTube URL into its embed form and, only when the original URL
            // contains youtube.com, appends autoplay and rel parameters, e.g. ".../watch?v=abc"
            // loads ".../embed/abc?autoplay=1&rel=0"; other URLs load unchanged.
            String videoId= itemExtra.getMedia().getVideos().get(0).getUrl().replace("youtube.com/watch?v=","youtube.com/embed/");
            webView.loadUrl(videoId+ (itemExtra.getMedia().getVideos().get(0).getUrl().contains("youtube.com") ? "?autoplay=1&rel=0" : ""));
        }

    }

    /**
     * Returning true after loadUrl keeps every link inside this web view instead of handing it to
     * another app.
     */
    private class InsideWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * The toolbar share icon performs a click on the in-page share button, so both go through the
     * same network check and debounce in onClickSocial.
     */
    @Override
    public void onClick(View v) {
        if (v == rootActivity.imgShare)
            btnShare.performClick();

    }

    /**
     * Opens the mobile-number dialog; on confirm it shows progress and asks the OTP presenter for
     * a code, sending the app id, Android ID and the entered number. Validation failures show
     * alerts in the dialogApp created at the start.
     */
    private void authOTP() {
        dialogApp = new DialogApp(mActivity, false, false);
        dialogInputMobileApp = new DialogInputMobileApp(mActivity);
        dialogInputMobileApp.showDialog();
        dialogInputMobileApp.setCallback(new DialogInputMobileApp.AlertDialogCallback() {
            @Override
            public void ClickNegative() {
            }

            @Override
            public void ClickPositive(String text) {
                rootActivity.showProgressDialog();
                otpPresenter.requestOTP("https://api.shop.example/", Constant.getAppFacebookId(mActivity),new DeviceHelper(mActivity).getAndroidID(),text);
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

    /**
     * Each OTP validation callback only hides the progress dialog shown by authOTP; no alert is
     * shown here.
     */
    @Override
    public void alertFormatOTP() {
        rootActivity.hideProgressDialog();

    }

    @Override
    public void alertFormatMobileNumber() {
        rootActivity.hideProgressDialog();
    }

    @Override
    public void alertInvalidMobileNumber() {
        rootActivity.hideProgressDialog();
    }

    /**
     * Opens the code-entry dialog with the number and the reference code from the response;
     * confirming sends the code with the token, while resend repeats the request with the same
     * number.
     */
    @Override
    public void successOTP(@NotNull ResponseModel response, @org.jetbrains.annotations.Nullable ResOTPModel resOTPModel, @NotNull String mobileNumber) {
        rootActivity.hideProgressDialog();
        dialogInputOTPApp = new DialogInputOTPApp(mActivity, mobileNumber,resOTPModel.getRefcode());
        dialogInputOTPApp.showDialog();
        dialogInputOTPApp.setCallback(new DialogInputOTPApp.AlertDialogCallback() {
            @Override
            public void ClickNegative() {

            }

            @Override
            public void ClickPositive(String text) {
                rootActivity.showProgressDialog();
                otpPresenter.confirmOTP("https://api.shop.example/", resOTPModel, text,mobileNumber, UserPref.Get.tokenBuzz());
            }

            @Override
            public void ClickResendOTP() {
                otpPresenter.requestOTP("https://api.shop.example/", Constant.getAppFacebookId(mActivity),new DeviceHelper(mActivity).getAndroidID(), mobileNumber);
            }

            @Override
            public void ValidateOTPInput() {
                dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_otp_format, R.string.alert_text_close);
            }

            @Override
            public void ClickOTPExpire() {
                dialogApp.showAlertDialog(mActivity.getString(R.string.app_name),
                        mActivity.getString(R.string.change_mobile_number_alert_otp_expire),
                        mActivity.getString(R.string.alert_text_close),
                        null);
            }

            @Override
            public void ValidateNoInternet() {
                dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
            }
        });
    }

    /**
     * Shows the server's nested error message after clearing progress.
     */
    @Override
    public void showFailureOTP(@NotNull ResponseModel response) {
        rootActivity.hideProgressDialog();
        dialogApp.showAlertDialog(mActivity.getString(R.string.app_name),
                response.getError().getError().getMessage(),
                mActivity.getString(R.string.alert_text_close));
    }

    /**
     * On a confirmed OTP it closes the code dialog, stores the new wallet and buzz tokens and user
     * level, then reruns callServiceRedeem, which ends the retry started in failureRedeem.
     */
    @Override
    public void successConfirmOTP(@NotNull ResponseModel response, @org.jetbrains.annotations.Nullable ConfirmOTPModel confirmOTPModel) {
        rootActivity.hideProgressDialog();
        dialogInputOTPApp.getDialog().dismiss();
        UserPref.Put.tokenWallet(confirmOTPModel.getEwallet_token());
        UserPref.Put.tokenBuzz(confirmOTPModel.getToken());
        UserPref.Get.login().setUserLevel(confirmOTPModel.getUserLevel());
        callServiceRedeem();
    }

    @Override
    public void showFailureConfirmOTP(@NotNull ResponseModel response) {
        rootActivity.hideProgressDialog();
        dialogApp.showAlertDialog(mActivity.getString(R.string.app_name),
                response.getError().getError().getMessage(),
                mActivity.getString(R.string.alert_text_close));
    }

    /**
     * The Buy button: it needs a network and a login token, then marks the buy-now path and adds
     * the item to the cart; addCartSuccess then opens the cart page.
     */
    @OnClick(R.id.btn_redeem)
    public void onClickRedeem() {
        App.trackEvent("Product Detail","Click Buy");
        if (!NetUtil.isNetworkAvailable(mActivity)) {
            // This branch reuses whatever dialogApp currently holds, because the fresh dialog is
            // created only in the else branch.
            dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
        } else {
            dialogApp = new DialogApp(mActivity, false, false);
            if (ValidateUtils.nullOrEmpty(UserPref.Get.tokenBuzz())) {
                dialogApp.showAlertDialog(mActivity.getString(R.string.app_name),
                        mActivity.getString(R.string.login_alert_login),
                        mActivity.getString(R.string.alert_text_cancel),
                        mActivity.getString(R.string.alert_text_ok), new DialogApp.AlertDialogCallback() {
                            @Override
                            public void ClickNegative() {

                            }

                            @Override
                            public void ClickPositive() {
                                ((MarketDetailActivity) mActivity).loginApp();
                            }

                            @Override
                            public void ScreenOrientation() {

                            }
                        });
            } else {
                is_add_to_cart = false;
                is_buy_now = true;
                presenterUiMarketListImp.addCart(Validate.value(market.getID()));
                App.trackEvent("Product detail", "Click Add To Cart"
                        , String.format("%1$s|%2$s", market.getID(), market.getName()));

            }
        }
    }

    /**
     * The add-to-cart button: same checks as Buy, but it marks the add-to-cart path, so
     * addCartSuccess shows the confirmation dialog instead.
     */
    @OnClick(R.id.btn_redeem_2)
    public void onClickRedeem2() {
        App.trackEvent("Product Detail", "Click Add to cart");
        if (!NetUtil.isNetworkAvailable(mActivity)) {
            dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
        } else {
            dialogApp = new DialogApp(mActivity, false, false);
            if (ValidateUtils.nullOrEmpty(UserPref.Get.tokenBuzz())) {
                dialogApp.showAlertDialog(mActivity.getString(R.string.app_name),
                        mActivity.getString(R.string.login_alert_login),
                        mActivity.getString(R.string.alert_text_cancel),
                        mActivity.getString(R.string.alert_text_ok), new DialogApp.AlertDialogCallback() {
                            @Override
                            public void ClickNegative() {

                            }

                            @Override
                            public void ClickPositive() {
                                ((MarketDetailActivity) mActivity).loginApp();
                            }

                            @Override
                            public void ScreenOrientation() {

                            }
                        });
            } else {
                is_add_to_cart = true;
                is_buy_now = false;
                presenterUiMarketListImp.addCart(market.getID());
            }
        }
    }

    /**
     * Shows one alert for each redeem error type; NonLogin offers a login, and a type not listed
     * shows nothing.
     */
    @Override
    public void redeemError(Intent intent, ViewUiMarketDetailImp.RedeemType type) {
        dialogApp = new DialogApp(mActivity, false, false);
        switch (type) {
            case NonLogin:
                dialogApp.showAlertDialog(mActivity.getString(R.string.app_name),
                        mActivity.getString(R.string.login_alert_login),
                        mActivity.getString(R.string.alert_text_cancel),
                        mActivity.getString(R.string.alert_text_ok), new DialogApp.AlertDialogCallback() {
                            @Override
                            public void ClickNegative() {

                            }

                            @Override
                            public void ClickPositive() {
                                ((MarketDetailActivity) mActivity).loginApp();
                            }

                            @Override
                            public void ScreenOrientation() {

                            }
                        });
                break;
            case PointNotEnough:
                dialogApp.showAlertDialog(null, mActivity.getString(R.string.alert_point_not_enough), mActivity.getString(R.string.alert_text_close));
                break;
            case RemainingDate:
                dialogApp.showAlertDialog(null, mActivity.getString(R.string.text_campaign_expire), mActivity.getString(R.string.alert_text_close));
                break;
            case SoldOut:
                // Type "3" and all other types show the same sold-out message.
                if (market.getType().equals("3")) {

                    dialogApp.showAlertDialog(null, mActivity.getString(R.string.market_place_detail_error_soldout), mActivity.getString(R.string.alert_text_close));
                } else {
                    dialogApp.showAlertDialog(null, mActivity.getString(R.string.market_place_detail_error_soldout), mActivity.getString(R.string.alert_text_close));

                }
                break;
            case InvalidQty:
                dialogApp.showAlertDialog(null, mActivity.getString(R.string.alert_input_quantity), mActivity.getString(R.string.alert_text_close));
                break;
            case SelectColor:
                dialogApp.showAlertDialog(null, mActivity.getString(R.string.alert_select_color), mActivity.getString(R.string.alert_text_close));
                break;
            case SelectSize:
                dialogApp.showAlertDialog(null, mActivity.getString(R.string.alert_select_size), mActivity.getString(R.string.alert_text_close));
                break;
        }
    }

    /**
     * ProfileNoFill sends the user to the profile screen; AddressDialog opens the shipping dialog,
     * whose confirm stores the shipping fields and continues to the condition dialog.
     */
    @Override
    public void redeemActionDelivery(ViewUiMarketDetailImp.RedeemDeliveryActionType type) {
        switch (type) {
            case ProfileNoFill:
                mActivity.startActivity(new Intent(mActivity, ProfileActivity.class));
                break;
            case AddressDialog:
                if (!mActivity.isFinishing()) {
                    DialogShippingAddressApp shippingAddressApp = new DialogShippingAddressApp(mActivity, false, false);
                    shippingAddressApp.showAlertDialogShippingAddress(mActivity.getString(R.string.alert_text_cancel),
                            mActivity.getString(R.string.alert_text_confirm), UserPref.Get.profile(), new DialogShippingAddressApp.ShippingAddressDialogCallback() {
                                @Override
                                public void RequireFirstName() {
                                    dialogApp = new DialogApp(mActivity, false, false);
                                    dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_input_first_name, R.string.alert_text_close);
                                }

                                @Override
                                public void RequireLastName() {
                                    dialogApp = new DialogApp(mActivity, false, false);
                                    dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_input_last_name, R.string.alert_text_close);
                                }

                                @Override
                                public void InvalidFirstName() {
                                    dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_invalid_first_name, R.string.alert_text_close);
                                }

                                @Override
                                public void InvalidLastName() {
                                    dialogApp = new DialogApp(mActivity, false, false);
                                    dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_invalid_last_name, R.string.alert_text_close);
                                }

                                @Override
                                public void RequireZipCode() {
                                    dialogApp = new DialogApp(mActivity, false, false);
                                    dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_input_zipcode, R.string.alert_text_close);
                                }

                                @Override
                                public void InvalidZipCode() {
                                    dialogApp = new DialogApp(mActivity, false, false);
                                    dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_input_zipcode_5_digit, R.string.alert_text_close);
                                }

                                @Override
                                public void RequirePhoneNumber() {

                                }

                                @Override
                                public void RequireShippingAddress() {
                                    dialogApp = new DialogApp(mActivity, false, false);
                                    dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_input_address_shipping, R.string.alert_text_close);
                                }

                                @Override
                                public void RequireProvince() {
                                    dialogApp = new DialogApp(mActivity, false, false);
                                    dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_input_province, R.string.alert_text_close);
                                }

                                @Override
                                public void Invalid10DigitsPhoneNumber() {
                                    dialogApp = new DialogApp(App.mActivity, false, false);
                                    dialogApp.showAlertDialog(R.string.alert_information, R.string.profile_alert_contact_number_10_digit, R.string.alert_text_close);
                                }

                                @Override
                                public void RequireInternet() {
                                    dialogApp = new DialogApp(mActivity, false, false);
                                    dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
                                }

                                @Override
                                public void ClickPositive(String firstName, String lastName, String address, ShippingAddressModel.SubDistrict subDistrict, ShippingAddressModel.District district, ShippingAddressModel.Province province, String zipcode, ProfileModel profile, String imei, String contact_number) {
                                    shippingAddress = mActivity.getString(R.string.text_shipping_address, imei, address
                                            , LanguageUtils.isEnglish(mActivity) ? ValidateUtils.value(province.getProvinceEn()) : ValidateUtils.value(province.getProvinceTh())
                                            , LanguageUtils.isEnglish(mActivity) ? ValidateUtils.value(district.getDistrictEn()) : ValidateUtils.value(district.getDistrictTh())
                                            , LanguageUtils.isEnglish(mActivity) ? ValidateUtils.value(subDistrict.getSubDistrictEn()) : ValidateUtils.value(subDistrict.getSubDistrictTh()));
                                    shippingZipcode = zipcode;
                                    shippingFirst = firstName;
                                    shippingLast = lastName;
                                    presenterUiMarketDetailImp.showCondition(market);
                                }

                                @Override
                                public void ClickNegative() {
                                }
                            });
                }
                break;

        }
    }


    /**
     * The header is a string resource for Type3Buy and Type8Web and the item name for Type8Survey;
     * any other web type opens nothing.
     */
    @Override
    public void openWebsite(String url, PresenterUiMarketDetailImp.WebType webType) {
        switch (webType) {
            case Type3Buy:
                mActivity.startActivity(WebViewActivity.createIntent(mActivity, url, market, mActivity.getString(R.string.header_web_type_3), webType));
                break;
            case Type8Web:
                mActivity.startActivity(WebViewActivity.createIntent(mActivity, url, market, mActivity.getString(R.string.header_web_type_8_web), webType));
                break;
            case Type8Survey:
                mActivity.startActivity(WebViewActivity.createIntent(mActivity, url, market, market.getName(), webType));
                break;
        }
    }

    @Override
    public void openWebsiteType7(String url, MarketPlaceDetailModel market) {
        mActivity.startActivity(WebViewActivity.createIntent(mActivity, url, market, mActivity.getString(R.string.header_web_type_7), PresenterUiMarketDetailImp.WebType.Type7Register));
    }

    /**
     * Confirming checks the network and then runs the presenter's post-condition redeem step;
     * cancelling releases orientation to the user, and ScreenOrientation keeps the current
     * portrait or landscape orientation.
     */
    @Override
    public void showDialogCondition(MarketPlaceDetailModel market, ViewUiMarketDetailImp.CampaignType type) {
        DialogConditionApp conditionApp = new DialogConditionApp(mActivity, false, false);
        conditionApp.showConditionDialog(market, mActivity.getString(R.string.alert_text_cancel),
                mActivity.getString(R.string.alert_text_confirm), new DialogConditionApp.AlertDialogCallback() {
                    @Override
                    public void ClickNegative() {
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                    }

                    @Override
                    public void ClickPositive() {
                        if (NetUtil.isNotNetworkAvailable(mActivity)) {
                            dialogApp = new DialogApp(mActivity, false, false);
                            dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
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
                });
    }

    /**
     * Types "5" and "6" send no request and only release orientation. Otherwise the result dialog
     * is opened before the request: delivered items and types "0" and "7" get the delivery/draw
     * dialog, every other type except "8" with point type "get" (any case) gets the show-code
     * dialog, and that last case gets none.
     */
    @Override
    public void callServiceRedeem() {
        if (!market.getType().equals("5")&&!market.getType().equals("6")) {
            if (market.isDelivered() || market.getType().equals("0")||market.getType().equals("7")) {
                deliveryOrDrawApp = new DialogDeliveryOrDrawApp(mActivity, true, false);
                deliveryOrDrawApp.setCallback(new DialogDeliveryOrDrawApp.AlertDialogCallback() {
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
                deliveryOrDrawApp.showDialog(mActivity.getString(R.string.alert_text_close));
            } else if (!market.getType().equals("8") || (market.getType().equals("8") && !market.getPointType().equalsIgnoreCase("get"))) {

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

            // The model carries the shipping fields into the request, so they must be set before
            // the call; they are null if no address was confirmed.
            market.setShippingZipcode(shippingZipcode);
            market.setShippingAddress(shippingAddress);
            HttpParams params = new HttpParams();
            // The account id is added as part "info5" only when stored; otherwise the params go
            // out empty.
            if(Validate.notEmptyOrNull(Pref.get.userSamsungAccountId())){
                params.addPart("info5", Pref.get.userSamsungAccountId());
            }
            redeemActionPresenter.callServiceRedeemWithRedeemMedia("https://api.shop.example/", UserPref.Get.tokenBuzz()
                    , market,shippingFirst,shippingLast,cardId,typeRedeemMedia,params);
        } else {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
    }

    /**
     * Uses the same branches as callServiceRedeem, so each result lands in the dialog that call
     * created; the type, delivered flag and point type must not change in between. Type "8" with
     * "get" shows the awarded points and releases orientation after 3.0. The activity then reloads
     * its data.
     */
    @Override
    public void successRedeem(@NotNull ResponseModel response,@NotNull ConfirmOnDialogRedeemModel confirmRedeem) {
        if (market.isDelivered() || market.getType().equals("0")||market.getType().equals("7")) {
            deliveryOrDrawApp.setDataDialog(market, confirmRedeem);
            updatePoint();
        } else if (!market.getType().equals("8") || (market.getType().equals("8") && !market.getPointType().equalsIgnoreCase("get"))) {
            showCodeApp.setDataDialog(market, confirmRedeem);
            updatePoint();
        } else if(market.getType().equals("8") && market.getPointType().equalsIgnoreCase("get")){
            if (ValidateUtils.notEmptyOrNull(confirmRedeem)&&
                    ValidateUtils.notEmptyOrNull(confirmRedeem.getBuzzebees())&&
                    ValidateUtils.notEmptyOrNull(confirmRedeem.getBuzzebees().getPoints())){
                DialogBlinkApp blinkApp = new DialogBlinkApp(mActivity, false, false);
                blinkApp.showAlertDialog(confirmRedeem.getBuzzebees().getPoints());
                DelayUtils.handler(() -> {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                }, 3.0);
            }
        }

        ((MarketDetailActivity)mActivity).callService(true);
    }

    /**
     * A 409 whose nested error id is "1201" closes the open result dialog and starts the OTP flow,
     * which retries the redeem once confirmed. Any other failure shows the built error text in the
     * delivery dialog, else the code dialog, else dialogApp, checked in that order.
     */
    @Override
    public void failureRedeem(@NotNull ResponseModel response) {
        rootActivity.hideProgressDialog();
        if(response.getCode() == 409 && response.getError().getError().getId().equals("1201")) {
            if (deliveryOrDrawApp != null){
                deliveryOrDrawApp.getDialog().dismiss();
            } else if (showCodeApp != null) {
                showCodeApp.getDialog().dismiss();
            }
            authOTP();
        }else {
            if (deliveryOrDrawApp != null) {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                deliveryOrDrawApp.error(null,ErrorAction.build(mActivity,response.getResult(),response.getCode()), ()->{
                    deliveryOrDrawApp.getDialog().dismiss();
                });
            } else if (showCodeApp != null) {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                showCodeApp.error(null,ErrorAction.build(mActivity,response.getResult(),response.getCode()), ()->{
                    showCodeApp.getDialog().dismiss();
                });
            } else {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                dialogApp.showAlertDialog(null,ErrorAction.build(mActivity,response.getResult(),response.getCode()), mActivity.getString(R.string.alert_text_close));
            }
        }
    }

    /**
     * The point text is hidden first and shown again for point type Point or All, or campaign type
     * FREE, DRAW, DEAL or BUY; any other pair leaves it hidden.
     */
    @Override
    public void showPoint(ViewUiMarketDetailImp.PointType type,ViewUiMarketDetailImp.CampaignType campaignType) {
        ViewUtils.gone(textViewPoint);
        switch (type) {
            case Point:
                ViewUtils.visible(textViewPoint);
                break;
            case All:
                ViewUtils.visible(textViewPoint);
                break;
        }



        switch (campaignType){
            case FREE:
            case DRAW:
            case DEAL:
            case BUY:
                ViewUtils.visible(textViewPoint);
                break;
        }
    }

    /**
     * On code 200 the result is parsed for points; when updated points exist, the stored profile
     * points are replaced and a points popup is shown. Parse errors are only logged, and strLink
     * is opened afterwards either way.
     */
    @Override
    public void successRedeemInstall(@NotNull ResponseModel response) {
        rootActivity.hideProgressDialog();
        if (response.getCode()==200) {
            try {
                BuzzeBeesPointModel detail = new Gson().fromJson(response.getResult(), BuzzeBeesPointModel.class);
                if (detail != null) {
                    if (detail.getUpdated_points() != null) {
                        UserPref.Get.profile().getUpdated_points().setPoints(String.valueOf(detail.getUpdated_points().getPoints()));
                        DialogBlinkApp blinkApp = new DialogBlinkApp(mActivity, false, false);
                        blinkApp.showAlertDialog(detail.getPoints());
                        ((MainActivity) mActivity).onResume();
                    }
                }
            } catch (Exception e) {
                Logg.e("BuzzeBeesPointModel Exception:= " + e);
            }
        }

        if(strLink!=null&&!strLink.equals("")){
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(strLink)));
        }

    }

    @Override
    public void successShippingAddress(@NotNull ResponseModel response,@NotNull ProfileModel profile) {

    }

    /**
     * Shipping address failures show only a toast with the built error text.
     */
    @Override
    public void failureShippingAddress(@NotNull ResponseModel response) {
        Logg.toast(mActivity,ErrorAction.build(mActivity,response.getResult(),response.getCode()));
    }

    /**
     * Asks for GET_ACCOUNTS and, if granted, takes the name of the first account of type
     * "com.google". The one-element array lets the callback write the value, and the install
     * request sends whatever it holds when the call runs.
     */
    private void doActionInstall(){
        String[] strAcc = {""};
        AccountManager manager = AccountManager.get(mActivity);
        try {
            new RxPermissionUtils.Builder()
                    .with(mActivity)
                    .permissions(Manifest.permission.GET_ACCOUNTS)
                    .callback(new AddOnPermissions() {
                        @Override
                        public void isGranted(boolean pIsGranted) {
                            super.isGranted(pIsGranted);
                            if (pIsGranted && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED) {
                                Account[] accounts = manager.getAccountsByType("com.google");
                                if (accounts.length > 0) {
                                    Account account = accounts[0];
                                    strAcc[0] = account.name.toString();
                                }
                            }
                        }
                    })
                    .build();
        }catch (Exception e){
            e.printStackTrace();
        }

        rootActivity.showProgressDialog();
        redeemActionPresenter.callServiceRedeemInstall("https://api.shop.example/"
                , UserPref.Get.tokenBuzz(), mActivity.getString(R.string.app_name), strAcc[0], market.getID());
    }

    /**
     * Skips the condition dialog and goes straight to the step run after the user confirms
     * conditions.
     */
    private void autoRedeem(){
        presenterUiMarketDetailImp.redeemAfterConfirmDialogCondition(market);
    }

    /**
     * Like, comment and notifications all need a login token first. Like also needs a network,
     * tracks only sponsor-agency items, emits "change_like" on the monitor stream (which
     * setupWidget's subscription ignores, since it handles only addresses) and asks the presenter
     * to toggle.
     */
    @OnClick({R.id.btnLike, R.id.lnCommentContain, R.id.content_notification, R.id.btnShareTop, R.id.btnShare})
    public void onClickSocial(View view) {
        switch (view.getId()) {
            case R.id.btnLike:
                if (ValidateUtils.nullOrEmpty(UserPref.Get.tokenBuzz())) {
                    dialogApp.showAlertDialog(mActivity.getString(R.string.app_name),
                            mActivity.getString(R.string.login_alert_login),
                            mActivity.getString(R.string.alert_text_cancel),
                            mActivity.getString(R.string.alert_text_ok), new DialogApp.AlertDialogCallback() {
                                @Override
                                public void ClickNegative() {

                                }

                                @Override
                                public void ClickPositive() {
                                    ((MarketDetailActivity) mActivity).loginApp();
                                }

                                @Override
                                public void ScreenOrientation() {

                                }
                            });
                } else {
                    if (!NetUtil.isNetworkAvailable(mActivity)) {
                        dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
                    } else {
                        if (market.getAgencyId().equals(Constant.getSponsorId(mActivity))) {
                            App.trackEvent("ShopApp Campaign Details", "Click Like",
                                    String.format("%1$s|%2$s", market.getID(), market.getName()));
                        }
                        MainSubscription.getInstance().updateMonitorView("change_like");
                        presenterUiMarketDetailImp.clickLike();
                    }
                }
                break;
            case R.id.lnCommentContain:
                if (ValidateUtils.nullOrEmpty(UserPref.Get.tokenBuzz())) {
                    dialogApp.showAlertDialog(mActivity.getString(R.string.app_name),
                            mActivity.getString(R.string.login_alert_login),
                            mActivity.getString(R.string.alert_text_cancel),
                            mActivity.getString(R.string.alert_text_ok), new DialogApp.AlertDialogCallback() {
                                @Override
                                public void ClickNegative() {

                                }

                                @Override
                                public void ClickPositive() {
                                    ((MarketDetailActivity) mActivity).loginApp();
                                }

                                @Override
                                public void ScreenOrientation() {

                                }
                            });
                } else {
                    // A null item id opens nothing; otherwise the request-help screen opens for
                    // this item.
                    if (market.getID() != null)
                        mActivity.startActivity(RequestHelpActivity.createIntent(mActivity, ValidateUtils.value(market.getID())));
                }
                break;
            case R.id.content_notification:
                if (ValidateUtils.nullOrEmpty(UserPref.Get.tokenBuzz())) {
                    dialogApp.showAlertDialog(mActivity.getString(R.string.app_name),
                            mActivity.getString(R.string.login_alert_login),
                            mActivity.getString(R.string.alert_text_cancel),
                            mActivity.getString(R.string.alert_text_ok), new DialogApp.AlertDialogCallback() {
                                @Override
                                public void ClickNegative() {

                                }

                                @Override
                                public void ClickPositive() {
                                    ((MarketDetailActivity) mActivity).loginApp();
                                }

                                @Override
                                public void ScreenOrientation() {

                                }
                            });
                } else {
                    // Opens notifications for a result with request code 1000.
                    mActivity.startActivityForResult(NotificationActivity.createIntent(mActivity), 1000);
                }
                break;
            case R.id.btnShare:
            case R.id.btnShareTop:
                if (!NetUtil.isNetworkAvailable(mActivity)) {
                    dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
                } else {
                    // The reset task is posted before the flag is set, which is safe because it
                    // runs only after the 2-unit DeleyUtils delay; taps in between are ignored.
                    // The shared text is a landing link ending in the item id.
                    if (!layoutDelay) {

                        DeleyUtils.handler(() -> {
                            layoutDelay = false;
                        }, 2);
                        Intent i = new Intent(android.content.Intent.ACTION_SEND);
                        i.setType("text/plain");
                        i.putExtra(Intent.EXTRA_SUBJECT, "Sharing URL");
                        i.putExtra(Intent.EXTRA_TEXT, "https://misc.shop.example/app/landinglink.aspx?appname=shopapp&params=id&values=" + market.getID());
                        mActivity.startActivity(Intent.createChooser(i, "Share URL"));
                        layoutDelay = true;
                    }
                }
                break;
        }
    }

    /**
     * Sets the liked or unliked icon and count; a non-empty message means points were awarded, so
     * it shows them and refreshes the toolbar, point and cart values.
     */
    @Override
    public void setLike(String txtLike, boolean like, String message, Integer points) {
        btnLike.setImageDrawable(ContextCompat.getDrawable(mActivity, like ? R.drawable.ic_liked : R.drawable.ic_like));
        tvLike.setText("" + txtLike);
        if (ValidateUtils.notEmptyOrNull(message)) {
            DialogBlinkApp blinkApp = new DialogBlinkApp(mActivity, false, false);
            blinkApp.showAlertDialog(points);
            rootActivity.getToolbarDetailUtils().setPoints();
            updatePoint();
        }
    }

    /**
     * Same points reward handling as setLike, used after a share.
     */
    @Override
    public void shareSuccess(String message, Integer points) {
        if (ValidateUtils.notEmptyOrNull(message)) {
            DialogBlinkApp blinkApp = new DialogBlinkApp(mActivity, false, false);
            blinkApp.showAlertDialog(points);
            rootActivity.getToolbarDetailUtils().setPoints();
            updatePoint();
        }
    }

    @Override
    public void showCalculatePoint() {

    }


    /**
     * Reloads point and cart data (profile off); the point callback refreshes the toolbar, and the
     * cart callback hides the badge when the stored count reads "0" and shows it otherwise.
     */
    public void updatePoint() {
        ResumeUtils.callMyPointAndMyCartAndProfile(mActivity,true,true,false, new ResumeUtils.CallbackCount() {
            @Override
            public void point() {
                rootActivity.getToolbarDetailUtils().setPoints();
            }

            @Override
            public void cart() {
                if (textBasketCount != null) {
                    if (Validate.value(UserPref.Get.cart().getCart_count()).equals("0")) {
                        textBasketCount.setVisibility(View.GONE);
                    } else {
                        textBasketCount.setVisibility(View.VISIBLE);
                    }
                    textBasketCount.setText(Validate.value(UserPref.Get.cart().getCart_count()));
                }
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
     * The list-view callbacks that follow are required by the market list interface; this screen
     * uses only addCart, so most of them do nothing.
     */
    @Override
    public void openWebsite(Intent url, PresenterUiMarketListImp.IntentType website) {

    }

    @Override
    public void openDetail(MarketPlaceListModel market, Intent intent, PresenterUiMarketListImp.IntentType detail) {

    }

    @Override
    public void successLoadMore(ArrayList<MarketPlaceListModel> markets, ArrayList<MarketPlaceListModel> last_markets) {

    }

    /**
     * Refreshes the basket badge text from the stored cart count, using "0" as the default.
     */
    @Override
    public void successRefresh(ArrayList<MarketPlaceListModel> markets) {
        textBasketCount.setText(ValidateUtils.value(UserPref.Get.cart().getCart_count(), "0", true, true) + "");
    }

    @Override
    public void failureLoadMore() {

    }

    @Override
    public void failureRefresh() {

    }

    /**
     * Unlike other alerts, this dialog is built with both flags true.
     */
    @Override
    public void alertInternet() {
        dialogApp = new DialogApp(mActivity, true, true);
        dialogApp.showAlertDialog(null, mActivity.getString(R.string.alert_internet_are_not_connect),
                mActivity.getString(R.string.alert_text_close));

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void updateProgressLoadMore(ArrayList<MarketPlaceListModel> markets) {

    }

    /**
     * On the add-to-cart path it shows the confirmation dialog, whose negative button finishes the
     * activity and whose positive button opens the cart page; on the buy path it opens the cart
     * page at once.
     */
    @Override
    public void addCartSuccess() {
        if(is_add_to_cart) {
            new DialogConfirmWishListApp(mActivity, false, false)
                    .showAlertDialog(mActivity.getString(R.string.wish_list_asesome), R.drawable.ic_add_to_cart_popup,
                            mActivity.getString(R.string.wish_list_added_cart),
                            mActivity.getString(R.string.wish_list_continue_shop),
                            mActivity.getString(R.string.wish_list_view_cart), new DialogConfirmWishListApp.AlertDialogCallback() {
                                @Override
                                public void ClickNegative() {
                                    mActivity.finish();
                                    dialogApp.setDismiss(true);
                                }

                                @Override
                                public void ClickPositive() {
                                    mActivity.startActivity(WebViewActivity.createIntent(mActivity, UrlStampWalletBzbs.bzbs.cart("https://cart.shop.example/payment/"
                                            , UserPref.Get.tokenBuzzBuyPoint(), "tgfone-app:"), mActivity.getString(R.string.header_main_cart)));
                                }
                            });
            ViewUtils.visible(textBasketCount);
            // The badge shows the stored count plus one, e.g. a stored 2 shows 3, without writing
            // the new count back.
            textBasketCount.setText(ValidateUtils.value(UserPref.Get.cart().getCart_count()+1, "0", true, true) + "");


        }else {
            mActivity.startActivity(WebViewActivity.createIntent(mActivity, UrlStampWalletBzbs.bzbs.cart("https://cart.shop.example/payment/"
                    , UserPref.Get.tokenBuzzBuyPoint(), "tgfone-app:"), mActivity.getString(R.string.header_main_cart)));
        }
    }

    /**
     * The three toggles share one pattern: a visible section collapses with its arrow at 0
     * degrees, a hidden one expands with its arrow at 90.
     */
    private void setShowHideCondition(){
        if (textViewCondition.getVisibility()==View.VISIBLE) {
            ViewUtils.gone(textViewCondition);
            imgArrowCondition.setRotation(0);
        }else{
            ViewUtils.visible(textViewCondition);
            imgArrowCondition.setRotation(90);
        }
    }
    private void setShowHideDescription(){

        if(textViewDetails.getVisibility()==View.VISIBLE) {
            ViewUtils.gone(textViewDetails);
            imgArrowDescription.setRotation(0);
        }else {
            ViewUtils.visible(textViewDetails);
            imgArrowDescription.setRotation(90);
        }

    }
    private void setShowHideContactInfo(){
        if(textViewContactInfo.getVisibility()==View.VISIBLE) {
            ViewUtils.gone(textViewContactInfo);
            imgArrowContactInfo.setRotation(0);
        }else {
            ViewUtils.visible(textViewContactInfo);
            imgArrowContactInfo.setRotation(90);
        }
    }
    /**
     * Header taps toggle their section; the basket needs a login token and then opens the cart
     * page in the in-app web view.
     */
    @OnClick({R.id.ln_header_description, R.id.ln_header_condition, R.id.ln_header_contact_info
            , R.id.layout_basket})
    public  void  onClickInfo(View view){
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

            case R.id.layout_basket:
                dialogApp = new DialogApp(mActivity, false, false);
                if (ValidateUtils.nullOrEmpty(UserPref.Get.tokenBuzz())) {
                    dialogApp.showAlertDialog(mActivity.getString(R.string.app_name),
                            mActivity.getString(R.string.login_alert_login),
                            mActivity.getString(R.string.alert_text_cancel),
                            mActivity.getString(R.string.alert_text_ok), new DialogApp.AlertDialogCallback() {
                                @Override
                                public void ClickNegative() {

                                }

                                @Override
                                public void ClickPositive() {
                                    ((MarketDetailActivity) mActivity).loginApp();
                                }

                                @Override
                                public void ScreenOrientation() {

                                }
                            });
                } else {
                    mActivity.startActivity(WebViewActivity.createIntent(mActivity, UrlStampWalletBzbs.bzbs.cart("https://cart.shop.example/payment/"
                            , UserPref.Get.tokenBuzzBuyPoint(), "tgfone-app:"), mActivity.getString(R.string.header_main_cart)));
                }

                break;
        }

    }
}
