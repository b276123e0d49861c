/*
 * Shows the banners of one named dashboard in a full-screen popup, then forwards the user into the
 * app. extra reads the name, getLayoutResource binds the layout, and createLayout wires the
 * presenters, pagers and enter button before asking the service for the banners. The reply comes
 * back through successDashboard, failureDashboard or alertInternet. Banner taps pass through
 * PresenterUiDashboardImp, which calls back the ViewUiDashboard methods here. binding,
 * dashboardName and dashboards are shared across these steps, so extra and getLayoutResource must
 * run before createLayout.
 */
package com.pelleren.ui.dashboard.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import com.pelleren.App;
import com.pelleren.BuildConfig;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.base.BaseActivity;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.ActivityDashboardBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.libs.kt_lang.card.create_card.DashboardMVP;
import com.pelleren.libs.models.dashboard.DashboardModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.ui.dashboard.adapter.DashboardAdapter;
import com.pelleren.ui.dashboard.adapter.DashboardListImagePagerAdapter;
import com.pelleren.ui.dashboard.adapter.DashboardRotatePagerAdapter;
import com.pelleren.ui.dashboard.mvp.presenter.PresenterUiDashboardImp;
import com.pelleren.ui.dashboard.mvp.view.ViewUiDashboardImp;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.intro.activity.IntroActivity;
import com.pelleren.ui.main.activity.MainActivity;
import com.pelleren.ui.main_login.activity.LoginActivity;
import com.pelleren.ui.market_detail.activity.MarketDetailActivity;
import com.pelleren.ui.web_view.activity.WebViewActivity;
import com.pelleren.utils.FlowLayoutUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * A full-screen popup showing the banners of a named dashboard (the splash opens it with
 * "tgfone_welcome_popup"): the banners turn in a looping pager over a blurred copy of the current
 * one, and the button under them enters the app. A tapped banner opens what its type names.
 */
public class DashboardActivity extends BaseActivity implements DashboardMVP.View, ViewUiDashboardImp.ViewUiDashboard {

    //region Inject
    @Inject
    FlowLayoutUtils flowLayoutUtils;
    /**
     * Gets this activity as its view in createLayout, before callService asks it for the
     * dashboard.
     */
    @Inject
    DashboardMVP.Presenter presenter;
    /**
     * Used here only for the no-internet alert.
     */
    @Inject
    DialogApp dialogApp;
    //endregion Inject

    private ActivityDashboardBinding binding;
    /**
     * Null until createLayout builds it; the banner click listeners call it, and they exist only
     * after setupPager.
     */
    private ViewUiDashboardImp.PresenterUiDashboard presenterUiDashboardImp;
    /**
     * Names the dashboard sent to the service and forms the "Dashboard <name>" label of every
     * screen and event track.
     */
    private String dashboardName;
    /**
     * Starts empty and is replaced by the list from successDashboard; both pager adapters are
     * handed this same list, so their indexes line up.
     */
    private ArrayList<DashboardModel> dashboards = new ArrayList<>();

    public static Intent createIntent(Context context, String dashboardName) {
        Intent intent = new Intent(context, DashboardActivity.class);
        // The key must match the one read in extra.
        intent.putExtra("dashboardName", dashboardName);
        return intent;
    }

    //region override method
    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void extra() {
        dashboardName = ValidateUtils.value(getIntent().getStringExtra("dashboardName"));
    }

