/*
 * Runs the app's main screen: a view pager of pages 0 to 2 behind bottom tabs, a toolbar with
 * point, cart and unread-notification counts, and a slide-out drawer whose menu is rebuilt from a
 * remote config list. createLayout subscribes to the shared MainSubscription stream, then build
 * wires the network receiver, the profile, chat-action, notification and config presenters, the
 * drawer and the pager in a fixed order. Presenter callbacks write into UserPref, listMenu and
 * marketsMenu, and the toolbar and drawer are redrawn from those stored values. Drawer taps, push
 * callbacks and login badges end in switching pages or starting other screens, with results
 * returning through onActivityResult by request code.
 */
package com.pelleren.ui.main.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.OnClick;

import com.pelleren.utils.flow_layout.ConnectivityListener;
import com.pelleren.utils.flow_layout.NetworkReceiver;
import com.pelleren.App;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.base.BaseAppLoginActivity;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.control.BottomDialog;
import com.pelleren.control.PicassoCircleTransform;
import com.pelleren.databinding.ActivityMainBinding;
import com.pelleren.databinding.ToolbarMainBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.fcm_mvp.FCMMVP;
import com.pelleren.fcm_mvp.FCMPresenter;
import com.pelleren.libs.bus.BusProvider;
import com.pelleren.libs.kt_lang.auth.AuthLoginCallback;
import com.pelleren.libs.kt_lang.auth.AuthLoginFacebookCallback;
import com.pelleren.libs.kt_lang.card.create_card.ChatActionPresenter;
import com.pelleren.libs.kt_lang.card.create_card.ChatMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketMenuMVP;
import com.pelleren.libs.kt_lang.config.ConfigMVP;
import com.pelleren.libs.kt_lang.config.ConfigPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelleren.libs.kt_lang.notification.NotificationMVP;
import com.pelleren.libs.kt_lang.notification.NotificationPresenter;
import com.pelleren.libs.models.dashboard.DashboardModel;
import com.pelleren.libs.models.gcm.MessageGCM;
import com.pelleren.libs.models.login.BadgesEntity;
import com.pelleren.libs.models.login.LoginFacebookModel;
import com.pelleren.libs.models.login.LoginType;
import com.pelleren.libs.models.market_place.market_menu.MarketPlaceMenuModel;
import com.pelleren.libs.models.notification.ToolbarNotificationModel;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.AppIconNotiUtil;
import com.pelleren.libs.utils.AuthUtils;
import com.pelleren.libs.utils.BitmapUtils;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.RxPermissionUtils;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.listener.AddOnPermissions;
import com.pelleren.listener.DialogCallback;
import com.pelleren.models.CategoryModel;
import com.pelleren.models.DrawerMenuModel;
import com.pelleren.models.EventLanguage;
import com.pelleren.models.LanguageModel;
import com.pelleren.models.MenuConfigModel;
import com.pelleren.models.SeeAllClickModel;
import com.pelleren.mvp.MainSubscription;
import com.pelleren.ui.card_list.activity.CardListActivity;
import com.pelleren.ui.card_list.adapter.CardListPagerAdapter;
import com.pelleren.ui.card_list.fragment.CardListFragment;
import com.pelleren.ui.crop.CropActivity;
import com.pelleren.ui.dashboard.activity.DashboardSubActivity;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.dialog.DialogBadgeApp;
import com.pelleren.ui.dialog.DialogTermAndConditionApp;
import com.pelleren.ui.main.adapter.DrawerMenuData;
import com.pelleren.ui.main.adapter.DrawerMenuExpandAdapter;
import com.pelleren.ui.main.fragment.DashboardHomeFragment;
import com.pelleren.ui.main.pager.MainPageAdapter;
import com.pelleren.ui.main_login.activity.LoginActivity;
import com.pelleren.ui.market_detail.activity.MarketDetailActivity;
import com.pelleren.ui.market_list.activity.MarketListActivity;
import com.pelleren.ui.market_list.activity.ProductListActivity;
import com.pelleren.ui.market_list.activity.SearchMarketListActivity;
import com.pelleren.ui.market_list.fragment.MainMarketListFragment;
import com.pelleren.ui.market_list.fragment.MarketListFragment;
import com.pelleren.ui.market_list.fragment.ProductFragment;
import com.pelleren.ui.news.activity.NewsListActivity;
import com.pelleren.ui.notification.activity.NotificationActivity;
import com.pelleren.ui.profile.mvp.ProfilePresenter;
import com.pelleren.ui.profile.mvp.ProfilePresenterImpl;
import com.pelleren.ui.profile.mvp.ProfileView;
import com.pelleren.ui.register.activity.RegisterActivity;
import com.pelleren.ui.reply.activity.ReplyActivity;
import com.pelleren.ui.stamp_list.activity.StampListActivity;
import com.pelleren.ui.topup.activity.TopupActivity;
import com.pelleren.ui.web_view.activity.WebViewActivity;
import com.pelleren.utils.FlowLayoutUtils;
import com.pelleren.utils.FontUtils;
import com.pelleren.utils.ResumeUtils;
import com.pelleren.utils.VersionNameUtil;
import com.facebook.AccessToken;
import com.google.firebase.iid.FirebaseInstanceId;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import static android.net.ConnectivityManager.CONNECTIVITY_ACTION;

