/*
 * Shows a home dashboard as a vertical list, loaded through a DashboardMVP presenter and switched
 * between progress, content and empty states by a flow-layout helper. createLayout runs init,
 * which builds the presenter, adapters and list and puts the flow layout into progress. It then
 * runs setup, which wires click handlers and issues the first dashboard request with a page key
 * chosen by whether the device language is Thai. The same request is repeated on swipe-to-refresh,
 * on the flow layout's retry, and whenever a LanguageModel arrives on the shared monitor stream.
 * The presenter answers through successDashboard, hideProgress and alertInternet, which store the
 * list and choose the visible state.
 */
package com.pelleren.ui.main.fragment;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.App;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.base.BaseFragment;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.FragmentDashboardHomeBinding;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.bus.BusProvider;
import com.pelleren.libs.kt_lang.card.create_card.DashboardMVP;
import com.pelleren.libs.kt_lang.card.create_card.DashboardPresenter;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.dashboard.DashboardModel;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.models.market_place.market_menu.MarketPlaceMenuModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.models.EventLanguage;
import com.pelleren.models.LanguageModel;
import com.pelleren.mvp.MainSubscription;
import com.pelleren.ui.dashboard.adapter.DashboardAdapter;
import com.pelleren.ui.dashboard.mvp.view.ViewUiDashboardImp;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.main.activity.MainActivity;
import com.pelleren.ui.market_list.adapter.DashboardReviewListAdapter;
import com.pelleren.ui.market_list.mvp.view.ViewUiMarketListImp;
import com.pelleren.utils.FlowLayoutUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Overrides BaseFragment hooks for injection, layout and state, and serves as the view the
 * presenter calls back into.
 */
public class DashboardHomeFragment extends BaseFragment implements DashboardMVP.View {
    private FragmentDashboardHomeBinding binding;
    ViewUiMarketListImp.PresenterUiMarketList presenterUiMarketListImp;
    private Context context;
    private View mView;
    private MainActivity rootActivity;
    private ViewUiDashboardImp.PresenterUiDashboard presenterUiHomeImp;

    @Inject
    FlowLayoutUtils flowLayoutUtils;
    @Inject
    DashboardMVP.Presenter presenter;
    @Inject
    DialogApp dialogApp;
    @Inject
    Dialog progress;
    private DashboardAdapter adapter;

    private DashboardReviewListAdapter reviewListAdapter;

    Rect startBounds = new Rect();

    private String dashboardName = "";
    private String menuConfig = "";
    private String sizeItem = "";
    private boolean isShowContent = false;
    private int viewTypeItem = 2;
    private String categoryName = "";
    private String datestr = "";

    /**
     * All three lists feed the content-or-empty check in hideProgress and alertInternet; of them,
     * only dashboards is reassigned in this class, by successDashboard.
     */
    private ArrayList<MarketPlaceListModel> markets = new ArrayList<>();
    private ArrayList<DashboardModel> dashboards = new ArrayList<>();
    private ArrayList<MarketPlaceMenuModel> marketsMenu = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private Subscription monitorSubscription;

    /**
     * Attaches an empty Bundle so getArguments returns a non-null bundle; arg() reads nothing from
     * it.
     */
    public static DashboardHomeFragment newInstance() {
        DashboardHomeFragment fragment = new DashboardHomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject(FragmentComponent mFragmentComponent) {
        // Lets the component fill the four @Inject fields through
        // DashboardHomeFragment_MembersInjector; flowLayoutUtils must be set this way before init
        // calls it.
        mFragmentComponent.inject(this);
    }

    @Override
    public void arg() {
    }

    @Override
    public int getLayoutResource() {
        return useBinding;
    }

    @Override
    public View getLayoutBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters; binding must be
        // set here before init and setup read its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle outState) {
        // Only clears each market's extra field before state is saved, and nothing is written to
        // outState. The loop runs only when Validate.notEmptyOrNull accepts the list, and any
        // exception is logged rather than thrown.
        try {
            if (Validate.notEmptyOrNull(markets)) {
                for (int i = 0; i < Validate.sizeOf(markets); i++) {
                    markets.get(i).setExtra("");
                }
            }
        } catch (Exception e) {
            Logg.w("Exception:= savedInstanceState = " + e);
        }
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        // init must run before setup, because setup attaches the adapters and uses the presenter
        // that init creates.
        App.trackEvent("Home", "View Home");
        init();
        setup();
    }

