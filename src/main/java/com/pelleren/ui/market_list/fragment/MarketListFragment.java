/*
 * Shows a scrollable grid of marketplace items fed by up to three requests: a dashboard list keyed
 * by dashboardName, an item list keyed by config and paged through presenterUiMarketListImp, and a
 * campaign menu keyed by menuConfig. The arguments set these keys. init builds the adapter, grid
 * and presenters, and setup wires the listeners and fires the first load through callMarketList.
 * Presenter callbacks such as successDashboard, successMenu and successRefresh store their lists
 * in the fields and push them to the adapter. The flow layout shows an empty or offline message
 * only when dashboards, markets and marketsMenu are all empty. For the review and news configs a
 * month bar drives datestr, which is sent with the list reloads.
 */
package com.pelleren.ui.market_list.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.App;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.base.BaseFragment;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.FragmentMarketListBinding;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.bus.BusProvider;
import com.pelleren.libs.kt_lang.card.create_card.DashboardMVP;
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
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.models.EventLanguage;
import com.pelleren.models.ExtraModel;
import com.pelleren.models.LanguageModel;
import com.pelleren.mvp.MainSubscription;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.main.activity.MainActivity;
import com.pelleren.ui.main_login.activity.LoginActivity;
import com.pelleren.ui.market_list.activity.MarketListActivity;
import com.pelleren.ui.market_list.activity.SearchMarketListActivity;
import com.pelleren.ui.market_list.adapter.MarketListAdapter;
import com.pelleren.ui.market_list.mvp.presenter.PresenterUiMarketListImp;
import com.pelleren.ui.market_list.mvp.view.ViewUiMarketListImp;
import com.pelleren.utils.DateUtilsKt;
import com.pelleren.utils.FlowLayoutUtils;
import com.pelleren.utils.widget.flow_layout.FlowLayout;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the view for three presenters at once, the item-list one, the dashboard one and the menu
 * one, so each reports back through the callbacks below; all of them share the three list fields
 * and the flow layout state.
 */
