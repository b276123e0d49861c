/*
 * Builds one object graph for fragment screens from four required inputs, then hands out
 * presenters and shared view helpers and fills fragment fields. The Builder collects a
 * PresenterModule, UtilModule, FragmentModule and AppComponent, and build() constructs nothing
 * until all four are set. The private constructor then runs initialize, which turns module methods
 * into Provider objects and combines those providers into one MembersInjector per fragment type.
 * After that the component only reads its fields: every accessor calls get on a stored provider,
 * and every inject overload forwards to a stored injector. The Dialog, Activity and Context
 * providers are wrapped in DoubleCheck, so each of those objects is made once per component; the
 * other providers go back to their factory on every call.
 */
package com.pelleren.di.component;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;

import com.pelleren.di.module.FragmentModule;
import com.pelleren.di.module.FragmentModule_ProvideActivityFactory;
import com.pelleren.di.module.FragmentModule_ProvideContextFactory;
import com.pelleren.di.module.FragmentModule_ProvideDialogFactory;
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
import com.pelleren.ui.address.fragment.AddressFragment;
import com.pelleren.ui.address.fragment.AddressFragment_MembersInjector;
import com.pelleren.ui.card_list.fragment.CardFragment;
import com.pelleren.ui.card_list.fragment.CardFragment_MembersInjector;
import com.pelleren.ui.card_list.fragment.CardListBackgroundFragment;
import com.pelleren.ui.card_list.fragment.CardListFragment;
import com.pelleren.ui.card_list.fragment.CardListFragment_MembersInjector;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.main.fragment.DashboardHomeFragment;
import com.pelleren.ui.main.fragment.DashboardHomeFragment_MembersInjector;
import com.pelleren.ui.main_login.fragment.MainLoginFragment;
import com.pelleren.ui.main_login.fragment.MainLoginFragment_MembersInjector;
import com.pelleren.ui.market_detail.adapter.MarketPlaceViewPagerFragment;
import com.pelleren.ui.market_detail.fragment.MarketDetailAdsFragment;
import com.pelleren.ui.market_detail.fragment.MarketDetailAdsFragment_MembersInjector;
import com.pelleren.ui.market_detail.fragment.MarketDetailFragment;
import com.pelleren.ui.market_detail.fragment.MarketDetailFragment_MembersInjector;
import com.pelleren.ui.market_detail.fragment.MarketDetailProductFragment;
import com.pelleren.ui.market_detail.fragment.MarketDetailProductFragment_MembersInjector;
import com.pelleren.ui.market_list.fragment.DashboardWithMarketListFragment;
import com.pelleren.ui.market_list.fragment.DashboardWithMarketListFragment_MembersInjector;
import com.pelleren.ui.market_list.fragment.MainMarketListFragment;
import com.pelleren.ui.market_list.fragment.MarketListFragment;
import com.pelleren.ui.market_list.fragment.MarketListFragment_MembersInjector;
import com.pelleren.ui.market_list.fragment.ProductFragment;
import com.pelleren.ui.market_list.fragment.ProductFragment_MembersInjector;
import com.pelleren.ui.mobile.fragment.MobileFragment;
import com.pelleren.ui.mobile.fragment.MobileFragment_MembersInjector;
import com.pelleren.ui.notification.fragment.NotificationFragment;
import com.pelleren.ui.notification.fragment.NotificationFragment_MembersInjector;
import com.pelleren.ui.profile.fragment.ProfileFragment;
import com.pelleren.ui.profile.fragment.ProfileFragment_MembersInjector;
import com.pelleren.ui.purchase_history.fragment.HistoryEarnAndPurchaseFragment;
import com.pelleren.ui.purchase_history.fragment.HistoryEarnAndPurchaseFragment_MembersInjector;
import com.pelleren.ui.reply.fragment.ReplyFragment;
import com.pelleren.ui.reply.fragment.ReplyFragment_MembersInjector;
import com.pelleren.ui.requesthelp_review_list.fragment.RequestHelpFragment;
import com.pelleren.ui.requesthelp_review_list.fragment.RequestHelpFragment_MembersInjector;
import com.pelleren.ui.stamp.fragment.StampRewardsInfoViewPagerFragment;
import com.pelleren.ui.stamp.fragment.StampRewardsViewPagerFragment;
import com.pelleren.ui.stamp_list.fragment.StampListFragment;
import com.pelleren.ui.stamp_list.fragment.StampListFragment_MembersInjector;
import com.pelleren.ui.stamp_location.fragment.StampLocationFragment;
import com.pelleren.ui.store.fragment.StoreListFragment;
import com.pelleren.ui.store.fragment.StoreListFragment_MembersInjector;
import com.pelleren.ui.store.fragment.StoreMapFragment;
import com.pelleren.ui.store.fragment.StoreMapFragment_MembersInjector;
import com.pelleren.ui.topup.fragment.TopupSelectCarrierAmountFragment;
import com.pelleren.ui.topup.fragment.TopupSelectCarrierAmountFragment_MembersInjector;
import com.pelleren.ui.web_view.fragment.WebViewFragment;
import com.pelleren.ui.web_view.fragment.WebViewFragment_MembersInjector;
import com.pelleren.ui.wish_list.fragment.WishListFragment;
import com.pelleren.ui.wish_list.fragment.WishListFragment_MembersInjector;
import com.pelleren.utils.FlowLayoutUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider or injector field per binding. Nothing is rebuilt after construction, so a
 * component's caches live exactly as long as the component does. Two components built from
 * separate Builders share no Dialog, Activity or Context instances.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * The presenter providers from here to the ChangeProfile one are not wrapped in DoubleCheck. Any
   * reuse of presenter objects therefore depends on the PresenterModule methods themselves, not on
   * this class.
   */
  private Provider<DashboardMVP.Presenter> provideDashboardProvider;

  private Provider<MarketListMVP.Presenter> provideMarketListProvider;

  private Provider<MarketDetailMVP.Presenter> provideMarketDetailProvider;

  private Provider<MarketMenuMVP.Presenter> provideMarketMenuProvider;

  private Provider<StampListMVP.Presenter> provideStampListProvider;

  private Provider<ProfileMVP.Presenter> provideProfileProvider;

  private Provider<NotificationMVP.Presenter> provideNotificationProvider;

  private Provider<ChatMVP.Presenter> provideChatProvider;

  /**
   * Bridge to the parent AppComponent, created in initialize as an anonymous Factory rather than a
   * module factory. Its only consumer is provideChatActionProvider.
   */
  private Provider<Application> getApplicationProvider;

  /**
   * Differs from the other presenter providers in taking a second input, the Application bridge,
   * besides the PresenterModule.
   */
  private Provider<ChatMVP.ActionPresenter> provideChatActionProvider;

  private Provider<RedeemActionMVP.Presenter> provideRedeemActionProvider;

  private Provider<AddFundMVP.Presenter> provideAddFundProvider;

  private Provider<CardMVP.Presenter> provideCardProvider;

  private Provider<HistoryTransactionMVP.Presenter> provideHistoryTransactionProvider;

  private Provider<InfoCardMVP.Presenter> provideInfoCardProvider;

  private Provider<CardListMVP.Presenter> provideCardListProvider;

  private Provider<LocationMVP.Presenter> provideLocationProvider;

  private Provider<OTPMVP.OTPPresenter> provideOTPProvider;

  private Provider<PurchaseMVP.Presenter> providePurchaseProvider;

  private Provider<PurchaseUsedMVP.Presenter> providePurchaseUsedProvider;

  private Provider<PurchaseVerifySubmitMVP.Presenter> providePurchaseVerifyProvider;

  private Provider<PurchaseWinnerMVP.Presenter> providePurchaseWinnerProvider;

  private Provider<MarketMenuAndListMVP.Presenter> provideMarketMenuAndListProvider;

  private Provider<FCMMVP.PresenterUi> provideFCMUiProvider;

  private Provider<ActionMVP.Presenter> provideActionProvider;

  private Provider<BadgeMVP.Presenter> provideBadgeProvider;

  private Provider<AddressMVP.Presenter> provideAddressProvider;

  private Provider<ProfileAddressMVP.Presenter> provideProfileAddressProvider;

  private Provider<ChangeProfileMVP.Presenter> provideChangeProfileMVPProvider;

  /**
   * Shared helper taken by 17 of the 23 fragment injectors below and returned by
   * getFlowLayoutUtils. It is not cached, so each get asks UtilModule again.
   */
  private Provider<FlowLayoutUtils> provideFlowLayoutUtilsProvider;

  private MembersInjector<RequestHelpFragment> requestHelpFragmentMembersInjector;

  private MembersInjector<ReplyFragment> replyFragmentMembersInjector;

  /**
   * Gson bridge to the AppComponent. It is read only by the MarketDetailFragment,
   * MarketDetailAdsFragment and MarketDetailProductFragment injectors.
   */
  private Provider<Gson> getGsonProvider;

  /**
   * The one Dialog binding of this component, DoubleCheck-wrapped. The same provider goes to
   * getDialog and to 12 fragment injectors, so all of them draw on a single cached Dialog per
   * component.
   */
  private Provider<Dialog> provideDialogProvider;

  private MembersInjector<MarketDetailFragment> marketDetailFragmentMembersInjector;

  private MembersInjector<MarketDetailAdsFragment> marketDetailAdsFragmentMembersInjector;

  /**
   * DialogApp binding without caching. It feeds several injectors and getDialogApp, and each get
   * goes back to UtilModule.
   */
  private Provider<DialogApp> provideDialogAppProvider;

  private MembersInjector<MarketListFragment> marketListFragmentMembersInjector;

  private MembersInjector<ProfileFragment> profileFragmentMembersInjector;

  private MembersInjector<HistoryEarnAndPurchaseFragment>
      historyEarnAndPurchaseFragmentMembersInjector;

  private MembersInjector<NotificationFragment> notificationFragmentMembersInjector;

  private MembersInjector<MainLoginFragment> mainLoginFragmentMembersInjector;

  private MembersInjector<StampListFragment> stampListFragmentMembersInjector;

  private MembersInjector<CardListFragment> cardListFragmentMembersInjector;

  private MembersInjector<CardFragment> cardFragmentMembersInjector;

  private MembersInjector<TopupSelectCarrierAmountFragment>
      topupSelectCarrierAmountFragmentMembersInjector;

  private MembersInjector<AddressFragment> addressFragmentMembersInjector;

  private MembersInjector<MobileFragment> mobileFragmentMembersInjector;

  private MembersInjector<DashboardWithMarketListFragment>
      dashboardWithMarketListFragmentMembersInjector;

  private MembersInjector<WebViewFragment> webViewFragmentMembersInjector;

  private MembersInjector<StoreMapFragment> storeMapFragmentMembersInjector;

  private MembersInjector<StoreListFragment> storeListFragmentMembersInjector;

  private MembersInjector<ProductFragment> productFragmentMembersInjector;

  private MembersInjector<WishListFragment> wishListFragmentMembersInjector;

  private MembersInjector<DashboardHomeFragment> dashboardHomeFragmentMembersInjector;

  private MembersInjector<MarketDetailProductFragment> marketDetailProductFragmentMembersInjector;

  /**
   * Activity binding, cached through DoubleCheck. No injector in this class takes it, so it is
   * read only through getActivity.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Context binding, cached through DoubleCheck. Like the Activity binding, it is read only
   * through its accessor, getContext.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Private, so the only way in is Builder.build, which has already checked that all four inputs
   * are present. The assert only runs when the JVM has assertions enabled; otherwise a null
   * builder would fail inside initialize.
   */
  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh Builder with every input unset. build() throws until all four setters have
   * been called, in any order.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider and injector field exactly once. The order matters because each create
   * call receives the current value of the fields passed to it. A provider must therefore be
   * assigned before any line that passes it along, or the injector would hold null. For example,
   * provideFlowLayoutUtilsProvider precedes the RequestHelpFragment injector, and
   * getApplicationProvider precedes provideChatActionProvider. Module references are read from the
   * builder here, so changes made to the Builder after build() do not reach this component.
   */
  private void initialize(final Builder builder) {
    // None of these presenter providers takes another provider, so their order among themselves is
    // free. Each one only needs the PresenterModule instance.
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
    this.provideChatProvider = PresenterModule_ProvideChatFactory.create(builder.presenterModule);
    this.getApplicationProvider =
        new Factory<Application>() {
          // Copies the AppComponent reference when initialize runs, so this bridge keeps the same
          // parent even if the Builder later receives another one.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // Asks the parent on every get, with no caching here. A null Application is rejected
            // with a NullPointerException carrying this message, instead of being passed on to the
            // caller.
            return Preconditions.checkNotNull(
                appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Takes the Application bridge as a second input, which is why it is assigned after
    // getApplicationProvider and not with the other presenters above.
    this.provideChatActionProvider =
        PresenterModule_ProvideChatActionFactory.create(
            builder.presenterModule, getApplicationProvider);
    this.provideRedeemActionProvider =
        PresenterModule_ProvideRedeemActionFactory.create(builder.presenterModule);
    this.provideAddFundProvider =
        PresenterModule_ProvideAddFundFactory.create(builder.presenterModule);
    this.provideCardProvider = PresenterModule_ProvideCardFactory.create(builder.presenterModule);
    this.provideHistoryTransactionProvider =
        PresenterModule_ProvideHistoryTransactionFactory.create(builder.presenterModule);
    this.provideInfoCardProvider =
        PresenterModule_ProvideInfoCardFactory.create(builder.presenterModule);
    this.provideCardListProvider =
        PresenterModule_ProvideCardListFactory.create(builder.presenterModule);
    this.provideLocationProvider =
        PresenterModule_ProvideLocationFactory.create(builder.presenterModule);
    this.provideOTPProvider = PresenterModule_ProvideOTPFactory.create(builder.presenterModule);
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
    this.provideFCMUiProvider = PresenterModule_ProvideFCMUiFactory.create(builder.presenterModule);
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
    // Assigned before the first injector because most injectors that follow take it as an input.
    this.provideFlowLayoutUtilsProvider =
        UtilModule_ProvideFlowLayoutUtilsFactory.create(builder.utilModule);
    // RequestHelpFragment and ReplyFragment take only the FlowLayoutUtils provider.
    this.requestHelpFragmentMembersInjector =
        RequestHelpFragment_MembersInjector.create(provideFlowLayoutUtilsProvider);
    this.replyFragmentMembersInjector =
        ReplyFragment_MembersInjector.create(provideFlowLayoutUtilsProvider);
    // Same pattern as the Application bridge: the AppComponent is captured now, asked on each get,
    // and a null Gson throws with this message.
    this.getGsonProvider =
        new Factory<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck makes this provider call the FragmentModule dialog method at most once, on first
    // use, and return that same Dialog on every later get. This must come before the
    // MarketDetailFragment injector, the first one that takes it.
    this.provideDialogProvider =
        DoubleCheck.provider(FragmentModule_ProvideDialogFactory.create(builder.fragmentModule));
    // The market detail, ads and product injectors all take the same pair of providers, Gson then
    // Dialog.
    this.marketDetailFragmentMembersInjector =
        MarketDetailFragment_MembersInjector.create(getGsonProvider, provideDialogProvider);
    this.marketDetailAdsFragmentMembersInjector =
        MarketDetailAdsFragment_MembersInjector.create(getGsonProvider, provideDialogProvider);
    // Plain UtilModule factory without DoubleCheck. It is assigned before
    // marketListFragmentMembersInjector, the first injector that takes it.
    this.provideDialogAppProvider =
        UtilModule_ProvideDialogAppFactory.create(builder.utilModule);
    // The same four providers, in the same order, also feed the DashboardWithMarketListFragment
    // and DashboardHomeFragment injectors. The Dashboard presenter provider was set at the top of
    // this method.
    this.marketListFragmentMembersInjector =
        MarketListFragment_MembersInjector.create(
            provideFlowLayoutUtilsProvider,
            provideDashboardProvider,
            provideDialogAppProvider,
            provideDialogProvider);
    this.profileFragmentMembersInjector =
        ProfileFragment_MembersInjector.create(
            provideFlowLayoutUtilsProvider, provideDialogAppProvider);
    // Takes three purchase presenter providers, all set near the top of this method, as well as
    // the three shared helpers.
    this.historyEarnAndPurchaseFragmentMembersInjector =
        HistoryEarnAndPurchaseFragment_MembersInjector.create(
            providePurchaseUsedProvider,
            providePurchaseVerifyProvider,
            providePurchaseWinnerProvider,
            provideFlowLayoutUtilsProvider,
            provideDialogAppProvider,
            provideDialogProvider);
    this.notificationFragmentMembersInjector =
        NotificationFragment_MembersInjector.create(provideFlowLayoutUtilsProvider);
    this.mainLoginFragmentMembersInjector =
        MainLoginFragment_MembersInjector.create(provideDialogAppProvider);
    this.stampListFragmentMembersInjector =
        StampListFragment_MembersInjector.create(
            provideFlowLayoutUtilsProvider, provideDialogProvider);
    this.cardListFragmentMembersInjector =
        CardListFragment_MembersInjector.create(
            provideFlowLayoutUtilsProvider, provideDialogProvider);
    // CardFragment takes only the Dashboard presenter provider and none of the shared helpers.
    this.cardFragmentMembersInjector =
      CardFragment_MembersInjector.create(provideDashboardProvider);
    // The Dialog provider comes first here and DialogApp second, the reverse of the order used by
    // the profile-style injectors.
    this.topupSelectCarrierAmountFragmentMembersInjector =
        TopupSelectCarrierAmountFragment_MembersInjector.create(
            provideDialogProvider, provideDialogAppProvider);
    this.addressFragmentMembersInjector =
        AddressFragment_MembersInjector.create(
            provideFlowLayoutUtilsProvider, provideDialogAppProvider);
    this.mobileFragmentMembersInjector =
        MobileFragment_MembersInjector.create(
            provideFlowLayoutUtilsProvider, provideDialogAppProvider);
    this.dashboardWithMarketListFragmentMembersInjector =
        DashboardWithMarketListFragment_MembersInjector.create(
            provideFlowLayoutUtilsProvider,
            provideDashboardProvider,
            provideDialogAppProvider,
            provideDialogProvider);
    // The only injector here that takes the MarketDetail and Action presenter providers; both were
    // assigned earlier in this method.
    this.webViewFragmentMembersInjector =
        WebViewFragment_MembersInjector.create(
            provideDialogProvider,
            provideMarketDetailProvider,
            provideFlowLayoutUtilsProvider,
            provideActionProvider);
    this.storeMapFragmentMembersInjector =
        StoreMapFragment_MembersInjector.create(provideFlowLayoutUtilsProvider);
    this.storeListFragmentMembersInjector =
        StoreListFragment_MembersInjector.create(provideFlowLayoutUtilsProvider);
    this.productFragmentMembersInjector =
        ProductFragment_MembersInjector.create(provideFlowLayoutUtilsProvider);
    // WishListFragment takes the three shared helpers but no presenter.
    this.wishListFragmentMembersInjector =
        WishListFragment_MembersInjector.create(
            provideFlowLayoutUtilsProvider, provideDialogAppProvider, provideDialogProvider);
    this.dashboardHomeFragmentMembersInjector =
        DashboardHomeFragment_MembersInjector.create(
            provideFlowLayoutUtilsProvider,
            provideDashboardProvider,
            provideDialogAppProvider,
            provideDialogProvider);
    this.marketDetailProductFragmentMembersInjector =
        MarketDetailProductFragment_MembersInjector.create(getGsonProvider, provideDialogProvider);
    // Activity and Context come last because nothing else in this method takes them. Both are
    // DoubleCheck-wrapped, so the first getActivity or getContext call fixes the instance for this
    // component.
    this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
        this.provideContextProvider =
        DoubleCheck.provider(FragmentModule_ProvideContextFactory.create(builder.fragmentModule));
  }

  /**
   * Each presenter accessor from here on is a direct get on its provider, with no caching added in
   * this class. Whether two calls return the same presenter object is decided by the
   * PresenterModule method.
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
   * The provider behind this accessor was built with the Application bridge, whose get throws if
   * the AppComponent returns null.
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
   * Each inject overload forwards to the injector built for that exact fragment type. Java picks
   * the overload by the argument's static type, so a fragment held in a variable of a parent type
   * gets the parent type's injector.
   */
  @Override
  public void inject(RequestHelpFragment fragment) {
    requestHelpFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ReplyFragment fragment) {
    replyFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MarketDetailFragment fragment) {
    marketDetailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MarketDetailAdsFragment fragment) {
    marketDetailAdsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MarketListFragment fragment) {
    marketListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Uses a no-op injector, so the call leaves the fragment unchanged. The StampLocation,
   * StampRewards, StampRewardsInfo, CardListBackground and MainMarketList overloads below behave
   * the same way.
   */
  @Override
  public void inject(MarketPlaceViewPagerFragment fragment) {
    MembersInjectors.<MarketPlaceViewPagerFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
    profileFragmentMembersInjector.injectMembers(profileFragment);
  }

  @Override
  public void inject(HistoryEarnAndPurchaseFragment historyEarnAndPurchaseFragment) {
    historyEarnAndPurchaseFragmentMembersInjector.injectMembers(historyEarnAndPurchaseFragment);
  }

  @Override
  public void inject(NotificationFragment notificationFragment) {
    notificationFragmentMembersInjector.injectMembers(notificationFragment);
  }

  @Override
  public void inject(MainLoginFragment mainLoginFragment) {
    mainLoginFragmentMembersInjector.injectMembers(mainLoginFragment);
  }

  @Override
  public void inject(StampListFragment stampListFragment) {
    stampListFragmentMembersInjector.injectMembers(stampListFragment);
  }

  @Override
  public void inject(StampLocationFragment stampListFragment) {
    MembersInjectors.<StampLocationFragment>noOp().injectMembers(stampListFragment);
  }

  @Override
  public void inject(StampRewardsViewPagerFragment stampRewardsViewPagerFragment) {
    MembersInjectors.<StampRewardsViewPagerFragment>noOp()
            .injectMembers(stampRewardsViewPagerFragment);
  }

  @Override
  public void inject(StampRewardsInfoViewPagerFragment stampRewardsInfoViewPagerFragment) {
    MembersInjectors.<StampRewardsInfoViewPagerFragment>noOp()
            .injectMembers(stampRewardsInfoViewPagerFragment);
  }

  @Override
  public void inject(CardListFragment cardListFragment) {
    cardListFragmentMembersInjector.injectMembers(cardListFragment);
  }

  @Override
  public void inject(CardFragment cardFragment) {
    cardFragmentMembersInjector.injectMembers(cardFragment);
  }

  @Override
  public void inject(CardListBackgroundFragment cardListBackgroundFragment) {
    MembersInjectors.<CardListBackgroundFragment>noOp().injectMembers(cardListBackgroundFragment);
  }

  @Override
  public void inject(TopupSelectCarrierAmountFragment cardListBackgroundFragment) {
    topupSelectCarrierAmountFragmentMembersInjector.injectMembers(cardListBackgroundFragment);
  }

  @Override
  public void inject(AddressFragment addressFragment) {
    addressFragmentMembersInjector.injectMembers(addressFragment);
  }

  @Override
  public void inject(MobileFragment mobileFragment) {
    mobileFragmentMembersInjector.injectMembers(mobileFragment);
  }

  @Override
  public void inject(DashboardWithMarketListFragment dashboardWithMarketListFragment) {
    dashboardWithMarketListFragmentMembersInjector.injectMembers(dashboardWithMarketListFragment);
  }

  @Override
  public void inject(WebViewFragment webViewFragment) {
    webViewFragmentMembersInjector.injectMembers(webViewFragment);
  }

  @Override
  public void inject(StoreMapFragment storeMapFragment) {
    storeMapFragmentMembersInjector.injectMembers(storeMapFragment);
  }

  @Override
  public void inject(StoreListFragment storeListFragment) {
    storeListFragmentMembersInjector.injectMembers(storeListFragment);
  }

  @Override
  public void inject(ProductFragment storeListFragment) {
    productFragmentMembersInjector.injectMembers(storeListFragment);
  }

  @Override
  public void inject(MainMarketListFragment mainMarketListFragment) {
    MembersInjectors.<MainMarketListFragment>noOp().injectMembers(mainMarketListFragment);
  }

  @Override
  public void inject(WishListFragment wishListFragment) {
    wishListFragmentMembersInjector.injectMembers(wishListFragment);
  }

  @Override
  public void inject(DashboardHomeFragment dashboardHomeFragment) {
    dashboardHomeFragmentMembersInjector.injectMembers(dashboardHomeFragment);
  }

  @Override
  public void inject(MarketDetailProductFragment marketDetailProductFragment) {
    marketDetailProductFragmentMembersInjector.injectMembers(marketDetailProductFragment);
  }

  /**
   * The first call runs the FragmentModule method; later calls on this component return that same
   * Activity.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Cached like the Activity: the first call fixes the Context for the life of this component.
   */
  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  /**
   * Returns the same Dialog instance that the Dialog-taking fragment injectors receive from this
   * component.
   */
  @Override
  public Dialog getDialog() {
    return provideDialogProvider.get();
  }

  /**
   * Not cached: each call goes back to UtilModule through its factory.
   */
  @Override
  public DialogApp getDialogApp() {
    return provideDialogAppProvider.get();
  }

  /**
   * Not cached either, even though many fragment injectors share this provider.
   */
  @Override
  public FlowLayoutUtils getFlowLayoutUtils() {
    return provideFlowLayoutUtilsProvider.get();
  }

  /**
   * Collects the four inputs. Each setter rejects null immediately, stores the value and returns
   * this for chaining. Calling a setter twice keeps only the last value.
   */
  public static final class Builder {
    private PresenterModule presenterModule;

    private UtilModule utilModule;

    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    /**
     * Private so that instances come only from DaggerFragmentComponent.builder().
     */
    private Builder() {}

    /**
     * Checks the inputs in a fixed order and reports only the first missing one. With nothing set,
     * the message names PresenterModule; with only appComponent unset, it names AppComponent.
     * Calling build again on the same Builder makes a second, separate component with its own
     * DoubleCheck caches.
     */
    public FragmentComponent build() {
      if (presenterModule == null) {
        throw new IllegalStateException(
            PresenterModule.class.getCanonicalName() + " must be set");
      }
      if (utilModule == null) {
        throw new IllegalStateException(
            UtilModule.class.getCanonicalName() + " must be set");
      }
      if (fragmentModule == null) {
        throw new IllegalStateException(
            FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      // Only reached when all four fields are non-null. The constructor then reads them once
      // through initialize.
      return new DaggerFragmentComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException on null, so a null module fails at
     * this call instead of in build.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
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
     * The AppComponent is not queried here or in build. It is first asked for its Application or
     * Gson when one of the bridge providers is used.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
