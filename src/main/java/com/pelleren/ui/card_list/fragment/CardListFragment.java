/*
 * Shows a swipeable pager of the user's wallet cards or member cards, with an info, promotion and
 * history panel under it that follows the selected page. Each network step goes through a
 * presenter: loading, creating or verifying cards, requesting and confirming an OTP, redeeming,
 * loading market detail and checking payment status. Each presenter reports back to a view
 * callback here, and the callbacks chain: a create or verify failure opens the OTP dialogs, OTP
 * confirmation retries the action that failed, and a list load can go on to activate a member
 * card. setDataInfo stores the current page's child in the shared fragment field, and later
 * callbacks cast it to CardFragment and act on it. For wallet payment, a code is generated and
 * shown on the flipped card, and its status is checked on a Pay tap or on an "ewallet_pay" push
 * message.
 */
package com.pelleren.ui.card_list.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import butterknife.OnClick;

import com.pelleren.App;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.base.BaseFragment;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.FragmentCardListBinding;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.kt_lang.card.create_card.CardMVP;
import com.pelleren.libs.kt_lang.card.create_card.CardPresenter;
import com.pelleren.libs.kt_lang.card.create_card.MarketDetailMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketDetailPresenter;
import com.pelleren.libs.kt_lang.card.info_card.InfoCardMVP;
import com.pelleren.libs.kt_lang.card.info_card.InfoCardPresenter;
import com.pelleren.libs.kt_lang.card.my_card.CardListMVP;
import com.pelleren.libs.kt_lang.card.my_card.CardListPresenter;
import com.pelleren.libs.kt_lang.otp.OTPMVP;
import com.pelleren.libs.kt_lang.otp.OTPPresenter;
import com.pelleren.libs.kt_lang.redeem_action.RedeemActionMVP;
import com.pelleren.libs.kt_lang.redeem_action.RedeemActionPresenter;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.card.CreateCardModel;
import com.pelleren.libs.models.card.InfoCardWalletModel;
import com.pelleren.libs.models.card.ItemCard;
import com.pelleren.libs.models.card.ItemCardCustom;
import com.pelleren.libs.models.card.ResultCheckStatusModel;
import com.pelleren.libs.models.dashboard.DashboardModel;
import com.pelleren.libs.models.gcm.MessageGCM;
import com.pelleren.libs.models.history_payment.PaymentTransactionModel;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.models.otp.ConfirmOTPModel;
import com.pelleren.libs.models.otp.ResOTPModel;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.models.topup.TopupConfigModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.req_wallet_stamp_bzbs.InfoCardWallet;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.DelayUtils;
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
import com.pelleren.libs.v2.http.okhttp.ResponseListener;
import com.pelleren.libs.v2.listener.AddOnPermissions;
import com.pelleren.models.ExtraModel;
import com.pelleren.mvp.MainSubscription;
import com.pelleren.ui.card_list.activity.CardListActivity;
import com.pelleren.ui.card_list.activity.ScanCodeTopupActivity;
import com.pelleren.ui.card_list.adapter.CardHistoryListAdapter;
import com.pelleren.ui.card_list.adapter.CardListPagerAdapter;
import com.pelleren.ui.card_list.adapter.CardOptionsListAdapter;
import com.pelleren.ui.dashboard.adapter.DashboardAdapter;
import com.pelleren.ui.dashboard.mvp.presenter.PresenterUiDashboardImp;
import com.pelleren.ui.dashboard.mvp.view.ViewUiDashboardImp;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.dialog.DialogInputMobileApp;
import com.pelleren.ui.dialog.DialogInputOTPApp;
import com.pelleren.ui.dialog.DialogPaymentStatus;
import com.pelleren.ui.dialog.DialogTopUpCashCardApp;
import com.pelleren.ui.dialog.DialogTopUpWebApp;
import com.pelleren.ui.main_login.activity.LoginActivity;
import com.pelleren.ui.market_detail.activity.MarketDetailActivity;
import com.pelleren.ui.market_detail.mvp.presenter.PresenterUiMarketDetailImp;
import com.pelleren.ui.market_detail.mvp.view.ViewUiMarketDetailImp;
import com.pelleren.ui.market_list.adapter.MarketListAdapter;
import com.pelleren.ui.web_view.activity.WebViewActivity;
import com.pelleren.utils.FlowLayoutUtils;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Headers;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements nine view contracts so that one screen can receive callbacks from every presenter it
 * creates. Callbacks this screen has no use for are left empty; only the ones listed in the
 * overview do work.
 */