    @Override
    public int getLayoutResource() {
        // Assigning binding here is what lets createLayout use it; without this call first,
        // createLayout would dereference null.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle outState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void createLayout(Bundle savedInstanceState) {
        App.trackScreen(String.format("Dashboard %1$s", dashboardName));
        // Registers the view before the first request, so replies have somewhere to go.
        presenter.initView(this);
        presenter.deviceAppId(Constant.getAppFacebookId(mActivity));
        // Built on the activity and given this as its view, so a tapped banner returns to
        // openMarketPlaceDetail, openWebByUrl, selectCategory and the other ViewUiDashboard
        // methods below.
        presenterUiDashboardImp = new PresenterUiDashboardImp(mActivity);
        presenterUiDashboardImp.init(this);

        flowLayoutUtils.init(binding.flowLayout, true);
        // The retry action of the flow layout reruns the same request with the same name and
        // language.
        flowLayoutUtils.retryCallback(this::callService);

        // The background pager follows the banner pager and is not swiped by itself.
        binding.viewPagerImage.setPagingEnabled(false);
        // Lets swiping past the last banner wrap back to the first.
        binding.viewPager.setBoundaryLooping(true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Jumps the background to the same index without animation; for example, selecting
                // banner 3 shows background 3 at once. This works because both adapters read the
                // same list.
                binding.viewPagerImage.setCurrentItem(position, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.textViewEnterApplicationTxt.setText(R.string.dashboard_enter_application);
        binding.textViewEnterApplication.setOnClickListener(v -> {
            App.trackEvent(String.format("Dashboard %1$s", dashboardName), "Click Enter Application");
            // The button takes the same route as the back key.
            enterApplication();
        });

        // Runs last, once every view and listener the reply touches is wired.
        callService();
    }

    /**
     * The popup stands in front of the splash, so leaving it goes on into the app.
     */
    @Override
    public void onBackPressed() {
        enterApplication();
    }
    //endregion override method

    //region private method
    /**
     * English maps to 1033, Thai to 1054, anything else to 1108, as the splash asks.
     */
    private void callService() {
        // Progress stays up until successDashboard switches to content or alertInternet switches
        // to the empty state; failure leaves the screen instead.
        flowLayoutUtils.progress();
        String languageCode = LanguageUtils.isEnglish(mActivity) ? "1033"
                : LanguageUtils.isThai(mActivity) ? "1054" : "1108";
        presenter.callServiceDashboardCustom(BuildConfig.AA_API_URL_BUZZEBEES, dashboardName, languageCode);
    }

    private void setupPager() {
        binding.viewPagerImage.setAdapter(new DashboardListImagePagerAdapter(getSupportFragmentManager(), dashboards));
        // "big" does not contain "small", so pages get the wide 600x400 placeholder; true draws
        // them in the rounded image view.
        DashboardRotatePagerAdapter pagerAdapter = new DashboardRotatePagerAdapter(mActivity, dashboards, "big", true);
        pagerAdapter.setClickItemDashboardListener(new DashboardAdapter.ClickItemDashboardListener() {
            @Override
            public void clickHeader(int position) {
            }

            @Override
            public void clickItemDashboard(DashboardModel item) {
                presenterUiDashboardImp.clickItemDashboard(item);
            }

            @Override
            public void clickItemDashboardRotate(DashboardModel rotateItem) {
                presenterUiDashboardImp.clickItemDashboardRotate(rotateItem);
            }

            @Override
            public void AnalyticsView(String type, String ga_label) {
                // Fires each time the adapter builds a page, labelled "View <type>".
                App.trackEvent(String.format("Dashboard %1$s", dashboardName), "View " + type, ga_label);
            }
        });
        // A limit equal to the banner count keeps every page built; with 4 banners, none is torn
        // down and rebuilt while swiping.
        binding.viewPager.setOffscreenPageLimit(ValidateUtils.sizeOf(dashboards));
        binding.viewPager.setAdapter(pagerAdapter);
        // Must follow setAdapter so the indicator counts the new pages.
        binding.indicatorViewPager.setViewPager(binding.viewPager);
    }

    /**
     * Goes on the way the splash would have: the intro on first launch, the login without a token,
     * the main screen otherwise. The splash and this popup are cleared from the back stack.
     */
    private void enterApplication() {
        Intent intent;
        if (!UserPref.Get.introPlay()) {
            intent = IntroActivity.createIntent(mActivity);
        } else if (Validate.emptyOrNull(UserPref.Get.tokenBuzz())) {
            intent = LoginActivity.createIntent(mActivity);
        } else {
            // With no locale in the profile, the app's default language is used; the language is
            // applied before the main screen starts.
            LanguageUtils.LANGUAGE language = Validate.emptyOrNull(UserPref.Get.profile().getLocale()) ?
                    Constant.getCurrierLanguage(mActivity) :
                    LanguageUtils.getLanguage(mActivity, UserPref.Get.profile().getLocale());
            LanguageUtils.setLanguage(mActivity, language);
            intent = MainActivity.createIntent(mActivity, null);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
    //endregion private method

    //region DashboardMVP.View
    @Override
    public void successDashboard(@NotNull ResponseModel response, @NotNull ArrayList<DashboardModel> dashboards) {
        // A reply with zero banners skips the popup instead of showing an empty pager.
        if (ValidateUtils.sizeOf(dashboards) > 0) {
            flowLayoutUtils.content();
            // Swaps in the new list before setupPager builds both adapters on it.
            this.dashboards = dashboards;
            setupPager();
        } else {
            // Nothing to welcome the user with: straight into the app.
            enterApplication();
        }
    }

    @Override
    public void failureDashboard(@NotNull ResponseModel response) {
        // No retry on a failed reply; the user simply goes on into the app.
        enterApplication();
    }

    @Override
    public void alertInternet() {
        // The empty state keeps the flow layout's retry available; the alert's button only closes
        // the dialog.
        flowLayoutUtils.empty();
        dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
    }
    //endregion DashboardMVP.View

    //region ViewUiDashboardImp.ViewUiDashboard
    /**
     * Reached only without a login token: the login comes first.
     */
    @Override
    public void autoRedeem(String id) {
        // The id is not used; only the login is opened.
        startActivity(LoginActivity.createIntent(mActivity));
    }

    @Override
    public void openMarketPlaceDetail(String id, DashboardModel dashboardModel) {
        // Only the id is passed on; dashboardModel is not used.
        startActivity(MarketDetailActivity.createIntent(mActivity, id));
    }

    @Override
    public void openWebById(String id) {
        startActivity(WebViewActivity.createIntentById(mActivity, id, getString(R.string.header_market_detail_activity)));
    }

    @Override
    public void openWebByUrl(String url, String header) {
        startActivity(WebViewActivity.createIntent(mActivity, url, header));
    }

    /**
     * Categories are pages of the main screen, so the app is entered.
     */
    @Override
    public void selectCategory(@Nullable DashboardModel item, PresenterUiDashboardImp.SelectCategory category) {
        enterApplication();
    }

    @Override
    public void AnalyticsClickType(String type, String ga_label) {
        // Click events carry the label "Click <type>" under the same "Dashboard <name>" category
        // as views.
        App.trackEvent(String.format("Dashboard %1$s", dashboardName), "Click " + type, ga_label);
    }
    //endregion ViewUiDashboardImp.ViewUiDashboard
}