public class MarketListFragment extends BaseFragment implements
        ViewUiMarketListImp.ViewUiMarketList,
        DashboardMVP.View,
        MarketMenuMVP.View {
    private FragmentMarketListBinding binding;
    @Inject
    DashboardMVP.Presenter presenter;
    @Inject
    DialogApp dialogApp;
    private MarketListAdapter adapter;
    /**
     * Built in init rather than injected, so it is null until init has run.
     */
    ViewUiMarketListImp.PresenterUiMarketList presenterUiMarketListImp;
    @Inject
    FlowLayoutUtils flowLayoutUtils;
    private GridLayoutManager layoutManager;
    /**
     * Category from the arguments; reloads fall back to it when categoryMenu is empty, and
     * getCategoryId falls back from it to tag.
     */
    private String categoryId;
    private String tag;
    /**
     * Key for the item list; callMarketList, the retry callback and select request items only when
     * it is non-empty, and setData may replace it with a dashboard's hashtag config.
     */
    private String config = "";
    private String keyword = "";

    private MarketMenuMVP.Presenter presenterMenu;
    /**
     * Passed as the last argument of every callServiceMenuWithCampaign call in this class.
     */
    private final int topCampaignMenu = 5;
    /**
     * Filled by zoomImageFromAddCart with the tapped view's on-screen rectangle.
     */
    Rect startBounds = new Rect();
    private String dashboardName = "";
    /**
     * Besides the arguments, setData fills this from the last dashboard when it is still empty and
     * that dashboard has the configlist type.
     */
    private String menuConfig = "";
    private String sizeItem = "";
    private ExtraModel itemExtra;
    private boolean isShowContent = false;
    /**
     * Adapter view type; 2 is the default when arguments or saved state lack it, and
     * updateSelected switches it between 13 for the grid and 14 for the single list.
     */
    private int viewTypeItem = 2;
    private String categoryName = "";
    /**
     * True when the single-list layout is chosen; successRefresh reads it to pick view type 14
     * over 13 for the new-product config.
     */
    private boolean isSingleList = false;
    /**
     * Category picked in the adapter's menu; empty until a pick, after which load-more and
     * callMarketList use it in place of categoryId.
     */
    private String categoryMenu = "";
    private boolean isNews = false;
    /**
     * View tapped in addToCart, kept until addCartSuccess animates it.
     */
    private View mView;
    /**
     * First day of the month shown in the month bar, written as yyyy-MM-01; month navigation and
     * most item reloads send it.
     */
    private String datestr = "";
    /**
     * Separate month cursor that successRefresh moves when the first item has a negative ID; only
     * the month picker syncs it back to datestr.
     */
    private String datestr_campaign = "";
    private ArrayList<MarketPlaceListModel> markets = new ArrayList<>();
    private ArrayList<DashboardModel> dashboards = new ArrayList<>();
    private ArrayList<MarketPlaceMenuModel> marketsMenu = new ArrayList<>();
    /**
     * Set by select so its delayed load runs once per fragment; it also gates EventLanguageUpdate
     * and is saved with the state.
     */
    private boolean isUpdate;
    /**
     * Subscription to the language-change stream; released in onDestroyView.
     */
    private Subscription monitorSubscription;
    @Inject
    Dialog progress;

    /**
     * Packs the keys that arg reads back; the other two overloads add isNews or tag, and any key
     * left out falls back to the defaults in arg.
     */
    public static MarketListFragment newInstance(String config, String dashboardName, String menuConfig, String categoryId, String sizeItem, int viewTypeItem, boolean isShowContent, String categoryName) {

        MarketListFragment fragment = new MarketListFragment();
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

    /**
     * Same as the first overload plus isNews, which arg reads with a default of false.
     */
    public static MarketListFragment newInstance(String config, String dashboardName, String menuConfig, String categoryId, String sizeItem, int viewTypeItem, boolean isShowContent, String categoryName, boolean isNews) {

        MarketListFragment fragment = new MarketListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("config", config);
        bundle.putString("dashboardName", dashboardName);
        bundle.putString("menuConfig", menuConfig);
        bundle.putString("categoryId", categoryId);
        bundle.putString("sizeItem", sizeItem);
        bundle.putInt("viewTypeItem", viewTypeItem);
        bundle.putBoolean("isShowContent", isShowContent);
        bundle.putString("categoryName", categoryName);
        bundle.putBoolean("isNews", isNews);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the first overload plus tag, which item reloads send and getCategoryId uses when
     * categoryId is empty.
     */
    public static MarketListFragment newInstance(String config, String dashboardName, String menuConfig, String categoryId, String sizeItem, int viewTypeItem, boolean isShowContent, String categoryName,String tag) {

        MarketListFragment fragment = new MarketListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("config", config);
        bundle.putString("dashboardName", dashboardName);
        bundle.putString("menuConfig", menuConfig);
        bundle.putString("categoryId", categoryId);
        bundle.putString("sizeItem", sizeItem);
        bundle.putInt("viewTypeItem", viewTypeItem);
        bundle.putBoolean("isShowContent", isShowContent);
        bundle.putString("categoryName", categoryName);
        bundle.putString("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(@NotNull FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    /**
     * Reads the arguments into fields with defaults of empty strings, viewTypeItem 2 and false for
     * both flags; with no arguments the field initializers stay, which leaves categoryId and tag
     * null.
     */
    @Override
    public void arg() {
        if (getArguments() != null) {
            config = getArguments().getString("config", "");
            dashboardName = getArguments().getString("dashboardName", "");
            categoryId = getArguments().getString("categoryId", "");
            sizeItem = getArguments().getString("sizeItem", "");
            menuConfig = getArguments().getString("menuConfig", "");
            viewTypeItem = getArguments().getInt("viewTypeItem", 2);
            isShowContent = getArguments().getBoolean("isShowContent", false);
            isNews = getArguments().getBoolean("isNews", false);
            categoryName = getArguments().getString("categoryName", "");
            tag = getArguments().getString("tag", "");
        }
    }

    @Override
    public int getLayoutResource() {
        return useBinding;
    }

    @Override
    public View getLayoutBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with attachToRoot false; the binding is kept for all later view access.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_market_list, container, false);
        return binding.getRoot();
    }

    /**
     * Writes the lists as Gson JSON, plus scroll state, loading flags, page and view settings, for
     * restoreInstanceState to read back under the same keys.
     */
    @Override
    public void savedInstanceState(@NotNull Bundle state) {
        try {
            // Blanks the extra of each live market before serializing, so both the saved JSON and
            // the current list carry an empty extra afterwards; a failure here is logged and
            // saving goes on.
            if (Validate.notEmptyOrNull(markets)) {
                for (int i = 0; i < Validate.sizeOf(markets); i++) {
                    markets.get(i).setExtra("");
                }
            }
        } catch (Exception e) {
            Logg.w("Exception:= savedInstanceState = " + e);
        }
        state.putString("categoryId", categoryId);
        state.putString("config", config);
        state.putString("keyword", keyword);
        state.putString("marketsMenu", new Gson().toJson(marketsMenu));
        state.putString("sizeItem", sizeItem);
        // layoutManager, binding and presenterUiMarketListImp are dereferenced here, so init must
        // have run before state is saved.
        state.putParcelable("KeyForLayoutManagerState", layoutManager.onSaveInstanceState());
        state.putBoolean("isLoadingFlow", binding.flowLayout.isProgress());
        state.putBoolean("isLoadingRefresh", binding.swipeRefresh.isRefreshing());
        state.putInt("page", presenterUiMarketListImp.getPage());
        state.putString("data_dashboard", new Gson().toJson(dashboards));
        state.putString("data_markets", new Gson().toJson(markets));
        state.putBoolean("isUpdate", isUpdate);
        state.putBoolean("isShowContent", isShowContent);
        state.putInt("viewTypeItem", viewTypeItem);
        state.putString("categoryName", categoryName);
        state.putString("tag", tag);
        state.putBoolean("isNews", isNews);
    }

    /**
     * Rebuilds the fields from the bundle and pushes any restored lists to the adapter; it uses
     * adapter, presenterUiMarketListImp, layoutManager and flowLayoutUtils, so they must already
     * exist.
     */
    @Override
    public void restoreInstanceState(@NotNull Bundle state) {
        if (state != null) {
            isUpdate = state.getBoolean("isUpdate", false);
            // The Gson blocks are caught separately, so bad dashboard or menu JSON leaves those
            // fields as they were while markets can still be read below.
            try {
                dashboards = new Gson().fromJson(state.getString("data_dashboard"), new TypeToken<ArrayList<DashboardModel>>() {
                }.getType());
                marketsMenu = new Gson().fromJson(state.getString("marketsMenu"), new TypeToken<ArrayList<MarketPlaceMenuModel>>() {
                }.getType());
            } catch (Exception e) {
                Logg.e("DashboardModel MarketPlaceListModel MarketPlaceMenuModel Exception:= " + e);
            }
            categoryId = state.getString("categoryId");
            config = state.getString("config");
            keyword = state.getString("keyword");
            sizeItem = state.getString("sizeItem");
            isShowContent = state.getBoolean("isShowContent", false);
            viewTypeItem = state.getInt("viewTypeItem", 2);
            categoryName = state.getString("categoryName");
            tag = state.getString("tag","");
            isNews = state.getBoolean("isNews", false);
            try {
                markets = new Gson().fromJson(state.getString("data_markets"), new TypeToken<ArrayList<MarketPlaceListModel>>() {
                }.getType());
            } catch (Exception e) {
                Logg.e("DashboardModel MarketPlaceListModel MarketPlaceMenuModel Exception:= " + e);
            }

            // setData filters the dashboards again and may start a menu or item request.
            if (ValidateUtils.sizeOf(dashboards) > 0) {
                setData(dashboards);
            }
            // The page and the list go back into the presenter so the next load-more continues
            // from the saved page; the page defaults to 0.
            if (ValidateUtils.sizeOf(markets) > 0) {
                adapter.setData(markets, viewTypeItem);
                presenterUiMarketListImp.setPage(state.getInt("page", 0));
                presenterUiMarketListImp.setMarkets(markets);
            }
            if (ValidateUtils.sizeOf(marketsMenu) > 0) {
                adapter.setDataMenu(marketsMenu);
            }
            // Only the loading indicators come back; no request is re-sent from here.
            if (state.getBoolean("isLoadingRefresh", false)) {
                binding.swipeRefresh.setRefreshing(true);
            }
            if (state.getBoolean("isLoadingFlow", false)) {
                binding.flowLayout.setMode(FlowLayout.MODE.PROGRESS);
            } else {
                // The empty state needs all three lists empty; its text depends on connectivity at
                // restore time.
                if (ValidateUtils.sizeOf(dashboards) <= 0 && ValidateUtils.sizeOf(markets) <= 0 && ValidateUtils.sizeOf(marketsMenu) <= 0) {
                    flowLayoutUtils.empty();
                    flowLayoutUtils.setImage(R.drawable.ic_error_error_state);
                    if (NetUtil.isNetworkAvailable(mActivity)) {
                        flowLayoutUtils.setText(getString(R.string.text_empty));
                    } else {
                        flowLayoutUtils.setText(getString(R.string.alert_internet));
                    }
                } else {
                    binding.flowLayout.setMode(FlowLayout.MODE.CONTENT);
                }
            }
            // Restored last so the scroll position is applied after the adapter has its data.
            Parcelable parcelable = state.getParcelable("KeyForLayoutManagerState");
            layoutManager.onRestoreInstanceState(parcelable);
        }
    }

    @Override
    protected void createLayout(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        init();
        setup();
    }

    /**
     * Binds both presenters to this view, builds the adapter and grid, shows progress and sets
     * datestr to the first of the current month; setup depends on all of these, so this runs
     * first.
     */
    public void init() {
        presenter.initView(this);
        presenter.deviceAppId(Constant.getAppFacebookId(mActivity));
        // The menu presenter is built here rather than injected.
        presenterMenu = new MarketMenuPresenter(mActivity);
        presenterMenu.initView(this);
        presenterMenu.deviceAppId(Constant.getAppFacebookId(mActivity));
        adapter = new MarketListAdapter(viewTypeItem, sizeItem, this, isShowContent, categoryName);
        // Two-column vertical grid; the lookup below decides how many columns each row takes.
        layoutManager = new GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int gridSize;
                // View types 13, 2 and 10 take one column, so two such items sit side by side; any
                // other type spans both columns and fills the row.
                switch (adapter.getItemViewType(position)) {
                    case 13:
                        gridSize = 1;
                        break;
                    case 2:
                    case 10:
                        gridSize = 1;
                        break;
                    default:
                        gridSize = 2;
                        break;
                }
                return gridSize;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(false);

        presenterUiMarketListImp = new PresenterUiMarketListImp(mActivity);
        presenterUiMarketListImp.initView(this);

        flowLayoutUtils.init(binding.flowLayout, false);
        flowLayoutUtils.progress();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Calendar.MONTH is zero-based, hence the +1; month index 2 becomes "03", and the string
        // ends in "-03-01".
        datestr = calendar.get(Calendar.YEAR) + "-" + String.format("%02d", (calendar.get(Calendar.MONTH) + 1)) + "-" + "01";
        // Both month cursors start on the same month.
        datestr_campaign = datestr;

    }

    /**
     * Sets the refresh colors, fires the first full load, attaches the adapter, shows the calendar
     * or the layout filter depending on config, and registers every listener.
     */
    public void setup() {
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.refresh_arrow));
        binding.swipeRefresh.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(mActivity, R.color.refresh_background));
        // first is true, so the menu is also fetched when menuConfig is set.
        callMarketList(true);
        binding.recyclerView.setAdapter(adapter);
        // The review and news configs get the month bar, and the new-product config gets the
        // layout filter with the grid icon selected; any other config hides the calendar.
        if (config.equals("campaign_tgfone_review") || config.equals("campaign_tgfone_news")) {
            setCalendar();
        } else if (config.equals("campaign_tgfone_newproduct")) {
            ViewUtils.visible(binding.layoutFilter.getRoot());
            binding.layoutFilter.imgViewThump.setSelected(true);
        } else {
            binding.contentCalendar.setVisibility(View.GONE);
        }

        // View type 13 also shows the layout filter with the grid icon selected, whatever the
        // config.
        if (viewTypeItem == 13) {
            ViewUtils.visible(binding.layoutFilter.getRoot());
            binding.layoutFilter.imgViewThump.setSelected(true);
        }

        // Pull-to-refresh resets load-more and reloads everything except the menu.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            adapter.setLoaded();
            callMarketList(false);
        });

        // Subscribed on the IO scheduler and observed on the main thread, so callMarketList
        // touches views on the UI thread; only LanguageModel values trigger a reload with the
        // menu, and nothing happens while the activity is finishing.
        monitorSubscription = MainSubscription.getInstance().getMonitorView()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    if (value instanceof LanguageModel && !mActivity.isFinishing()) {
                        callMarketList(true);
                    }
                });


        // Retry from the error state repeats the three requests of callMarketList, but it passes
        // categoryId rather than categoryMenu and leaves the swipe spinner alone.
        flowLayoutUtils.retryCallback(() -> {
            flowLayoutUtils.progress();
            if (ValidateUtils.notEmptyOrNull(config)) {
                presenterUiMarketListImp.loadRefresh(categoryId, config, keyword, datestr, tag);
            }
            if (ValidateUtils.notEmptyOrNull(dashboardName)) {
                if (isShowContent) {
                    // The third argument is one of three fixed codes, chosen by whether the
                    // language is English, Thai or neither.
                    presenter.callServiceDashboardCustom(
                            "https://api.shop.example/",
                            dashboardName,
                            LanguageUtils.isEnglish(mActivity) ? "1033" : (LanguageUtils.isThai(mActivity) ? "1054" : "1108")
                    );
                } else {
                    presenter.callServiceDashboard("https://api.shop.example/", dashboardName);
                }
            }
            if (ValidateUtils.notEmptyOrNull(menuConfig)) {
                presenterMenu.callServiceMenuWithCampaign("https://api.shop.example/", menuConfig, false, topCampaignMenu);
            }
        });

        // A menu pick is stored in categoryMenu, so later load-more pages and callMarketList
        // reloads keep that category; the pick is also tracked as an analytics event.
        adapter.setOnSelectCategoryListener(cateId -> {
            App.trackEvent("Privileges", "Click Menu Privileges page", String.format("%1$s", cateId));
            categoryMenu = cateId;
            presenterUiMarketListImp.loadRefresh(categoryMenu, config, keyword, datestr, tag);

        });
        // Asks for the next page with the same category rule as callMarketList: categoryMenu when
        // it is set, else categoryId.
        adapter.setOnLoadMoreListener(() -> {
            presenterUiMarketListImp.loadMore(ValidateUtils.emptyOrNull(categoryMenu) ? categoryId : categoryMenu, config, keyword, datestr,tag);
        }, binding.recyclerView);
        adapter.setOnClickItemListener(new OnClickItemCallback<MarketPlaceListModel>() {
            public void onClick(View v, int pos, MarketPlaceListModel item) {
                    if (ValidateUtils.value(item.getType()).equals("10")) {
                        presenterUiMarketListImp.clickItem(item);
                    } else {
                        presenterUiMarketListImp.clickItem(item);
                    }

            }
        });
        // Cart taps go through addToCart, which remembers the tapped view for the success
        // animation.
        adapter.setOnClickCartItemListener(new OnClickItemCallback<MarketPlaceListModel>() {
            public void onClick(View v, int pos, MarketPlaceListModel item) {
                    addToCart(v, item);

            }
        });
        // Only the new-product config reacts: row 1 picks the single list with type 14, and row 2
        // picks the grid with type 13; other rows and configs do nothing.
        adapter.setClickViewLayoutListener(row -> {
            switch (config) {
                case "campaign_tgfone_newproduct":
                    if (row == 1) {
                        isSingleList = true;
                        adapter.setViewType(14);
                    } else if (row == 2) {
                        isSingleList = false;
                        adapter.setViewType(13);
                    }
                    break;
            }
        });

        // The list and grid icons flip isSingleList and let updateSelected sync the icons and the
        // view type.
        binding.layoutFilter.imgViewList.setOnClickListener(v -> {
            isSingleList = true;
            updateSelected();
        });

        binding.layoutFilter.imgViewThump.setOnClickListener(v -> {
            isSingleList = false;
            updateSelected();
        });

        adapter.setOnClickAutoRedeemItemListener((v, pos, item) -> {
            // Only users without a session are checked for device requirements and asked to log in
            if (ValidateUtils.emptyOrNull(UserPref.Get.tokenBuzz())) {
                // A device check comes first, then an account check when versionNote asks for it;
                // each failure shows an OK alert, and the login prompt appears only when both
                // checks pass.
                if (!DeviceUtils.isSamsung()) {
                    dialogApp.showAlertDialog(null, mActivity.getString(R.string.alert_is_not_samsung), null, mActivity.getString(R.string.alert_text_ok), null);
                } else if (UserPref.Get.versionNote().ischeckSamsungAccountForRedeem() && !DeviceUtils.isSamsungAccount(mActivity)) {
                    dialogApp.showAlertDialog(null, mActivity.getString(R.string.alert_is_not_samsung_account), null, mActivity.getString(R.string.alert_text_ok), null);
                } else {
                    // Replaces the injected dialogApp with a new instance, so later alerts in this
                    // fragment go through this one.
                    dialogApp = new DialogApp(mActivity, false, false);
                    dialogApp.showAlertDialog(
                            mActivity.getString(R.string.app_name),
                            getString(R.string.login_alert_login),
                            getString(R.string.alert_text_cancel),
                            getString(R.string.alert_text_ok), new DialogApp.AlertDialogCallback() {
                                @Override
                                public void ClickNegative() {
                                }

                                @Override
                                public void ClickPositive() {
                                    // Inside MainActivity the activity runs its own login; with
                                    // any other host, LoginActivity starts only when the device
                                    // check passes.
                                    if (mActivity instanceof MainActivity) {
                                        ((MainActivity) mActivity).loginApp();
                                    } else if (DeviceUtils.isSamsung()) {
                                        startActivity(LoginActivity.createIntent(mActivity));
                                    }
                                }

                                @Override
                                public void ScreenOrientation() {
                                }
                            });
                }
            }
        });
        binding.container.setOnClickListener(v -> {

        });
    }

    private void onClickProduct() {

    }

    /**
     * Syncs the two filter icons with isSingleList and sets view type 13 for the grid or 14 for
     * the single list, on both the field and the adapter.
     */
    private void updateSelected() {
        if (!isSingleList) {
            binding.layoutFilter.imgViewThump.setSelected(true);
            binding.layoutFilter.imgViewList.setSelected(false);
            viewTypeItem = 13;
            adapter.setViewType(viewTypeItem);
        } else {
            viewTypeItem = 14;
            adapter.setViewType(viewTypeItem);
            binding.layoutFilter.imgViewList.setSelected(true);
            binding.layoutFilter.imgViewThump.setSelected(false);
        }
    }

    /**
     * Starts the spinner and sends each request whose key is set: dashboards by dashboardName,
     * items by config, and the menu only when first is true and menuConfig is set. When no request
     * is sent, the spinner stops after the 2.0 delay of DelayUtils; otherwise hideProgress or
     * alertInternet stop it.
     */
    private void callMarketList(boolean first) {
        boolean isCallAPI = false;
        binding.swipeRefresh.setRefreshing(true);
        if (ValidateUtils.notEmptyOrNull(dashboardName)) {
            isCallAPI = true;
            // isShowContent picks the custom dashboard call with a language code; otherwise the
            // plain call is made.
            if (isShowContent) {
                presenter.callServiceDashboardCustom(
                        "https://api.shop.example/",
                        dashboardName,
                        LanguageUtils.isEnglish(mActivity) ? "1033" : (LanguageUtils.isThai(mActivity) ? "1054" : "1108")
                );
            } else {
                presenter.callServiceDashboard("https://api.shop.example/", dashboardName);
            }
        }
        if (ValidateUtils.notEmptyOrNull(config)) {
            isCallAPI = true;
            flowLayoutUtils.progress();
            // A category picked from the menu wins over the categoryId from the arguments.
            // The month arrows still pass categoryId.
            presenterUiMarketListImp.loadRefresh(ValidateUtils.emptyOrNull(categoryMenu) ? categoryId : categoryMenu, config, keyword, datestr,tag);
            presenterUiMarketListImp.loadRefresh(ValidateUtils.emptyOrNull(categoryMenu) ? categoryId : categoryMenu, config, keyword, datestr,tag);
        }
        if (first) {
            if (ValidateUtils.notEmptyOrNull(menuConfig)) {
                isCallAPI = true;
                presenterMenu.callServiceMenuWithCampaign("https://api.shop.example/", menuConfig, false, topCampaignMenu);
            }
        }
        if (!isCallAPI) {
            DelayUtils.handler(() -> {
                binding.swipeRefresh.setRefreshing(false);
            }, 2.0);
        }
    }

    /**
     * Shows the month bar for datestr and wires back, next and the picker; each move rewrites
     * datestr as yyyy-MM-01, shows progress and reloads the items for that month with categoryId.
     */
    private void setCalendar() {

        binding.contentCalendar.setVisibility(View.VISIBLE);
        Calendar calendar = Calendar.getInstance();
        // Splits datestr into year and month; Validate.value supplies "0" when a part is missing.
        String[] dateCurrent = datestr.split("-");
        calendar.set(Calendar.YEAR, Integer.parseInt(Validate.value(dateCurrent[0], "0")));
        calendar.set(Calendar.MONTH, Integer.parseInt(Validate.value(dateCurrent[1], "0")) - 1);
        calendar.set(Calendar.DATE, 1);


        // Formats a full month name and year in the default locale; for Thai the label goes
        // through replaceFullMonthEngToThai.
        DateFormat formatter = new SimpleDateFormat("MMMM yyyy");

        String month = formatter.format(calendar.getTime());

        if (!LanguageUtils.isThai(mActivity)){
            binding.tvMonth.setText(month);
        }else{
            binding.tvMonth.setText(DateUtilsKt.replaceFullMonthEngToThai(month,mActivity,""));
        }

        // Each tap rebuilds the calendar from datestr, so datestr is the only state kept between
        // taps.
        binding.imgBack.setOnClickListener(v -> {
            Calendar bcalendar = Calendar.getInstance();
            String[] bdateCurrent = datestr.split("-");
            bcalendar.set(Calendar.YEAR, Integer.parseInt(Validate.value(bdateCurrent[0], "0")));
            bcalendar.set(Calendar.MONTH, Integer.parseInt(Validate.value(bdateCurrent[1], "0")) - 1);
            bcalendar.set(Calendar.DATE, 1);

            int currentMonth = bcalendar.get(Calendar.MONTH);
            int currentYear = bcalendar.get(Calendar.YEAR);
            // Going back is refused when the shown year is before 2016 or the shown month is index
            // 1 of 2016; otherwise the month drops by one.
            if (!((currentYear < 2016) || (2016 == currentYear && currentMonth == 1))) {
                // Month index 0 wraps to index 11 of the previous year; set(year, month, day)
                // changes both at once.
                if (currentMonth != 0) {
                    bcalendar.set(Calendar.MONTH, bcalendar.get(Calendar.MONTH) - 1);
                } else {
                    bcalendar.set(bcalendar.get(Calendar.YEAR) - 1, 11, 1);
                }

                if (!LanguageUtils.isThai(mActivity)){
                    binding.tvMonth.setText(formatter.format(bcalendar.getTime()));
                }else{
                    binding.tvMonth.setText(DateUtilsKt.replaceFullMonthEngToThai(formatter.format(bcalendar.getTime()),mActivity,""));
                }

                datestr = bcalendar.get(Calendar.YEAR) + "-" + String.format("%02d", (bcalendar.get(Calendar.MONTH) + 1)) + "-" + "01";
                flowLayoutUtils.progress();
                presenterUiMarketListImp.loadRefresh(categoryId, config, keyword, datestr);
            }
        });
        // Rebuilds from datestr the same way the back arrow does.
        binding.imgNext.setOnClickListener(v -> {

            Calendar ncalendar = Calendar.getInstance();
            String[] ndateCurrent = datestr.split("-");
            ncalendar.set(Calendar.YEAR, Integer.parseInt(Validate.value(ndateCurrent[0], "0")));
            ncalendar.set(Calendar.MONTH, Integer.parseInt(Validate.value(ndateCurrent[1], "0")) - 1);
            ncalendar.set(Calendar.DATE, 1);

            int currentMonth = ncalendar.get(Calendar.MONTH);
            Calendar calendarAfter = Calendar.getInstance();
            // Moving forward is allowed only while the first of the shown month is not after the
            // current instant, so the bar can go one month past the current month and no further.
            if (ncalendar.getTime().getTime() <= calendarAfter.getTime().getTime()) {
                // Index 11 wraps to index 0 of the following year.
                if (currentMonth != 11) {
                    ncalendar.set(Calendar.MONTH, ncalendar.get(Calendar.MONTH) + 1);
                } else {
                    ncalendar.set(ncalendar.get(Calendar.YEAR) + 1, 0, 1);
                }

                if (!LanguageUtils.isThai(mActivity)){
                    binding.tvMonth.setText(formatter.format(ncalendar.getTime()));
                }else{
                    binding.tvMonth.setText(DateUtilsKt.replaceFullMonthEngToThai(formatter.format(ncalendar.getTime()),mActivity,""));
                }

                datestr = ncalendar.get(Calendar.YEAR) + "-" + String.format("%02d", (ncalendar.get(Calendar.MONTH) + 1)) + "-" + "01";
                flowLayoutUtils.progress();
                presenterUiMarketListImp.loadRefresh(categoryId, config, keyword, datestr);
            }
        });

        // Opens a month picker limited to 2016 through the current year, starting on the month
        // that calendar holds at the time of the tap.
        binding.tvMonth.setOnClickListener(v -> {
            Calendar lenghtCalendar = Calendar.getInstance();
            MonthPickerDialog.Builder dialog = new MonthPickerDialog.Builder(mActivity, (selectedMonth, selectedYear) -> {
                // Months after the current one are not selectable
                if (selectedYear == lenghtCalendar.get(Calendar.YEAR) && selectedMonth > lenghtCalendar.get(Calendar.MONTH)) {
                    dialogApp.showAlertDialog(null, getString(R.string.alert_month_year), getString(R.string.alert_text_close));
                } else {
                    // Sets the outer calendar, so the next picker opens on this choice; the arrows
                    // use their own calendars and do not move it.
                    calendar.set(selectedYear, selectedMonth, 1);
                    if (!LanguageUtils.isThai(mActivity)){
                        binding.tvMonth.setText(formatter.format(calendar.getTime()));
                    }else{
                        binding.tvMonth.setText(DateUtilsKt.replaceFullMonthEngToThai(formatter.format(calendar.getTime()),mActivity,""));
                    }
                    datestr = calendar.get(Calendar.YEAR) + "-" + String.format("%02d", (calendar.get(Calendar.MONTH) + 1)) + "-" + "01";
                    // Only the picker moves datestr_campaign as well; the arrows leave it
                    // unchanged.
                    datestr_campaign = datestr;
                    flowLayoutUtils.progress();
                    presenterUiMarketListImp.loadRefresh(categoryId, config, keyword, datestr);
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
            dialog.setMonthAndYearRange(0, 11, 2016, lenghtCalendar.get(Calendar.YEAR))
                    .build()
                    .show();
        });
    }

    /**
     * Stores the category and keyword and refreshes the item list with them; exceptions are logged
     * and swallowed.
     */
    public void setConfig(String categoryId, String keyword) {
        try {
            this.categoryId = categoryId;
            this.keyword = keyword;
            flowLayoutUtils.progress();
            presenterUiMarketListImp.loadRefresh(categoryId, config, keyword, datestr,tag);
        } catch (Exception e) {
            Logg.e("setConfig:= " + e);
        }
    }

    /**
     * Clears the keyword and the list and switches to content, so an empty grid shows instead of
     * the empty message.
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
     * Runs the three loads once per fragment after the 0.2 delay of DelayUtils; later calls find
     * isUpdate true and return. Each load needs its key and its presenter to be non-null, and the
     * item load goes through setConfig with an empty keyword.
     */
    public void select() {
        if (!isUpdate) {
            isUpdate = true;
            DelayUtils.handler(() -> {
                if (ValidateUtils.notEmptyOrNull(dashboardName) && Validate.notEmptyOrNull(presenter)) {
                    if (isShowContent) {
                        presenter.callServiceDashboardCustom(
                                "https://api.shop.example/",
                                dashboardName,
                                LanguageUtils.isEnglish(mActivity) ? "1033" : (LanguageUtils.isThai(mActivity) ? "1054" : "1108")
                        );
                    } else {
                        presenter.callServiceDashboard("https://api.shop.example/", dashboardName);
                    }
                }
                if (ValidateUtils.notEmptyOrNull(config) && Validate.notEmptyOrNull(presenterUiMarketListImp)) {
                    setConfig(categoryId, "");
                }
                if (ValidateUtils.notEmptyOrNull(menuConfig) && Validate.notEmptyOrNull(presenterMenu)) {
                    presenterMenu.callServiceMenuWithCampaign("https://api.shop.example/", menuConfig, false, topCampaignMenu);
                }
            }, 0.2);
        }
    }

    /**
     * markets is the full accumulated list, and it replaces both the field and the adapter data.
     */
    @Override
    public void successLoadMore(ArrayList<MarketPlaceListModel> markets, ArrayList<MarketPlaceListModel> last_markets) {
        this.markets = markets;
        adapter.setData(markets, viewTypeItem);
        // setLoaded runs only when the latest page held exactly 25 items; a shorter page skips it.
        if (ValidateUtils.sizeOf(last_markets) == 25) {
            adapter.setLoaded();
        }
    }

    /**
     * Replaces markets, then chooses between the empty state, the negative-ID handling and normal
     * content.
     */
    @Override
    public void successRefresh(ArrayList<MarketPlaceListModel> markets) {


        // Parses datestr_campaign up front; the result is used only when the first item has a
        // negative ID.
        Calendar ncalendar = Calendar.getInstance();
        String[] ndateCurrent = datestr_campaign.split("-");
        ncalendar.set(Calendar.YEAR, Integer.parseInt(Validate.value(ndateCurrent[0], "0")));
        ncalendar.set(Calendar.MONTH, Integer.parseInt(Validate.value(ndateCurrent[1], "0")) - 1);
        ncalendar.set(Calendar.DATE, 1);


        this.markets = markets;
        // In the empty state a SearchMarketListActivity host shows the no-result text without an
        // image, and other hosts show the error image with the empty text.
        if (ValidateUtils.sizeOf(dashboards) <= 0 && ValidateUtils.sizeOf(markets) <= 0 && ValidateUtils.sizeOf(marketsMenu) <= 0) {

            if (mActivity instanceof SearchMarketListActivity) {
                flowLayoutUtils.empty();
                flowLayoutUtils.visibilityImage(false);
                flowLayoutUtils.setText(getString(R.string.search_no_result));
            } else {
                flowLayoutUtils.empty();
                flowLayoutUtils.setImage(R.drawable.ic_error_error_state);
                flowLayoutUtils.setText(getString(R.string.text_empty));
            }
        } else {
            // A negative first ID marks an empty period; -1 and -2 shift the campaign month and reload
            if (ValidateUtils.sizeOf(markets) > 0 && Integer.parseInt(Validate.value(markets.get(0).getID(), "0")) < 0) {

                // -1 moves datestr_campaign two months forward, -2 two months back, and any other
                // negative ID except -3 keeps the same month; each of these reloads with
                // categoryId after a 1.0 delay. For example, month index 4 with -1 becomes index
                // 6, written "-07-01".
                int id = Integer.parseInt(Validate.value(markets.get(0).getID(), "0"));
                if (id != -3) {

                    if (id == -1) {
                        ncalendar.add(Calendar.MONTH, 2);
                    } else if (id == -2) {
                        ncalendar.add(Calendar.MONTH, -2);
                    }

                    datestr_campaign = ncalendar.get(Calendar.YEAR) + "-" + String.format("%02d", (ncalendar.get(Calendar.MONTH) + 1)) + "-" + "01";
                    flowLayoutUtils.progress();
                    DelayUtils.handler(new DeleyUtils.CallbackThread() {
                        @Override
                        public void onHandler() {

                            presenterUiMarketListImp.loadRefresh(categoryId, config, keyword, datestr_campaign);
                        }
                    }, 1.0);


                }

                // In every negative-ID case, -3 included, the empty message is scheduled for the
                // same 1.0 delay.
                DelayUtils.handler(new DeleyUtils.CallbackThread() {
                    @Override
                    public void onHandler() {
                        flowLayoutUtils.empty();
                        flowLayoutUtils.setImage(R.drawable.ic_error_error_state);
                        flowLayoutUtils.setText(getString(R.string.text_empty));
                    }
                }, 1.0);

            } else {
                // For the new-product config the view type follows isSingleList: 14 for the single
                // list and 13 for the grid.
                flowLayoutUtils.content();
                if ("campaign_tgfone_newproduct".equals(config)) {
                    if (isSingleList) {
                        adapter.setData(markets, viewTypeItem);
                        adapter.setViewType(14);
                    } else {
                        adapter.setData(markets, viewTypeItem);
                        adapter.setViewType(13);
                    }
                } else {
                    adapter.setData(markets, viewTypeItem);
                }
            }
        }
    }

    /**
     * Puts the current list back and resets the load-more state through setLoaded.
     */
    @Override
    public void failureLoadMore() {
        adapter.setData(markets, viewTypeItem);
        adapter.setLoaded();
    }

    /**
     * With all lists empty it shows the error image with text that depends on connectivity;
     * otherwise the content stays. It is skipped when the activity is null or finishing.
     */
    @Override
    public void failureRefresh() {
        try {
            if (mActivity != null && !mActivity.isFinishing()) {
                if (ValidateUtils.sizeOf(dashboards) <= 0 && ValidateUtils.sizeOf(markets) <= 0 && ValidateUtils.sizeOf(marketsMenu) <= 0) {
                    flowLayoutUtils.empty();
                    flowLayoutUtils.setImage(R.drawable.ic_error_error_state);
                    if (NetUtil.isNetworkAvailable(mActivity)) {
                        flowLayoutUtils.setText(getString(R.string.text_empty));
                    } else {
                        flowLayoutUtils.setText(getString(R.string.alert_internet));
                    }
                } else {
                    flowLayoutUtils.content();
                }
            }
        } catch (Exception e) {
            Logg.e("Exception:= " + e);
        }

    }

    /**
     * Stops the spinner and shows the offline text only when no list has data; otherwise the
     * content stays visible.
     */
    @Override
    public void alertInternet() {
        try {
            if (mActivity != null && !mActivity.isFinishing() && binding.swipeRefresh != null && flowLayoutUtils != null) {
                binding.swipeRefresh.setRefreshing(false);
                if (ValidateUtils.sizeOf(dashboards) <= 0 && ValidateUtils.sizeOf(markets) <= 0 && ValidateUtils.sizeOf(marketsMenu) <= 0) {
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

    /**
     * Stops the pull spinner and switches to empty or content; unlike the other empty paths, it
     * sets no image or text here.
     */
    @Override
    public void hideProgress() {
        try {
            if (mActivity != null && !mActivity.isFinishing() && binding.swipeRefresh != null && flowLayoutUtils != null) {
                binding.swipeRefresh.setRefreshing(false);
                if (ValidateUtils.sizeOf(dashboards) <= 0 && ValidateUtils.sizeOf(markets) <= 0 && ValidateUtils.sizeOf(marketsMenu) <= 0) {
                    flowLayoutUtils.empty();
                } else {
                    flowLayoutUtils.content();
                }
            }
        } catch (Exception w) {
            Logg.w("Exception:= " + w);
        }
    }

    public String getConfig() {
        return config;
    }

    /**
     * Falls back to tag when categoryId is null or empty.
     */
    public String getCategoryId() {
        return ValidateUtils.notEmptyOrNull(categoryId) ? categoryId : tag;
    }

    /**
     * Only stores config; unlike setConfig(String, String), it starts no reload.
     */
    public void setConfig(String config) {
        this.config = config;
    }

    /**
     * Replaces the list and the adapter data with the interim list the presenter sends during
     * load-more.
     */
    @Override
    public void updateProgressLoadMore(ArrayList<MarketPlaceListModel> markets) {
        this.markets = markets;
        adapter.setData(markets, viewTypeItem);
    }

    /**
     * Filters the dashboards in place by user level and device model, hands the rest to the
     * adapter, then sets the empty or content state; when menuConfig is empty, the last dashboard
     * can start a menu or item request.
     */
    private void setData(ArrayList<DashboardModel> dashboards) {
        if (dashboards.size() > 0) {
            // Drop dashboards not visible to the user's level
            for (int i = 0; i < dashboards.size(); i++) {
                // A dashboard with a visibility string is dropped when the user level is 0, or
                // when the string does not contain the level's text; visibility "1,3" keeps level
                // 3 and drops level 2. Dashboards without a visibility string stay.
                if (Validate.notEmptyOrNull(dashboards.get(i).getUservisibility())) {
                    if (!Validate.value(Long.valueOf(UserPref.Get.login().getUserLevel())).equals("0")) {
                        String userLevel = Validate.value(dashboards.get(i).getUservisibility());
                        if (!userLevel.contains(Validate.value(Long.valueOf(UserPref.Get.login().getUserLevel())))) {
                            dashboards.remove(i);
                            // Stepping i back after a removal keeps the loop from skipping the
                            // item that moved into index i.
                            i--;
                        }
                    } else {
                        dashboards.remove(i);
                        i--;
                    }
                }
            }

            // Drop dashboards restricted to other device models
            for (int i = 0; i < dashboards.size(); i++) {
                // A dashboard with a model string stays only when that string contains the device
                // model, both lowercased; when no device model is known it is dropped.
                if (Validate.notEmptyOrNull(dashboards.get(i).getModel())) {
                    if (Validate.notEmptyOrNull(DeviceUtils.getModel())) {
                        String models = Validate.value(dashboards.get(i).getModel()).toLowerCase();
                        if (!models.contains(Validate.value(DeviceUtils.getModel()).toLowerCase())) {
                            dashboards.remove(i);
                            i--;
                        }
                    } else {
                        dashboards.remove(i);
                        i--;
                    }
                }
            }
        }
        // The removals above edit the caller's list, so after successDashboard the dashboards
        // field also holds the filtered list.
        adapter.setDataDashboard(dashboards, dashboardName);
        if (dashboards.size() == 0) {
            setBear(false);
        }

        if ("tgfone_privilege".equals(dashboardName)) {
            App.trackEvent("Privileges", "View Privileges page");
        }
        if ("10948".equals("111553")) {
            setBear(false);
        } else {
            setBear(true);
        }

        if (ValidateUtils.sizeOf(dashboards) <= 0 && ValidateUtils.sizeOf(markets) <= 0 && ValidateUtils.sizeOf(marketsMenu) <= 0) {
            flowLayoutUtils.empty();
            flowLayoutUtils.setImage(R.drawable.ic_error_error_state);
            if (NetUtil.isNetworkAvailable(mActivity)) {
                flowLayoutUtils.setText(getString(R.string.text_empty));
            } else {
                flowLayoutUtils.setText(getString(R.string.alert_internet));
            }
        } else {
            flowLayoutUtils.content();

            // Only the last remaining dashboard is checked: a configlist type supplies menuConfig
            // and fetches the menu, and a hashtag type replaces config and reloads the items;
            // neither happens when menuConfig is already set.
            int pos = ValidateUtils.sizeOf(dashboards) - 1;
            if (pos >= 0) {

                if (Validate.emptyOrNull(menuConfig) && dashboards.get(pos).getType().toLowerCase().equals("configlist")) {
                    menuConfig = dashboards.get(pos).getList_config();
                    presenterMenu.callServiceMenuWithCampaign("https://api.shop.example/", menuConfig, false, topCampaignMenu);
                } else if (Validate.emptyOrNull(menuConfig) && dashboards.get(pos).getType().toLowerCase().equals("hashtag")) {
                    config = dashboards.get(pos).getHashtag_list_config();
                    flowLayoutUtils.progress();
                    presenterUiMarketListImp.loadRefresh(categoryId, config, keyword, datestr, tag);
                }


            }
        }

    }

    /**
     * Stores the list first, so the empty checks inside setData see the new dashboards.
     */
    @Override
    public void successDashboard(@NotNull ResponseModel response, @NotNull ArrayList<DashboardModel> dashboards) {
        this.dashboards = dashboards;
        setData(dashboards);
    }

    @Override
    public void failureDashboard(@NotNull ResponseModel response) {

    }

    @Override
    public void showProgress() {

    }

    /**
     * With a non-empty menu it marks the first entry selected and reloads the items with
     * categoryMenu, which stays empty until a menu pick; the adapter gets the menu either way.
     */
    @Override
    public void successMenu(@NotNull ResponseModel response, @NotNull ArrayList<MarketPlaceMenuModel> marketsMenu) {
        this.marketsMenu = marketsMenu;
        Logg.i(response);
        if (marketsMenu.size() > 0) {
            marketsMenu.get(0).setSelected("true");
            presenterUiMarketListImp.loadRefresh(categoryMenu, config, keyword, datestr,tag);
        }
        adapter.setDataMenu(marketsMenu);
    }

    @Override
    public void failureMenu(@NotNull ResponseModel response) {

    }

    @Override
    public void openWebsite(Intent intent, PresenterUiMarketListImp.IntentType website) {

    }

    @Override
    public void openDetail(MarketPlaceListModel market, Intent intent, PresenterUiMarketListImp.IntentType detail) {
        startActivity(intent);
    }

    /**
     * Animates the view stored by the latest addToCart call.
     */
    @Override
    public void addCartSuccess() {
        zoomImageFromAddCart(mView);
    }

    /**
     * The view is stored before the request, so addCartSuccess can find it when the presenter
     * reports success.
     */
    public void addToCart(View v, MarketPlaceListModel item) {
        mView = v;
        presenterUiMarketListImp.addCart(item.getID());
    }

    /**
     * Loads the cart icon into expandedImage, records the view's bounds and shakes the tapped view
     * and the host's basket, then calls the host's onResume directly. Hosts other than
     * MainActivity and MarketListActivity get only the item shake.
     */
    private void zoomImageFromAddCart(View thumbView) {
        if (binding.expandedImage != null) {
            Picasso.with(mActivity).load(R.drawable.ic_cart_2).into(binding.expandedImage);
        }
        thumbView.getGlobalVisibleRect(startBounds);
        YoYo.with(Techniques.Shake).duration(700).playOn(thumbView);
        if (mActivity instanceof MainActivity) {
            if (((MainActivity) mActivity).getToolbarMainBar() != null) {
                YoYo.with(Techniques.Shake).duration(700).playOn(((MainActivity) mActivity).getToolbarMainBar().layoutBasket);
                ((MainActivity) mActivity).onResume();
            }
        } else if (mActivity instanceof MarketListActivity) {
            YoYo.with(Techniques.Shake).duration(700).playOn(((MarketListActivity) mActivity).getToolbarMainBar().layoutBasket);
            ((MarketListActivity) mActivity).onResume();
        }
    }

    /**
     * Registration pairs with onStop, so EventLanguageUpdate arrives only while the fragment is
     * started.
     */
    @Override
    public void onStart() {
        super.onStart();
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onStop() {
        BusProvider.getInstance().unregister(this);
        super.onStop();
    }

    /**
     * Unsubscribing before the view goes away stops language events from reloading into a
     * destroyed binding.
     */
    @Override
    public void onDestroyView() {
        if (monitorSubscription != null && !monitorSubscription.isUnsubscribed()) {
            monitorSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Redraws the rows after a language update, but only once select has set isUpdate.
     */
    @Subscribe
    public void EventLanguageUpdate(EventLanguage event) {
        if (event != null && event.isUpdate() && isUpdate) {
            adapter.notifyDataSetChanged();
        }

    }

}
