/*
 * Shows a dashboard combined with a paged product grid in one list. Setup values come from the
 * fragment arguments, then the fragment starts several independent service calls, and each result
 * fills its own section of one DashboardWithMarketListAdapter. The injected dashboard presenter,
 * the menu presenter and the list presenter call back through the view interfaces implemented
 * here. Those callbacks replace the dashboards, marketsMenu or markets fields, update the adapter,
 * and switch the flow layout between progress, content and empty, where empty means all three
 * lists are empty. Pull-to-refresh, retry, category choice, month paging and load-more repeat the
 * loads with the current categoryId, config, keyword and datestr, and the lists and page are kept
 * across recreation as JSON in the state bundle.
 */
package com.pelleren.ui.market_list.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.base.BaseFragment;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.FragmentMarketListBinding;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.bus.BusProvider;
import com.pelleren.libs.kt_lang.card.create_card.DashboardMVP;
import com.pelleren.libs.kt_lang.card.create_card.DashboardPresenter;
import com.pelleren.libs.kt_lang.card.create_card.MarketListMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketListPresenter;
import com.pelleren.libs.kt_lang.card.create_card.MarketMenuMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketMenuPresenter;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.dashboard.DashboardModel;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.models.market_place.market_menu.MarketPlaceMenuModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.DeviceUtils;
import com.pelleren.libs.utils.FormatterUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.listener.OnLoadMoreListener;
import com.pelleren.models.EventLanguage;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.main.activity.MainActivity;
import com.pelleren.ui.main_login.activity.LoginActivity;
import com.pelleren.ui.market_list.activity.MarketListActivity;
import com.pelleren.ui.market_list.adapter.DashboardWithMarketListAdapter;
import com.pelleren.ui.market_list.mvp.presenter.PresenterUiMarketListImp;
import com.pelleren.ui.market_list.mvp.view.ViewUiMarketListImp;
import com.pelleren.utils.FlowLayoutUtils;
import com.pelleren.utils.widget.flow_layout.FlowLayout;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class DashboardWithMarketListFragment extends BaseFragment
        implements ViewUiMarketListImp.ViewUiMarketList
        , DashboardMVP.View, MarketMenuMVP.View {
    /**
     * List config sent with every list load. When it is empty, refresh and retry skip the list
     * load, and setData may fill it from a trailing "hashtag" dashboard item.
     */
    private String config = "";
    /**
     * Keyword sent with every list load. setConfig sets it, and clearList and select reset it to
     * "".
     */
    private String keyword = "";
    private FragmentMarketListBinding binding;
    private DashboardWithMarketListAdapter adapter;
    private GridLayoutManager layoutManager;
    private Context context;
    /**
     * Passed as the last argument of every menu request made here.
     */
    private final int topCampaignMenu = 5;
    /**
     * Created in init. It holds the page counter and market list that savedInstanceState and
     * restoreInstanceState move in and out of the bundle.
     */
    ViewUiMarketListImp.PresenterUiMarketList presenterUiMarketListImp;
    /**
     * Injected, and bound to this fragment in init, so its dashboard results arrive in
     * successDashboard and setData.
     */
    @Inject
    DashboardMVP.Presenter presenter;
    /**
     * Built directly in init rather than injected. Its results arrive in successMenu.
     */
    private MarketMenuMVP.Presenter presenterMenu;
    /**
     * When non-empty, retry and select load the dashboard with this name instead of the
     * language-dependent home dashboard.
     */
    private String dashboardName = "";
    /**
     * When empty, setData may take it from a trailing "configlist" dashboard item and then request
     * the menu.
     */
    private String menuConfig = "";
    /**
     * Only sizeItem gets a default here, so categoryId stays null until arg or
     * restoreInstanceState sets it. setup calls equals on it.
     */
    private String categoryId, sizeItem = "";
    /**
     * Chooses between the custom dashboard call with a language code and the plain dashboard call.
     */
    private boolean isShowContent = false;
    /**
     * Given to the adapter with every data update. The value 10 also turns on the date filter in
     * init.
     */
    private int viewTypeItem = 2;
    /**
     * Set once by select so the delayed loads run only the first time. It is saved in the bundle
     * and gates the adapter refresh on language events.
     */
    private boolean isUpdate;
    private String categoryName = "";

    @Inject
    DialogApp dialogApp;
    @Inject
    FlowLayoutUtils flowLayoutUtils;
    @Inject
    Dialog progress;
    /**
     * The view tapped in addToCart. It is held until addCartSuccess animates it.
     */
    private View mView;
    /**
     * Empty unless viewTypeItem is 10 or the month arrows have changed it. It is passed as the
     * date argument of list loads.
     */
    private String datestr = "";

    /**
     * Packs the eight values into the arguments under the same keys that arg reads back.
     */
    public static DashboardWithMarketListFragment newInstance(
            String config
            , String dashboardName
            , String menuConfig
            , String categoryId
            , String sizeItem
            , int viewTypeItem
            , boolean isShowContent,
            String categoryName
    ) {
        DashboardWithMarketListFragment fragment = new DashboardWithMarketListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("config", config);
        bundle.putString("dashboardName", dashboardName);
        bundle.putString("menuConfig", menuConfig);
        bundle.putString("categoryId", categoryId);
        bundle.putString("sizeItem", sizeItem);
        bundle.putInt("viewTypeItem", viewTypeItem);
        bundle.putBoolean("isShowContent", isShowContent);
        bundle.putString("categoryName", categoryName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(FragmentComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }

    @Override
    public void arg() {
        // Each key falls back to a default if missing. When there are no arguments at all, the
        // fields keep their initial values and categoryId stays null.
        if (getArguments() != null) {
            this.config = getArguments().getString("config", "");
            this.dashboardName = getArguments().getString("dashboardName", "");
            this.categoryId = getArguments().getString("categoryId", "");
            this.sizeItem = getArguments().getString("sizeItem", "");
            this.menuConfig = getArguments().getString("menuConfig", "");
            this.viewTypeItem = getArguments().getInt("viewTypeItem", 2);
            this.isShowContent = getArguments().getBoolean("isShowContent", false);
            this.categoryName = getArguments().getString("categoryName", "");
        }
    }

    @Override
    public int getLayoutResource() {
        return useBinding;
    }

    @Override
    public View getLayoutBinding(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
        // Inflated without attaching to the container. The binding is kept for all later view
        // access.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_market_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle outState) {
        // Each market's extra field is blanked before the list is serialized below, so that value
        // is not written into the bundle. A failure here is only logged, and saving continues.
        try {
            if (Validate.notEmptyOrNull(markets)) {
                for (int i = 0; i < Validate.sizeOf(markets); i++) {
                    markets.get(i).setExtra("");
                }
            }
        } catch (Exception e) {
            Logg.w("Exception:= savedInstanceState = " + e);
        }

        outState.putString("categoryId", categoryId);
        outState.putString("config", config);
        outState.putString("keyword", keyword);
        outState.putString("marketsMenu", new Gson().toJson(marketsMenu));
        outState.putString("sizeItem", sizeItem);
        // This needs init to have run, because layoutManager and the presenter are created there.
        outState.putParcelable("KeyForLayoutManagerState", layoutManager.onSaveInstanceState());
        outState.putBoolean("isLoadingFlow", binding.flowLayout.isProgress());
        outState.putBoolean("isLoadingRefresh", binding.swipeRefresh.isRefreshing());
        // Saving the presenter's page lets restoreInstanceState set it back, so the next load-more
        // continues from that page.
        outState.putInt("page", presenterUiMarketListImp.getPage());
        // The three lists are stored as Gson JSON strings and parsed back with TypeTokens on
        // restore.
        outState.putString("data_dashboard", new Gson().toJson(dashboards));
        outState.putString("data_markets", new Gson().toJson(markets));
        outState.putBoolean("isUpdate", isUpdate);
        outState.putBoolean("isShowContent", isShowContent);
        outState.putInt("viewTypeItem", viewTypeItem);
        outState.putString("categoryName", categoryName);
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            isUpdate = savedInstanceState.getBoolean("isUpdate", false);
            try {
                // If parsing throws, the exception is logged and the field keeps the value it held
                // before.
                dashboards = new Gson().fromJson(savedInstanceState.getString("data_dashboard"),
                        new TypeToken<ArrayList<DashboardModel>>() {
                        }.getType());

                marketsMenu = new Gson().fromJson(savedInstanceState.getString("marketsMenu"),
                        new TypeToken<ArrayList<MarketPlaceMenuModel>>() {
                        }.getType());

            } catch (Exception e) {
                Logg.e("DashboardModel MarketPlaceListModel MarketPlaceMenuModel Exception:= " + e);
            }

            // Restored values override what arg read from the arguments, because this runs with
            // the saved bundle.
            categoryId = savedInstanceState.getString("categoryId");
            config = savedInstanceState.getString("config");
            keyword = savedInstanceState.getString("keyword");
            sizeItem = savedInstanceState.getString("sizeItem");
            isShowContent = savedInstanceState.getBoolean("isShowContent", false);
            viewTypeItem = savedInstanceState.getInt("viewTypeItem", 2);
            categoryName = savedInstanceState.getString("categoryName");
            try {
                // Markets are parsed in their own try block, so a failure in the dashboard or menu
                // JSON does not stop them from loading.
                markets = new Gson().fromJson(savedInstanceState.getString("data_markets")
                        , new TypeToken<ArrayList<MarketPlaceListModel>>() {
                        }.getType());

            } catch (Exception e) {
                Logg.e("DashboardModel MarketPlaceListModel MarketPlaceMenuModel Exception:= " + e);
            }

            // setData filters the restored dashboards again, and it may request a menu or a list
            // if the last item calls for one.
            if (ValidateUtils.sizeOf(dashboards) > 0) {
                setData(dashboards);
            }
            if (ValidateUtils.sizeOf(markets) > 0) {
                adapter.setData(markets, viewTypeItem);
                // Page and list are given back to the presenter so paging continues from the saved
                // state instead of starting over.
                presenterUiMarketListImp.setPage(savedInstanceState.getInt("page", 0));
                presenterUiMarketListImp.setMarkets(markets);

            }
            if (ValidateUtils.sizeOf(marketsMenu) > 0) {
                adapter.setDataMenu(marketsMenu);
            }

            // Shows the refresh spinner again if a refresh was running when the state was saved.
            if (savedInstanceState.getBoolean("isLoadingRefresh", false)) {
                binding.swipeRefresh.setRefreshing(true);
            }
            // A saved progress state wins over the empty and content checks below.
            if (savedInstanceState.getBoolean("isLoadingFlow", false)) {
                binding.flowLayout.setMode(FlowLayout.MODE.PROGRESS);
            } else {
                // The empty screen shows the empty text when a network is available and the
                // internet alert when none is.
                if (ValidateUtils.sizeOf(dashboards) <= 0
                        && ValidateUtils.sizeOf(markets) <= 0
                        && ValidateUtils.sizeOf(marketsMenu) <= 0) {
                    flowLayoutUtils.empty();
                    flowLayoutUtils.setImage(R.drawable.ic_error_error_state);
                    if (NetUtil.isNetworkAvailable(mActivity))
                        flowLayoutUtils.setText(getString(R.string.text_empty));
                    else
                        flowLayoutUtils.setText(getString(R.string.alert_internet));
                } else {
                    binding.flowLayout.setMode(FlowLayout.MODE.CONTENT);
                }
            }

            // The scroll position is restored last, after the adapter has been given its data.
            Parcelable listState = savedInstanceState.getParcelable("KeyForLayoutManagerState");

            layoutManager.onRestoreInstanceState(listState);
        }
    }

    @Override
    protected void createLayout(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // init must come first, because setup uses the adapter, layout manager and presenters that
        // init creates.
        init();
        setup();
    }


    public void init() {
        // This fragment becomes the view of the injected presenter, so successDashboard here
        // receives the home dashboard.
        presenter.initView(this);
        presenter.deviceAppId(Constant.getAppFacebookId(mActivity));

        presenterMenu = new MarketMenuPresenter(mActivity);
        presenterMenu.initView(this);
        presenterMenu.deviceAppId(Constant.getAppFacebookId(mActivity));

        // One adapter holds every section; the dashboards, menu, products, reviews and privileges
        // each go in through their own setter.
        adapter = new DashboardWithMarketListAdapter(viewTypeItem, sizeItem, this, isShowContent, categoryName);
        // Two columns. The span lookup below decides which items fill a whole row.
        layoutManager = new GridLayoutManager(mActivity, 2);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int span;
                // View types 2 and 10 take one column, all others span the whole row
                switch (adapter.getItemViewType(position)) {
                    // With two columns, two consecutive items of type 2 or 10 share one row, and
                    // any other type fills the row alone.
                    case 2:
                    case 10:
                        span = 1;
                        break;

                    default:
                        span = 2;
                        break;
                }
                return span;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        // Set to false so that changes to item content may change the RecyclerView's own size.
        binding.recyclerView.setHasFixedSize(false);

        presenterUiMarketListImp = new PresenterUiMarketListImp(mActivity);
        presenterUiMarketListImp.initView(this);

        // The flow layout starts in progress and stays there until a callback switches it to
        // content or empty.
        flowLayoutUtils.init(binding.flowLayout, false);
        flowLayoutUtils.progress();

        // Today's date is computed for every view type, and the check below keeps it only for type
        // 10.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Calendar.MONTH is zero-based, so one is added before formatting. For example, 15 March
        // 2024 gives "2024-03-15".
        datestr = calendar.get(Calendar.YEAR) + "-" + String.format("%02d", calendar.get(Calendar.MONTH) + 1) + "-" + String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH));
        // Only view type 10 filters the list by date
        if (viewTypeItem != 10) {
            datestr = "";
        }
    }

    public void setup() {
        // Sets the refresh spinner's arrow and background colors from resources.
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.refresh_arrow));
        binding.swipeRefresh.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(mActivity, R.color.refresh_background));

        binding.recyclerView.setAdapter(adapter);

        // The greeting and header image are hidden, but the greeting text is still filled in
        // below.
        binding.tvHello.setVisibility(View.GONE);
        binding.imgHeaderBear.setVisibility(View.GONE);

        // Formatted points have periods swapped for commas; for example, a formatted "1.250" is
        // shown as "1,250".
        binding.tvHello.setText(mActivity.getString(R.string.main_txt_hello_you, FormatterUtils.formatter.format(UserPref.Get.point().getPoints()).replace(".", ",")));
        // Only these two category ids show the month picker; every other category hides it.
        if (categoryId.equals("28412") || categoryId.equals("28414")) {
            setCalendar();
        } else {
            binding.contentCalendar.setVisibility(View.GONE);
        }

        // The home dashboard name depends on whether the app language is Thai.
        presenter.callServiceDashboardCustom("https://api.shop.example/",
                LanguageUtils.isThai(mActivity) ? "tgfone_home" : "tgfone_home_en");

        // The first list load uses an empty category and keyword and calls the overload without a
        // date argument.
        presenterUiMarketListImp.loadRefresh("", "campaign_tgfone_newproduct", "");

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.setLoaded();
                // Stays false unless dashboardName or config is set. The dashboardName check only
                // sets the flag; this block makes no call with that name.
                boolean isCallAPI = false;
                binding.swipeRefresh.setRefreshing(true);

                // Each of these builds a new presenter and reloads one section of the adapter.
                callNewProduct();
                callNewReview();
                callDashBoardPrivilege();
                callPrivilege();
                callDashBoard2();

                if (ValidateUtils.notEmptyOrNull(dashboardName)) {
                    isCallAPI = true;
                }
                if (ValidateUtils.notEmptyOrNull(config)) {
                    isCallAPI = true;
                    presenterUiMarketListImp.loadRefresh(categoryId, config, keyword,datestr);
                }

                presenter.callServiceDashboardCustom("https://api.shop.example/",
                        LanguageUtils.isThai(mActivity) ? "tgfone_home" : "tgfone_home_en");

                // When neither name nor config is set, no callback here would stop the spinner, so
                // it is cleared after a delay of 2.
                if (!isCallAPI) {
                    DelayUtils.handler(new DeleyUtils.CallbackThread() {
                        @Override
                        public void onHandler() {
                            binding.swipeRefresh.setRefreshing(false);
                        }
                    }, 2);
                }
            }
        });

        // Retry switches back to progress and repeats whichever loads have a non-empty config,
        // dashboard name or menu config.
        flowLayoutUtils.retryCallback(new FlowLayoutUtils.CallbackRetry() {
            @Override
            public void click() {
                flowLayoutUtils.progress();
                if (ValidateUtils.notEmptyOrNull(config)) {
                    presenterUiMarketListImp.loadRefresh(categoryId, config, keyword,datestr);
                }
                if (ValidateUtils.notEmptyOrNull(dashboardName)) {
                    if (isShowContent) {
                        // The language code is chosen as English first, then Thai, and the third
                        // code for any other language.
                        presenter.callServiceDashboardCustom("https://api.shop.example/", dashboardName,
                                LanguageUtils.isEnglish(mActivity) ? "1033" : (LanguageUtils.isThai(mActivity) ? "1054" : "1108"));
                    } else {
                        presenter.callServiceDashboard("https://api.shop.example/", dashboardName);
                    }
                }
                if (ValidateUtils.notEmptyOrNull(menuConfig)) {
                    presenterMenu.callServiceMenuWithCampaign("https://api.shop.example/", menuConfig, false, topCampaignMenu);
                }
            }
        });

        // The chosen category id is used for this load only and is not stored in categoryId, so
        // later refreshes and load-more still use categoryId.
        adapter.setOnSelectCategoryListener(new DashboardWithMarketListAdapter.OnSelectCategoryCallback() {
            @Override
            public void onSelectCategory(String cateId) {
                presenterUiMarketListImp.loadRefresh(cateId, config, keyword,datestr);
            }
        });
        // Each load-more request carries the stored categoryId, config, keyword and datestr.
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenterUiMarketListImp.loadMore(categoryId, config, keyword,datestr);
            }
        }, binding.recyclerView);

        // A tapped item goes to the list presenter, which may reply with openDetail or
        // openWebsite.
        adapter.setOnClickItemListener(new OnClickItemCallback<MarketPlaceListModel>() {
            @Override
            public void onClick(View v, int viewType, MarketPlaceListModel item) {
                presenterUiMarketListImp.clickItem(item);
            }
        });

        // The same section loads as pull-to-refresh, done once at startup.
        callNewProduct();
        callNewReview();
        callDashBoardPrivilege();
        callPrivilege();
        callDashBoard2();

        // addToCart stores the tapped view, and the success callback uses it later for the
        // animation.
        adapter.setOnClickCartItemListener(new OnClickItemCallback<MarketPlaceListModel>() {
            @Override
            public void onClick(View v, int viewType, MarketPlaceListModel item) {
                addToCart(v,item);
            }
        });

        // Acts only when no token is stored. A failed device check shows one alert; when
        // versionNote requires an account and the account check fails, another alert is shown;
        // otherwise the user is asked to log in.
        adapter.setOnClickAutoRedeemItemListener(new OnClickItemCallback<MarketPlaceListModel>() {
            @Override
            public void onClick(View v, int viewType, MarketPlaceListModel item) {

                if (ValidateUtils.emptyOrNull(UserPref.Get.tokenBuzz())) {
                    if (!DeviceUtils.isSamsung()) {
                        dialogApp.showAlertDialog(null
                                , mActivity.getString(R.string.alert_is_not_samsung)
                                , null
                                , mActivity.getString(R.string.alert_text_ok)
                                , null);
                    } else if (UserPref.Get.versionNote().ischeckSamsungAccountForRedeem() && !DeviceUtils.isSamsungAccount(mActivity)) {
                        dialogApp.showAlertDialog(null
                                , mActivity.getString(R.string.alert_is_not_samsung_account)
                                , null
                                , mActivity.getString(R.string.alert_text_ok)
                                , null);
                    } else {
                        // A new DialogApp replaces the injected one and remains in the field
                        // afterwards.
                        dialogApp = new DialogApp(mActivity, false, false);
                        dialogApp.showAlertDialog(mActivity.getString(R.string.app_name)
                                , getString(R.string.login_alert_login)
                                , getString(R.string.alert_text_cancel)
                                , getString(R.string.alert_text_ok)
                                , new DialogApp.AlertDialogCallback() {
                                    @Override
                                    public void ClickPositive() {
                                        // MainActivity runs its own login. Any other host starts
                                        // LoginActivity, and only when the device check passes.
                                        if (mActivity instanceof MainActivity) {
                                            ((MainActivity) mActivity).loginApp();
                                        } else {
                                            if (DeviceUtils.isSamsung()) {
                                                startActivity(LoginActivity.createIntent(mActivity));
                                            }
                                        }
                                    }

                                    @Override
                                    public void ClickNegative() {

                                    }

                                    @Override
                                    public void ScreenOrientation() {

                                    }
                                });
                    }
                }
            }
        });

    }

    /**
     * Uses a separate, short-lived MarketListPresenter with the stored token and the new-product
     * campaign config. Only successList has an effect: it fills the adapter's product section, and
     * failures are ignored.
     */
    private void callNewProduct() {
        MarketListPresenter presenter = new MarketListPresenter(mActivity);

        presenter.callServiceList("https://api.shop.example/",
                UserPref.Get.tokenBuzz(),
                "", "campaign_tgfone_newproduct", "", ""
                , "",
                "", false);

        presenter.initView(new MarketListMVP.View() {
            @Override
            public void successList(@NotNull ResponseModel p, @NotNull ArrayList<MarketPlaceListModel> model) {
                adapter.setProductList(model);
            }

            @Override
            public void failureList(@NotNull ResponseModel p) {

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
        });
    }

    /**
     * Same as callNewProduct, but for the news campaign config, and it fills the adapter's review
     * section.
     */
    private void callNewReview() {

        MarketListPresenter presenter = new MarketListPresenter(mActivity);

        presenter.callServiceList("https://api.shop.example/",
                UserPref.Get.tokenBuzz(),
                "", "campaign_tgfone_news", "", ""
                , "",
                "", false);

        presenter.initView(new MarketListMVP.View() {
            @Override
            public void successList(@NotNull ResponseModel p, @NotNull ArrayList<MarketPlaceListModel> model) {
                adapter.setReviewList(model);
            }

            @Override
            public void failureList(@NotNull ResponseModel p) {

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
        });

    }

    /**
     * Same as callNewProduct, but for the privilege campaign config, and it fills the adapter's
     * privilege list.
     */
    private void callPrivilege() {

        MarketListPresenter presenter = new MarketListPresenter(mActivity);

        presenter.callServiceList("https://api.shop.example/",
                UserPref.Get.tokenBuzz(),
                "", "campaign_tgfone_privilege", "", ""
                , "",
                "", false);

        presenter.initView(new MarketListMVP.View() {
            @Override
            public void successList(@NotNull ResponseModel p, @NotNull ArrayList<MarketPlaceListModel> model) {
                adapter.setPrivilegeList(model);
            }

            @Override
            public void failureList(@NotNull ResponseModel p) {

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
        });

    }

    /**
     * A separate DashboardPresenter loads the language-dependent sale dashboard into the adapter's
     * second dashboard section. Failures leave that section as it was.
     */
    private void callDashBoard2() {
        DashboardMVP.Presenter presenter = new DashboardPresenter(mActivity);
        presenter.callServiceDashboardCustom("https://api.shop.example/",
                LanguageUtils.isThai(mActivity) ? "tgfone_sale" : "tgfone_sale_en");
        presenter.initView(new DashboardMVP.View() {
            @Override
            public void successDashboard(@NotNull ResponseModel p, @NotNull ArrayList<DashboardModel> dashboards) {
                adapter.setDataDashboard2(dashboards);
            }

            @Override
            public void failureDashboard(@NotNull ResponseModel p) {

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
        });
    }

    /**
     * A separate DashboardPresenter loads the language-dependent privilege dashboard into the
     * adapter's privilege dashboard section. Failures are ignored.
     */
    private void callDashBoardPrivilege() {
        DashboardMVP.Presenter presenter = new DashboardPresenter(mActivity);
        presenter.callServiceDashboardCustom("https://api.shop.example/",
                LanguageUtils.isThai(mActivity) ? "tgfone_privilege" : "tgfone_privilege_en");
        presenter.initView(new DashboardMVP.View() {
            @Override
            public void successDashboard(@NotNull ResponseModel p, @NotNull ArrayList<DashboardModel> dashboards) {
                adapter.setDashboadPrivilege(dashboards);
            }

            @Override
            public void failureDashboard(@NotNull ResponseModel p) {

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
        });
    }

    /**
     * Both arrow listeners capture the same cal and formatter, so back and next step through one
     * shared month.
     */
    private void setCalendar() {
        binding.contentCalendar.setVisibility(View.VISIBLE);
        Date currentTime = Calendar.getInstance().getTime();
        final Calendar cal = Calendar.getInstance();
        cal.setTime(currentTime);
        cal.set(Calendar.MONTH, cal.get(Calendar.MONTH));
        // Uses the default locale, so the label reads, for example, "March 2024".
        final DateFormat formatter = new SimpleDateFormat("MMMM yyyy");
        String month_name = formatter.format(cal.getTime());

        binding.tvMonth.setText(month_name);

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int month=cal.get(Calendar.MONTH);
                // Back stops at January of the current year, so paging never crosses into the year
                // before; from March, two taps reach January and a third does nothing.
                if(month!=0) {
                    cal.add(Calendar.MONTH, -1);
                    binding.tvMonth.setText(formatter.format(cal.getTime()));
                    // Same month format as in init. Each step reloads the product list
                    // for the new datestr.
                    datestr = cal.get(Calendar.YEAR) + "-" + String.format("%02d", cal.get(Calendar.MONTH) + 1) + "-" + String.format("%02d", cal.get(Calendar.DAY_OF_MONTH));
                    presenterUiMarketListImp.loadRefresh(categoryId, config, keyword, datestr);
                }
            }
        });
        binding.imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int month=cal.get(Calendar.MONTH);
                // Next stops at December. cal keeps today's day of month, and Calendar clamps it,
                // so January 31 followed by next gives the last day of February.
                if(month!=11) {
                    cal.add(Calendar.MONTH, 1);
                    binding.tvMonth.setText(formatter.format(cal.getTime()));
                    datestr = cal.get(Calendar.YEAR) + "-" + String.format("%02d", cal.get(Calendar.MONTH) + 1) + "-" + String.format("%02d", cal.get(Calendar.DAY_OF_MONTH));
                    presenterUiMarketListImp.loadRefresh(categoryId, config, keyword, datestr);
                }
            }
        });
    }

    /**
     * Stores the category and keyword first, so later refreshes and load-more reuse them. A
     * failure during the load, such as a call before init, is only logged.
     */
    public void setConfig(String categoryId, String keyword) {
        try {
            this.categoryId = categoryId;
            this.keyword = keyword;
            presenterUiMarketListImp.loadRefresh(categoryId, config, keyword,datestr);
        } catch (Exception e) {
            Logg.e("setConfig:= " + e);
        }
    }

    /**
     * Empties the keyword and the market list and shows content even though the list is now empty.
     * categoryId stays as it was.
     */
    public void clearList() {
        keyword = "";
        markets.clear();
        adapter.setData(markets, viewTypeItem);
        flowLayoutUtils.content();
    }

    public void setBear(boolean isBear) {
        adapter.setBear(isBear);
    }


    /**
     * These three lists decide whether the empty state is shown. They are replaced by callbacks
     * and serialized in savedInstanceState.
     */
    private ArrayList<MarketPlaceListModel> markets = new ArrayList<>();
    private ArrayList<DashboardModel> dashboards = new ArrayList<>();
    private ArrayList<MarketPlaceMenuModel> marketsMenu = new ArrayList<>();
    /**
     * Receives the on-screen bounds of the tapped view in zoomImageFromAddCart.
     */
    Rect startBounds = new Rect();

    @Override
    public void successRefresh(ArrayList<MarketPlaceListModel> model) {
        // Only replaces the field; the adapter is not updated in this method.
        markets = model;
    }

    @Override
    public void successLoadMore(ArrayList<MarketPlaceListModel> model, ArrayList<MarketPlaceListModel> last_model) {
        markets = model;
        adapter.setData(model, viewTypeItem);
        // adapter.setLoaded is called only when the last page held exactly 25 items; a page of 24
        // or fewer leaves it uncalled.
        if (ValidateUtils.sizeOf(last_model) == 25) {
            adapter.setLoaded();
        }
    }

    @Override
    public void failureRefresh() {
        // Runs only while the host activity is alive. It shows the empty screen when all three
        // lists are empty, and content otherwise.
        try {
            if (mActivity != null && !mActivity.isFinishing()) {
                if (ValidateUtils.sizeOf(dashboards) <= 0
                        && ValidateUtils.sizeOf(markets) <= 0
                        && ValidateUtils.sizeOf(marketsMenu) <= 0) {
                    flowLayoutUtils.empty();
                    flowLayoutUtils.setImage(R.drawable.ic_error_error_state);
                    if (NetUtil.isNetworkAvailable(mActivity))
                        flowLayoutUtils.setText(getString(R.string.text_empty));
                    else
                        flowLayoutUtils.setText(getString(R.string.alert_internet));
                } else {
                    flowLayoutUtils.content();
                }
            }
        } catch (Exception e) {
            Logg.e("Exception:= " + e);
        }
    }

    @Override
    public void failureLoadMore() {
        // Gives the adapter the current list again before setLoaded, so the unchanged list is
        // shown.
        adapter.setData(markets, viewTypeItem);
        adapter.setLoaded();
    }

    @Override
    public void alertInternet() {
        // Stops the spinner. When all lists are empty it always shows the internet alert, without
        // checking the network.
        try {
            if (mActivity != null && !mActivity.isFinishing()
                    && binding.swipeRefresh != null && flowLayoutUtils != null) {
                binding.swipeRefresh.setRefreshing(false);
                if (ValidateUtils.sizeOf(dashboards) <= 0
                        && ValidateUtils.sizeOf(markets) <= 0
                        && ValidateUtils.sizeOf(marketsMenu) <= 0) {
                    flowLayoutUtils.empty();
                    flowLayoutUtils.setImage(R.drawable.ic_error_error_state);
                    flowLayoutUtils.setText(getString(R.string.alert_internet));
                } else {
                    flowLayoutUtils.content();
                }
            }
        } catch (Exception w) {
            Logg.w("Exception:= " + w);
        }
    }

    @Override
    public void hideProgress() {
        // Ends both the refresh spinner and the flow progress. No image or text is set here for
        // the empty state.
        try {
            if (mActivity != null && !mActivity.isFinishing()
                    && binding.swipeRefresh != null && flowLayoutUtils != null) {
                binding.swipeRefresh.setRefreshing(false);
                if (ValidateUtils.sizeOf(dashboards) <= 0
                        && ValidateUtils.sizeOf(markets) <= 0
                        && ValidateUtils.sizeOf(marketsMenu) <= 0) {
                    flowLayoutUtils.empty();
                } else {
                    flowLayoutUtils.content();
                }
            }
        } catch (Exception w) {
            Logg.w("Exception:= " + w);
        }
    }

    @Override
    public void updateProgressLoadMore(ArrayList<MarketPlaceListModel> models) {
        // Keeps the field in step with the list shown by the adapter.
        markets = models;
        adapter.setData(models, viewTypeItem);
    }

    /**
     * Filters the dashboard items by user level and by device model, gives the rest to the
     * adapter, and may start a menu or list load based on the last item.
     */
    private void setData(ArrayList<DashboardModel> models) {

        if (models.size() > 0) {
            // tempModel is the same list as models, so removals change the caller's list; the
            // dashboards field passed from successDashboard is filtered in place.
            ArrayList<DashboardModel> tempModel = models;
            for (int i = 0; i < tempModel.size(); i++) {
                // Items with an empty visibility are always kept. Otherwise an item is kept only
                // when the user level is not "0" and appears in the visibility text; for example,
                // with visibility "1,2", level "2" keeps it, while level "3" or "0" removes it.
                if (Validate.notEmptyOrNull(tempModel.get(i).getUservisibility())) {
                    if (!Validate.value(UserPref.Get.login().getUserLevel()).equals("0")) {
                        String visibility = Validate.value(tempModel.get(i).getUservisibility());
                        if (!visibility.contains(Validate.value(UserPref.Get.login().getUserLevel()))) {
                            // Decrementing i after a removal makes the next pass check the element
                            // that moved into index i.
                            tempModel.remove(i--);
                        }
                    } else {
                        tempModel.remove(i--);
                    }
                }
            }
            for (int i = 0; i < tempModel.size(); i++) {
                // The model match ignores case and checks for a substring; for example, an item
                // model "abc,xyz" is kept on a device whose model is "ABC". When the device model
                // is empty, every item that names a model is removed.
                if (Validate.notEmptyOrNull(tempModel.get(i).getModel())) {
                    if (Validate.notEmptyOrNull(DeviceUtils.getModel())) {
                        String model = Validate.value(tempModel.get(i).getModel()).toLowerCase();
                        if (!model.contains(Validate.value(DeviceUtils.getModel()).toLowerCase())) {
                            tempModel.remove(i--);
                        }
                    } else {
                        tempModel.remove(i--);
                    }
                }
            }
            models = tempModel;
        }
        adapter.setDataDashboard(models, dashboardName);
        // With no dashboard items left, the adapter's bear option is turned off.
        if (models.size() == 0) {
            setBear(false);
        }
        if (ValidateUtils.sizeOf(models) <= 0
                && ValidateUtils.sizeOf(markets) <= 0
                && ValidateUtils.sizeOf(marketsMenu) <= 0) {
            flowLayoutUtils.empty();
            flowLayoutUtils.setImage(R.drawable.ic_error_error_state);
            if (NetUtil.isNetworkAvailable(mActivity))
                flowLayoutUtils.setText(getString(R.string.text_empty));
            else
                flowLayoutUtils.setText(getString(R.string.alert_internet));
        } else {
            flowLayoutUtils.content();

            // Only the last item is checked, and only while menuConfig is empty. A "configlist"
            // item supplies the menu config and starts a menu load; a "hashtag" item replaces
            // config and starts a list load. The type comparison ignores case.
            int pos = ValidateUtils.sizeOf(models) - 1;
            if (pos >= 0) {
                if (Validate.emptyOrNull(menuConfig) && models.get(pos).getType().toLowerCase().equals("configlist")) {
                    menuConfig = models.get(pos).getList_config();
                    presenterMenu.callServiceMenuWithCampaign("https://api.shop.example/", menuConfig,
                            false, topCampaignMenu);
                } else if (Validate.emptyOrNull(menuConfig) && models.get(pos).getType().toLowerCase().equals("hashtag")) {
                    config = models.get(pos).getHashtag_list_config();
                    presenterUiMarketListImp.loadRefresh(categoryId, config, keyword,datestr);
                }
            }

        }
    }

    @Override
    public void successDashboard(@NotNull ResponseModel p, @NotNull ArrayList<DashboardModel> models) {
        // The field keeps the list that setData then filters in place.
        this.dashboards = models;
        setData(models);
    }

    @Override
    public void failureDashboard(@NotNull ResponseModel p) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void successMenu(@NotNull ResponseModel p, @NotNull ArrayList<MarketPlaceMenuModel> models) {
        // When the menu is not empty, its first entry is marked selected and the list is reloaded
        // with an empty category. The menu reaches the adapter in either case.
        this.marketsMenu = models;
        if (models.size() > 0) {
            models.get(0).setSelected("true");
            presenterUiMarketListImp.loadRefresh("", config, keyword,datestr);
        }
        adapter.setDataMenu(models);
    }

    @Override
    public void failureMenu(@NotNull ResponseModel p) {

    }

    @Override
    public void openWebsite(Intent intent, PresenterUiMarketListImp.IntentType website) {

    }

    @Override
    public void openDetail(MarketPlaceListModel market, Intent intent, PresenterUiMarketListImp.IntentType detail) {
        // The presenter builds the detail intent; this only starts it.
        startActivity(intent);
    }

    @Override
    public void addCartSuccess() {
        // Uses the view stored by the last addToCart, so addToCart must have run before this.
        zoomImageFromAddCart(mView);
    }

    public void addToCart(View v, MarketPlaceListModel item) {
        mView = v;
        presenterUiMarketListImp.addCart(item.getID());
    }

    /**
     * Loads the cart icon into expandedImage, shakes the tapped view for 700 ms, then shakes the
     * host's basket and calls the host's onResume. MainActivity is handled only when its toolbar
     * exists.
     */
    private void zoomImageFromAddCart(View thumbView) {
        if (binding.expandedImage != null) {
            Picasso.with(mActivity).load(R.drawable.ic_cart_2).into(binding.expandedImage);
        }

        thumbView.getGlobalVisibleRect(startBounds);

        YoYo.with(Techniques.Shake)
                .duration(700)
                .playOn(thumbView);

        if (mActivity instanceof MainActivity) {
            if (((MainActivity) mActivity).getToolbarMainBar() != null) {
                YoYo.with(Techniques.Shake)
                        .duration(700)
                        .playOn(((MainActivity) mActivity).getToolbarMainBar().layoutBasket);
                ((MainActivity) mActivity).onResume();
            }
        } else if (mActivity instanceof MarketListActivity) {
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(((MarketListActivity) mActivity).getToolbarMainBar().layoutBasket);
            ((MarketListActivity) mActivity).onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The bus gets this fragment while it is started, so language events reach it only between
        // onStart and onStop.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onStop() {
        BusProvider.getInstance().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void EventLanguageUpdate(EventLanguage event) {
        // The adapter is redrawn only after select has marked this fragment as updated.
        if (event != null && event.isUpdate()) {
            if (isUpdate) {
                adapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Only the first call does anything. After a delay of 0.2, it loads the named dashboard, the
     * list and the menu, each only when its config is set and its presenter is not null.
     */
    public void select() {
        if (!isUpdate) {
            isUpdate = true;

            DelayUtils.handler(new DeleyUtils.CallbackThread() {
                @Override
                public void onHandler() {
                    if (ValidateUtils.notEmptyOrNull(dashboardName)
                            && Validate.notEmptyOrNull(presenter)) {
                        if (isShowContent) {
                            presenter.callServiceDashboardCustom("https://api.shop.example/", dashboardName,
                                    LanguageUtils.isEnglish(mActivity) ? "1033" : (LanguageUtils.isThai(mActivity) ? "1054" : "1108"));
                        } else {
                            presenter.callServiceDashboard("https://api.shop.example/", dashboardName);
                        }
                    }
                    if (ValidateUtils.notEmptyOrNull(config)
                            && Validate.notEmptyOrNull(presenterUiMarketListImp)) {
                        // Passing "" also clears the stored keyword, because setConfig writes it
                        // to the field.
                        setConfig(categoryId, "");
                    }
                    if (ValidateUtils.notEmptyOrNull(menuConfig) && Validate.notEmptyOrNull(presenterMenu)) {
                        presenterMenu.callServiceMenuWithCampaign("https://api.shop.example/", menuConfig, false, topCampaignMenu);
                    }
                }
            }, 0.2D);
        }
    }
}
