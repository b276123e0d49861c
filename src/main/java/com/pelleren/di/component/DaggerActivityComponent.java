/*
 * Builds and holds a dependency graph for activity screens from four inputs set on its Builder: a
 * PresenterModule, a UtilModule, an ActivityModule and a parent AppComponent. The constructor runs
 * initialize once. It turns each module method into a Provider field, then hands those providers
 * to per-activity MembersInjector fields, and after that the fields are only read. The presenter
 * getters and the getActivity, getDialog, getDialogApp and getFlowLayoutUtils accessors call get()
 * on those providers. Each inject overload passes the activity to its own injector or to a no-op
 * one. Only the Activity and Dialog providers are wrapped in DoubleCheck, so they are the only
 * values this component caches per instance.
 */
package com.pelleren.di.component;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import com.pelleren.SplashActivity;
import com.pelleren.SplashActivity_MembersInjector;
import com.pelleren.di.module.ActivityModule;
import com.pelleren.di.module.ActivityModule_ProvideActivityFactory;
import com.pelleren.di.module.ActivityModule_ProvideDialogFactory;
import com.pelleren.di.module.UtilModule;
import com.pelleren.di.module.UtilModule_ProvideDialogAppFactory;
import com.pelleren.di.module.UtilModule_ProvideFlowLayoutUtilsFactory;
import com.pelleren.di.presenter.PresenterModule;
import com.pelleren.di.presenter.PresenterModule_ProvideActionFactory;
import com.pelleren.di.presenter.PresenterModule_ProvideAddFundFactory;
import com.pelleren.di.presenter.PresenterModule_ProvideAddressFactory;
import com.pelleren.di.presenter.PresenterModule_ProvideBadgeFactory;
import com.pelleren.di.presenter.PresenterModule_ProvideCardFactory;
import com.pelleren.di.presenter.PresenterModule_ProvideCardListFactory;
import com.pelleren.di.presenter.PresenterModule_ProvideChangeProfileMVPFactory;
import com.pelleren.di.presenter.PresenterModule_ProvideChatActionFactory;
import com.pelleren.di.presenter.PresenterModule_ProvideChatFactory;
import com.pelleren.di.presenter.PresenterModule_ProvideDashboardFactory;
import com.pelleren.di.presenter.PresenterModule_ProvideFCMUiFactory;
import com.pelleren.di.presenter.PresenterModule_ProvideHistoryTransactionFactory;
import com.pelleren.di.presenter.PresenterModule_ProvideInfoCardFactory;
import com.pelleren.di.presenter.PresenterModule_ProvideLocationFactory;
import com.pelleren.di.presenter.PresenterModule_ProvideMarketDetailFactory;
import com.pelleren.di.presenter.PresenterModule_ProvideMarketListFactory;
import com.pelleren.di.presenter.PresenterModule_ProvideMarketMenuAndListFactory;
import com.pelleren.di.presenter.PresenterModule_ProvideMarketMenuFactory;
import com.pelleren.di.presenter.PresenterModule_ProvideNotificationFactory;
import com.pelleren.di.presenter.PresenterModule_ProvideOTPFactory;
import com.pelleren.di.presenter.PresenterModule_ProvideProfileAddressFactory;
import com.pelleren.di.presenter.PresenterModule_ProvideProfileFactory;
import com.pelleren.di.presenter.PresenterModule_ProvidePurchaseFactory;
import com.pelleren.di.presenter.PresenterModule_ProvidePurchaseUsedFactory;
import com.pelleren.di.presenter.PresenterModule_ProvidePurchaseVerifyFactory;
import com.pelleren.di.presenter.PresenterModule_ProvidePurchaseWinnerFactory;
import com.pelleren.di.presenter.PresenterModule_ProvideRedeemActionFactory;
import com.pelleren.di.presenter.PresenterModule_ProvideStampListFactory;
import com.pelleren.fcm_mvp.FCMMVP;
import com.pelleren.libs.kt_lang.card.add_fund.AddFundMVP;
import com.pelleren.libs.kt_lang.card.add_fund.BadgeMVP;
import com.pelleren.libs.kt_lang.card.create_card.ActionMVP;
import com.pelleren.libs.kt_lang.card.create_card.CardMVP;
import com.pelleren.libs.kt_lang.card.create_card.ChatMVP;
import com.pelleren.libs.kt_lang.card.create_card.DashboardMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketDetailMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketListMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketMenuMVP;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseMVP;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseUsedMVP;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseVerifySubmitMVP;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseWinnerMVP;
import com.pelleren.libs.kt_lang.card.info_card.HistoryTransactionMVP;
import com.pelleren.libs.kt_lang.card.info_card.InfoCardMVP;
import com.pelleren.libs.kt_lang.card.my_card.CardListMVP;
import com.pelleren.libs.kt_lang.location.LocationMVP;
import com.pelleren.libs.kt_lang.market_place.market_menu_and_list.MarketMenuAndListMVP;
import com.pelleren.libs.kt_lang.notification.NotificationMVP;
import com.pelleren.libs.kt_lang.otp.OTPMVP;
import com.pelleren.libs.kt_lang.profile.ChangeProfileMVP;
import com.pelleren.libs.kt_lang.profile.ProfileAddressMVP;
import com.pelleren.libs.kt_lang.profile.ProfileMVP;
import com.pelleren.libs.kt_lang.redeem_action.RedeemActionMVP;
import com.pelleren.libs.kt_lang.shipping.AddressMVP;
import com.pelleren.libs.kt_lang.stamp.stamp_list.StampListMVP;
import com.pelleren.ui.about.AboutUsActivity;
import com.pelleren.ui.about.AboutUsActivity_MembersInjector;
import com.pelleren.ui.address.activity.AddressActivity;
import com.pelleren.ui.card_list.activity.CardListActivity;
import com.pelleren.ui.card_list.activity.CardListActivity_MembersInjector;
import com.pelleren.ui.card_list.activity.ScanCodeTopupActivity;
import com.pelleren.ui.card_list.activity.ScanCodeTopupActivity_MembersInjector;
import com.pelleren.ui.dashboard.activity.DashboardActivity;
import com.pelleren.ui.dashboard.activity.DashboardActivity_MembersInjector;
import com.pelleren.ui.dashboard.activity.DashboardSubActivity;
import com.pelleren.ui.dashboard.activity.DashboardSubActivity_MembersInjector;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.main.activity.MainActivity;
import com.pelleren.ui.main.activity.MainActivity_MembersInjector;
import com.pelleren.ui.main.activity.ScanCodeActivity;
import com.pelleren.ui.main.activity.ScanCodeActivity_MembersInjector;
import com.pelleren.ui.main_login.activity.LoginActivity;
import com.pelleren.ui.main_login.activity.LoginActivity_MembersInjector;
import com.pelleren.ui.market_detail.activity.MarketDetailActivity;
import com.pelleren.ui.market_detail.activity.MarketDetailActivity_MembersInjector;
import com.pelleren.ui.market_list.activity.MarketListActivity;
import com.pelleren.ui.market_list.activity.MarketListActivity_MembersInjector;
import com.pelleren.ui.market_list.activity.MarketSingleListActivity;
import com.pelleren.ui.market_list.activity.MarketSingleListActivity_MembersInjector;
import com.pelleren.ui.market_list.activity.ProductListActivity;
import com.pelleren.ui.market_list.activity.ProductListActivity_MembersInjector;
import com.pelleren.ui.market_list.activity.SearchMarketListActivity;
import com.pelleren.ui.market_list.activity.SearchMarketListActivity_MembersInjector;
import com.pelleren.ui.mobile.activity.MobileActivity;
import com.pelleren.ui.news.activity.NewsListActivity;
import com.pelleren.ui.news.activity.NewsListActivity_MembersInjector;
import com.pelleren.ui.notification.activity.NotificationActivity;
import com.pelleren.ui.notification.activity.NotificationActivity_MembersInjector;
import com.pelleren.ui.profile.activity.ProfileActivity;
import com.pelleren.ui.profile.fragment.ProfileChangePasswordActivity;
import com.pelleren.ui.profile.fragment.ProfileChangePasswordActivity_MembersInjector;
import com.pelleren.ui.purchase_history.activity.HistoryActivity;
import com.pelleren.ui.register.activity.RegisterActivity;
import com.pelleren.ui.register.activity.RegisterActivity_MembersInjector;
import com.pelleren.ui.reply.activity.ReplyActivity;
import com.pelleren.ui.reply.activity.ReplyActivity_MembersInjector;
import com.pelleren.ui.requesthelp_review_list.activity.RequestHelpActivity;
import com.pelleren.ui.stamp.StampActivity;
import com.pelleren.ui.stamp.StampActivity_MembersInjector;
import com.pelleren.ui.stamp_list.activity.StampListActivity;
import com.pelleren.ui.stamp_list.activity.StampListActivity_MembersInjector;
import com.pelleren.ui.stamp_location.activity.StampLocationListActivity;
import com.pelleren.ui.store.activity.StoreListActivity;
import com.pelleren.ui.store.activity.StoreListActivity_MembersInjector;
import com.pelleren.ui.topup.activity.TopupActivity;
import com.pelleren.ui.topup.activity.TopupActivity_MembersInjector;
import com.pelleren.ui.web_view.activity.WebViewActivity;
import com.pelleren.ui.web_view.activity.WebViewActivity_MembersInjector;
import com.pelleren.ui.wish_list.activity.WishListActivity;
import com.pelleren.ui.youtube.activity.YoutubeActivity;
import com.pelleren.utils.FlowLayoutUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Like the other presenter providers in this class, this is a plain module factory with no
   * DoubleCheck wrapper, so each get() goes back to PresenterModule instead of reusing an earlier
   * presenter.
   */
  private Provider<ActionMVP.Presenter> provideActionProvider;

  private Provider<AddFundMVP.Presenter> provideAddFundProvider;

  private Provider<AddressMVP.Presenter> provideAddressProvider;

  /**
   * Backed by an anonymous Factory in initialize that asks the parent AppComponent for its Gson on
   * every get(); no Gson is stored in this class.
   */
  private Provider<Gson> getGsonProvider;

  private Provider<CardMVP.Presenter> provideCardProvider;

  private Provider<CardListMVP.Presenter> provideCardListProvider;

  private Provider<InfoCardMVP.Presenter> provideInfoCardProvider;

  private Provider<OTPMVP.OTPPresenter> provideOTPProvider;

  private Provider<PurchaseUsedMVP.Presenter> providePurchaseUsedProvider;

  private Provider<PurchaseVerifySubmitMVP.Presenter> providePurchaseVerifyProvider;

  private Provider<PurchaseWinnerMVP.Presenter> providePurchaseWinnerProvider;

  private Provider<ChatMVP.Presenter> provideChatProvider;

  private Provider<DashboardMVP.Presenter> provideDashboardProvider;

  /**
   * Shared by most of the injectors below, for example those of DashboardActivity, MainActivity,
   * MarketDetailActivity and CardListActivity, which all read this one provider object.
   */
  private Provider<FlowLayoutUtils> provideFlowLayoutUtilsProvider;

  /**
   * Plain UtilModule factory without DoubleCheck, so each injection and each getDialogApp call
   * asks the module again.
   */
  private Provider<DialogApp> provideDialogAppProvider;

  /**
   * Each MembersInjector field is built once in initialize from the providers it needs. The
   * matching inject overload then reuses it for every activity instance passed in.
   */
  private MembersInjector<DashboardActivity> dashboardActivityMembersInjector;

  private MembersInjector<DashboardSubActivity> dashboardSubActivityMembersInjector;

  /**
   * Wrapped in DoubleCheck, so the first get() calls ActivityModule and every later get() on this
   * component returns that same Dialog. The injectors and getDialog therefore share one instance.
   */
  private Provider<Dialog> provideDialogProvider;

  private Provider<FCMMVP.PresenterUi> provideFCMUiProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<MarketListActivity> marketListActivityMembersInjector;

  private MembersInjector<MarketSingleListActivity> marketSingleListActivityMembersInjector;

  private MembersInjector<SearchMarketListActivity> searchMarketListActivityMembersInjector;

  private Provider<MarketListMVP.Presenter> provideMarketListProvider;

  /**
   * Reads the Application from the parent AppComponent on each call; only
   * provideChatActionProvider consumes it.
   */
  private Provider<Application> getApplicationProvider;

  private Provider<ChatMVP.ActionPresenter> provideChatActionProvider;

  private Provider<MarketDetailMVP.Presenter> provideMarketDetailProvider;

  private MembersInjector<MarketDetailActivity> marketDetailActivityMembersInjector;

  private Provider<MarketMenuMVP.Presenter> provideMarketMenuProvider;

  private MembersInjector<StampListActivity> stampListActivityMembersInjector;

  private Provider<StampListMVP.Presenter> provideStampListProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private Provider<NotificationMVP.Presenter> provideNotificationProvider;

  private MembersInjector<NotificationActivity> notificationActivityMembersInjector;

  private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

  private Provider<ProfileMVP.Presenter> provideProfileProvider;

  /**
   * Cached through DoubleCheck like the dialog provider, so LoginActivity, SplashActivity and
   * getActivity all receive the same Activity object from one component.
   */
  private Provider<Activity> provideActivityProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private MembersInjector<ReplyActivity> replyActivityMembersInjector;

  private MembersInjector<CardListActivity> cardListActivityMembersInjector;

  private MembersInjector<ScanCodeActivity> scanCodeActivityMembersInjector;

  private MembersInjector<ScanCodeTopupActivity> scanCodeTopupActivityMembersInjector;

  private MembersInjector<StampActivity> stampActivityMembersInjector;

  private MembersInjector<AboutUsActivity> aboutUsActivityMembersInjector;

  private MembersInjector<TopupActivity> topupActivityMembersInjector;

  private MembersInjector<NewsListActivity> newsListActivityMembersInjector;

  private Provider<RedeemActionMVP.Presenter> provideRedeemActionProvider;

  private Provider<LocationMVP.Presenter> provideLocationProvider;

  private Provider<PurchaseMVP.Presenter> providePurchaseProvider;

  private Provider<MarketMenuAndListMVP.Presenter> provideMarketMenuAndListProvider;

  private Provider<BadgeMVP.Presenter> provideBadgeProvider;

  private Provider<ProfileAddressMVP.Presenter> provideProfileAddressProvider;

  private Provider<ChangeProfileMVP.Presenter> provideChangeProfileMVPProvider;

  private Provider<HistoryTransactionMVP.Presenter> provideHistoryTransactionProvider;

  private MembersInjector<ProfileChangePasswordActivity> profileChangePasswordActivityMembersInjector;

  private MembersInjector<StoreListActivity> storeListActivityMembersInjector;

  private MembersInjector<ProductListActivity> productListActivityMembersInjector;

  /**
   * Private, so the only route in is Builder.build, which has already confirmed that all four
   * inputs are non-null. The assert adds a check only when Java assertions are enabled.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh Builder each time; nothing is shared between builders or between the
   * components they build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call receives the current value of the provider fields passed
   * to it, so a provider must be assigned above any injector or provider that takes it. Moving the
   * getGsonProvider assignment below marketDetailActivityMembersInjector, for example, would hand
   * that injector a null provider. No module method runs in this method; modules are only called
   * later, when a provider's get() is invoked.
   */
  private void initialize(final Builder builder) {
    // Every presenter factory keeps a reference to the one PresenterModule from the builder, so
    // all presenter providers in this component call into the same module object.
    this.provideDashboardProvider =
        PresenterModule_ProvideDashboardFactory.create(builder.presenterModule);
    this.provideMarketListProvider =
        PresenterModule_ProvideMarketListFactory.create(builder.presenterModule);
    this.provideMarketDetailProvider =
        PresenterModule_ProvideMarketDetailFactory.create(builder.presenterModule);
    this.provideMarketMenuProvider =
        PresenterModule_ProvideMarketMenuFactory.create(builder.presenterModule);
    this.provideStampListProvider =
        PresenterModule_ProvideStampListFactory.create(builder.presenterModule);
    this.provideProfileProvider =
        PresenterModule_ProvideProfileFactory.create(builder.presenterModule);
    this.provideNotificationProvider =
        PresenterModule_ProvideNotificationFactory.create(builder.presenterModule);
    this.provideChatProvider =
        PresenterModule_ProvideChatFactory.create(builder.presenterModule);
    // The anonymous factory copies builder.appComponent into its own final field at this point, so
    // later calls to the Builder's setters do not affect it. If getApplication() returns null,
    // get() throws NullPointerException with the message below instead of returning null.
    this.getApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.getApplication(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Needs getApplicationProvider, which is why that factory is assigned just above. The chat
    // action presenter is the only presenter here that takes a dependency besides the module.
    this.provideChatActionProvider =
        PresenterModule_ProvideChatActionFactory.create(
            builder.presenterModule, getApplicationProvider);
    this.provideRedeemActionProvider =
        PresenterModule_ProvideRedeemActionFactory.create(builder.presenterModule);
    this.provideAddFundProvider =
        PresenterModule_ProvideAddFundFactory.create(builder.presenterModule);
    this.provideCardProvider =
        PresenterModule_ProvideCardFactory.create(builder.presenterModule);
    this.provideHistoryTransactionProvider =
        PresenterModule_ProvideHistoryTransactionFactory.create(builder.presenterModule);
    this.provideInfoCardProvider =
        PresenterModule_ProvideInfoCardFactory.create(builder.presenterModule);
    this.provideCardListProvider =
        PresenterModule_ProvideCardListFactory.create(builder.presenterModule);
    this.provideLocationProvider =
        PresenterModule_ProvideLocationFactory.create(builder.presenterModule);
    this.provideOTPProvider =
        PresenterModule_ProvideOTPFactory.create(builder.presenterModule);
    this.providePurchaseProvider =
        PresenterModule_ProvidePurchaseFactory.create(builder.presenterModule);
    this.providePurchaseUsedProvider =
        PresenterModule_ProvidePurchaseUsedFactory.create(builder.presenterModule);
    this.providePurchaseVerifyProvider =
        PresenterModule_ProvidePurchaseVerifyFactory.create(builder.presenterModule);
    this.providePurchaseWinnerProvider =
        PresenterModule_ProvidePurchaseWinnerFactory.create(builder.presenterModule);
    this.provideMarketMenuAndListProvider =
        PresenterModule_ProvideMarketMenuAndListFactory.create(builder.presenterModule);
    this.provideFCMUiProvider =
        PresenterModule_ProvideFCMUiFactory.create(builder.presenterModule);
    this.provideActionProvider =
        PresenterModule_ProvideActionFactory.create(builder.presenterModule);
    this.provideBadgeProvider =
        PresenterModule_ProvideBadgeFactory.create(builder.presenterModule);
    this.provideAddressProvider =
        PresenterModule_ProvideAddressFactory.create(builder.presenterModule);
    this.provideProfileAddressProvider =
        PresenterModule_ProvideProfileAddressFactory.create(builder.presenterModule);
    this.provideChangeProfileMVPProvider =
        PresenterModule_ProvideChangeProfileMVPFactory.create(builder.presenterModule);
    // The two UtilModule providers are set before any injector, since nearly every injector below
    // takes one or both of them.
    this.provideFlowLayoutUtilsProvider =
        UtilModule_ProvideFlowLayoutUtilsFactory.create(builder.utilModule);
    this.provideDialogAppProvider =
        UtilModule_ProvideDialogAppFactory.create(builder.utilModule);
    // Also takes the dashboard presenter provider, so a DashboardActivity receives a presenter
    // from its own get() call. That call is separate from presenterDashboard() or SplashActivity
    // injection, and each of them goes back to PresenterModule.
    this.dashboardActivityMembersInjector =
        DashboardActivity_MembersInjector.create(
            provideFlowLayoutUtilsProvider, provideDashboardProvider, provideDialogAppProvider);
    this.dashboardSubActivityMembersInjector =
        DashboardSubActivity_MembersInjector.create(provideFlowLayoutUtilsProvider);
    // DoubleCheck.provider makes the ActivityModule factory lazy and memoized with double-checked
    // locking. For example, two activities injected through this component, followed by a
    // getDialog() call, all see one Dialog, created at the first get().
    this.provideDialogProvider =
        DoubleCheck.provider(ActivityModule_ProvideDialogFactory.create(builder.activityModule));
    // MainActivity, MarketListActivity, NewsListActivity, StoreListActivity and
    // ProductListActivity are wired with the same four providers in the same order: FCM UI
    // presenter, cached Dialog, DialogApp and FlowLayoutUtils.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            provideFCMUiProvider,
            provideDialogProvider,
            provideDialogAppProvider,
            provideFlowLayoutUtilsProvider);
    this.marketListActivityMembersInjector =
        MarketListActivity_MembersInjector.create(
            provideFCMUiProvider,
            provideDialogProvider,
            provideDialogAppProvider,
            provideFlowLayoutUtilsProvider);
    // Only FlowLayoutUtils is injected here, so this screen never touches the cached Dialog or any
    // presenter.
    this.marketSingleListActivityMembersInjector =
        MarketSingleListActivity_MembersInjector.create(provideFlowLayoutUtilsProvider);
    this.searchMarketListActivityMembersInjector =
        SearchMarketListActivity_MembersInjector.create(
            provideFlowLayoutUtilsProvider, provideDialogProvider, provideDialogAppProvider);
    // Same pattern as getApplicationProvider: the factory keeps its own copy of the AppComponent
    // and throws NullPointerException with this message if getGson() returns null. It is assigned
    // here, just before MarketDetailActivity's injector, the first one that uses it.
    this.getGsonProvider = new Factory<Gson>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Gson get() {
        return Preconditions.checkNotNull(
            appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.marketDetailActivityMembersInjector =
        MarketDetailActivity_MembersInjector.create(
            getGsonProvider, provideDialogProvider, provideFlowLayoutUtilsProvider);
    // Gets Gson from the parent component and the cached Dialog, shared with every other injector
    // that takes provideDialogProvider.
    this.stampListActivityMembersInjector =
        StampListActivity_MembersInjector.create(getGsonProvider, provideDialogProvider);
    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(
            provideFlowLayoutUtilsProvider, provideDialogAppProvider, provideDialogProvider);
    this.notificationActivityMembersInjector =
        NotificationActivity_MembersInjector.create(provideDialogProvider);
    // Uses the market detail and action presenter providers besides the dialog and FlowLayoutUtils
    // ones. A WebViewActivity therefore gets presenters from new get() calls, not the objects
    // returned by earlier presenter getter calls.
    this.webViewActivityMembersInjector =
        WebViewActivity_MembersInjector.create(
            provideDialogProvider,
            provideMarketDetailProvider,
            provideFlowLayoutUtilsProvider,
            provideActionProvider);
    // Must be assigned before loginActivityMembersInjector and splashActivityMembersInjector, the
    // two injectors that receive it.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            getGsonProvider, provideActivityProvider, provideDialogAppProvider);
    // SplashActivity takes the most providers here: Gson from the parent component, the cached
    // Dialog and Activity, DialogApp and the dashboard presenter.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(
            getGsonProvider,
            provideDialogProvider,
            provideActivityProvider,
            provideDialogAppProvider,
            provideDashboardProvider);
    // Only Gson is injected, so ReplyActivity depends on this component solely through the parent
    // AppComponent.
    this.replyActivityMembersInjector = ReplyActivity_MembersInjector.create(getGsonProvider);
    this.cardListActivityMembersInjector =
        CardListActivity_MembersInjector.create(
            getGsonProvider, provideDialogProvider, provideFlowLayoutUtilsProvider);
    this.scanCodeActivityMembersInjector =
        ScanCodeActivity_MembersInjector.create(provideDialogProvider, provideDialogAppProvider);
    this.scanCodeTopupActivityMembersInjector =
        ScanCodeTopupActivity_MembersInjector.create(
            provideDialogProvider, provideDialogAppProvider);
    this.stampActivityMembersInjector =
        StampActivity_MembersInjector.create(provideFlowLayoutUtilsProvider);
    this.aboutUsActivityMembersInjector =
        AboutUsActivity_MembersInjector.create(provideDialogAppProvider);
    this.topupActivityMembersInjector =
        TopupActivity_MembersInjector.create(provideDialogAppProvider);
    this.newsListActivityMembersInjector =
        NewsListActivity_MembersInjector.create(
            provideFCMUiProvider,
            provideDialogProvider,
            provideDialogAppProvider,
            provideFlowLayoutUtilsProvider);
    this.profileChangePasswordActivityMembersInjector =
        ProfileChangePasswordActivity_MembersInjector.create(provideDialogAppProvider);
    this.storeListActivityMembersInjector =
        StoreListActivity_MembersInjector.create(
            provideFCMUiProvider,
            provideDialogProvider,
            provideDialogAppProvider,
            provideFlowLayoutUtilsProvider);
    this.productListActivityMembersInjector =
        ProductListActivity_MembersInjector.create(
            provideFCMUiProvider,
            provideDialogProvider,
            provideDialogAppProvider,
            provideFlowLayoutUtilsProvider);
  }

  /**
   * Each presenter getter below is a direct get() on the matching provider. Calling
   * presenterDashboard() twice goes to PresenterModule twice, and whether both calls yield the
   * same object depends on that module alone.
   */
  @Override
  public DashboardMVP.Presenter presenterDashboard() {
    return provideDashboardProvider.get();
  }

  @Override
  public MarketListMVP.Presenter presenterMarketList() {
    return provideMarketListProvider.get();
  }

  @Override
  public MarketDetailMVP.Presenter presenterMarketDetail() {
    return provideMarketDetailProvider.get();
  }

  @Override
  public MarketMenuMVP.Presenter presenterMarketMenu() {
    return provideMarketMenuProvider.get();
  }

  @Override
  public StampListMVP.Presenter presenterStampList() {
    return provideStampListProvider.get();
  }

  @Override
  public ProfileMVP.Presenter presenterProfile() {
    return provideProfileProvider.get();
  }

  @Override
  public NotificationMVP.Presenter presenterNotification() {
    return provideNotificationProvider.get();
  }

  @Override
  public ChatMVP.Presenter presenterChat() {
    return provideChatProvider.get();
  }

  /**
   * The provider behind this getter reads the Application from AppComponent on each call. This
   * getter therefore fails with NullPointerException if the parent component returns a null
   * Application.
   */
  @Override
  public ChatMVP.ActionPresenter presenterChatAction() {
    return provideChatActionProvider.get();
  }

  @Override
  public RedeemActionMVP.Presenter presenterRedeemAction() {
    return provideRedeemActionProvider.get();
  }

  @Override
  public AddFundMVP.Presenter presenterAddFund() {
    return provideAddFundProvider.get();
  }

  @Override
  public CardMVP.Presenter presenterCard() {
    return provideCardProvider.get();
  }

  @Override
  public HistoryTransactionMVP.Presenter presenterHistoryTransaction() {
    return provideHistoryTransactionProvider.get();
  }

  @Override
  public InfoCardMVP.Presenter presenterInfoCard() {
    return provideInfoCardProvider.get();
  }

  @Override
  public CardListMVP.Presenter presenterCardList() {
    return provideCardListProvider.get();
  }

  @Override
  public LocationMVP.Presenter presenterLocation() {
    return provideLocationProvider.get();
  }

  @Override
  public OTPMVP.OTPPresenter presenterOTP() {
    return provideOTPProvider.get();
  }

  @Override
  public PurchaseMVP.Presenter presenterPurchase() {
    return providePurchaseProvider.get();
  }

  @Override
  public PurchaseUsedMVP.Presenter presenterPurchaseUsed() {
    return providePurchaseUsedProvider.get();
  }

  @Override
  public PurchaseVerifySubmitMVP.Presenter presenterPurchaseVerify() {
    return providePurchaseVerifyProvider.get();
  }

  @Override
  public PurchaseWinnerMVP.Presenter presenterPurchaseWinner() {
    return providePurchaseWinnerProvider.get();
  }

  @Override
  public MarketMenuAndListMVP.Presenter presenterMarketMenuAndList() {
    return provideMarketMenuAndListProvider.get();
  }

  @Override
  public FCMMVP.PresenterUi presenterFCMUi() {
    return provideFCMUiProvider.get();
  }

  @Override
  public ActionMVP.Presenter presenterAction() {
    return provideActionProvider.get();
  }

  @Override
  public BadgeMVP.Presenter presenterBadge() {
    return provideBadgeProvider.get();
  }

  @Override
  public AddressMVP.Presenter presenterAddress() {
    return provideAddressProvider.get();
  }

  @Override
  public ProfileAddressMVP.Presenter presenterProfileAddress() {
    return provideProfileAddressProvider.get();
  }

  @Override
  public ChangeProfileMVP.Presenter presenterChangeProfileMVP() {
    return provideChangeProfileMVPProvider.get();
  }

  /**
   * Injectors run their providers' get() calls at injection time. For example, the cached Dialog
   * is created during the first inject of an activity that needs it, if nothing called get()
   * earlier.
   */
  @Override
  public void inject(DashboardActivity activity) {
    dashboardActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DashboardSubActivity activity) {
    dashboardSubActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MarketListActivity activity) {
    marketListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MarketSingleListActivity activity) {
    marketSingleListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchMarketListActivity activity) {
    searchMarketListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(final MarketDetailActivity activity) {
    marketDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(final StampListActivity activity) {
    stampListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * ProfileActivity gets a no-op injector that sets no fields and touches no provider or module.
   * RequestHelpActivity, HistoryActivity, StampLocationListActivity, AddressActivity,
   * MobileActivity, WishListActivity and YoutubeActivity are handled the same way below.
   */
  @Override
  public void inject(final ProfileActivity activity) {
    MembersInjectors.<ProfileActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(final RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(final NotificationActivity activity) {
    notificationActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(final WebViewActivity activity) {
    webViewActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(final RequestHelpActivity activity) {
    MembersInjectors.<RequestHelpActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ReplyActivity activity) {
    replyActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(final HistoryActivity activity) {
    MembersInjectors.<HistoryActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(final StampLocationListActivity activity) {
    MembersInjectors.<StampLocationListActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(CardListActivity activity) {
    cardListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ScanCodeActivity activity) {
    scanCodeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ScanCodeTopupActivity activity) {
    scanCodeTopupActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StampActivity activity) {
    stampActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AboutUsActivity activity) {
    aboutUsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TopupActivity activity) {
    topupActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NewsListActivity activity) {
    newsListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(final AddressActivity activity) {
    MembersInjectors.<AddressActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(final MobileActivity activity) {
    MembersInjectors.<MobileActivity>noOp().injectMembers(activity);
  }

  /**
   * Its injector holds only the DialogApp provider, so this activity receives a DialogApp fetched
   * anew from UtilModule.
   */
  @Override
  public void inject(ProfileChangePasswordActivity profileChangePasswordActivity) {
    profileChangePasswordActivityMembersInjector.injectMembers(profileChangePasswordActivity);
  }

  @Override
  public void inject(StoreListActivity storeListActivity) {
    storeListActivityMembersInjector.injectMembers(storeListActivity);
  }

  @Override
  public void inject(ProductListActivity productListActivity) {
    productListActivityMembersInjector.injectMembers(productListActivity);
  }

  @Override
  public void inject(final WishListActivity wishListActivity) {
    MembersInjectors.<WishListActivity>noOp().injectMembers(wishListActivity);
  }

  @Override
  public void inject(final YoutubeActivity youtubeActivity) {
    MembersInjectors.<YoutubeActivity>noOp().injectMembers(youtubeActivity);
  }

  /**
   * Returns the DoubleCheck-cached Activity. After the first call this is the same object on every
   * call on this component, and it is the one injected into LoginActivity and SplashActivity.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Same caching as getActivity: one Dialog per component, shared with every injector that takes
   * provideDialogProvider.
   */
  @Override
  public Dialog getDialog() {
    return provideDialogProvider.get();
  }

  /**
   * Returns a fresh get() from the DialogApp provider; getFlowLayoutUtils below behaves the same
   * through its own UtilModule provider.
   */
  @Override
  public DialogApp getDialogApp() {
    return provideDialogAppProvider.get();
  }

  @Override
  public FlowLayoutUtils getFlowLayoutUtils() {
    return provideFlowLayoutUtilsProvider.get();
  }

  /**
   * Collects the four required inputs. Setters may be called in any order and repeated, with the
   * last value winning; build checks the inputs only at the end.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private PresenterModule presenterModule;

    private UtilModule utilModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks presenterModule, utilModule, activityModule and appComponent in that order and throws
     * IllegalStateException naming the first missing one by canonical class name. With only
     * appComponent unset, for example, the message is AppComponent's name followed by "must be
     * set". Calling build twice gives two components with separate Dialog and Activity caches.
     */
    public ActivityComponent build() {
      if (presenterModule == null) {
        throw new IllegalStateException(PresenterModule.class.getCanonicalName() + " must be set");
      }
      if (utilModule == null) {
        throw new IllegalStateException(UtilModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Preconditions.checkNotNull throws NullPointerException for null, so a null module is
      // rejected here instead of reaching build's IllegalStateException.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder utilModule(UtilModule utilModule) {
      this.utilModule = Preconditions.checkNotNull(utilModule);
      return this;
    }

    /**
     * The AppComponent is not read until an Application or Gson provider's get() runs. A parent
     * that returns null from those methods is therefore only caught at that point, not here or in
     * build.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