    public void init() {

        // The cast throws ClassCastException under any other host activity; rootActivity is used
        // for the auto-redeem login call.
        rootActivity = (MainActivity) mActivity;
        // The presenter used from here on is built here and bound to this view before any request,
        // so its callbacks land in this fragment.
        presenter = new DashboardPresenter(mActivity);
        presenter.initView(this);
        presenter.deviceAppId(Constant.getAppFacebookId(mActivity));

        adapter = new DashboardAdapter(mActivity, this, true);
        // Auto-redeem reaches the adapter only without a login token: the login comes first.
        adapter.setOnClickAutoRedeemItemListener((view, i, item) -> rootActivity.loginApp());
        reviewListAdapter = new DashboardReviewListAdapter();
        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);

        binding.recyclerView.setLayoutManager(layoutManager);
        // false lets the RecyclerView re-measure itself when the adapter content changes.
        binding.recyclerView.setHasFixedSize(false);

        flowLayoutUtils.init(binding.flowLayout, false);
        // The flow layout stays in progress until hideProgress or alertInternet picks content or
        // empty.
        flowLayoutUtils.progress();
    }

    public void setup() {

        // The stream is subscribed on the io scheduler and observed on the main thread, so the
        // presenter call below runs on the UI thread; only LanguageModel items trigger a reload,
        // and nothing is requested once the activity is finishing.
        monitorSubscription = MainSubscription.getInstance().getMonitorView()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof LanguageModel) {
                        if (!mActivity.isFinishing()) {
                            if ("APP_ID".equals("DEV_APP_ID")) {
                                presenter.callServiceDashboardCustom("https://api.service.example/", LanguageUtils.isThai(mActivity) ? "tgfone_home" : "tgfone_home_en");
                            } else
                                presenter.callServiceDashboardCustom("https://api.service.example/", LanguageUtils.isThai(mActivity) ? "tgfone_home" : "tgfone_home_en");
                        }
                    }
                });

        binding.swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(mActivity, R.color.refresh_arrow));

        binding.swipeRefresh.setProgressBackgroundColorSchemeColor(
                ContextCompat.getColor(mActivity, R.color.refresh_background));

        binding.recyclerView.setAdapter(adapter);

        adapter.setOnClickItemListener(new OnClickItemCallback<MarketPlaceListModel>() {
            @Override
            public void onClick(View view, int i, MarketPlaceListModel marketPlaceListModel) {
                // ValidateUtils.value wraps the type before comparing; type "10" goes to
                // setToMedia, and any other type goes to clickItem on the market-list presenter.
                if (ValidateUtils.value(marketPlaceListModel.getType()).equals("10")) {
                    setToMedia(marketPlaceListModel);
                } else
                    presenterUiMarketListImp.clickItem(marketPlaceListModel);
            }
        });

        reviewListAdapter.setOnClickItemListener(new OnClickItemCallback<MarketPlaceListModel>() {
            @Override
            public void onClick(View view, int i, MarketPlaceListModel marketPlaceListModel) {
                // Review rows skip the type check and always go to clickItem.
                presenterUiMarketListImp.clickItem(marketPlaceListModel);
            }
        });

        if ("APP_ID".equals("DEV_APP_ID")) {

            presenter.callServiceDashboardCustom("https://api.service.example/", LanguageUtils.isThai(mActivity) ? "tgfone_home" : "tgfone_home_en");

            binding.swipeRefresh.setOnRefreshListener(() ->
                    presenter.callServiceDashboardCustom("https://api.service.example/", LanguageUtils.isThai(mActivity) ? "tgfone_home" : "tgfone_home_en"));
        } else {

            presenter.callServiceDashboardCustom("https://api.service.example/", LanguageUtils.isThai(mActivity) ? "tgfone_home" : "tgfone_home_en");

            // The lambda re-reads LanguageUtils.isThai on each pull, so a refresh after a language
            // change requests the matching key.
            binding.swipeRefresh.setOnRefreshListener(() ->
                    presenter.callServiceDashboardCustom("https://api.service.example/", LanguageUtils.isThai(mActivity) ? "tgfone_home" : "tgfone_home_en"));
        }

        // Retry switches the layout back to progress and requests the dashboard again.
        flowLayoutUtils.retryCallback(() -> {
            flowLayoutUtils.progress();
            presenter.callServiceDashboardCustom("https://api.service.example/", LanguageUtils.isThai(mActivity) ? "tgfone_home" : "tgfone_home_en");
        });
    }

    @Override
    public void alertInternet() {
        try {
            // These checks keep a late callback from touching a finishing activity or a missing
            // view or helper; the try block logs anything else.
            if (mActivity != null && !mActivity.isFinishing() && binding.swipeRefresh != null && flowLayoutUtils != null) {
                binding.swipeRefresh.setRefreshing(false);
                // Data already on screen wins over the error: with dashboards empty but markets
                // holding 3 items, content stays visible and no error is shown. Only when all
                // three lists are empty do the error image and text appear.
                if (ValidateUtils.sizeOf(dashboards) > 0 ||
                        ValidateUtils.sizeOf(markets) > 0 ||
                        ValidateUtils.sizeOf(marketsMenu) > 0) {
                    flowLayoutUtils.content();
                } else {
                    flowLayoutUtils.empty();
                    flowLayoutUtils.setImage(R.drawable.ic_error_error_state);
                    flowLayoutUtils.setText(getString(R.string.alert_internet));
                }
            }
        } catch (Exception e) {
            Logg.w("Exception:= " + e);
        }
    }

    @Override
    public void hideProgress() {
        try {
            if (mActivity != null && !mActivity.isFinishing() && binding.swipeRefresh != null && flowLayoutUtils != null) {
                binding.swipeRefresh.setRefreshing(false);
                // Same choice as alertInternet, but the empty state keeps whatever image and text
                // the flow layout already has.
                if (ValidateUtils.sizeOf(dashboards) > 0 ||
                        ValidateUtils.sizeOf(markets) > 0 ||
                        ValidateUtils.sizeOf(marketsMenu) > 0) {
                    flowLayoutUtils.content();
                } else {
                    flowLayoutUtils.empty();
                }
            }
        } catch (Exception e) {
            Logg.w("Exception:= " + e);
        }
    }

    private void setData(ArrayList<DashboardModel> dashboards){

    }

    @Override
    public void successDashboard(@NotNull ResponseModel responseModel, @NotNull ArrayList<DashboardModel> data) {
        binding.swipeRefresh.setRefreshing(true);

        // Keeps the received list so later state checks see its size; the adapter is given the
        // same list object.
        this.dashboards = data;
        adapter.setData(data);
    }

    @Override
    public void failureDashboard(@NotNull ResponseModel responseModel) {

    }

    @Override
    public void showProgress() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration pairs with the unregister in onStop, so EventLanguageUpdate only receives
        // events while the fragment is started.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop mirrors registering after super.onStart.
        BusProvider.getInstance().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Stops the monitor stream once the view is gone, since its callback calls the presenter
        // with mActivity; the null check covers a view destroyed before setup ran.
        if (monitorSubscription != null) {
            monitorSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Subscribe
    public void EventLanguageUpdate(EventLanguage event) {
        // A null event is ignored.
        if (event == null) return;
        if (event.isUpdate()) {
        }
    }

    private void setToMedia(MarketPlaceListModel items) {
        items.getWebsite();
        // Shows a dialog titled with the app name, carrying the open-video message and cancel and
        // close buttons.
        new DialogApp(mActivity).showAlertDialog(getString(R.string.app_name), getString(R.string.market_list_txt_open_video),
                getString(R.string.button_cancel),
                getString(R.string.alert_text_close),
                new DialogApp.AlertDialogCallback() {
                    @Override
                    public void ClickNegative() {
                    }

                    @Override
                    public void ClickPositive() {
                    }

                    @Override
                    public void ScreenOrientation() {
                    }

                });
    }

    public void setTitle(String title) {

        // Runs after DelayUtils applies its 0.5 delay argument, and only when the host is a
        // MainActivity; title must be non-null, and it is upper-cased with the default locale
        // before being shown.
        DelayUtils.handler(() -> {
            if (mActivity instanceof MainActivity)
                ((MainActivity) mActivity).setTitleProductBar(title.toUpperCase(), true);
        }, 0.5);

    }
}