public class CardListFragment extends BaseFragment implements
        CardListMVP.View,
        ObservableScrollViewCallbacks,
        CardMVP.View,
        OTPMVP.ViewOTP,
        RedeemActionMVP.View,
        ViewUiDashboardImp.ViewUiDashboard,
        InfoCardMVP.View,
        MarketDetailMVP.View,
        ViewUiMarketDetailImp.ViewUiMarketDetail {

    public static final String KEY_DATA = "@data_card_other";
    /**
     * Request code for the web top-up page; onActivityResult matches it and refreshes the balance
     * when a return URL comes back.
     */
    public static int CODE_TOPUP_WEB = 1234;
    /**
     * Request code for the scan-code top-up activity; a RESULT_OK with this code always refreshes
     * the balance.
     */
    public static int CODE_TOPUP_CODE_CARD = 1235;
    /**
     * Filled in by inject(); createLayout and init use it to switch the page area between
     * progress, content and empty states.
     */
    @Inject
    FlowLayoutUtils flowLayoutUtils;
    /**
     * Shared modal progress dialog. It is shown before most network calls and dismissed in the
     * matching success or failure callback, so every new call path needs both halves.
     */
    @Inject
    Dialog progress;
    private CardListPagerAdapter adapterCardList;
    private LinearLayoutManager managerHistory;
    private GridLayoutManager managerTopup, managerPromotion;

    /**
     * Read from the arguments in arg(). It decides the panel layout, which adapters exist, and
     * what the Pay button does.
     */
    private CardListPagerAdapter.WalletType type;
    /**
     * Subscription to the app-wide event stream opened in setup(); onDestroy unsubscribes it.
     */
    private Subscription mainSubscription;

    /**
     * Issuer name from the arguments. In single-card mode it filters the load request; otherwise,
     * on the first load only, it picks the page to open.
     */
    private String wallet_issuer = "";
    /**
     * Dashboard items whose size contains this text take one grid column instead of two.
     */
    private final String small = "small";
    /**
     * isResume turns true in onPause, so the first onResume does not refresh. isFirstLoad lets the
     * issuer preselection run once. isBuyCard marks a pending member-card activation that the next
     * list load should finish, and every load outcome clears it.
     */
    private boolean isDisplaySingleCard = false, isResume = false, isFirstLoad = true, isBuyCard = false;
    /**
     * card_type is set in init from the wallet type. campaign_id is taken from the current card's
     * dashboard JSON in setDataInfo and is used when a member card is activated.
     */
    private String ememberType = "", card_type, campaign_id = "";

    /**
     * Replaced by each successful list load. Its indexes match the pager positions, because
     * setDataInfo reads cardList.get(position).
     */
    private ArrayList<ItemCard> cardList;
    private CardListMVP.Presenter cardListPresenter;
    private CardOptionsListAdapter adapterCardOptions;
    private CardHistoryListAdapter historyAdapter;
    private CardMVP.Presenter cardPresenter;
    private DashboardAdapter adapterDashboard;
    private MarketListAdapter adapterMarket;
    /**
     * The most recently generated payment code. Null means no code is pending, and onCheckCode
     * then does nothing.
     */
    private InfoCardWalletModel modelCardInfoCode;
    private InfoCardMVP.Presenter infoCardPresenter;
    /**
     * Created only in callService, for member cards bought through a market campaign.
     */
    private MarketDetailMVP.Presenter presenter;
    private ViewUiMarketDetailImp.PresenterUiMarketDetail presenterUiMarketDetailImp;
    private OTPMVP.OTPPresenter otpPresenter;
    private RedeemActionMVP.Presenter redeemPresenter;
    private ViewUiDashboardImp.PresenterUiDashboard presenterUiHomeImp;
    //Dialog
    private DialogApp dialogApp;
    /**
     * Created fresh each time authOTP runs.
     */
    private DialogInputMobileApp dialogInputMobileApp;
    /**
     * Created in successOTP; successConfirmOTP dismisses it when it exists.
     */
    private DialogInputOTPApp dialogInputOTPApp;
    private DialogTopUpCashCardApp dialogTopUpCashCardApp;
    /**
     * Created once in init and reused, receiving new data and a new callback for each web top-up
     * choice.
     */
    private DialogTopUpWebApp dialogTopUpWebApp;
    private DialogPaymentStatus dialogPaymentStatus;
    /**
     * Market detail saved by successDetail and read by onClickRedeem and openWebsite.
     */
    private MarketPlaceDetailModel market;
    /**
     * Reference code returned by the OTP request and shown in the OTP input dialog.
     */
    private String refCode = "";
    /**
     * isCheckCode is true while the wallet card shows its payment code, so the Pay button checks
     * status instead of making a new code. isRefresh records how the latest load was requested, so
     * loadCardSuccess knows whether to restore the page.
     */
    public boolean isCheckCode = false, isRefresh = false;
    /**
     * Last selected page, restored when a refresh load finishes.
     */
    private int lastPosition = 0;

    FragmentCardListBinding binding;

    public CardListFragment() {
        super();
    }

    /**
     * The caller's bundle is nested under "WALLET_TYPE", and arg() reads that same key twice: once
     * to unwrap the bundle and once for the enum inside it.
     */
    public static CardListFragment newInstance(Bundle bundle) {
        CardListFragment fragment = new CardListFragment();
        Bundle args = new Bundle();
        args.putBundle("WALLET_TYPE", bundle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void arg() {
        // The inner bundle must carry a WalletType under "WALLET_TYPE". The other keys fall back
        // to an empty issuer, multi-card mode and "get_membercard".
        Bundle bundle = getArguments().getBundle("WALLET_TYPE");
        type = (CardListPagerAdapter.WalletType) bundle.getSerializable("WALLET_TYPE");
        wallet_issuer = bundle.getString("issuer", "");
        isDisplaySingleCard = bundle.getBoolean("isDisplaySingleCard", false);
        ememberType = bundle.getString("emember_type", "get_membercard");
    }

    @Override
    public void inject(FragmentComponent component) {
        // The @Inject fields flowLayoutUtils and progress can be used only after this call.
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return useBinding;
    }

    @Override
    protected View getLayoutBinding(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle state) {
    }

    @Override
    public void restoreInstanceState(Bundle state) {
    }

    /**
     * Order matters here. The dialogs and the progress state come first, init then creates the
     * presenters and starts the card load, and setup wires the pager that the load results will
     * fill.
     */
    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        dialogApp = new DialogApp(mActivity, false, false);
        dialogTopUpCashCardApp = new DialogTopUpCashCardApp(mActivity);
        dialogPaymentStatus = new DialogPaymentStatus(mActivity, false, false);
        flowLayoutUtils.init(binding.flowLayout, false);
        flowLayoutUtils.progress();
        init();
        setup();
    }

    /**
     * Each presenter is built with the activity, bound to this fragment as its view and given the
     * app id before any call is made. Results therefore come back through the interface methods
     * below.
     */
    private void init() {
        cardList = new ArrayList<>();
        cardListPresenter = new CardListPresenter(mActivity);
        cardListPresenter.initView(this);
        cardListPresenter.deviceAppId(Constant.getAppFacebookId(mActivity));

        otpPresenter = new OTPPresenter(mActivity);
        otpPresenter.initView(this);
        otpPresenter.deviceAppId(Constant.getAppFacebookId(mActivity));

        cardPresenter = new CardPresenter(mActivity);
        cardPresenter.initView(this);
        cardPresenter.deviceAppId(Constant.getAppFacebookId(mActivity));

        redeemPresenter = new RedeemActionPresenter(mActivity);
        redeemPresenter.initView(this);
        redeemPresenter.deviceAppId(Constant.getAppFacebookId(mActivity));

        presenterUiHomeImp = new PresenterUiDashboardImp(mActivity);
        //Create new Instance View
        presenterUiHomeImp.init(this);

        infoCardPresenter = new InfoCardPresenter(mActivity);
        infoCardPresenter.initView(this);
        infoCardPresenter.deviceAppId(Constant.getAppFacebookId(mActivity));

        //Load card
        if (type == CardListPagerAdapter.WalletType.WALLET) {
            card_type = "wallet";
        } else {
            card_type = "membercard";
        }

        // The load is started before the adapters below exist, and loadCardSuccess builds the
        // pager adapter itself when the list arrives.
        loadCardList(false);

        // Sets the page area back to progress until loadCardSuccess calls content() or empty().
        flowLayoutUtils.init(binding.flowLayout, false);
        flowLayoutUtils.progress();


        adapterDashboard = new DashboardAdapter(mActivity);
        adapterMarket = new MarketListAdapter(2, "medium");
        // Member cards show a two-column dashboard grid in the promotion list. Wallets show a
        // one-column market list and also get the top-up options and history adapters, which are
        // created only on this branch. setDataInfo relies on the same split.
        if (type.equals(CardListPagerAdapter.WalletType.MEMBERCARD)) {
            managerPromotion = new GridLayoutManager(mActivity, 2);
            managerPromotion.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With two spans, an item whose size contains "small" takes 1 span, so two sit
                    // side by side, and any other item takes 2 and fills the row.
                    return adapterDashboard.getItem(position).getSize().contains(small) ? 1 : 2;
                }
            });
            binding.recyclerViewPromotion.setAdapter(adapterDashboard);
        } else {
            managerPromotion = new GridLayoutManager(mActivity, 1);
            binding.recyclerViewPromotion.setAdapter(adapterMarket);
            adapterCardOptions = new CardOptionsListAdapter();
            binding.recyclerViewTopup.setAdapter(adapterCardOptions);
            historyAdapter = new CardHistoryListAdapter();
            binding.recyclerViewHistory.setAdapter(historyAdapter);
        }
        binding.recyclerViewPromotion.setLayoutManager(managerPromotion);
        // Nested scrolling is turned off so the lists do not take scroll gestures away from the
        // outer scroll view, which drives onScrollChanged.
        binding.recyclerViewPromotion.setNestedScrollingEnabled(false);

        // Top-up options are laid out two per row.
        managerTopup = new GridLayoutManager(mActivity, 2);
        binding.recyclerViewTopup.setLayoutManager(managerTopup);
        binding.recyclerViewTopup.setNestedScrollingEnabled(false);

        managerHistory = new LinearLayoutManager(mActivity);
        binding.recyclerViewHistory.setLayoutManager(managerHistory);
        binding.recyclerViewHistory.setNestedScrollingEnabled(false);

        dialogTopUpWebApp = new DialogTopUpWebApp(mActivity);
    }

    public void setup() {
        // The stream is observed on the main thread because the handler touches views. Only a
        // MessageGCM event of type "ewallet_pay" starts a status check, and onCheckCode skips it
        // unless a payment code exists.
        mainSubscription = MainSubscription.getInstance().getMonitorView()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof MessageGCM) {
                        MessageGCM gcm = (MessageGCM) o;
                        if (gcm.type.equals("ewallet_pay")) {
                            onCheckCode();
                        }
                    }
                });

        // The two animations are chained: when the fade-out ends, the fade-in starts, so the info
        // panel dips and comes back on each page change.
        Animation animOut = AnimationUtils.loadAnimation(mActivity, R.anim.fade_out_center);
        Animation animIn = AnimationUtils.loadAnimation(mActivity, R.anim.fade_in_center);
        animOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.contentInfo.startAnimation(animIn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.scroll.setScrollViewCallbacks(this);
        // The card area's height is two thirds of the screen width; for example, a width of 1080
        // gives 720.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.getScreenWidth(mActivity) * 2 / 3
        );
        binding.contentCard.setLayoutParams(params);
        // With clipToPadding off, neighbouring cards stay visible in the side padding that
        // loadCardSuccess sets.
        binding.viewPagerCard.setClipToPadding(false);
        // Passing true draws pages in reverse order, and each page is scaled by
        // DepthPageTransformer as it moves.
        binding.viewPagerCard.setPageTransformer(true, new DepthPageTransformer());
        binding.viewPagerCard.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                binding.contentInfo.startAnimation(animOut);
                animIn.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        setDataInfo(position);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                ((CardListActivity) mActivity)
                        .setShowChangeMobile(Validate.notEmptyOrNull(getCurrentCardInfo().getAuthen_contact_number()));
                // Saved so that a refresh load can return to this page.
                lastPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops GCM-driven status checks once the fragment is gone.
        mainSubscription.unsubscribe();
    }

    /**
     * Redraws everything under the pager for one page. It stores that page's CardFragment in
     * fragment, fills the lists from the CardFragment's cached data or registers a callback for
     * when that data arrives, wires the click handlers and sets the visibility of each section.
     * Finally it writes the card name and balance, which both card types share.
     */
    private void setDataInfo(final int position) {
        // The analytics event is deferred through DelayUtils so it does not hold up the redraw.
        DelayUtils.handler(() -> {
            App.trackEvent("Membership", String.format("View %1$s", adapterCardList.getItemCards(position).getIssuer()), adapterCardList.getItemCards(position).getIssuer());
        }, 1);
        // Every later cast of fragment to CardFragment, including those inside listeners set up
        // here, acts on whichever page this line stored last.
        fragment = (Fragment) adapterCardList.instantiateItem(binding.viewPagerCard, position);
        if (type.equals(CardListPagerAdapter.WalletType.MEMBERCARD)) {
            // The adapter is cleared first so the previous card's items never stay on screen. If
            // the cached list is empty, loadCallback makes the CardFragment push its list when it
            // loads.
            adapterDashboard.clearData();
            if (ValidateUtils.sizeOf(((CardFragment) fragment).getDashboardList()) > 0) {
                adapterDashboard.setData(((CardFragment) fragment).getDashboardList());
            } else {
                loadCallback(fragment);
            }
            // Item clicks go to the dashboard presenter, which calls back through
            // openMarketPlaceDetail, openWebById and the other view methods below.
            adapterDashboard.setClickItemDashboardListener(new DashboardAdapter.ClickItemDashboardListener() {
                @Override
                public void clickHeader(int position) {
                }

                @Override
                public void clickItemDashboard(DashboardModel item) {
                    presenterUiHomeImp.clickItemDashboard(item);
                }

                @Override
                public void clickItemDashboardRotate(DashboardModel rotateItem) {
                    presenterUiHomeImp.clickItemDashboardRotate(rotateItem);
                }

                @Override
                public void AnalyticsView(String type, String ga_label) {
                    // Banner types are compared in lower case. The campaign, event, media and none
                    // types send no view event, and any type not listed here is tracked as "n/a".
                    if (type.toLowerCase().equals("campaign") ||
                            type.toLowerCase().equals("event") ||
                            type.toLowerCase().equals("media")) {
                    } else if (type.toLowerCase().equals("bzbs_campaign") ||
                            type.toLowerCase().equals("bzbs_campaign_ads")) {
                        App.trackEvent(String.format("Dashboard %1$s", ((CardFragment) fragment).getKeyDashboard()), "View BZB Campaign Banner", ga_label);
                    } else if (type.toLowerCase().equals("bzbs_market")) {
                        App.trackEvent(String.format("Dashboard %1$s", ((CardFragment) fragment).getKeyDashboard()), "View BZB Marketplace Banner", ga_label);
                    } else if (type.toLowerCase().equals("cat")) {
                        App.trackEvent(String.format("Dashboard %1$s", ((CardFragment) fragment).getKeyDashboard()), "View Category Banner", ga_label);
                    } else if (type.toLowerCase().equals("bzbs_cat")) {
                        App.trackEvent(String.format("Dashboard %1$s", ((CardFragment) fragment).getKeyDashboard()), "View Bzbs Category Banner", ga_label);
                    } else if (type.toLowerCase().equals("wallet_card")) {
                        App.trackEvent(String.format("Dashboard %1$s", ((CardFragment) fragment).getKeyDashboard()), "View Wallet", ga_label);
                    } else if (type.toLowerCase().equals("get_membercard") ||
                            type.toLowerCase().equals("buy_membercard")) {
                        App.trackEvent(String.format("Dashboard %1$s", ((CardFragment) fragment).getKeyDashboard()), "View Member", ga_label);
                    } else if (type.toLowerCase().equals("sub_dashboard")) {
                        App.trackEvent(String.format("Dashboard %1$s", ((CardFragment) fragment).getKeyDashboard()), "View Sub Dashboard", ga_label);
                    } else if (type.toLowerCase().equals("auto_redeem")) {
                        App.trackEvent(String.format("Dashboard %1$s", ((CardFragment) fragment).getKeyDashboard()), "View Campaign Auto Redeem", ga_label);
                    } else if (type.toLowerCase().equals("none")) {
                    } else if (type.toLowerCase().equals("link")) {
                        App.trackEvent(String.format("Dashboard %1$s", ((CardFragment) fragment).getKeyDashboard()), "View Link", ga_label);
                    } else if (type.toLowerCase().equals("openapp")) {
                        App.trackEvent(String.format("Dashboard %1$s", ((CardFragment) fragment).getKeyDashboard()), "View Open App", ga_label);
                    } else {
                        App.trackEvent(String.format("Dashboard %1$s", ((CardFragment) fragment).getKeyDashboard()), "n/a", ga_label);
                    }
                }
            });
            // Member cards have no menu, balance or top-up area: only the info detail and the
            // promotion list are shown.
            ViewUtils.gone(binding.contentMenu);
            ViewUtils.gone(binding.contentBalance);
            ViewUtils.gone(binding.contentTopup);
            ViewUtils.visible(binding.contentInfoDetail);
            ViewUtils.visible(binding.recyclerViewPromotion);
            // A card without an id is not yet active, so the inactive notice is shown and the Pay
            // button offers activation instead.
            if (ValidateUtils.notEmptyOrNull(adapterCardList.getItemCards(position).getCardId())) {
                ViewUtils.gone(binding.textViewTextInactiveCard);
                ViewUtils.gone(binding.btnPayNow);
            } else {
                ViewUtils.visible(binding.textViewTextInactiveCard);
                ViewUtils.visible(binding.btnPayNow);
                binding.btnPayNow.setText(getString(R.string.wallet_activate));
            }
            // The card's dashboard JSON is parsed into ItemCardCustom entries. The first entry
            // whose type equals ememberType, ignoring case, supplies campaign_id. For example,
            // with ememberType "buy_membercard" and entries of type "get_membercard" then
            // "BUY_MEMBERCARD" with id "c9", campaign_id becomes "c9". If nothing matches or
            // parsing fails, campaign_id keeps its earlier value.
            ArrayList<ItemCardCustom> itemCardCustom = new ArrayList<>();
            if (Validate.notEmptyOrNull(cardList.get(position).getMemberCardDashboard())) {
                try {
                    itemCardCustom = new Gson().fromJson(cardList.get(position).getMemberCardDashboard(), new TypeToken<ArrayList<ItemCardCustom>>() {
                    }.getType());
                } catch (Exception e) {
                    Logg.e("ItemCardCustom Exception:= " + e);
                }
                for (int i = 0; i < Validate.sizeOf(itemCardCustom); i++) {
                    if (ememberType.toLowerCase().equals(itemCardCustom.get(i).getType().toLowerCase())) {
                        campaign_id = Validate.value(itemCardCustom.get(i).getId());
                        break;
                    }
                }
            }
        } else {
            // Wallet branch: all three lists are cleared, then each is filled from the
            // CardFragment's cache, or the data callback is registered when that list is still
            // empty.
            adapterMarket.clearData();
            adapterCardOptions.clearData();
            historyAdapter.clearData();
            if (ValidateUtils.sizeOf(((CardFragment) fragment).getMarketList()) > 0) {
                adapterMarket.setData(((CardFragment) fragment).getMarketList(), 2);
            } else {
                loadCallback(fragment);
            }
            if (ValidateUtils.sizeOf(((CardFragment) fragment).getTopupConfig()) > 0) {
                adapterCardOptions.setData(((CardFragment) fragment).getTopupConfig());
            } else {
                loadCallback(fragment);
            }
            if (ValidateUtils.sizeOf(((CardFragment) fragment).getHistoryList()) > 0) {
                historyAdapter.setData(((CardFragment) fragment).getHistoryList());
            } else {
                loadCallback(fragment);
            }
            // Tapping a market item hands it to the CardFragment's market list presenter.
            adapterMarket.setOnClickItemListener(new OnClickItemCallback<MarketPlaceListModel>() {
                @Override
                public void onClick(View v, int pos, MarketPlaceListModel item) {
                    ((CardFragment) fragment).presenterUiMarketListImp.clickItem(item);
                }
            });
            // The top-up option's id, in lower case, chooses the path: "cash" asks the server for
            // a top-up code when the CardFragment holds a top-up config, "scc" opens the scanner
            // once camera permission is granted, and any other id opens the web top-up dialog.
            adapterCardOptions.setOnTabItemListener((view, index) -> {
                final TopupConfigModel.Topupconfig topupconfig = adapterCardOptions.getData(index);
                if (topupconfig.getId().toLowerCase().equals("cash")) {
                    if (((CardFragment) fragment).topupConfigModel != null) {
                        onGetCodeTopUp(((CardFragment) fragment).topupConfigModel, position);
                    }
                } else if (topupconfig.getId().toLowerCase().equals("scc")) {
                    new RxPermissionUtils.Builder()
                            .with(mActivity)
                            .permissions(Manifest.permission.CAMERA)
                            .callback(new AddOnPermissions() {
                                @Override
                                public void isGranted(boolean granted) {
                                    super.isGranted(granted);
                                    if (granted) {
                                        // Started from the fragment rather than the activity, so
                                        // the result comes to this fragment's onActivityResult
                                        // under CODE_TOPUP_CODE_CARD.
                                        startActivityForResult(ScanCodeTopupActivity.createIntent(mActivity, adapterCardList.getItemCards(position)), CODE_TOPUP_CODE_CARD);
                                    }
                                }
                            })
                            .build();
                } else {
                    dialogTopUpWebApp.setData(adapterCardList.getItemCards(position), topupconfig);
                    dialogTopUpWebApp.setCallback(new DialogTopUpWebApp.AlertDialogCallback() {
                        @Override
                        public void ClickNegative() {
                        }

                        @Override
                        public void ClickPositive(MarketPlaceListModel market, String cardId, String channel, String quantity) {
                            sendWebTopUp(market, cardId, channel, quantity);
                        }
                    });
                    dialogTopUpWebApp.showDialog();
                }
            });

            ((CardFragment) fragment).onFlip(new CardFragment.CardActionCallback() {
                @Override
                public void callbackFlipCode() {
                    isCheckCode = true;
                    binding.viewPagerCard.setPagingEnabled(false);
                    binding.btnPayNow.setText(getString(R.string.wallet_check_code));
                    ViewUtils.gone(binding.contentTopup);
                    binding.textViewPromotion.setEnabled(false);
                    binding.textViewHistory.setEnabled(false);
                }

                @Override
                public void callbackFlipCard() {
                    isCheckCode = false;
                    binding.viewPagerCard.setPagingEnabled(true);
                    binding.btnPayNow.setText(getString(R.string.wallet_pay_now));
                    ViewUtils.visible(binding.contentTopup);
                    binding.textViewPromotion.setEnabled(true);
                    binding.textViewHistory.setEnabled(true);
                }

                @Override
                public void callbackReGenerateCode() {
                    // Regenerating makes a new code for the card at this callback's position.
                    onGeneratePaymentCode(adapterCardList.getItemCards(position).getCardId());
                }
            });
            // An active wallet shows the menu, balance and top-up options with Pay. An inactive
            // one is forced to the info tab, hides those areas and offers activation.
            if (ValidateUtils.notEmptyOrNull(adapterCardList.getItemCards(position).getCardId())) {
                ViewUtils.visible(binding.contentMenu);
                ViewUtils.visible(binding.contentBalance);
                ViewUtils.visible(binding.contentTopup);
                ViewUtils.gone(binding.textViewTextInactiveCard);
                binding.btnPayNow.setText(getString(R.string.wallet_pay_now));
            } else {
                selectMenu(R.id.text_view_info);
                ViewUtils.gone(binding.contentMenu);
                ViewUtils.gone(binding.contentBalance);
                ViewUtils.gone(binding.contentTopup);
                ViewUtils.visible(binding.textViewTextInactiveCard);
                binding.btnPayNow.setText(getString(R.string.wallet_activate));
            }
            adapterMarket.setOnClickItemListener(new OnClickItemCallback<MarketPlaceListModel>() {
                @Override
                public void onClick(View v, int pos, MarketPlaceListModel item) {
                    ((CardFragment) fragment).presenterUiMarketListImp.clickItem(item);
                }
            });
        }
        // Shared by both card types. The balance is formatted with two decimal places followed by
        // the currency string, for example 1250 shows as 1250.00 plus that text.
        binding.textViewCardName.setText(getString(R.string.wallet_card_name, adapterCardList.getItemCards(position).getName()));
        binding.textViewBalance.setText(FormatterUtils.formatter2Digit.format(adapterCardList.getItemCards(position).getAmount()) + " " + getString(R.string.text_bath));
    }

    /**
     * Registers one callback on the page's CardFragment that sends each list, whenever it arrives,
     * to the adapter for that list.
     */
    private void loadCallback(Fragment fragment) {
        ((CardFragment) fragment).setCallback(new CardFragment.CardDataCallback() {
            @Override
            public void callbackMarketList(ArrayList<MarketPlaceListModel> markets) {
                adapterMarket.setData(markets, 2);
            }

            @Override
            public void callbackTopUpList(ArrayList<TopupConfigModel.Topupconfig> topupConfig) {
                adapterCardOptions.setData(topupConfig);
            }

            @Override
            public void callbackHistoryList(ArrayList<PaymentTransactionModel.History> history) {
                historyAdapter.setData(history);
            }

            @Override
            public void callbackDashboardList(ArrayList<DashboardModel> dashboard) {
                adapterDashboard.setData(dashboard);
            }
        });
    }

    /**
     * The card under the pager's current item; it is valid only after loadCardSuccess has set the
     * adapter.
     */
    public ItemCard getCurrentCardInfo() {
        return adapterCardList.getItemCards(binding.viewPagerCard.getCurrentItem());
    }

    /**
     * The issuer filter is sent only in single-card mode; otherwise the empty string asks for all
     * of the user's cards of card_type.
     */
    public void loadCardList(boolean isRefresh) {
        this.isRefresh = isRefresh;
        cardListPresenter.callLoadCardUser(
                "https://wallet.service.example/",
                UserPref.Get.tokenWallet(),
                isDisplaySingleCard ? wallet_issuer : "",
                "user_all",
                card_type);
    }

    @Override
    public void loadCardSuccess(@NotNull CardListMVP.LoadCardType cardType, @NotNull ItemCard cards) {
        if (Validate.notEmptyOrNull(cards)) {
            adapterCardList.setItemCards(binding.viewPagerCard.getCurrentItem(), cards);
            setDataInfo(binding.viewPagerCard.getCurrentItem());
        }
        isBuyCard = false;
    }

    @Override
    public void loadCardSuccess(@NotNull CardListMVP.LoadCardType cardType, @NotNull ArrayList<ItemCard> cards) {
        progress.dismiss();
        flowLayoutUtils.content();
        cardList = cards;

        if (ValidateUtils.sizeOf(cards) > 0) {
            adapterCardList = new CardListPagerAdapter(getChildFragmentManager(), mActivity, cards, type, ememberType);
            binding.viewPagerCard.setAdapter(adapterCardList);
            binding.viewPagerCard.setOffscreenPageLimit(ValidateUtils.sizeOf(cards));
            // Page 0 is drawn directly here, because setting an adapter does not raise
            // onPageSelected for the first page.
            selectMenu(R.id.text_view_info);
            setDataInfo(0);
            ((CardListActivity) mActivity)
                    .setShowChangeMobile(Validate.notEmptyOrNull(getCurrentCardInfo().getAuthen_contact_number()));
            // After a refresh the last page is restored. Otherwise, only on the first load in
            // multi-card mode with an issuer, the first card whose issuer equals the lower-cased
            // wallet_issuer is selected, so "Abc" matches an issuer "abc" but not "Abc".
            if (isRefresh) {
                binding.viewPagerCard.setCurrentItem(lastPosition);
            } else {
                if (!isDisplaySingleCard && Validate.notEmptyOrNull(wallet_issuer) && isFirstLoad) {
                    isFirstLoad = false;
                    for (int i = 0; i < Validate.sizeOf(cards); i++) {
                        if (wallet_issuer.toLowerCase().equals(cards.get(i).getIssuer())) {
                            binding.viewPagerCard.setCurrentItem(i);
                            break;
                        }
                    }
                }
            }
            // This finishes a member activation that Pay or OTP confirmation started, and only
            // while the first card in the list still has no id. "get_membercard" redeems the
            // campaign directly, while "buy_membercard" loads the campaign's market detail, and
            // successDetail then redeems it.
            if (isBuyCard && Validate.emptyOrNull(cards.get(0).getCardId())) {
                if (type == CardListPagerAdapter.WalletType.MEMBERCARD && ememberType.equals("get_membercard")) {
                    App.trackEvent("Membership", "Click Activate", adapterCardList.getItemCards(binding.viewPagerCard.getCurrentItem()).getIssuer());
                    progress.show();
                    redeemPresenter.callServiceRedeemMemberCard(
                            "https://api.service.example/",
                            UserPref.Get.tokenBuzz(),
                            ememberType,
                            campaign_id,
                            null);
                } else if (type == CardListPagerAdapter.WalletType.MEMBERCARD && ememberType.equals("buy_membercard")) {
                    App.trackEvent("Membership", "Click Activate", adapterCardList.getItemCards(binding.viewPagerCard.getCurrentItem()).getIssuer());
                    callService(campaign_id);
                }
            }
        } else {
            flowLayoutUtils.empty();
        }
        // With several cards the side padding is one eighth of the screen width, so neighbours
        // show; for example, 1080 gives 135 on each side. A single card gets one twentieth, which
        // is 54.
        if (ValidateUtils.sizeOf(cards) > 1) {
            binding.viewPagerCard.setPadding(
                    ScreenUtils.getScreenWidth(mActivity) / 8,
                    0,
                    ScreenUtils.getScreenWidth(mActivity) / 8,
                    0);
        } else {
            binding.viewPagerCard.setPadding(
                    ScreenUtils.getScreenWidth(mActivity) / 20,
                    0,
                    ScreenUtils.getScreenWidth(mActivity) / 20,
                    0);
        }
        // The pending activation is cleared whether or not it ran, so a later unrelated load does
        // not redeem.
        isBuyCard = false;
    }

    @Override
    public void loadCardFailure(@NotNull CardListMVP.LoadCardType cardType) {
        // A failed load also ends any pending activation.
        isBuyCard = false;
    }

    @Override
    public void alertInternet() {
        isBuyCard = false;
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    /**
     * With no network only an alert is shown. Member cards need a stored token, then set isBuyCard
     * and verify authentication; a successful verify reloads the list, and loadCardSuccess
     * finishes the activation. Wallet cards either create the card, generate a code or check a
     * code's status, depending on the card's id and isCheckCode.
     */
    @OnClick(R.id.btn_pay_now)
    public void onClickButtonPay(View v) {
        if (!NetUtil.isNetworkAvailable(mActivity)) {
            dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
        } else {
            if (type.equals(CardListPagerAdapter.WalletType.MEMBERCARD)) {
                // A member card with no token makes the tap do nothing.
                if (Validate.notEmptyOrNull(UserPref.Get.tokenBuzz())) {
                    App.trackEvent("Membership", "Click Activate Card", adapterCardList.getItemCards(binding.viewPagerCard.getCurrentItem()).getIssuer());
                    isBuyCard = true;
                    progress.show();
                    cardPresenter.callVerifyAuthenMemberCard("https://wallet.service.example/");
                }
            } else {
                // Wallet Card
                if (ValidateUtils.notEmptyOrNull(adapterCardList.getItemCards(binding.viewPagerCard.getCurrentItem()).getCardId())) {
                    // In check mode a status check is made for the code already shown; otherwise a
                    // fresh payment code is generated for this card.
                    if (isCheckCode) {
                        progress.show();
                        onCheckCode();
                    } else {
                        onGeneratePaymentCode(adapterCardList.getItemCards(binding.viewPagerCard.getCurrentItem()).getCardId());
                    }
                } else {
                    if (ValidateUtils.emptyOrNull(adapterCardList.getItemCards(binding.viewPagerCard.getCurrentItem()).getCardId())) {
                        // Without a token the user is sent to login. The request goes through the
                        // activity, so the result goes to the activity and not to this fragment.
                        if (Validate.notEmptyOrNull(UserPref.Get.tokenBuzz())) {
                            progress.show();
                            cardPresenter.callCreateCard(
                                    "https://wallet.service.example/",
                                    adapterCardList.getItemCards(binding.viewPagerCard.getCurrentItem()).getIssuer());
                        } else {
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            intent.putExtra("isLogin", true);
                            mActivity.startActivityForResult(intent, 999);
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks the server for a top-up code in "topup" mode and shows it in a new cash top-up dialog.
     * Confirming that dialog shows a success status, refreshes the balance and reloads the
     * CardFragment's history.
     */
    private void onGetCodeTopUp(TopupConfigModel item, final int position) {
        if (!NetUtil.isNetworkAvailable(mActivity)) {
            dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
        } else {
            progress.show();
            final InfoCardWallet infoCardWallet = new InfoCardWallet(
                    mActivity,
                    UserPref.Get.tokenWallet(),
                    "https://wallet.service.example/",
                    adapterCardList.getItemCards(position).getCardId(),
                    UserPref.Get.mac_address(),
                    "topup");
            infoCardWallet.execute(new ResponseListener() {
                @Override
                public void successfully(String tag, int code, Headers headers, String result) {
                    progress.dismiss();
                    try {
                        InfoCardWalletModel model = new Gson().fromJson(result, InfoCardWalletModel.class);
                        // A new dialog is built for each response. If parsing throws, the callback
                        // and showDialog below act on the dialog the field already holds.
                        dialogTopUpCashCardApp = new DialogTopUpCashCardApp(mActivity);
                        dialogTopUpCashCardApp.setData(model);
                    } catch (Exception e) {
                        Logg.e("onGetCodeTopUp Exception:= " + e);
                    }
                    dialogTopUpCashCardApp.setCallback(new DialogTopUpCashCardApp.AlertDialogCallback() {
                        @Override
                        public void ClickNegative() {
                        }

                        @Override
                        public void ClickPositive() {
                            String text = "You have topup money to your card on : " + DateUtils.getDate(DateUtils.getCurrentTime() * 1000L, 7, "dd MMMM yyyy  HH:mm", LanguageUtils.isThai(mActivity));
                            dialogPaymentStatus = new DialogPaymentStatus(mActivity, false, false);
                            dialogPaymentStatus.showAlertDialog(true, text, new DialogPaymentStatus.AlertDialogCallback() {
                                @Override
                                public void ClickPositive() {
                                    // Closing the status dialog also closes the top-up dialog
                                    // under it.
                                    dialogTopUpCashCardApp.getDialog().dismiss();
                                }

                                @Override
                                public void ScreenOrientation() {
                                    // When the status dialog asks, the activity is pinned to the
                                    // orientation it is already in, portrait or landscape.
                                    if (ScreenUtils.isPortrait(mActivity)) {
                                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
                                    } else {
                                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                                    }
                                }
                            });
                            cardListPresenter.callLoadCardBalance(
                                    "https://wallet.service.example/",
                                    UserPref.Get.tokenWallet(),
                                    adapterCardList.getItemCards(position).getCardId());
                            ((CardFragment) fragment).refreshHistory();
                        }
                    });
                    dialogTopUpCashCardApp.showDialog();
                }

                @Override
                public void failure(String tag, int code, @Nullable Headers headers, String result) {
                    progress.dismiss();
                    dialogApp.showAlertDialog(
                            null,
                            ErrorAction.build(mActivity, result, code),
                            mActivity.getString(R.string.alert_text_close)
                    );
                    Logg.i("InfoCardWallet() failure " + result);
                }
            });
        }
    }

    /**
     * Opens the mobile number dialog. Its positive button requests an OTP, and the presenter
     * answers through successOTP or showFailureOTP. Only member cards log the request view.
     */
    private void authOTP() {
        if (type != CardListPagerAdapter.WalletType.WALLET) {
            App.trackEvent("Membership", "View Request OTP", adapterCardList.getItemCards(binding.viewPagerCard.getCurrentItem()).getIssuer());
        }
        dialogInputMobileApp = new DialogInputMobileApp(mActivity);
        dialogInputMobileApp.showDialog();
        dialogInputMobileApp.setCallback(new DialogInputMobileApp.AlertDialogCallback() {

            @Override
            public void ClickNegative() {
                progress.dismiss();
            }

            @Override
            public void ClickPositive(String text) {
                App.trackEvent("Membership", "Click Send OTP", adapterCardList.getItemCards(binding.viewPagerCard.getCurrentItem()).getIssuer());
                progress.show();
                otpPresenter.requestOTP(
                        "https://api.service.example/",
                        Constant.getAppFacebookId(mActivity),
                        ValidateUtils.value(UserPref.Get.device()),
                        text);
            }

            @Override
            public void ValidateMobileNumberInput() {
                progress.dismiss();
                dialogApp.showAlertDialog(R.string.alert_information, R.string.dialog_stamp_txt_alert_mobile_digit, R.string.alert_text_close);
            }

            @Override
            public void ValidateMobileNumberInputEmpty() {
                dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_mobile_input_empty, R.string.alert_text_close);
            }

            @Override
            public void ValidateMobileNumberFormat() {
                progress.dismiss();
                dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_mobile_format, R.string.alert_text_close);
            }

            @Override
            public void ValidateNoInternet() {
                dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
            }
        });
    }

    @Override
    public void createCardSuccess(@NotNull ResponseModel response, @NotNull CreateCardModel card) {
        progress.dismiss();
        loadCardList(false);
    }

    @Override
    public void createCardFailure(@NotNull ResponseModel response) {
        progress.dismiss();
        // A 409 response whose error id is "1201" starts the OTP flow, and successConfirmOTP then
        // retries card creation. Any other failure releases the orientation lock and shows the
        // server's error.
        if (response.getCode() == 409 && response.getError().getError().getId().equals("1201")) {
            authOTP();
        } else {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            dialogApp.showAlertDialog(
                    null,
                    ErrorAction.build(mActivity, response.getResult(), response.getCode()),
                    mActivity.getString(R.string.alert_text_close)
            );
        }
    }

    @Override
    public void alertFormatOTP() {

    }

    @Override
    public void alertFormatMobileNumber() {

    }

    @Override
    public void alertInvalidMobileNumber() {

    }

    @Override
    public void successOTP(@NotNull ResponseModel response, @Nullable ResOTPModel resOTPModel, @NotNull String mobileNumber) {
        progress.dismiss();
        refCode = resOTPModel.getRefcode();
        dialogInputOTPApp = new DialogInputOTPApp(mActivity, mobileNumber, refCode);
        dialogInputOTPApp.setCallback(new DialogInputOTPApp.AlertDialogCallback() {

            @Override
            public void ClickNegative() {
                progress.dismiss();
            }

            @Override
            public void ClickPositive(String text) {
                progress.show();
                otpPresenter.confirmOTP(
                        "https://api.service.example/",
                        resOTPModel,
                        text,
                        mobileNumber,
                        UserPref.Get.tokenBuzz());
            }

            @Override
            public void ClickResendOTP() {
                progress.show();
                otpPresenter.requestOTP(
                        "https://api.service.example/",
                        Constant.getAppFacebookId(mActivity),
                        UserPref.Get.device(),
                        mobileNumber);
            }

            @Override
            public void ValidateOTPInput() {
                dialogApp.showAlertDialog(null, mActivity.getString(R.string.alert_otp_format), null, getString(R.string.alert_text_close), null);
            }

            @Override
            public void ClickOTPExpire() {
                dialogApp.showAlertDialog(getString(R.string.app_name), getString(R.string.change_mobile_number_alert_otp_expire),
                        getString(R.string.alert_text_close), null);
            }

            @Override
            public void ValidateNoInternet() {
                dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
            }
        });
        dialogInputOTPApp.showDialog();
    }

    @Override
    public void showFailureOTP(@NotNull ResponseModel response) {
        progress.dismiss();
    }

    @Override
    public void successConfirmOTP(@NotNull ResponseModel response, @Nullable ConfirmOTPModel confirmOTPModel) {
        progress.dismiss();
        // The dialog exists only if successOTP ran, so it is checked before it is dismissed.
        if (dialogInputOTPApp != null) {
            dialogInputOTPApp.getDialog().dismiss();
        }
        // The tokens from confirmation are stored before the retry, because createCard and verify
        // read them from UserPref.
        UserPref.Put.tokenWallet(confirmOTPModel.getEwallet_token());
        UserPref.Put.tokenBuzz(confirmOTPModel.getToken());
        UserPref.Get.login().setUserLevel(confirmOTPModel.getUserLevel());
        // Resumes the step that needed the OTP: wallets create the card again, while member cards
        // set isBuyCard and verify again so the next list load finishes activation.
        DelayUtils.handler(() -> {
            if (type == CardListPagerAdapter.WalletType.WALLET) {
                progress.show();
                cardPresenter.callCreateCard(
                        "https://wallet.service.example/",
                        adapterCardList.getItemCards(binding.viewPagerCard.getCurrentItem()).getIssuer());
            } else {
                isBuyCard = true;
                progress.show();
                cardPresenter.callVerifyAuthenMemberCard("https://wallet.service.example/");
            }
        }, 1);
    }

    @Override
    public void showFailureConfirmOTP(@NotNull ResponseModel response) {
        progress.dismiss();
        // An alert is shown only when the response has a result body and a non-zero code;
        // otherwise the failure is silent.
        if (ValidateUtils.notEmptyOrNull(response)
                && ValidateUtils.notEmptyOrNull(response.getResult())
                && response.getCode() != 0) {
            dialogApp.showAlertDialog(
                    null,
                    ErrorAction.build(mActivity, response.getResult(), response.getCode()),
                    null,
                    getString(R.string.alert_text_close),
                    null
            );
        }
    }

    @Override
    public void verifyAuthenCardSuccess(@NotNull ResponseModel response) {
        loadCardList(false);
    }

    @Override
    public void verifyAuthenCardFailure(@NotNull ResponseModel response) {
        // The pending activation is dropped first, so the 409 "1201" path and the error path both
        // start clean.
        isBuyCard = false;
        progress.dismiss();
        if (response.getCode() == 409 && response.getError().getError().getId().equals("1201")) {
            authOTP();
        } else {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            dialogApp.showAlertDialog(
                    null,
                    ErrorAction.build(mActivity, response.getResult(), response.getCode()),
                    mActivity.getString(R.string.alert_text_close)
            );
        }
    }

    @Override
    public void successRedeem(@NotNull ResponseModel response, @NotNull ConfirmOnDialogRedeemModel confirmRedeem) {
        // The list is reloaded only while the current card still has no id, so the newly activated
        // card appears.
        progress.dismiss();
        if (ValidateUtils.emptyOrNull(adapterCardList.getItemCards(binding.viewPagerCard.getCurrentItem()).getCardId())) {
            loadCardList(false);
        }
    }

    @Override
    public void failureRedeem(@NotNull ResponseModel response) {
        progress.dismiss();
        // Releases the orientation lock before showing the error.
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        dialogApp.showAlertDialog(
                null,
                ErrorAction.build(mActivity, response.getResult(), response.getCode()),
                mActivity.getString(R.string.alert_text_close)
        );
    }

    @Override
    public void successShippingAddress(@NotNull ResponseModel response, @NotNull ProfileModel profile) {

    }

    @Override
    public void failureShippingAddress(@NotNull ResponseModel response) {

    }

    @Override
    public void successRedeemInstall(@NotNull ResponseModel response) {

    }

    /**
     * Used for "buy_membercard" activation. It builds the market detail presenters and a new OTP
     * presenter that replaces the one from init, then loads the campaign detail without cache.
     * Success arrives in successDetail, which redeems.
     */
    public void callService(String id) {
        progress.show();
        //Market Detail
        presenter = new MarketDetailPresenter(mActivity);
        presenter.initView(this);
        presenter.deviceAppId(Constant.getAppFacebookId(mActivity));

        //PresenterUi
        presenterUiMarketDetailImp = new PresenterUiMarketDetailImp(mActivity);
        otpPresenter = new OTPPresenter(mActivity);

        //Create new Instance View
        presenterUiMarketDetailImp.init(this);
        otpPresenter.initView(this);
        otpPresenter.deviceAppId(Constant.getAppFacebookId(mActivity));

        presenter.callServiceDetailRelateWithOutCache(
                "https://api.service.example/",
                ValidateUtils.value(id));
    }

    @Override
    public void successDetail(@NotNull ResponseModel response, @NotNull MarketPlaceDetailModel market) {
        // Stored so that onClickRedeem and openWebsite can use this campaign.
        this.market = market;
        onClickRedeem();
    }

    @Override
    public void failureDetail(@NotNull ResponseModel response) {

    }

    public void onClickRedeem() {
        // A new DialogApp replaces the shared one before either alert is shown.
        dialogApp = new DialogApp(mActivity, false, false);
        // Without a token only a register alert is shown. Without a network only a connection
        // alert is shown. Otherwise the presenter redeems the stored market.
        if (ValidateUtils.nullOrEmpty(UserPref.Get.tokenBuzz())) {
            dialogApp.showAlertDialog(null, mActivity.getString(R.string.alert_register_success_sub_title), mActivity.getString(R.string.alert_text_close), null);
        } else {
            if (NetUtil.isNotNetworkAvailable(mActivity)) {
                dialogApp.showAlertDialog(null, mActivity.getString(R.string.alert_internet_are_not_connect), mActivity.getString(R.string.alert_text_close));
            } else {
                presenterUiMarketDetailImp.redeemAfterConfirmDialogCondition(market);
                progress.dismiss();
            }
        }
    }

    @Override
    public void showCalculatePoint() {

    }

    @Override
    public void setTextRedeem(String textRedeem, ViewUiMarketDetailImp.ButtonType type) {

    }

    @Override
    public void setTextBuy(String textRedeem, ViewUiMarketDetailImp.ButtonType type) {

    }

    @Override
    public void redeemError(Intent intent, ViewUiMarketDetailImp.RedeemType type) {

    }

    @Override
    public void redeemActionDelivery(ViewUiMarketDetailImp.RedeemDeliveryActionType type) {

    }

    @Override
    public void openWebsite(String url, PresenterUiMarketDetailImp.WebType webType) {
        // The header text depends on the web type; survey pages use the campaign name. Any other
        // type opens nothing.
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
            default:
                break;
        }
    }

    @Override
    public void openWebsiteType7(String url, MarketPlaceDetailModel market) {

    }

    @Override
    public void showDialogCondition(MarketPlaceDetailModel market, ViewUiMarketDetailImp.CampaignType type) {
        presenterUiMarketDetailImp.redeemAfterConfirmDialogCondition(market);
    }

    @Override
    public void callServiceRedeem() {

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
     * Asks the server for a payment code in "pay" mode. The old code is cleared first, so a failed
     * or unparsable reply leaves no stale code for onCheckCode. On success the button switches to
     * check-code and the CardFragment flips to show the new code.
     */
    private void onGeneratePaymentCode(String card_id) {
        progress.show();
        modelCardInfoCode = null;
        final InfoCardWallet infoCardWallet = new InfoCardWallet(
                mActivity,
                UserPref.Get.tokenWallet(),
                "https://wallet.service.example/",
                card_id,
                UserPref.Get.mac_address(),
                "pay");
        infoCardWallet.execute(new ResponseListener() {
            @Override
            public void successfully(String tag, int code, Headers headers, String result) {
                Logg.i("InfoCardWallet() successfully " + result);
                binding.btnPayNow.setText(getString(R.string.wallet_check_code));
                progress.dismiss();
                try {
                    InfoCardWalletModel model = new Gson().fromJson(result, InfoCardWalletModel.class);
                    modelCardInfoCode = model;
                    ((CardFragment) fragment).onFlipCard(modelCardInfoCode);
                } catch (Exception e) {
                    Logg.e("onGeneratePaymentCode Exception:= " + e);
                }
            }

            @Override
            public void failure(String tag, int code, @Nullable Headers headers, String result) {
                progress.dismiss();
                dialogApp.showAlertDialog(
                        null,
                        ErrorAction.build(mActivity, result, code),
                        mActivity.getString(R.string.alert_text_close)
                );
                Logg.i("InfoCardWallet() failure " + result);
            }
        });
    }

    /**
     * Both the Pay button in check mode and an "ewallet_pay" push end up here. The result comes
     * back through successCheckPaymentStatus or failureCheckPaymentStatus.
     */
    private void onCheckCode() {
        if (Validate.notEmptyOrNull(modelCardInfoCode)) {
            infoCardPresenter.callCheckPaymentStatus(
                    "https://wallet.service.example/",
                    UserPref.Get.tokenWallet(),
                    modelCardInfoCode.getCode()
            );
        }
    }

    @Override
    public void successInfoCard(@NotNull ResponseModel response, @NotNull InfoCardWalletModel infoCard) {
    }

    @Override
    public void failureInfoCard(@NotNull ResponseModel response) {
    }

    @Override
    public void successCheckPaymentStatus(@NotNull ResponseModel response, @NotNull ResultCheckStatusModel resultStatus) {
        progress.dismiss();
        boolean isSuccess = false;
        // Starts from Validate.value of the status message and the result, and keeps that text
        // when the payment failed.
        String text = Validate.value(resultStatus.getMessage(), resultStatus.getResult());
        if (!resultStatus.getResult().equalsIgnoreCase("failed")) {
            isSuccess = true;
            text = "You have paid " + FormatterUtils.formatter2Digit.format(resultStatus.getAmount()) + " Baht" + " from your card on : " + DateUtils.getDate(DateUtils.getCurrentTime() * 1000L, 7, "dd MMM yyyy  HH:mm", LanguageUtils.isThai(mActivity));
            onSuccessPayment(resultStatus);
        }
        dialogPaymentStatus.showAlertDialog(isSuccess, text, new DialogPaymentStatus.AlertDialogCallback() {
            @Override
            public void ClickPositive() {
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

    @Override
    public void failureCheckPaymentStatus(@NotNull ResponseModel response) {
        progress.dismiss();
        dialogPaymentStatus.showAlertDialog(false,
                ErrorAction.build(mActivity, response.getResult(), response.getCode()), new DialogPaymentStatus.AlertDialogCallback() {
                    @Override
                    public void ClickPositive() {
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
     * Clears the code, flips the card back, reloads history and shows the history tab. The balance
     * is updated locally without a server call, for example 500.00 minus a paid 120.50 shows
     * 379.50.
     */
    private void onSuccessPayment(ResultCheckStatusModel resultStatus) {
        modelCardInfoCode = null;
        onFlipDefault();
        ((CardFragment) fragment).refreshHistory();
        selectMenu(R.id.text_view_history);
        double amount = adapterCardList.getListCards().get(binding.viewPagerCard.getCurrentItem()).getAmount() - resultStatus.getAmount();
        adapterCardList.getListCards().get(binding.viewPagerCard.getCurrentItem()).setAmount(amount);
        binding.textViewBalance.setText(FormatterUtils.formatter2Digit.format(adapterCardList.getItemCards(binding.viewPagerCard.getCurrentItem()).getAmount()) + " " + getString(R.string.text_bath));
    }

    // Switch between the info, promotion and history tabs
    @OnClick({R.id.text_view_info, R.id.text_view_promotion, R.id.text_view_history})
    public void onClickButtonSelectMenu(View v) {
        // The three tab views bound by the generated binder all come here, and their view id picks
        // the tab.
        selectMenu(v.getId());
    }

    /**
     * Every section is hidden and every tab deselected first, so exactly one shows afterwards. An
     * id outside the three tabs leaves all three hidden.
     */
    private void selectMenu(final int v) {
        ViewUtils.gone(binding.contentInfoDetail);
        ViewUtils.gone(binding.recyclerViewPromotion);
        ViewUtils.gone(binding.recyclerViewHistory);
        binding.textViewInfo.setSelected(false);
        binding.textViewPromotion.setSelected(false);
        binding.textViewHistory.setSelected(false);
        switch (v) {
            case R.id.text_view_info:
                binding.textViewInfo.setSelected(true);
                ViewUtils.visible(binding.contentInfoDetail);
                break;
            case R.id.text_view_promotion:
                binding.textViewPromotion.setSelected(true);
                ViewUtils.visible(binding.recyclerViewPromotion);
                break;
            case R.id.text_view_history:
                binding.textViewHistory.setSelected(true);
                ViewUtils.visible(binding.recyclerViewHistory);
                break;
        }
    }

    /**
     * Acts on the page that setDataInfo stored most recently.
     */
    public void onFlipDefault() {
        ((CardFragment) fragment).onFlipCardDefault();
    }

    @Override
    public void autoRedeem(String id) {
    }

    @Override
    public void openMarketPlaceDetail(String id, DashboardModel dashboardModel) {
        // The current card's id goes along with the campaign, so the detail screen knows which
        // card it belongs to.
        startActivity(MarketDetailActivity.createIntent(
                mActivity,
                id,
                adapterCardList.getItemCards(binding.viewPagerCard.getCurrentItem()).getCardId(),
                dashboardModel.getRedeem_media()));
    }

    @Override
    public void openWebById(String id) {
        startActivity(WebViewActivity.createIntentById(mActivity, id, getString(R.string.header_market_detail_activity)));
    }

    @Override
    public void openWebByUrl(String url, String header) {
        startActivity(WebViewActivity.createIntent(mActivity, url, header));
    }

    @Override
    public void selectCategory(@Nullable DashboardModel dashboardModel, PresenterUiDashboardImp.SelectCategory category) {
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        ViewHelper.setTranslationY(binding.contentCard, scrollY);
        float alpha = (250 - scrollY / 2) / 250f;
        float scale = (500 - scrollY / 2) / 500f;
        float minScale = 0.9f;
        binding.contentCard.setAlpha(alpha < 0 ? 0 : alpha);
        binding.viewPagerCard.setScaleX(scale < minScale ? minScale : scale);
        binding.viewPagerCard.setScaleY(scale < minScale ? minScale : scale);
    }

    @Override
    public void onDownMotionEvent() {
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
    }

    /**
     * Builds the web top-up address from the market's website and opens it under CODE_TOPUP_WEB.
     * Nothing happens when the market or its website is empty.
     */
    private void sendWebTopUp(MarketPlaceListModel market, String cardId, String channel, String quantity) {
        String url;

        if (Validate.notEmptyOrNull(market)) {
            if (Validate.notEmptyOrNull(market.getWebsite())) {
                try {
                    url = market.getWebsite();
                    try {
                        // Each "<deviceId>" placeholder is replaced with the device id. If that
                        // lookup throws, the address is kept without replacement.
                        url = url.replaceAll("<deviceId>", new DeviceHelper(mActivity).getDeviceId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (!(url.startsWith("https://") || url.startsWith("http://"))) {
                        url = "https://" + url;
                    }

                    // The parameters are joined with "&" when the address already has a query and
                    // with "?" when it does not. The locale is added last in both cases.
                    if (url.contains("?")) {
                        url += "&token=" + UserPref.Get.tokenBuzzBuyPoint() + "&cardId=" + cardId + "&channel=" + channel + "&qty=" + quantity + "&return_url=sample-app://views/index?id=" + market.getID() + "&header=false";
                    } else {
                        url += "?token=" + UserPref.Get.tokenBuzzBuyPoint() + "&cardId=" + cardId + "&channel=" + channel + "&qty=" + quantity + "&return_url=sample-app://views/index?id=" + market.getID() + "&header=false";
                    }
                    url += "&locale=" + UserPref.Get.locale();

                    startActivityForResult(WebViewActivity.createIntent(mActivity, url, getString(R.string.wallet_topup)), CODE_TOPUP_WEB);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void AnalyticsClickType(String type, String ga_label) {
        if (type.toLowerCase().equals("campaign") ||
                type.toLowerCase().equals("event") ||
                type.toLowerCase().equals("media")) {
            App.trackEvent(String.format("Dashboard %1$s", ((CardFragment) fragment).getKeyDashboard()), "Click Campaign Banner", ga_label);
        } else if (type.toLowerCase().equals("bzbs_campaign") ||
                type.toLowerCase().equals("bzbs_campaign_ads")) {
            App.trackEvent(String.format("Dashboard %1$s", ((CardFragment) fragment).getKeyDashboard()), "Click BZB Campaign Banner", ga_label);
        } else if (type.toLowerCase().equals("bzbs_market")) {
            App.trackEvent(String.format("Dashboard %1$s", ((CardFragment) fragment).getKeyDashboard()), "Click BZB Marketplace Banner", ga_label);
        } else if (type.toLowerCase().equals("cat")) {
            App.trackEvent(String.format("Dashboard %1$s", ((CardFragment) fragment).getKeyDashboard()), "Click Category Banner", ga_label);
        } else if (type.toLowerCase().equals("bzbs_cat")) {
            App.trackEvent(String.format("Dashboard %1$s", ((CardFragment) fragment).getKeyDashboard()), "Click Bzbs Category Banner", ga_label);
        } else if (type.toLowerCase().equals("wallet_card")) {
            App.trackEvent(String.format("Dashboard %1$s", ((CardFragment) fragment).getKeyDashboard()), "Click Wallet", ga_label);
        } else if (type.toLowerCase().equals("get_membercard") ||
                type.toLowerCase().equals("buy_membercard")) {
            App.trackEvent(String.format("Dashboard %1$s", ((CardFragment) fragment).getKeyDashboard()), "Click Member", ga_label);
        } else if (type.toLowerCase().equals("sub_dashboard")) {
            App.trackEvent(String.format("Dashboard %1$s", ((CardFragment) fragment).getKeyDashboard()), "Click Sub Dashboard", ga_label);
        } else if (type.toLowerCase().equals("auto_redeem")) {
            App.trackEvent(String.format("Dashboard %1$s", ((CardFragment) fragment).getKeyDashboard()), "Click Campaign Auto Redeem", ga_label);
        } else if (type.toLowerCase().equals("none")) {
            App.trackEvent(String.format("Dashboard %1$s", ((CardFragment) fragment).getKeyDashboard()), "Click None", ga_label);
        } else if (type.toLowerCase().equals("link")) {
            App.trackEvent(String.format("Dashboard %1$s", ((CardFragment) fragment).getKeyDashboard()), "Click Link", ga_label);
        } else if (type.toLowerCase().equals("openapp")) {
            App.trackEvent(String.format("Dashboard %1$s", ((CardFragment) fragment).getKeyDashboard()), "Click Open App", ga_label);
        } else {
            App.trackEvent(String.format("Dashboard %1$s", ((CardFragment) fragment).getKeyDashboard()), "n/a", ga_label);
        }
    }

    /**
     * Scales each page by its distance from the centre, so the selected card is full size and its
     * neighbours are smaller.
     */
    public class DepthPageTransformer implements ViewPager.PageTransformer {

        private static final float MIN_SCALE = 0.85f;

        @Override
        public void transformPage(View view, float position) {
            //Flow --> LEFT -> Current(0) -> Right
            //LEFT --> (-x) --> (-0)
            //Right --> (x) ---> (0)
            //Current --> (0)
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks that a pause has happened, so only a later onResume refreshes, and not the first
        // one.
        isResume = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isResume) {
            // The balance and history are refreshed only with both tokens, a loaded pager and an
            // active current card.
            if (Validate.notEmptyOrNull(UserPref.Get.tokenBuzz()) &&
                    Validate.notEmptyOrNull(UserPref.Get.tokenWallet()) &&
                    Validate.notEmptyOrNull(adapterCardList) &&
                    Validate.sizeOf(adapterCardList.getListCards()) > 0 &&
                    Validate.notEmptyOrNull(adapterCardList.getItemCards(binding.viewPagerCard.getCurrentItem()).getCardId())) {
                cardListPresenter.callLoadCardBalance(
                        "https://wallet.service.example/",
                        UserPref.Get.tokenWallet(),
                        adapterCardList.getItemCards(binding.viewPagerCard.getCurrentItem()).getCardId());
                ((CardFragment) fragment).refreshHistory();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A web top-up refreshes the balance only when the page sent back a non-empty return URL.
        // A scan top-up with RESULT_OK always refreshes.
        if (resultCode == Activity.RESULT_OK && requestCode == CODE_TOPUP_WEB) {
            String return_url = data.getStringExtra("bzbs_buy_return_url");
            if (return_url != null && !return_url.equals("")) {
                cardListPresenter.callLoadCardBalance(
                        "https://wallet.service.example/",
                        UserPref.Get.tokenWallet(),
                        adapterCardList.getItemCards(binding.viewPagerCard.getCurrentItem()).getCardId());
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == CODE_TOPUP_CODE_CARD) {
            cardListPresenter.callLoadCardBalance(
                    "https://wallet.service.example/",
                    UserPref.Get.tokenWallet(),
                    adapterCardList.getItemCards(binding.viewPagerCard.getCurrentItem()).getCardId());
        }
    }
}