public class MainActivity extends BaseAppLoginActivity implements FCMMVP.ViewUi,
        ProfileView,
        MarketMenuMVP.View,
        ConfigMVP.View,
        ConnectivityListener,
        NotificationMVP.View {

    /**
     * Public request code under which NotificationActivity is opened from the toolbar; its result
     * is handled in onActivityResult.
     */
    public static final int KEY_CATEGORY = 1_000;

    /**
     * Request code given to EasyImage.openGallery after storage permission is granted.
     * onActivityResult never compares it; the result goes to EasyImage.handleActivityResult, whose
     * onImagePicked callback sends the file on to cropping.
     */
    private static final int gallery = 9_908;
    /**
     * Request code given to EasyImage.openCamera by openCamara; like the gallery code it is only
     * seen by EasyImage.handleActivityResult, which hands the captured file to the same crop step.
     */
    private static final int camera = 9_909;
    /**
     * Request code for CropActivity, which crops the picked image before the upload.
     */
    private static final int crop = 9_910;

    /**
     * Injected dialog shown while a language or notification-setting request runs and dismissed in
     * that request's callback. The show and the dismiss are both guarded by the same
     * non-empty-token check, so a guest never sees it and the pair stays balanced while the token
     * is unchanged.
     */
    @Inject Dialog dialog;
    /**
     * Injected alert helper. Several handlers assign a fresh DialogApp(this, false, false) before
     * alerting, so any later code that reuses this field shows through the most recently created
     * instance rather than the injected one.
     */
    @Inject DialogApp dialogApp;
    /**
     * Bound in build to the layout's flow layout and switched to its content state; onChanged
     * later calls hideStatus when connectivity comes back.
     */
    @Inject FlowLayoutUtils flowLayoutUtils;
    /**
     * Attached only after a delay in initialNotification, where it receives the launch intent; it
     * answers through the notification methods of FCMMVP.ViewUi implemented further down.
     */
    @Inject FCMMVP.PresenterUi fcmPresenterUi;

    /**
     * Assigned as a side effect of getLayoutResource, which also sets the content view. Every view
     * access in this class goes through it, so no method here may touch views before that call.
     */
    protected ActivityMainBinding binding;

    /**
     * Created in setupPager. checkFragmentToolBar, the toolbar back buttons and dispatchKeyEvent
     * all reach the current page's fragment by calling instantiateItem on it, so they depend on
     * setupPager having run.
     */
    private MainPageAdapter mainPageAdapter;
    /**
     * Created in build; onPostCreate, onConfigurationChanged and onOptionsItemSelected forward to
     * it so the drawer icon stays in step with the drawer.
     */
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Subscription to the shared MainSubscription stream taken in createLayout; onDestroy
     * unsubscribes it.
     */
    private Subscription mainSubscription;

    /**
     * Builds the entries of both drawer lists from listMenu and positionSlide; build creates it
     * before initDrawer, which needs it.
     */
    private DrawerMenuData drawerMenuData;
    /**
     * Grid adapter of the main drawer section. refreshMenuList replaces it with a new instance,
     * which carries no listeners until setupDrawer attaches them again.
     */
    private DrawerMenuExpandAdapter menuRecyclerAdapter;
    /**
     * Adapter of the bottom drawer section. Positions it reports index this adapter's items, not
     * the grid's, which is why its clicks go to their own handler, onClickActionDrawerBottomMenu.
     */
    private DrawerMenuExpandAdapter menuRecyclerDrawerAdapter;
    private BottomDialog bottomdialog;
    private int lastOrientation;

    private boolean isCallLogin;
    private ChatMVP.ActionType actionType = ChatMVP.ActionType.NONE;
    /**
     * Set by the first back release on the home page and cleared by a delayed task; a second back
     * release while it is still set closes the activity.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Connectivity state last reported to onChanged. It starts true, so a first report of being
     * online is not treated as a reconnection and hides nothing.
     */
    private boolean lastStatusInternetEnable = true;
    /**
     * Index of the drawer group last expanded; passed to drawerMenuData whenever the lists are
     * rebuilt, so a rebuild keeps the same group expanded.
     */
    private int positionSlide = 0;

    private boolean isShowNotification = true;
    private boolean isShowNotificationCategory = false;
    private boolean isShowCart = false;

    private int position = 0;
    private boolean isSub = false;
    private int positionSub = 0;
    /**
     * Page index last reported by onPageSelected, starting at 0; checkFragmentToolBar and the
     * toolbar back buttons read it to find the fragment whose state drives the toolbar.
     */
    private int positionPager = 0;

    private NotificationMVP.Presenter presenterNotification;
    private ChatMVP.ActionPresenter actionPresenter;
    private ProfilePresenter profilePresenter;
    /**
     * Connectivity receiver created once in build and registered for connectivity changes; it
     * reports through onChanged.
     */
    private NetworkReceiver mReceiver;
    /**
     * Market menu entries filtered by successMenu for the current login and user level.
     * slideCategory searches it and uses the matching entry's index as a pager page.
     */
    private ArrayList<MarketPlaceMenuModel> marketsMenu = new ArrayList<>();
    /**
     * Drawer menu configuration parsed in result(...). initDrawer resets it to empty, so the first
     * drawer build never holds config items; only the config reply fills it.
     */
    private ArrayList<MenuConfigModel> listMenu = new ArrayList<>();

    /**
     * Extras of the given intent are copied only when it has extras whose fcm_notification flag is
     * true, so a launch from a push keeps its payload for fcmPresenterUi.initialIntent. A null
     * intent, one without extras, or one without the flag gives a plain intent; CallbackLogin
     * passes null to restart the screen fresh.
     */
    public static Intent createIntent(Context context, Intent i) {
        Intent intent = new Intent(context, MainActivity.class);
        if (i != null && i.getExtras() != null && i.getExtras().getBoolean("fcm_notification", false)) {
            intent.putExtras(i.getExtras());
        }
        return intent;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void extra() {

    }

    /**
     * Sets the content view through data binding itself and returns the inherited useBinding value
     * in place of a layout id; binding is ready once this returns.
     */
    @Override
    public int getLayoutResource() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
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
        // Stores, on every creation, whether the installed build carries the FLAG_DEBUGGABLE bit;
        // the masked value is non-zero only for a debuggable build.
        UserPref.Put.isDebug((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        setLanguage();
        // setLanguage only applies a locale that was already stored; when it stored the device
        // default instead, this line applies it, so both paths leave the stored locale active
        // before any text is set.
        LanguageUtils.setLanguage(mActivity, LanguageUtils.getLanguage(mActivity, UserPref.Get.locale()));

        // Keeps the keyboard hidden when the screen opens and lets the window resize rather than
        // pan when the keyboard does appear.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Events are delivered on the main thread, since every branch touches views or starts
        // requests tied to this activity; event types not tested below are ignored.
        mainSubscription = MainSubscription.getInstance().getMonitorView()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof MessageGCM) {
                        // A push message arrived, so the notification list is requested again;
                        // successNotification then recounts unread items and updates the toolbar
                        // badge and the launcher icon badge.
                        presenterNotification.callServiceNotification(
                                "https://api.example/",
                                UserPref.Get.tokenBuzz()
                        );
                    } else if (o instanceof ProfileModel) {
                        // A profile event redraws the drawer header unless the activity is already
                        // finishing and its views are about to go away.
                        if (!mActivity.isFinishing()) {
                            setImageProfile();
                        }
                    } else if (o instanceof SeeAllClickModel) {
                        // A see-all tap for the privilege page switches to page 2 and publishes a
                        // CategoryModel with an empty ID on the same stream; this subscriber
                        // ignores CategoryModel events, so only other listeners react to it.
                        if (((SeeAllClickModel) o).getPage().equals("privilege")) {
                            CategoryModel categoryModel = new CategoryModel();
                            categoryModel.setID("");
                            binding.viewPagerMain.setCurrentItem(2);
                            MainSubscription.getInstance().updateMonitorView(categoryModel);
                        }
                    }
                });
        // Runs right after the subscription within the same main-thread call; because observeOn
        // posts delivery to the main thread, no event is handled before build has created
        // presenterNotification.
        build(savedInstanceState);
    }

    private void build(Bundle savedInstanceState) {
        // Created only once, so a repeated build reuses the same receiver.
        if (mReceiver == null) {
            mReceiver = new NetworkReceiver(this);
        }
        // A failed registration is printed and otherwise ignored; the screen still builds, only
        // without connectivity callbacks to onChanged.
        try {
            registerReceiver(mReceiver, new IntentFilter(CONNECTIVITY_ACTION));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The flow layout is bound with the true flag and put into its content state before
        // anything else loads.
        flowLayoutUtils.init(binding.flowLayout, true);
        flowLayoutUtils.content();

        if ("10948".equals("111553")) {
            binding.incMenu.imageViewBear.setVisibility(View.GONE);
        } else {
            binding.incMenu.imageViewBear.setVisibility(View.VISIBLE);
        }

        // Shows the version text from VersionNameUtil, called with the true flag, in the drawer.
        binding.incMenu.tvVersion.setText(VersionNameUtil.getVersion(mActivity, true));

        // The profile presenter reports to successProfile or failureProfile. Its Facebook app id
        // and disabled progress are set before callServiceProfile sends the request.
        profilePresenter = new ProfilePresenterImpl(mActivity);
        profilePresenter.initView(this);
        profilePresenter.deviceAppId(Constant.getAppFacebookId(mActivity));
        profilePresenter.setDisableProgress();
        profilePresenter.callServiceProfile();

        // Created with the application context and this activity as its view.
        actionPresenter = new ChatActionPresenter(getApplication());
        actionPresenter.init(this);

        // Created here but not asked for anything yet; onResume and push events call
        // callServiceNotification, whose reply arrives in successNotification.
        presenterNotification = new NotificationPresenter(mActivity);
        presenterNotification.initView(this);
        presenterNotification.deviceAppId(Constant.getAppFacebookId(mActivity));

        // The bound toolbar becomes the action bar, and the home button is enabled so the drawer
        // toggle has an icon to draw in.
        setSupportActionBar(binding.toolbarMain.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The same hello_world string serves as both the open and the close description of the
        // toggle.
        drawerToggle = new ActionBarDrawerToggle(
                mActivity,
                binding.drawerLayout,
                R.string.hello_world,
                R.string.hello_world
        );
        // The toggle listens to the drawer so its icon follows the slide; the extra listener only
        // records a tracking event each time the drawer finishes opening.
        binding.drawerLayout.setDrawerListener(drawerToggle);
        binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                App.trackEvent("Slide Menu", "View Menu");
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        drawerMenuData = new DrawerMenuData();

        // Order matters: the drawer is built at once from an empty config list, the config request
        // then refreshes it in result(...), badge and terms dialogs follow, and the pager comes
        // last, after which page selections start driving the toolbar.
        setTextTabMainMenu();
        initDrawer();
        ConfigMVP.Presenter presenterConfig = new ConfigPresenter(mActivity);
        presenterConfig.initView(this);
        // Asks for the slide_menu configuration; until result(...) answers the drawer shows what
        // drawerMenuData builds without config items, and an unsuccessful reply leaves it that
        // way.
        presenterConfig.callConfig("https://cdn.example/", "slide_menu");
        initBadge();
        initTermCondition();
        initProfile();
        initialNotification();
        setupPager();
    }

    @Override
    public void onChanged(boolean status) {
        // Only a change from offline to online acts: after a delay of 1 passed to DelayUtils, the
        // offline status in the flow layout is hidden. Going offline, or a repeated online report,
        // only records the state.
        if (status) {
            if (!lastStatusInternetEnable) {
                DelayUtils.handler(() -> {
                    flowLayoutUtils.hideStatus();
                }, 1d);
            }
        }
        lastStatusInternetEnable = status;
    }

    /**
     * Supplies the bound toolbar to the base class.
     */
    @Override
    public Toolbar toolbar() {
        return binding.toolbarMain.toolbar;
    }

    public void setToolbarCount() {
        // With no token the search, notification and basket areas are hidden; with a token only
        // the basket is made visible here, since search and notification visibility are set by the
        // toolbar mode methods further down.
        if (ValidateUtils.emptyOrNull(UserPref.Get.tokenBuzz())) {
            ViewUtils.gone(binding.toolbarMain.imgSearch);
            ViewUtils.gone(binding.toolbarMain.layoutNotification);
            ViewUtils.gone(binding.toolbarMain.layoutBasket);
        } else {
            ViewUtils.visible(binding.toolbarMain.layoutBasket);
        }

        // The point total is formatted by ValidateUtils.value with 0 as the fallback, then every
        // dot is replaced with a comma, so a total rendered as 1.250 is shown as 1,250.
        binding.toolbarMain.txtPoint.setText(
                ValidateUtils.value(
                        UserPref.Get.point().getPoints(),
                        "0",
                        true, true
                ).replace(".", ",")
        );

        // The basket counter is shown only when a count is present and above zero; a missing or
        // zero count hides it.
        if (ValidateUtils.notEmptyOrNull(UserPref.Get.cart().getCart_count())
                && UserPref.Get.cart().getCart_count() > 0) {
            binding.toolbarMain.txtBasketCount.setVisibility(View.VISIBLE);
            binding.toolbarMain.txtBasketCount.setText(
                    "" + ValidateUtils.value(
                            UserPref.Get.cart().getCart_count(),
                            "0",
                            true, true
                    )
            );
        } else {
            binding.toolbarMain.txtBasketCount.setVisibility(View.GONE);
        }

        // The unread notification badge is redrawn last from its stored value.
        setToolbarNotificationCount();
    }

    private void setToolbarNotificationCount() {
        // The text is always set, but the badge is only visible for a count above zero.
        binding.toolbarMain.textNotification.setText(String.valueOf(UserPref.Get.notificationUnRead()));
        if (UserPref.Get.notificationUnRead() > 0) {
            ViewUtils.visible(binding.toolbarMain.textNotification);
        } else {
            ViewUtils.gone(binding.toolbarMain.textNotification);
        }
    }

    /**
     * A stored locale is applied at once. Without one, the device default from
     * Constant.getCurrierLocale is only stored, not applied; createLayout applies it right after
     * this call.
     */
    private void setLanguage() {
        if (ValidateUtils.notEmptyOrNull(UserPref.Get.locale())) {
            LanguageUtils.setLanguage(mActivity, LanguageUtils.getLanguage(mActivity, UserPref.Get.locale()));
        } else {
            UserPref.Put.locale(Constant.getCurrierLocale(mActivity));
        }
    }

    /**
     * Exposes the toolbar binding; updateLanguage and the cart callback in onResume also read it
     * through here.
     */
    public ToolbarMainBinding getToolbarMainBar() {
        return binding.toolbarMain;
    }

    @OnClick({
            R.id.img_search
    })
    public void onClickMenu(View view) {
        // Search opens only with network; without it an alert is shown and no event is tracked.
        switch (view.getId()) {
            case R.id.img_search:
                if (!NetUtil.isNetworkAvailable(mActivity)) {
                    dialogApp.showAlertDialog(
                            R.string.alert_information,
                            R.string.alert_internet,
                            R.string.alert_text_close
                    );
                } else {
                    App.trackEvent("Home", "Click Search");
                    startActivity(SearchMarketListActivity.createIntent(mActivity, false));
                }
                break;
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the toggle icon after the activity state is restored, so a drawer left open shows
        // the matching icon.
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the new configuration so the toggle can reload its resources.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles the home button when it can; otherwise the home item is still
        // reported as handled, so a home press never reaches super, and only other items fall
        // through to it.
        return drawerToggle.onOptionsItemSelected(item) ||
                item.getItemId() == android.R.id.home || super.onOptionsItemSelected(item);
    }

    private void initDrawer() {
        // Exactly one of the two header sections is visible: the logged-in content when the token
        // is non-empty, the login and register content when it is empty.
        binding.incMenu.contentLogin.setVisibility(Validate.value(UserPref.Get.tokenBuzz()).equals("") ? View.GONE : View.VISIBLE);
        binding.incMenu.contentLoginLogout.setVisibility(Validate.value(UserPref.Get.tokenBuzz()).equals("") ? View.VISIBLE : View.GONE);

        // listMenu is reset to empty, so this first build shows only the entries drawerMenuData
        // creates without config items.
        listMenu = new ArrayList<>();
        menuRecyclerAdapter = new DrawerMenuExpandAdapter(
                mActivity,
                drawerMenuData.initialMenuList(mActivity, listMenu, positionSlide),
                false
        );
        binding.incMenu.recyclerViewDrawer.setAdapter(menuRecyclerAdapter);
        GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
        // Bottom-section items take a full row of 3 columns and others one cell. For five normal
        // items followed by a bottom-section item, rows hold items 0 to 2, then items 3 and 4 with
        // one empty cell, then the bottom-section item alone.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return menuRecyclerAdapter.getItemMenu(position).isBottomSectionMenu() ? 3 : 1;
            }
        });

        binding.incMenu.recyclerViewDrawer.setLayoutManager(manager);

        // Vertical and horizontal dividers with the same gray line drawable together draw grid
        // lines between the cells.
        DividerItemDecoration itemDecoratorVertical = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        itemDecoratorVertical.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.noround_gray_line));

        DividerItemDecoration itemDecoratorHorizontal = new DividerItemDecoration(mActivity, DividerItemDecoration.HORIZONTAL);
        itemDecoratorHorizontal.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.noround_gray_line));

        binding.incMenu.recyclerViewDrawer.addItemDecoration(itemDecoratorVertical);
        binding.incMenu.recyclerViewDrawer.addItemDecoration(itemDecoratorHorizontal);

        // The drawer panel width is fixed at 320 dp converted to pixels for this screen; the cast
        // requires the panel to be a direct child of the DrawerLayout.
        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) binding.menu.getLayoutParams();
        params.width = (int) ScreenUtils.getDpToPixel(mActivity, 320);
        binding.menu.setLayoutParams(params);

        // Nested scrolling is turned off for both drawer lists.
        binding.incMenu.recyclerViewDrawer.setNestedScrollingEnabled(false);
        // Setting even a null click listener makes the view clickable, so taps on empty parts of
        // the drawer are consumed by it instead of reaching the page behind.
        binding.incMenu.contentDrawer.setOnClickListener(null);

        // The bottom section gets its own list from initialMenuListDrawer; its layout manager lays
        // out in reverse, so the first item sits at the bottom.
        menuRecyclerDrawerAdapter = new DrawerMenuExpandAdapter(
                mActivity,
                drawerMenuData.initialMenuListDrawer(mActivity, listMenu, positionSlide)
        );
        binding.incMenu.recyclerViewDrawerSectionBottom.setAdapter(menuRecyclerDrawerAdapter);
        binding.incMenu.recyclerViewDrawerSectionBottom.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
        );
        binding.incMenu.recyclerViewDrawerSectionBottom.setNestedScrollingEnabled(false);

        if ("10948".equals("111553")) {
            binding.incMenu.imageViewBear.setVisibility(View.GONE);
        } else {
            binding.incMenu.imageViewBear.setVisibility(View.VISIBLE);
        }
        // Attaches the click and language listeners to the adapters just created.
        setupDrawer();
    }

    private void refreshMenuList() {
        // Both adapters are rebuilt from the current listMenu and positionSlide; new adapters
        // carry no listeners, so setupDrawer must follow.
        menuRecyclerAdapter = new DrawerMenuExpandAdapter(
                mActivity,
                drawerMenuData.initialMenuList(mActivity, listMenu, positionSlide),
                false
        );
        binding.incMenu.recyclerViewDrawer.setAdapter(menuRecyclerAdapter);

        menuRecyclerDrawerAdapter = new DrawerMenuExpandAdapter(
                mActivity,
                drawerMenuData.initialMenuListDrawer(mActivity, listMenu, positionSlide)
        );
        binding.incMenu.recyclerViewDrawerSectionBottom.setAdapter(menuRecyclerDrawerAdapter);
        setupDrawer();
    }

    private void setupDrawer() {

        App.trackEvent("Slide Menu", "View Menu");

        // Grid clicks report the row index, whether a sub item was tapped and that sub item's
        // index; onClickActionDrawer decides what happens.
        menuRecyclerAdapter.setOnTabItemListener((v, position, isSub, positionSub) ->
                onClickActionDrawer(position, isSub, positionSub));

        // The language picker inside the grid changes the language, then closes the drawer after a
        // delay of 0.4 passed to DelayUtils.
        menuRecyclerAdapter.setOnCallbackLanguage(language -> {
            onChangeLanguage(language);
            DelayUtils.handler(() -> {
                binding.drawerLayout.closeDrawers();
            }, 0.4);
        });

        // Bottom-section clicks go to their own handler because their positions index
        // menuRecyclerDrawerAdapter.
        menuRecyclerDrawerAdapter.setOnTabItemListener((v, position, isSub, positionSub) ->
                onClickActionDrawerBottomMenu(position, isSub, positionSub));
    }

    private void onClickActionDrawer(int position, boolean isSub, int positionSub) {
        this.position = position;
        this.isSub = isSub;
        this.positionSub = positionSub;
        // Checks run in order and the first match ends the click: no network, an item needing
        // login while logged out, a sub item needing login while logged out, the language item,
        // the notification item, and finally the general case.
        if (!NetUtil.isNetworkAvailable(mActivity)) {
            // A fresh DialogApp replaces the field before the offline alert; later alerts through
            // the field use this instance.
            dialogApp = new DialogApp(this, false, false);
            dialogApp.showAlertDialog(
                    getString(R.string.alert_information),
                    getString(R.string.alert_internet),
                    getString(R.string.alert_text_close)
            );
        } else if (menuRecyclerAdapter.getItemMenu(position).isNeedToken() &&
                ValidateUtils.emptyOrNull(UserPref.Get.tokenBuzz())) {
            // The tapped item needs a token and there is none: OK goes to the login screen, which
            // also finishes this activity.
            dialogApp.showAlertDialog(
                    mActivity.getString(R.string.app_name),
                    getString(R.string.login_alert_login),
                    getString(R.string.alert_text_cancel),
                    getString(R.string.alert_text_ok),
                    new DialogApp.AlertDialogCallback() {
                        @Override
                        public void ClickNegative() {
                        }

                        @Override
                        public void ClickPositive() {
                            loginApp();
                        }

                        @Override
                        public void ScreenOrientation() {
                        }
                    }
            );
        } else if ((ValidateUtils.sizeOf(menuRecyclerAdapter.getItemMenu(position).getConfigItems()) > 0) &&
                (ValidateUtils.notEmptyOrNull(menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub))) &&
                ((DrawerMenuModel) menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub)).isNeedToken() &&
                ValidateUtils.emptyOrNull(UserPref.Get.tokenBuzz())) {
            // The same login prompt, for an item that needs no token itself while its sub item at
            // positionSub does.
            dialogApp.showAlertDialog(
                    mActivity.getString(R.string.app_name),
                    getString(R.string.login_alert_login),
                    getString(R.string.alert_text_cancel),
                    getString(R.string.alert_text_ok),
                    new DialogApp.AlertDialogCallback() {
                        @Override
                        public void ClickNegative() {
                        }

                        @Override
                        public void ClickPositive() {
                            loginApp();
                        }

                        @Override
                        public void ScreenOrientation() {
                        }
                    }
            );
        } else if ((ValidateUtils.notEmptyOrNull(menuRecyclerAdapter.getItemMenu(position).getIcon())) &&
                menuRecyclerAdapter.getItemMenu(position).getIcon() == R.drawable.ic_slide_menu_language) {
            // The language item toggles rather than offering a choice: in English it switches to
            // Lao when the configured Facebook app id equals the Lao one, otherwise to Thai; any
            // non-English state switches to English. The analytics event is sent before the
            // switch, so it names the old language.
            clickAnalytics(menuRecyclerAdapter.getItemMenu(position).getAnalyticType());
            onChangeLanguage(
                    LanguageUtils.isEnglish(mActivity) ?
                            Constant.getAppFacebookId(mActivity).equals(getString(R.string.facebook_app_id_laos)) ?
                                    LanguageUtils.LANGUAGE.LAOS :
                                    LanguageUtils.LANGUAGE.TH :
                            LanguageUtils.LANGUAGE.EN
            );
        } else if ((ValidateUtils.notEmptyOrNull(menuRecyclerAdapter.getItemMenu(position).getIcon())) &&
                menuRecyclerAdapter.getItemMenu(position).getIcon() == R.drawable.ic_notif) {
            // The notification item flips the flag stored in the profile; onChangeNotification
            // saves and sends the new value.
            onChangeNotification(!UserPref.Get.profile().isNotificationEnable());
        } else {

            // The drawer closes after a 0.4 delay when the item, or its selected sub item, is
            // marked to close the slide; otherwise it stays open, for example while a group is
            // expanded.
            if (menuRecyclerAdapter.getItemMenu(position).isCloseSlide() ||
                    ((Validate.sizeOf(menuRecyclerAdapter.getItemMenu(position).getConfigItems()) > 0) &&
                            ValidateUtils.notEmptyOrNull(menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub)) &&
                            ((DrawerMenuModel) menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub)).isCloseSlide())) {
                DelayUtils.handler(() -> {
                    binding.drawerLayout.closeDrawers();
                }, 0.4);
            }
            // The logout item records its event and goes to the login screen, which finishes this
            // activity.
            if ((ValidateUtils.notEmptyOrNull(menuRecyclerAdapter.getItemMenu(position).getIcon())) && menuRecyclerAdapter.getItemMenu(position).getIcon() == R.drawable.ic_slide_menu_logout) {
                App.trackEvent("Slide Menu", "Click Log Out");
                loginApp();
            } else if (ValidateUtils.notEmptyOrNull(menuRecyclerAdapter.getItemMenu(position).getIcon()) &&
                    menuRecyclerAdapter.getItemMenu(position).getIcon() == R.drawable.ic_slide_menu_logout) {
                ResumeUtils.showDialogLogout(this);
                mActivity.finish();
            } else {
                // A sub item with a model is dispatched by its menu type, compared in lower case.
                // Every type other than app and category also needs a token; without one, none of
                // those branches runs.
                if ((ValidateUtils.sizeOf(menuRecyclerAdapter.getItemMenu(position).getConfigItems()) > 0) &&
                        (ValidateUtils.notEmptyOrNull(menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub))) &&
                        ValidateUtils.notEmptyOrNull(((DrawerMenuModel) menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub)).getModel())) {

                    // For type app the Uri_playstore value is treated as a package name, and the
                    // installed app is started from its launch intent.
                    if ((((DrawerMenuModel) menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub)).getModel().getMenu_type().toLowerCase().equals("app")) && (ValidateUtils.notEmptyOrNull(((DrawerMenuModel) menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub)).getModel().getUri_playstore()))) {

                        try {
                            Intent LaunchApp = getPackageManager().getLaunchIntentForPackage(((DrawerMenuModel) menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub)).getModel().getUri_playstore());
                            startActivity(LaunchApp);
                        } catch (Exception e1) {
                            // If starting the app throws, the store app is opened on that
                            // package's details page; if no activity handles that, the web store
                            // page for the same id is opened.
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ((DrawerMenuModel) menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub)).getModel().getUri_playstore())));
                            } catch (ActivityNotFoundException e2) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + ((DrawerMenuModel) menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub)).getModel().getUri_playstore())));
                            }
                        }
                    } else if (Validate.notEmptyOrNull(((DrawerMenuModel) menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub)).getModel().getCat())) {
                        // A category id on the sub item moves to the matching market page or takes
                        // the fallback slideCategory describes; with a null DashboardModel the
                        // logged-in fallback opens nothing.
                        slideCategory(
                                Validate.value(((DrawerMenuModel) menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub)).getModel().getCat()),
                                null
                        );
                    } else if (Validate.notEmptyOrNull(UserPref.Get.tokenBuzz()) &&
                            ((DrawerMenuModel) menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub)).getModel().getMenu_type().toLowerCase().equals("cart")) {
                        // The cart opens in a web view with a URL built from the buy-point token
                        // and the app's return scheme.
                        App.trackEvent("Slide Menu", "Click Shopping Cart");
                        startActivity(WebViewActivity.createIntent(
                                mActivity,
                                UrlStampWalletBzbs.bzbs.cart(
                                        "https://cart.example/payment/",
                                        UserPref.Get.tokenBuzzBuyPoint(),
                                        "tgfone-app:"
                                ),
                                mActivity.getString(R.string.header_main_cart)
                        ));
                    } else if (Validate.notEmptyOrNull(UserPref.Get.tokenBuzz()) &&
                            ((DrawerMenuModel) menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub)).getModel().getMenu_type().toLowerCase().equals("scan_code")) {
                        // Scanning needs the camera permission; once granted the scanner starts
                        // for a result under CODE_TOPUP_CODE_CARD, which onActivityResult shows in
                        // an alert. The return skips the generic intent launch at the end of this
                        // method.
                        App.trackEvent("Slide Menu", "Click Scan QR Code");
                        new RxPermissionUtils.Builder()
                                .with(mActivity)
                                .permissions(Manifest.permission.CAMERA)
                                .callback(new AddOnPermissions() {
                                    @Override
                                    public void isGranted(boolean granted) {
                                        super.isGranted(granted);
                                        if (granted) {
                                            startActivityForResult(ScanCodeActivity.createIntent(mActivity),
                                                    CardListFragment.CODE_TOPUP_CODE_CARD);
                                        }
                                    }
                                })
                                .build();
                        return;
                    } else if (Validate.notEmptyOrNull(UserPref.Get.tokenBuzz()) &&
                            ((DrawerMenuModel) menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub)).getModel().getMenu_type().toLowerCase().equals("member_card")) {
                        // The card list title follows the UI language: the English name in
                        // English, the Thai name in Thai, the Lao name otherwise, and the model's
                        // type is passed too. The wallet branch below does the same but passes an
                        // empty type.
                        App.trackEvent("Slide Menu", "Click Membercard", ((DrawerMenuModel) menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub)).getModel().getIssuer_name());
                        startActivity(
                                CardListActivity.createIntent(
                                        mActivity,
                                        CardListPagerAdapter.WalletType.MEMBERCARD,
                                        LanguageUtils.isEnglish(mActivity) ?
                                                ((DrawerMenuModel) menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub)).getModel().getName() :
                                                LanguageUtils.isThai(mActivity) ?
                                                        ((DrawerMenuModel) menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub)).getModel().getMenu_name_th() :
                                                        ((DrawerMenuModel) menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub)).getModel().getMenu_name_laos(),
                                        ((DrawerMenuModel) menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub)).getModel().getIssuer_name(),
                                        false,
                                        ((DrawerMenuModel) menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub)).getModel().getType()
                                )
                        );
                    } else if (Validate.notEmptyOrNull(UserPref.Get.tokenBuzz()) &&
                            ((DrawerMenuModel) menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub)).getModel().getMenu_type().toLowerCase().equals("wallet_card")) {
                        App.trackEvent("Slide Menu", "Click Wallet", ((DrawerMenuModel) menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub)).getModel().getIssuer_name());
                        startActivity(
                                CardListActivity.createIntent(
                                        mActivity,
                                        CardListPagerAdapter.WalletType.WALLET,
                                        LanguageUtils.isEnglish(mActivity) ?
                                                ((DrawerMenuModel) menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub)).getModel().getName() :
                                                LanguageUtils.isThai(mActivity) ?
                                                        ((DrawerMenuModel) menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub)).getModel().getMenu_name_th() :
                                                        ((DrawerMenuModel) menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub)).getModel().getMenu_name_laos(),
                                        ((DrawerMenuModel) menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub)).getModel().getIssuer_name(),
                                        false,
                                        ""
                                )
                        );
                    } else if (Validate.notEmptyOrNull(UserPref.Get.tokenBuzz()) &&
                            ((DrawerMenuModel) menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub)).getModel().getMenu_type().toLowerCase().equals("stamp")) {
                        // Stamp items open the stamp list.
                        App.trackEvent("Slide Menu", "Click Stamp List");
                        startActivity(StampListActivity.createIntent(mActivity));
                    } else if (Validate.notEmptyOrNull(UserPref.Get.tokenBuzz()) &&
                            ((DrawerMenuModel) menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub)).getModel().getMenu_type().toLowerCase().equals("coin")) {

                    } else if (Validate.notEmptyOrNull(UserPref.Get.tokenBuzz()) &&
                            ((DrawerMenuModel) menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub)).getModel().getMenu_type().toLowerCase().equals(DrawerMenuData.KEY_DRAWER_TOPUP)) {
                        // Items whose type equals DrawerMenuData.KEY_DRAWER_TOPUP open top-up.
                        App.trackEvent("Slide Menu", "Click Top up");
                        startActivity(TopupActivity.createIntent(mActivity));
                    }

                } else if (ValidateUtils.notEmptyOrNull(menuRecyclerAdapter.getItemMenu(position).getConfigItems())) {
                    // A group whose selected sub item has no model acts as a header: it is
                    // expanded by storing its index in positionSlide and rebuilding its list, and
                    // the method returns with the drawer open and nothing started.
                    clickAnalytics(menuRecyclerAdapter.getItemMenu(position).getModel().getMenu_type());
                    positionSlide = position;
                    menuRecyclerAdapter.setPositionSub(drawerMenuData.initialMenuList(mActivity, listMenu, position));
                    return;
                }

                // Reached after every sub-item branch above except scan, and for items without
                // config items. A top-level tap uses the item's intent and a sub tap the sub
                // item's, so a sub item can start its intent after its type-specific action.
                Intent intent = !isSub ?
                        menuRecyclerAdapter.getItemMenu(position).getIntent() :
                        ((DrawerMenuModel) menuRecyclerAdapter.getItemMenu(position).getConfigItems().get(positionSub)).getIntent();
                if (intent != null) {
                    // The login entry starts its screen and finishes this activity; every other
                    // entry keeps the activity underneath.
                    if (menuRecyclerAdapter.getItemMenu(position).getTextMenu().equals(getString(R.string.drawer_menu_login))) {
                        clickAnalytics(menuRecyclerAdapter.getItemMenu(position).getAnalyticType());
                        startActivity(intent);
                        finish();
                    } else {
                        clickAnalytics(menuRecyclerAdapter.getItemMenu(position).getAnalyticType());
                        startActivity(intent);
                    }
                }
            }
        }
    }

    private void onClickActionDrawerBottomMenu(int position, boolean isSub, int positionSub) {
        // Writes the same position fields as onClickActionDrawer, but reads only the bottom
        // adapter and makes no token check.
        this.position = position;
        this.isSub = isSub;
        this.positionSub = positionSub;
        // Offline gives an alert without a title, unlike the titled alert of the grid handler.
        if (!NetUtil.isNetworkAvailable(mActivity)) {
            dialogApp = new DialogApp(this, false, false);
            dialogApp.showAlertDialog(
                    null,
                    getString(R.string.alert_internet),
                    getString(R.string.alert_text_close)
            );
        } else if ((ValidateUtils.notEmptyOrNull(menuRecyclerDrawerAdapter.getItemMenu(position).getIcon())) && menuRecyclerDrawerAdapter.getItemMenu(position).getIcon() == R.drawable.ic_slide_menu_login) {
            // Login records its event and goes to the login screen, finishing this activity.
            clickAnalytics(menuRecyclerDrawerAdapter.getItemMenu(position).getAnalyticType());
            loginApp();
        } else if ((ValidateUtils.notEmptyOrNull(menuRecyclerDrawerAdapter.getItemMenu(position).getIcon())) && menuRecyclerDrawerAdapter.getItemMenu(position).getIcon() == R.drawable.ic_slide_menu_logout) {
            // Logout only shows the logout dialog from ResumeUtils; the activity stays open.
            clickAnalytics(menuRecyclerDrawerAdapter.getItemMenu(position).getAnalyticType());
            ResumeUtils.showDialogLogout(this);
        } else {
            // Other entries start their intent when they have one; an entry labelled as login also
            // finishes this activity.
            Intent intent = menuRecyclerDrawerAdapter.getItemMenu(position).getIntent();
            if (intent != null) {
                if (menuRecyclerDrawerAdapter.getItemMenu(position).getTextMenu().equals(getString(R.string.drawer_menu_login))) {

                    clickAnalytics(menuRecyclerDrawerAdapter.getItemMenu(position).getAnalyticType());
                    startActivity(intent);
                    finish();
                } else {
                    clickAnalytics(menuRecyclerDrawerAdapter.getItemMenu(position).getAnalyticType());
                    startActivity(intent);
                }
            }
        }
    }

    private void onChangeNotification(boolean is_open) {
        // Offline leaves the stored flag untouched.
        if (!NetUtil.isNetworkAvailable(mActivity)) {
            dialogApp = new DialogApp(this, false, false);
            dialogApp.showAlertDialog(
                    null,
                    getString(R.string.alert_internet),
                    getString(R.string.alert_text_close)
            );
        } else {
            if (ValidateUtils.notNullOrEmpty(UserPref.Get.tokenBuzz())) dialog.show();
            // The new flag is written to the stored profile before the request is sent; the menu
            // rebuild in the callback then reads it.
            ProfileModel profile = UserPref.Get.profile();
            profile.setNotificationEnable(is_open);
            UserPref.Put.profile(profile, false);
            // The request sends the new flag with the current language. Its callback dismisses the
            // dialog under the same token check that showed it and rebuilds the drawer lists so
            // the notification item reflects the flag.
            AuthUtils.updateLanguageAndNotification(
                    this,
                    "https://api.example/",
                    UserPref.Get.tokenBuzz(),
                    is_open,
                    LanguageUtils.getLanguage(mActivity),
                    language -> {
                        if (ValidateUtils.notNullOrEmpty(UserPref.Get.tokenBuzz())) dialog.dismiss();
                        refreshMenuList();
                        setupDrawer();
                        initProfile();
                    });
        }
    }

    /**
     * On reply, the locale is saved first, so the rebuilt menu and the refreshed texts use the new
     * language; the language id is then published.
     */
    private void onChangeLanguage(LanguageUtils.LANGUAGE language) {
        if (ValidateUtils.notNullOrEmpty(UserPref.Get.tokenBuzz())) dialog.show();
        // Called from the language drawer item and from the grid adapter's language callback; only
        // the latter also closes the drawer. Null is passed for the notification flag.
        AuthUtils.updateLanguageAndNotification(
                this,
                "https://api.example/",
                UserPref.Get.tokenBuzz(),
                null,
                language,
                language1 -> {
                    if (ValidateUtils.notNullOrEmpty(UserPref.Get.tokenBuzz())) dialog.dismiss();
                    UserPref.Put.locale(LanguageUtils.getLanguage(language));
                    refreshMenuList();
                    LanguageModel languageModel = new LanguageModel();
                    languageModel.setID(ValidateUtils.value(language1));
                    // The id handed back by the request is published as a LanguageModel on the
                    // MainSubscription stream; this activity's own subscriber ignores that type.
                    MainSubscription.getInstance().updateMonitorView(languageModel);

                    updateLanguage();
                });
    }

    private void updateLanguage() {
        // Skipped once the activity is finishing.
        if (!mActivity.isFinishing()) {
            // Posts EventLanguage on the bus for subscribers elsewhere, then resets each text this
            // class sets in code: toolbar counts and labels, drawer login texts, the toolbar title
            // through checkFragmentToolBar, and the two tab labels.
            BusProvider.getInstance().post(new EventLanguage(true));
            setToolbarCount();
            getToolbarMainBar().tvToolbarPoint.setText(getString(R.string.text_my_points));

            setTextmenu();
            checkFragmentToolBar();
            binding.tabMenuMain.tvTabMenuPrivielge.setText(getString(R.string.main_txt_privilege));
            binding.tabMenuMain.tvTabMenuProduct.setText(getString(R.string.main_txt_product));
        }
    }

    private void setTextmenu() {
        binding.incMenu.tvLogin.setText(getString(R.string.login_tg_btn_login));
        binding.incMenu.tvTxtLoginFacebook.setText(getString(R.string.login_tg_btn_login_fb));
        binding.incMenu.textViewRegister.setText(getString(R.string.login_register));
        // The register label is set in bold after its text is replaced.
        FontUtils.setBold(binding.incMenu.textViewRegister);
    }

    private void setTextTabMainMenu() {
        // The same two tab labels are set again by updateLanguage after a language change.
        binding.tabMenuMain.tvTabMenuPrivielge.setText(getString(R.string.main_txt_privilege));
        binding.tabMenuMain.tvTabMenuProduct.setText(getString(R.string.main_txt_product));
    }

    public void loginApp() {
        // Used by logout, the drawer login item and every login prompt; finishing means back from
        // the login screen does not return to this instance.
        startActivity(LoginActivity.createIntent(mActivity));
        mActivity.finish();
    }

    public void editProfile() {
        // A new bottom sheet is built on each call. Capture goes through openCamara, gallery asks
        // for storage permissions first, cancel dismisses, and returning false for any other id
        // reports it as not handled. The chosen image comes back through onActivityResult for
        // cropping and upload.
        bottomdialog = new BottomDialog(mActivity);
        bottomdialog.canceledOnTouchOutside(true);
        bottomdialog.cancelable(true);
        bottomdialog.inflateMenu(R.menu.menu_edit_profile);
        bottomdialog.setOnItemSelectedListener(id -> {
            boolean result = true;
            switch (id) {
                case R.id.action_capture:
                    openCamara();
                    break;
                case R.id.action_pick_image:
                    new RxPermissionUtils.Builder()
                            .with(mActivity)
                            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .callback(new AddOnPermissions() {
                                @Override
                                public void isGranted(boolean granted) {
                                    super.isGranted(granted);
                                    if (granted) {
                                        EasyImage.openGallery(mActivity, gallery);
                                    }
                                }
                            })
                            .build();
                    break;
                case R.id.action_cancel:
                    bottomdialog.dismiss();
                    break;
                default:
                    result = false;
                    break;
            }
            return result;
        });
        bottomdialog.show();
    }

    /**
     * One object serves both the password and the Facebook login callbacks, so both end the same
     * way.
     */
    private class CallbackLogin implements AuthLoginCallback, AuthLoginFacebookCallback {
        @Override
        public void success(ResponseModel response, LoginFacebookModel login, LoginType type) {
            hideProgress();
            // The login is stored through initialLogin, the saved locale is applied again and
            // MainActivity is restarted with a plain intent, so the whole screen is rebuilt in the
            // logged-in state.
            initialLogin(login, type);

            LanguageUtils.setLanguage(mActivity, LanguageUtils.getLanguage(mActivity, UserPref.Get.locale()));
            startActivity(MainActivity.createIntent(mActivity, null));
            mActivity.finish();
        }

        @Override
        public void failure(ResponseModel response) {
            // Any failure, including a Facebook failure other than 409, ends in the same
            // login-failed alert.
            hideProgress();
            dialogApp.showAlertDialog(
                    getString(R.string.alert_information),
                    getString(R.string.login_tg_alert_login_fail),
                    getString(R.string.txt_close)
            );
        }

        @Override
        public void success(ResponseModel response, LoginFacebookModel login, LoginType type, JSONObject object) {
            // The Facebook profile JSON is ignored on success.
            success(response, login, type);
        }

        /**
         * 409: the Facebook user has no account yet, so registration opens prefilled from the
         * Facebook profile; its answer comes back to onActivityResult under 919.
         */
        @Override
        public void failure(ResponseModel response, JSONObject object) {
            if (response != null && response.getCode() == 409 && object != null) {
                hideProgress();
                startActivityForResult(RegisterActivity.createIntent(mActivity, true, AccessToken.getCurrentAccessToken().getToken(),
                        object.optString("first_name"), object.optString("last_name"), object.optString("email")), 919);
            } else failure(response);
        }
    }

    public void loginFacebook() {
        // The tracking event comes before the network check, so the tap is recorded even offline.
        showProgress();
        App.trackEvent("Login Page", "Click Login Facebook");
        if (!NetUtil.isNetworkAvailable(mActivity)) {
            dialogApp.showAlertDialog(
                    R.string.alert_information,
                    R.string.alert_internet,
                    R.string.alert_text_close
            );
        } else {
            // The login request is sent only once READ_PHONE_STATE is granted, with the deny
            // message set through denyPermission. It carries the Facebook app id, the platform
            // tag, the current FCM token and the permissions from LoginUtils, and answers through
            // a new CallbackLogin.
            new RxPermissionUtils.Builder()
                    .with(mActivity)
                    .denyPermission(R.string.txt_permission_deny)
                    .permissions(Manifest.permission.READ_PHONE_STATE)
                    .callback(new AddOnPermissions() {
                        @Override
                        public void isGranted(boolean granted) {
                            super.isGranted(granted);
                            if (granted) {
                                loginWithFacebook(
                                        "https://api.example/",
                                        getString(R.string.facebook_app_id),
                                        "android_tgfone",
                                        FirebaseInstanceId.getInstance().getToken(),
                                        LoginUtils.getPermission(mActivity),
                                        false,
                                        null,
                                        new CallbackLogin()
                                );
                            }
                        }
                    })
                    .build();
        }
    }

    public void setImageProfile() {
        // The picture URL is derived from the token; nothing is loaded when the built URL is
        // empty.
        String imageUrl = UrlStampWalletBzbs.bzbs.getImageProfile(
                "https://api.example/",
                ValidateUtils.value(UserPref.Get.tokenBuzz()));
        if (!ValidateUtils.value(imageUrl).isEmpty()) {
            // The address stays the same for a new picture, so it is not taken from the memory cache.
            Picasso.with(mActivity).load(imageUrl).memoryPolicy(MemoryPolicy.NO_CACHE).transform(new PicassoCircleTransform()).into(binding.incMenu.imgProfile);
        }


        // Name rules: no token shows GUEST, a token with an empty profile name shows a dash,
        // otherwise the name. The points line shows 0 TG Points without a token.
        binding.incMenu.textViewUsername.setText(Validate.value(UserPref.Get.tokenBuzz()).equals("")
                ? "GUEST" : Validate.value(UserPref.Get.profile().getName()).equals("")
                ? "-" : Validate.value(UserPref.Get.profile().getName()));

        binding.incMenu.textViewPoint.setText(Validate.value(UserPref.Get.tokenBuzz()).equals("")
                ? "0 TG Points" : Validate.value(UserPref.Get.point().getPoints()) + " TG Points");

    }

    @OnClick({
            R.id.tv_login,
            R.id.btn_login_facebook,
            R.id.content_register
    })
    public void onClickLoginLogout(View view) {
        // Each button checks the network first and alerts offline without a title. Register starts
        // for a result under request code 1, which onActivityResult turns into a password login.
        switch (view.getId()) {
            case R.id.tv_login:
                if (!NetUtil.isNetworkAvailable(mActivity)) {
                    dialogApp = new DialogApp(this, false, false);
                    dialogApp.showAlertDialog(
                            null,
                            getString(R.string.alert_internet),
                            getString(R.string.alert_text_close)
                    );
                } else loginApp();
                break;

            case R.id.btn_login_facebook:
                if (!NetUtil.isNetworkAvailable(mActivity)) {
                    dialogApp = new DialogApp(this, false, false);
                    dialogApp.showAlertDialog(
                            null,
                            getString(R.string.alert_internet),
                            getString(R.string.alert_text_close)
                    );
                } else {
                    loginFacebook();
                }
                break;

            case R.id.content_register:
                if (!NetUtil.isNetworkAvailable(mActivity)) {
                    dialogApp = new DialogApp(this, false, false);
                    dialogApp.showAlertDialog(
                            null,
                            getString(R.string.alert_internet),
                            getString(R.string.alert_text_close)
                    );
                } else startActivityForResult(RegisterActivity.createIntent(mActivity), 1);
                break;
        }
    }

    @Override
    public void successMenu(
            @NotNull ResponseModel response,
            @NotNull ArrayList<MarketPlaceMenuModel> marketsMenu
    ) {
        // Builds a new list rather than editing in place. With no visibility value the entry is
        // kept for a logged-in user, and for a guest only when its mode is not stamp in any letter
        // case. With a value above zero the entry is kept when value and user level share a bit:
        // visibility 6 with level 2 gives 6 & 2 = 2, kept; with level 1 it gives 0, dropped. Any
        // other value drops the entry.
        ArrayList<MarketPlaceMenuModel> marketsMenuSet = new ArrayList<>();
        for (int i = 0; i < ValidateUtils.sizeOf(marketsMenu); i++) {
            if (ValidateUtils.nullOrEmpty(marketsMenu.get(i).getUservisibility())) {
                if (ValidateUtils.notEmptyOrNull(UserPref.Get.tokenBuzz())) {
                    marketsMenuSet.add(marketsMenu.get(i));
                } else {
                    if (ValidateUtils.nullOrEmpty(marketsMenu.get(i).getUservisibility()) &&
                            !marketsMenu.get(i).getMode().toLowerCase().equals("stamp")) {
                        marketsMenuSet.add(marketsMenu.get(i));
                    }
                }
            } else {
                if (ValidateUtils.notEmptyOrNull(marketsMenu.get(i).getUservisibility()) &&
                        marketsMenu.get(i).getUservisibility() > 0) {
                    long userLevel = UserPref.Get.login().getUserLevel();
                    if ((marketsMenu.get(i).getUservisibility() & userLevel) > 0) {
                        marketsMenuSet.add(marketsMenu.get(i));
                    }
                }
            }
        }
        // The filtered list replaces marketsMenu; nothing is redrawn here, and slideCategory reads
        // it on the next category jump.
        this.marketsMenu = marketsMenuSet;
    }

    /**
     * A failed menu request keeps the previous marketsMenu.
     */
    @Override
    public void failureMenu(@NotNull ResponseModel response) {

    }

    /**
     * The drawer's configured menus (menu types cards, stamps, scan, cart, categories...) from the
     * content server; the drawer is rebuilt with them.
     */
    @Override
    public void result(boolean success, ResponseModel response) {
        if (success && ValidateUtils.notEmptyOrNull(response) && ValidateUtils.notEmptyOrNull(response.getResult())) {
            // The result string is parsed with Gson as a list of MenuConfigModel; an unsuccessful
            // or empty reply leaves listMenu and the drawer unchanged.
            listMenu = new Gson().fromJson(response.getResult(), new TypeToken<ArrayList<MenuConfigModel>>() {
            }.getType());
            refreshMenuList();
        }
    }

    private void setupPager() {
        // Not built once the activity is finishing. Any exception during setup is only logged,
        // leaving the pager in whatever state it reached.
        if (!mActivity.isFinishing()) {
            try {
                mainPageAdapter = new MainPageAdapter(getSupportFragmentManager());
                binding.viewPagerMain.setAdapter(mainPageAdapter);
                // An offscreen limit of 3 keeps up to three pages on each side alive, which covers
                // all of pages 0 to 2 the tabs switch between, so switching does not recreate
                // their fragments.
                binding.viewPagerMain.setOffscreenPageLimit(3);
                binding.viewPagerMain.setPagingEnabled(true);
                binding.viewPagerMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // positionPager is updated before checkFragmentToolBar so the toolbar is
                        // chosen for the new page.
                        positionPager = position;
                        setSelectTab(position);
                        checkFragmentToolBar();
                        // Underlines: page 0 shows the product line, page 2 the privilege line,
                        // and home shows neither.
                        switch (position) {
                            case 0:
                                ViewUtils.visible(binding.tabMenuMain.lineProduct);
                                ViewUtils.invisible(binding.tabMenuMain.linePrivilege);
                                break;
                            case 1:
                                ViewUtils.invisible(binding.tabMenuMain.lineProduct);
                                ViewUtils.invisible(binding.tabMenuMain.linePrivilege);
                                break;
                            case 2:
                                ViewUtils.invisible(binding.tabMenuMain.lineProduct);
                                ViewUtils.visible(binding.tabMenuMain.linePrivilege);
                                break;
                        }

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // The pager opens on home, page 1; setSelectTab is also called directly so the
                // home tab is selected.
                binding.viewPagerMain.setCurrentItem(1);
                setSelectTab(1);
            } catch (Exception e) {
                Logg.e("setupPager Exception:= " + e);
            }
        }
    }

    public void checkFragmentToolBar() {
        // Asks the adapter for the fragment at positionPager. Only a MainMarketListFragment page
        // changes the toolbar; any other page leaves it as it was.
        Fragment fragment = (Fragment) mainPageAdapter
                .instantiateItem(binding.viewPagerMain, positionPager);
        if (fragment instanceof MainMarketListFragment) {
            try {
                int fmCount = ((MainMarketListFragment) fragment).getCountChildFragment();
                int count2 = getSupportFragmentManager().getBackStackEntryCount();
                Logg.d("fmCount:= " + fmCount + ", count2:= " + count2);
                // Each page is added on the back stack, so the shown (top) child fragment is the
                // last one added, at getCountChildFragment() - 1. Any exception from the lookup is
                // caught below and only logged.
                if (fragment.getChildFragmentManager().getFragments()
                        .get(((MainMarketListFragment) fragment).getCountChildFragment() - 1) instanceof ProductFragment) {
                    // A product fragment on top gives a product title without a back button.
                    setTitleBar(getString(R.string.main_txt_product).toUpperCase(), false);

                } else if (fragment.getChildFragmentManager().getFragments()
                        .get(((MainMarketListFragment) fragment).getCountChildFragment() - 1) instanceof DashboardHomeFragment) {
                    // A dashboard home fragment on top gives the logo toolbar.
                    isShowNotificationCategory = true;
                    setToolBarWithLogo();
                } else if (fragment.getChildFragmentManager().getFragments()
                        .get(((MainMarketListFragment) fragment).getCountChildFragment() - 1) instanceof MarketListFragment) {
                    Fragment fm = (Fragment) fragment.getChildFragmentManager().getFragments()
                            .get(((MainMarketListFragment) fragment).getCountChildFragment() - 1);
                    if (fm instanceof MarketListFragment) {
                        // For a market list on top the toolbar follows its config: product
                        // campaigns get a title with a back button, chosen by category id;
                        // privilege campaigns get a title without one; home gets the logo. Any
                        // other config leaves the toolbar unchanged.
                        switch (((MarketListFragment) fm).getConfig()) {
                            case "campaign_tgfone_product":
                                // Each listed category id picks its own header string and any
                                // other id gets the new-product header; every case also clears
                                // isShowNotification.
                                switch (((MarketListFragment) fm).getCategoryId()) {
                                    case "28403":
                                        setTitleProductBar(getString(R.string.header_smart_phone).toUpperCase(), true);
                                        isShowNotification = false;
                                        break;
                                    case "28405":
                                        setTitleProductBar(getString(R.string.header_tablet).toUpperCase(), true);
                                        isShowNotification = false;
                                        break;
                                    case "9431446":
                                        setTitleProductBar(getString(R.string.header_gadget).toUpperCase(), true);
                                        isShowNotification = false;
                                        break;
                                    case "28404":
                                        setTitleProductBar(getString(R.string.header_accessories).toUpperCase(), true);
                                        isShowNotification = false;
                                        break;
                                    case "product_best_seller":
                                        setTitleProductBar(getString(R.string.header_best_seller).toUpperCase(), true);
                                        isShowNotification = false;
                                        break;
                                    default:
                                        setTitleProductBar(getString(R.string.main_txt_new_product).toUpperCase(), true);
                                        isShowNotification = false;
                                        break;
                                }
                                break;
                            case "campaign_tgfone_privilege":
                                setTitleBar(getString(R.string.main_txt_privilege).toUpperCase(), false);
                                break;
                            case "tgfone_home":
                                setToolBarWithLogo();
                                break;
                        }
                    }
                }
            } catch (Exception e) {
                Logg.d("Exception:= " + e);
            }
        }
    }

    public ViewPager getMainViewPager() {
        return binding.viewPagerMain;
    }

    public MainPageAdapter getMainPageAdapter() {
        return mainPageAdapter;
    }

    /**
     * All tab states are cleared first, then the page's tab is selected: page 0 the product button
     * and label, page 1 the home icon, page 2 the privilege button and label. Any other position
     * leaves every tab unselected.
     */
    private void setSelectTab(int position) {
        binding.tabMenuMain.imgHome.setSelected(false);
        binding.tabMenuMain.btnProduct.setSelected(false);
        binding.tabMenuMain.tvTabMenuProduct.setSelected(false);
        binding.tabMenuMain.btnPrivilege.setSelected(false);
        binding.tabMenuMain.tvTabMenuPrivielge.setSelected(false);
        if (position == 0) {
            binding.tabMenuMain.btnProduct.setSelected(true);
            binding.tabMenuMain.tvTabMenuProduct.setSelected(true);
        } else if (position == 1) {
            binding.tabMenuMain.imgHome.setSelected(true);
        } else if (position == 2) {
            binding.tabMenuMain.btnPrivilege.setSelected(true);
            binding.tabMenuMain.tvTabMenuPrivielge.setSelected(true);
        }
    }

    public void slideCategory(String categoryId, DashboardModel item) {
        // The drawer closes first, whatever happens next.
        binding.drawerLayout.closeDrawer(Gravity.LEFT);
        // An empty id goes to page 0. Otherwise marketsMenu is searched in order for the first
        // entry with that id and its index becomes the pager page: for entries A, B, C an id of B
        // selects page 1. With no match a logged-in user gets the DashboardModel fallback and a
        // guest a login prompt.
        if (ValidateUtils.notEmptyOrNull(categoryId)) {
            boolean isFindCategory = false;
            int positionTab = 0;
            for (int i = 0; i < ValidateUtils.sizeOf(marketsMenu); i++) {
                if (categoryId.equals(ValidateUtils.value(marketsMenu.get(i).getId()))) {
                    isFindCategory = true;
                    positionTab = i;
                    break;
                }
            }
            if (isFindCategory) {
                getMainViewPager().setCurrentItem(positionTab);
            } else {
                if (Validate.notEmptyOrNull(UserPref.Get.tokenBuzz())) {
                    slideCategory(item);
                } else {
                    dialogApp.showAlertDialog(
                            mActivity.getString(R.string.app_name),
                            getString(R.string.login_alert_login),
                            getString(R.string.alert_text_cancel),
                            getString(R.string.alert_text_ok),
                            new DialogApp.AlertDialogCallback() {
                                @Override
                                public void ClickNegative() {
                                }

                                @Override
                                public void ClickPositive() {
                                    loginApp();
                                }

                                @Override
                                public void ScreenOrientation() {
                                }
                            }
                    );
                }

            }
        } else {
            getMainViewPager().setCurrentItem(0);
        }
    }

    public void slideCategory(DashboardModel item) {
        // With no item nothing happens. An inactive campaign id opens its detail screen; failing
        // that, an inactive URL opens in a web view; with neither, nothing opens.
        if (Validate.notEmptyOrNull(item)) {
            if (Validate.notEmptyOrNull(item.getCategory_inactive_campaign())) {
                startActivity(MarketDetailActivity.createIntent(
                        mActivity,
                        item.getCategory_inactive_campaign())
                );
            } else if (Validate.notEmptyOrNull(item.getCategory_inactive_url())) {
                startActivity(WebViewActivity.createIntent(
                        mActivity,
                        item.getCategory_inactive_url(),
                        getString(R.string.header_notification_link)
                ));
            }
        }
    }

    public void openMarketPlaceBzBsCategory(String categoryId) {
        // Opens a separate market list screen for the category instead of switching pager pages.
        startActivity(MarketListActivity.createIntent(mActivity, categoryId));
    }

    public String getTitleToolbar() {
        // Reads the title currently shown in the toolbar.
        return ValidateUtils.value(binding.toolbarMain.textViewTitle.getText().toString());
    }

    public void setTitleBar(String title, boolean isBack) {
        // Without a token the notification area and back button are hidden and the drawer icon
        // shown, whatever isBack says. With a token, isBack swaps the drawer icon and notification
        // area for the back button.
        if (!ValidateUtils.notEmptyOrNull(UserPref.Get.tokenBuzz())) {
            ViewUtils.gone(binding.toolbarMain.layoutNotification);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ViewUtils.gone(binding.toolbarMain.btnBack);
        } else {
            if (isBack) {
                ViewUtils.visible(binding.toolbarMain.btnBack);
                ViewUtils.gone(binding.toolbarMain.layoutNotification);
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);

            } else {
                ViewUtils.gone(binding.toolbarMain.btnBack);
                ViewUtils.visible(binding.toolbarMain.layoutNotification);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
        ViewUtils.gone(binding.toolbarMain.imgLogoHeader);
        ViewUtils.visible(binding.toolbarMain.textViewTitle);
        binding.toolbarMain.textViewTitle.setText(title);
        // The back button calls back() on the MainMarketListFragment of the current page, found
        // through positionPager.
        binding.toolbarMain.btnBack.setOnClickListener(v -> {
            ((MainMarketListFragment) mainPageAdapter.instantiateItem(binding.viewPagerMain, positionPager)).back();
        });
    }

    public void setTitleProductBar(String title, boolean isBack) {
        // Unlike setTitleBar, a guest gets the back button instead of the drawer icon, and a
        // logged-in user without isBack sees neither the back button nor the notification area.
        if (!ValidateUtils.notEmptyOrNull(UserPref.Get.tokenBuzz())) {
            ViewUtils.gone(binding.toolbarMain.layoutNotification);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            ViewUtils.visible(binding.toolbarMain.btnBack);
        } else {
            if (isBack) {
                ViewUtils.visible(binding.toolbarMain.btnBack);
                ViewUtils.gone(binding.toolbarMain.layoutNotification);
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            } else {
                ViewUtils.gone(binding.toolbarMain.btnBack);
                ViewUtils.gone(binding.toolbarMain.layoutNotification);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
        ViewUtils.gone(binding.toolbarMain.imgLogoHeader);
        ViewUtils.visible(binding.toolbarMain.textViewTitle);
        binding.toolbarMain.textViewTitle.setText(title);
        binding.toolbarMain.btnBack.setOnClickListener(v -> {
            ((MainMarketListFragment) mainPageAdapter.instantiateItem(binding.viewPagerMain, positionPager)).back();
        });
    }

    public void setToolBarWithLogo() {
        // The logo replaces the title and the drawer icon is shown. A logged-in user gets the
        // notification, search and basket areas; for a guest only the notification area is hidden
        // here, leaving search and basket as setToolbarCount left them.
        if (!ValidateUtils.notEmptyOrNull(UserPref.Get.tokenBuzz())) {
            ViewUtils.gone(binding.toolbarMain.layoutNotification);
        } else {
            ViewUtils.visible(binding.toolbarMain.layoutNotification);
            ViewUtils.visible(binding.toolbarMain.imgSearch);
            ViewUtils.visible(binding.toolbarMain.layoutBasket);
        }
        ViewUtils.gone(binding.toolbarMain.btnBack);
        ViewUtils.visible(binding.toolbarMain.imgLogoHeader);
        ViewUtils.gone(binding.toolbarMain.textViewTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initProfile() {

    }

    @Override
    public void successProfile(ResponseModel response, @NotNull ProfileModel profile) {
        // The profile is stored first; after a delay of 1 passed to DelayUtils the drawer picture,
        // name and points are redrawn from the stored values.
        UserPref.Put.profile(profile, false);
        new DelayUtils();
        DelayUtils.handler(() -> {
            hideProgress();
            setImageProfile();
        }, 1);
    }

    @Override
    public void failureProfile(ResponseModel response) {
        // On failure the drawer keeps what the stored profile already held.
        hideProgress();
    }

    @Override
    public void successVerifyAuthen(ResponseModel response) {

    }

    @Override
    public void failureVerifyAuthen(ResponseModel response) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts are drawn from stored values at once, then redrawn when ResumeUtils reports fresh
        // points or cart through its callbacks.
        setToolbarCount();
        ResumeUtils.execute(this, true, new ResumeUtils.CallbackCount() {
            @Override
            public void point() {
                setToolbarCount();
            }

            @Override
            public void cart() {
                setToolbarCount();
            }

            @Override
            public void profile() {
                initProfile();
            }

            @Override
            public void dashboard(boolean isShow) {
            }
        });
        // With the flags true, false, false only the cart callback does work here: a stored count
        // of 0 hides the basket counter, and any other value shows it with that value.
        ResumeUtils.callMyPointAndMyCartAndProfile(mActivity, true, false, false, new ResumeUtils.CallbackCount() {
            @Override
            public void point() {

            }

            @Override
            public void cart() {
                if (getToolbarMainBar().txtBasketCount != null) {
                    if (Validate.value(UserPref.Get.cart().getCart_count()).equals("0"))
                        getToolbarMainBar().txtBasketCount.setVisibility(View.GONE);
                    else getToolbarMainBar().txtBasketCount.setVisibility(View.VISIBLE);
                    getToolbarMainBar().txtBasketCount.setText(Validate.value(UserPref.Get.cart().getCart_count()));
                }
            }

            @Override
            public void profile() {

            }

            @Override
            public void dashboard(boolean isShow) {

            }
        });
        // The drawer name follows the same rules as setImageProfile but gets a trailing space.
        binding.incMenu.textViewUsername.setText(
                (Validate.value(UserPref.Get.tokenBuzz()).equals("") ?
                        "GUEST" :
                        Validate.value(UserPref.Get.profile().getName()).equals("") ?
                                "-" :
                                Validate.value(UserPref.Get.profile().getName())) + " ");

        binding.incMenu.textViewPoint.setText(
                Validate.value(UserPref.Get.tokenBuzz()).equals("") ?
                        "0 TG Points" :
                        Validate.value(UserPref.Get.point().getPoints()) + " TG Points");
        // Each resume asks for the notification list again, so the unread badge is refreshed
        // whenever the screen returns.
        presenterNotification.callServiceNotification("https://api.example/", UserPref.Get.tokenBuzz());

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribed before the activity is torn down, so no later stream event reaches its
        // views.
        if (mainSubscription != null) mainSubscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * Left empty and without setIntent, so a new intent delivered to a running instance is ignored
     * and getIntent keeps returning the launch intent; push payloads are only read from that
     * launch intent in initialNotification.
     */
    @Override
    public void onNewIntent(Intent intent) {

    }

    private void initTermCondition() {
        // The terms dialog is shown while acceptance is not stored; neither of its button
        // callbacks does anything here.
        if (!UserPref.Get.acceptTerm()) {
            DialogTermAndConditionApp dialogTermAndConditionApp = new DialogTermAndConditionApp(this, false, false);
            dialogTermAndConditionApp.showDialogWebView(new DialogCallback() {
                @Override
                public void ClickNegative() {

                }

                @Override
                public void ClickPositive() {

                }
            });
        }
    }

    private void initialNotification() {
        // The FCM token is stored as the registration id only for a logged-in user and only when a
        // token is already available.
        if (ValidateUtils.notEmptyOrNull(UserPref.Get.tokenBuzz())
                && ValidateUtils.notEmptyOrNull(FirebaseInstanceId.getInstance().getToken()))
            UserPref.Put.gcmRegisterId(FirebaseInstanceId.getInstance().getToken());

        // After a delay of 1 passed to DeleyUtils the FCM presenter is attached and handed the
        // launch intent; the extras copied by createIntent are what it reads, and it answers
        // through the notification methods below.
        DeleyUtils.handler(() -> {
            fcmPresenterUi.init(this);
            fcmPresenterUi.initialIntent(getIntent());
        }, 1);
    }

    @Override
    public void notificationShowMessage(
            String message,
            FCMPresenter.FCMCampaignType fcmCampaignType
    ) {
        dialogApp = new DialogApp(this, false, false);
        // Shows the push message as a plain alert under the notification-message title.
        dialogApp.showAlertDialog(
                getString(R.string.text_notification_message),
                message,
                getString(R.string.alert_text_close));
    }

    @Override
    public void notificationCampaign(
            String id,
            FCMPresenter.FCMCampaignType fcmCampaignType
    ) {
        // Campaign pushes open the campaign's detail screen by id.
        startActivity(MarketDetailActivity.createIntent(mActivity, id));
    }

    @Override
    public void notificationBadge(String key,
                                  FCMPresenter.FCMCampaignType fcmCampaignType
    ) {
        // Badge pushes run the same key actions as the badge dialogs shown after login.
        openBadgeAction(key);
    }

    @Override
    public void notificationLink(
            String url,
            FCMPresenter.FCMCampaignType fcmCampaignType
    ) {
        // Link pushes open the URL in a web view under the notification-link header.
        startActivity(WebViewActivity.createIntent(mActivity, url, getString(R.string.header_notification_link)));
    }

    @Override
    public void notificationAdminReply(
            String keyBuzz,
            FCMPresenter.FCMCampaignType fcmCampaignType
    ) {
        // Admin replies open the reply screen for the given key with the true flag.
        startActivity(ReplyActivity.createIntent(mActivity, keyBuzz, true));
    }

    @Override
    public void notificationStamp(
            String issuer,
            String stampId,
            String stamp,
            FCMPresenter.FCMCampaignType fcmCampaignType
    ) {
        // Stamp pushes open the stamp list; the issuer and stamp ids are not used.
        startActivity(StampListActivity.createIntent(mActivity));
    }

    @Override
    public void notificationCategory(
            String categoryId,
            String agencyId,
            FCMPresenter.FCMCampaignType fcmCampaignType
    ) {
        // Ids are checked by group: the first five switch to page 2 after a delay of 3 passed to
        // DeleyUtils and publish the id on the MainSubscription stream; the next two select home;
        // the next two open the news list; anything else opens a product list.
        if (
                categoryId.equals("9438460") ||
                        categoryId.equals("9438461") ||
                        categoryId.equals("9438462") ||
                        categoryId.equals("9431275") ||
                        categoryId.equals("9438463")
        ) {
            DeleyUtils.handler(() -> {
                binding.viewPagerMain.setCurrentItem(2);
                CategoryModel categoryModel = new CategoryModel();
                categoryModel.setID(categoryId);
                MainSubscription.getInstance().updateMonitorView(categoryModel);
            }, 3);
        } else if (categoryId.equals("28413") || categoryId.equals("9439318")) {
            binding.viewPagerMain.setCurrentItem(1);
        } else if (categoryId.equals("28412") || categoryId.equals("28414")) {
            // The news list type is 1 for 28412 and 0 for 28414.
            int type = 0;
            if (categoryId.equals("28412")) {
                type = 1;
            }
            startActivity(NewsListActivity.createIntent(mActivity, type));
        } else {
            // Four ids get a header string and any other id an empty title; the title is passed in
            // upper case together with the product campaign config.
            String title = "";
            if (categoryId.equals("28404")) {
                title = mActivity.getString(R.string.header_accessories);
            } else if (categoryId.equals("28408")) {
                title = mActivity.getString(R.string.header_best_seller);
            } else if (categoryId.equals("28405")) {
                title = mActivity.getString(R.string.header_tablet);
            } else if (categoryId.equals("28403")) {
                title = mActivity.getString(R.string.header_smart_phone);
            }

            startActivity(ProductListActivity.createIntent(
                    mActivity,
                    categoryId,
                    "campaign_tgfone_product",
                    "",
                    title.toUpperCase()));

        }

    }

    @Override
    public void notificationResume(FCMPresenter.FCMCampaignType fcmCampaignType) {
        // A resume-type push refreshes points and cart as onResume does and redraws the toolbar
        // counts.
        ResumeUtils.execute(this, true, new ResumeUtils.CallbackCount() {
            @Override
            public void point() {
                setToolbarCount();
            }

            @Override
            public void cart() {
                setToolbarCount();
            }

            @Override
            public void profile() {

            }

            @Override
            public void dashboard(boolean isShow) {

            }
        });
    }

    @Override
    public void notificationCart(FCMPresenter.FCMCampaignType fcmCampaignType) {
        // Cart pushes open the cart in a web view with the same URL arguments the drawer cart item
        // uses.
        startActivity(WebViewActivity.createIntent(
                mActivity,
                UrlStampWalletBzbs.bzbs.cart(
                        "https://cart.example/payment/",
                        UserPref.Get.tokenBuzzBuyPoint(),
                        "tgfone-app:"
                ),
                getString(R.string.header_main_cart)
        ));
    }

    @Override
    public void notificationMarketPlace(FCMPresenter.FCMCampaignType fcmCampaignType) {
        // Market place pushes open the market list with a null category.
        startActivity(MarketListActivity.createIntent(mActivity, null));
    }

    @Override
    public void notificationDashboard(String id, FCMPresenter.FCMCampaignType fcmCampaignType) {
        // Dashboard pushes open the dashboard screen with the id as the second argument and empty
        // strings elsewhere.
        startActivity(
                DashboardSubActivity.createIntent(mActivity, "", id, "", "", ""));
    }

    @Override
    public void successNotification(
            @NotNull ResponseModel response,
            @NotNull ArrayList<ToolbarNotificationModel> notification
    ) {
        // Counts the entries not yet read: five entries of which two are read give 3. The stored
        // count feeds both the toolbar badge and the launcher icon.
        int count = 0;
        for (int i = 0; i < notification.size(); i++) {
            if (!notification.get(i).isIsRead()) count++;
        }
        UserPref.Put.notificationUnRead(count);
        try {
            // A failure to set the launcher badge is printed and ignored; the toolbar badge is
            // still updated.
            AppIconNotiUtil.setBadge(mActivity, UserPref.Get.notificationUnRead());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setToolbarNotificationCount();
    }

    @Override
    public void failureNotification(@NotNull ResponseModel response) {

    }

    /**
     * Empty, so the showProgress and hideProgress calls made in this class show and hide nothing.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    private void initBadge() {
        // Badges delivered with the stored login are shown one after another from the first; the
        // stored login's Buzzebees entity is then replaced with an empty one at once, before any
        // dialog closes, so the same badges do not appear on the next launch.
        if (UserPref.Get.login().getBuzzebees() != null &&
                UserPref.Get.login().getBuzzebees().getBadges() != null) {
            ArrayList<BadgesEntity> badges = UserPref.Get.login().getBuzzebees().getBadges();
            showBadge(0, badges);
            LoginFacebookModel login = UserPref.Get.login();
            login.setBuzzebees(new LoginFacebookModel.BuzzebeesEntity());
            UserPref.Put.login(login);
        }
    }

    private void showBadge(int currentBadge, ArrayList<BadgesEntity> badges) {
        // Walks the list through dialog callbacks: either button shows the next badge, and the
        // walk ends once the index reaches the list size. For three badges, dialogs 0, 1 and 2
        // appear in turn.
        if (currentBadge < badges.size()) {
            DialogBadgeApp badgeApp = new DialogBadgeApp(this, false, false);
            badgeApp.showAlertDialogUnlock(
                    badges.get(currentBadge),
                    getString(R.string.alert_text_close),
                    new DialogCallback() {
                        @Override
                        public void ClickNegative() {
                            showBadge(currentBadge + 1, badges);
                        }

                        @Override
                        public void ClickPositive() {
                            // The positive button also runs the badge's customInfo key; an empty
                            // key matches no prefix in openBadgeAction, so nothing opens for it.
                            String key = "";
                            if (ValidateUtils.notEmptyOrNull(badges) &&
                                    ValidateUtils.notEmptyOrNull(badges.get(currentBadge))) {
                                key = Validate.value(badges.get(currentBadge).getCustomInfo());
                            }
                            openBadgeAction(key);
                            showBadge(currentBadge + 1, badges);
                        }
                    }
            );
        }
    }

    private void openBadgeAction(String key) {
        // The key is lower-cased and checked for prefixes in order: dashboard, url, categoryid,
        // then the two campaign forms. A prefix is matched anywhere in the key and the value is
        // the key with the prefix text removed, so it is lower-case too: CategoryID:AbC gives abc.
        // A key with none of these does nothing.
        if (key.toLowerCase().contains("dashboard:")) {
            App.trackEvent("TG Badge", "Click Dashboard", key.toLowerCase().replace("dashboard:", ""));
            startActivity(
                    DashboardSubActivity.createIntent(mActivity, "", key.toLowerCase().replace("dashboard:", ""), "", "", ""));
        } else if (key.toLowerCase().contains("url:")) {
            App.trackEvent("TG Badge", "Click link", key.toLowerCase().replace("url:", ""));
            startActivity(WebViewActivity.createIntent(mActivity,
                    key.toLowerCase().replace("url:", ""),
                    getString(R.string.header_notification_link)
            ));
        } else if (key.toLowerCase().contains("categoryid:")) {
            App.trackEvent("TG Badge", "Click Category", key.toLowerCase().replace("categoryid:", ""));
            slideCategory(key.toLowerCase().replace("categoryid:", ""), null);
        } else if (key.toLowerCase().contains("campaignid:") || key.toLowerCase().contains("campaignbzbid:")) {
            // The event label tells the two campaign forms apart, while both open the same detail
            // screen with either prefix removed.
            App.trackEvent("TG Badge",
                    key.toLowerCase().contains("campaignid:") ? "Click Campaign" : "Click Campaign BzBs",
                    key.toLowerCase().replace("campaignid:", "").replace("campaignbzbid:", ""));
            startActivity(MarketDetailActivity.createIntent(
                    mActivity,
                    key.toLowerCase().replace("campaignid:", "").replace("campaignbzbid:", "")
            ));
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean result = true;
        // Only the release of the back key is handled and consumed here; the press goes to super
        // as usual. Since the release never reaches super, the system back action runs only
        // through the explicit onBackPressed below.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
            // Back steps in order: an open drawer closes; a market list page with more than one
            // child fragment goes back one child; any page other than home returns to home; on
            // home the first release shows a toast and sets the flag, and a second release while
            // it is set calls onBackPressed.
            if (binding.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                binding.drawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                Fragment fragment = (Fragment) mainPageAdapter.instantiateItem(
                        binding.viewPagerMain, binding.viewPagerMain.getCurrentItem());
                if (fragment instanceof MainMarketListFragment) {
                    int fmCount = ((MainMarketListFragment) fragment).getCountChildFragment();
                    if (fmCount > 1) {
                        ((MainMarketListFragment) fragment).back();
                        return true;
                    }
                }
                if (binding.viewPagerMain.getCurrentItem() != 1) {
                    binding.viewPagerMain.setCurrentItem(1);
                } else {
                    if (doubleBackToExitPressedOnce) {
                        super.onBackPressed();
                        return true;
                    }
                    this.doubleBackToExitPressedOnce = true;
                    Logg.toast(this, getString(R.string.alert_again_exit));
                    // The flag is cleared after a delay of 2 passed to DeleyUtils, so a slower
                    // second release counts as a first one again.
                    DeleyUtils.handler(() -> doubleBackToExitPressedOnce = false, 2);
                }
            }
        } else {
            result = super.dispatchKeyEvent(event);
        }
        return result;
    }

    @OnClick({
            R.id.layout_point,
            R.id.layout_basket,
            R.id.layout_notification
    })
    public void onClickToolbar(View view) {
        switch (view.getId()) {
            case R.id.layout_point:
                // The points page is chosen by language: the Thai page in Thai, the English page
                // otherwise.
                if (!NetUtil.isNetworkAvailable(mActivity)) {
                    dialogApp.showAlertDialog(
                            R.string.alert_information,
                            R.string.alert_internet,
                            R.string.alert_text_close
                    );
                } else
                    startActivity(WebViewActivity.createIntent(
                            mActivity,
                            LanguageUtils.isThai(mActivity) ? "https://misc.example/general/point_th.html"
                                    : "https://misc.example/general/point_en.html",
                            getString(R.string.drawer_menu_buzzebeespoint)
                    ));
                break;
            case R.id.layout_basket:
                // The basket tap is tracked before the network check, so it is recorded even
                // offline.
                App.trackEvent("Home", "Click Shopping cart");
                if (!NetUtil.isNetworkAvailable(mActivity)) {
                    dialogApp.showAlertDialog(
                            R.string.alert_information,
                            R.string.alert_internet,
                            R.string.alert_text_close
                    );
                } else {
                    dialogApp = new DialogApp(mActivity, false, false);
                    if (ValidateUtils.nullOrEmpty(UserPref.Get.tokenBuzz())) {
                        dialogApp.showAlertDialog(
                                mActivity.getString(R.string.app_name),
                                mActivity.getString(R.string.login_alert_login),
                                mActivity.getString(R.string.alert_text_cancel),
                                mActivity.getString(R.string.alert_text_ok),
                                new DialogApp.AlertDialogCallback() {
                                    @Override
                                    public void ClickNegative() {

                                    }

                                    @Override
                                    public void ClickPositive() {
                                        ((MainActivity) mActivity).loginApp();
                                    }

                                    @Override
                                    public void ScreenOrientation() {

                                    }
                                });
                    } else {
                        // Logged in, the cart opens in a web view with a URL from this class's own
                        // url.cart builder.
                        startActivity(WebViewActivity.createIntent(
                                this,
                                url.cart(
                                        "https://cart.example/payment/",
                                        UserPref.Get.tokenBuzzBuyPoint(),
                                        "tgfone-app:"
                                ),
                                getString(R.string.header_main_cart)
                        ));
                    }
                }
                break;

            case R.id.layout_notification:
                App.trackEvent("Home", "Click Noti");
                if (!NetUtil.isNetworkAvailable(mActivity)) {
                    dialogApp.showAlertDialog(
                            R.string.alert_information,
                            R.string.alert_internet,
                            R.string.alert_text_close
                    );
                } else {
                    dialogApp = new DialogApp(mActivity, false, false);
                    if (ValidateUtils.nullOrEmpty(UserPref.Get.tokenBuzz())) {
                        dialogApp.showAlertDialog(
                                mActivity.getString(R.string.app_name),
                                mActivity.getString(R.string.login_alert_login),
                                mActivity.getString(R.string.alert_text_cancel),
                                mActivity.getString(R.string.alert_text_ok),
                                new DialogApp.AlertDialogCallback() {
                                    @Override
                                    public void ClickNegative() {

                                    }

                                    @Override
                                    public void ClickPositive() {
                                        ((MainActivity) mActivity).loginApp();
                                    }

                                    @Override
                                    public void ScreenOrientation() {

                                    }
                                });
                    } else {
                        // Opens notifications for a result under KEY_CATEGORY, so an entry chosen
                        // there can switch pages on return.
                        startActivityForResult(
                                NotificationActivity.createIntent(mActivity),
                                KEY_CATEGORY
                        );
                    }
                }
                break;
        }
    }

    public void openCamara() {
        // Capture needs the camera and storage permissions; once granted, EasyImage opens the
        // camera under the camera request code.
        new RxPermissionUtils.Builder()
                .with(mActivity)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new AddOnPermissions() {
                    @Override
                    public void isGranted(boolean granted) {
                        super.isGranted(granted);
                        if (granted) {
                            EasyImage.openCamera(mActivity, camera);
                        }
                    }
                })
                .build();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // EasyImage is given every result and reacts only to its own picks. A picked image is
        // cropped, then resized and uploaded as the new profile picture.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
            }

            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                // The picked file goes to CropActivity under the crop request code; the cropped
                // path returns below.
                startActivityForResult(new Intent(mActivity, CropActivity.class).putExtra(CropActivity.PHOTO_PATH, imageFile.toString()), crop);
            }
        });
        if (requestCode == crop && resultCode == RESULT_OK) {
            File imageFile = new File(data.getStringExtra(CropActivity.PHOTO_PATH));
            showProgress();
            // The cropped file is resized and rotated by BitmapUtils with 960 as the size
            // argument, then uploaded as the profile picture through the profile presenter.
            String imagePath = BitmapUtils.resizeImageRotate(imageFile.toString(), imageFile.getName(), 960).toString();
            profilePresenter.callServiceProfileUpdate(null, "data", imagePath);
        }
        // A result with request code 1 and result code 1 carries an email and password and starts
        // a login.
        // A registration made after a Facebook 409 answers 919: the Facebook login runs again.
        if (requestCode == 919 && resultCode == 919 && data.getBooleanExtra("registerWithFacebook", false)) loginFacebook();
        // A code scanned from the drawer's scan item is shown to the user.
        if (requestCode == CardListFragment.CODE_TOPUP_CODE_CARD && resultCode == RESULT_OK && data != null) {
            dialogApp.showAlertDialog(getString(R.string.market_place_detail_scan_code), data.getStringExtra("SCAN_RESULT"), getString(R.string.alert_text_close));
        }
        if (requestCode == 1 && resultCode == 1) {
            String email = data.getStringExtra("email");
            String password = data.getStringExtra("password");
            callServiceLogin(email, password);
        }
        // Handled whenever data is present, whatever the result code. A TYPE of home selects page
        // 1; any other or missing type selects page 2 and publishes the categoryId extra on the
        // MainSubscription stream.
        if (requestCode == KEY_CATEGORY && ValidateUtils.notEmptyOrNull(data)) {
            String type = Validate.value(data.getStringExtra("TYPE"), "");
            if (type.equals("home")) {
                binding.viewPagerMain.setCurrentItem(1);
            } else {
                binding.viewPagerMain.setCurrentItem(2);
                String categoryId = data.getStringExtra("categoryId");
                CategoryModel categoryModel = new CategoryModel();
                categoryModel.setID(categoryId);
                MainSubscription.getInstance().updateMonitorView(categoryModel);
            }
        }
    }

    private void callServiceLogin(String email, String password) {
        // Offline shows an alert; otherwise the inherited password login runs with the Facebook
        // app id, platform tag and FCM token, and CallbackLogin restarts the screen on success.
        if (!NetUtil.isNetworkAvailable(mActivity)) {
            dialogApp.showAlertDialog(
                    getString(R.string.alert_information),
                    getString(R.string.alert_internet),
                    getString(R.string.txt_close)
            );
        } else {
            showProgress();
            loginWithUsernamePassword(
                    mActivity,
                    "https://api.example/",
                    getString(R.string.facebook_app_id),
                    "android_tgfone",
                    email,
                    password,
                    FirebaseInstanceId.getInstance().getToken(),
                    new CallbackLogin()
            );
        }
    }

    @Override
    public void alertInternet() {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View v = getCurrentFocus();
        // Acts only for a focused EditText whose class is outside the android.webkit package, and
        // only on touch up or move.
        if (v != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE)
                && v instanceof EditText && !v.getClass().getName().startsWith("android.webkit.")) {
            int[] scrcoords = new int[2];
            v.getLocationOnScreen(scrcoords);
            // The raw screen point is moved into the parent's coordinates by adding the view's
            // left and top and subtracting its on-screen position. For a view at screen x 100 with
            // left 20, a touch at raw x 90 gives 90 + 20 - 100 = 10, left of 20, so the keyboard
            // is hidden.
            float x = event.getRawX() + v.getLeft() - scrcoords[0];
            float y = event.getRawY() + v.getTop() - scrcoords[1];
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
                ViewUtils.hideKeyboard(this);
        }
        // The event is always passed on; hiding the keyboard never consumes it.
        return super.dispatchTouchEvent(event);
    }

    private void clickAnalytics(String type) {
        // Known menu types map to fixed event names; any other type is sent as its own event name.
        switch (Validate.value(type)) {
            case "profile":
                App.trackEvent("Slide Menu", "Click Profile");
                break;
            case "my_order":
                App.trackEvent("Slide Menu", "Click My order");
                break;
            case "wish_list":
                App.trackEvent("Slide Menu", "Click Wish list");
                break;
            case "history":
                App.trackEvent("Slide Menu", "Click History");
                break;
            case "review_news":
                App.trackEvent("Slide Menu", "Click Review - News");
                break;
            case "store_location":
                App.trackEvent("Slide Menu", "Click Store");
                break;
            case "request_help":
                App.trackEvent("Slide Menu", "Click Request Help");
                break;
            case "about_us":
                App.trackEvent("Slide Menu", "Click About Us");
                break;
            case "terms_conditions":
                App.trackEvent("Slide Menu", "Click Term & Condition");
                break;
            case "policy_of_business_application":
                App.trackEvent("Slide Menu", "Click Policy of business");
                break;
            case "change_language":
                // The language label is read when the event is sent; the drawer language item
                // sends it before switching, so it names the language being left.
                App.trackEvent("Slide Menu", "Click Language " + (
                        LanguageUtils.isEnglish(mActivity) ? "Eng" :
                                LanguageUtils.isThai(mActivity) ? "Thai" : "Laos"
                ));
                break;

            case "login":
                App.trackEvent("Slide Menu", "Click Log In");
                break;
            case "login_facebook":
                App.trackEvent("Slide Menu", "Click Login Facebook");
                break;
            case "register":
                App.trackEvent("Slide Menu", "Click Next button register page");
                break;
            case "logout":
                App.trackEvent("Slide Menu", "Click Log Out");
                break;
            default:
                App.trackEvent("Slide Menu", type);
                break;
        }
    }

    @OnClick({
            R.id.btn_product,
            R.id.btn_privilege,
            R.id.img_home,
            R.id.layout_profile
    })
    public void onClickTabMenu(View view) {
        // Tab taps only change the pager page; onPageSelected then updates the tab state, the
        // underline and the toolbar.
        switch (view.getId()) {
            case R.id.btn_product:
                App.trackEvent("Home", "Click Menu bar Products");
                binding.viewPagerMain.setCurrentItem(0);
                break;
            case R.id.btn_privilege:
                App.trackEvent("Home", "Click Menu bar Privileges");
                binding.viewPagerMain.setCurrentItem(2);
                break;
            case R.id.img_home:
                App.trackEvent("Home", "Click Menu bar Home");
                binding.viewPagerMain.setCurrentItem(1);
                break;
            case R.id.layout_profile:
                // The profile area opens the photo menu when online.
                if (!NetUtil.isNetworkAvailable(mActivity)) {
                    dialogApp.showAlertDialog(
                            R.string.alert_information,
                            R.string.alert_internet,
                            R.string.alert_text_close
                    );
                } else {
                    editProfile();
                }
                break;
        }
    }

    public static class url {
        public static String cart(String urlBuzz, String tokenBzbs, String schema) {
            return urlBuzz + "Cart.aspx?token=" + ValidateUtils.value(tokenBzbs) + "&return_url=" +
                    ValidateUtils.value(schema) + "//views/index?id=&header=true";
        }

    }
}
