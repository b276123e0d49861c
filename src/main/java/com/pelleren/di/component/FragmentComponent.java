/*
 * Declares the fragment-level Dagger graph, scoped with @FragmentScope and depending on
 * AppComponent, from which it sees only that component's four exposed objects; FragmentModule,
 * PresenterModule and UtilModule supply the rest. Each inject method fills the @Inject fields of
 * one fragment class, the getters expose context, activity, the flow-layout helper and dialogs,
 * and PresenterExt's methods are inherited too. It pairs FragmentModule with the same
 * PresenterModule and UtilModule used in the activity graph, so those two modules resolve here
 * against fragment-side bindings.
 */
package com.pelleren.di.component;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.pelleren.di.FragmentScope;
import com.pelleren.di.module.FragmentModule;
import com.pelleren.di.module.UtilModule;
import com.pelleren.di.presenter.PresenterExt;
import com.pelleren.di.presenter.PresenterModule;
import com.pelleren.ui.address.fragment.AddressFragment;
import com.pelleren.ui.card_list.fragment.CardFragment;
import com.pelleren.ui.card_list.fragment.CardListBackgroundFragment;
import com.pelleren.ui.card_list.fragment.CardListFragment;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.main.fragment.DashboardHomeFragment;
import com.pelleren.ui.main_login.fragment.MainLoginFragment;
import com.pelleren.ui.market_detail.adapter.MarketPlaceViewPagerFragment;
import com.pelleren.ui.market_detail.fragment.MarketDetailAdsFragment;
import com.pelleren.ui.market_detail.fragment.MarketDetailFragment;
import com.pelleren.ui.market_detail.fragment.MarketDetailProductFragment;
import com.pelleren.ui.market_list.fragment.DashboardWithMarketListFragment;
import com.pelleren.ui.market_list.fragment.MainMarketListFragment;
import com.pelleren.ui.market_list.fragment.MarketListFragment;
import com.pelleren.ui.market_list.fragment.ProductFragment;
import com.pelleren.ui.mobile.fragment.MobileFragment;
import com.pelleren.ui.notification.fragment.NotificationFragment;
import com.pelleren.ui.profile.fragment.ProfileFragment;
import com.pelleren.ui.purchase_history.fragment.HistoryEarnAndPurchaseFragment;
import com.pelleren.ui.reply.fragment.ReplyFragment;
import com.pelleren.ui.requesthelp_review_list.fragment.RequestHelpFragment;
import com.pelleren.ui.stamp.fragment.StampRewardsInfoViewPagerFragment;
import com.pelleren.ui.stamp.fragment.StampRewardsViewPagerFragment;
import com.pelleren.ui.stamp_list.fragment.StampListFragment;
import com.pelleren.ui.stamp_location.fragment.StampLocationFragment;
import com.pelleren.ui.store.fragment.StoreListFragment;
import com.pelleren.ui.store.fragment.StoreMapFragment;
import com.pelleren.ui.topup.fragment.TopupSelectCarrierAmountFragment;
import com.pelleren.ui.web_view.fragment.WebViewFragment;
import com.pelleren.ui.wish_list.fragment.WishListFragment;
import com.pelleren.utils.FlowLayoutUtils;

import dagger.Component;

/**
 * Per fragment component for injection.
 *
 */

@FragmentScope
@Component(dependencies = {AppComponent.class}, modules = {FragmentModule.class, PresenterModule.class, UtilModule.class})
public interface FragmentComponent extends PresenterExt {

    // The declared type decides which fields are injected, so each fragment class needs its own
    // overload here; passing a subclass injects only the members of the declared class and its
    // supertypes.
    void inject(AddressFragment addressFragment);

    void inject(CardFragment cardFragment);

    void inject(CardListBackgroundFragment cardListBackgroundFragment);

    void inject(CardListFragment cardListFragment);

    void inject(DashboardHomeFragment dashboardHomeFragment);

    void inject(MainLoginFragment mainLoginFragment);

    void inject(MarketPlaceViewPagerFragment marketPlaceViewPagerFragment);

    void inject(MarketDetailAdsFragment marketDetailAdsFragment);

    void inject(MarketDetailFragment marketDetailFragment);

    void inject(MarketDetailProductFragment marketDetailProductFragment);

    void inject(DashboardWithMarketListFragment dashboardWithMarketListFragment);

    void inject(MainMarketListFragment mainMarketListFragment);

    void inject(MarketListFragment marketListFragment);

    void inject(ProductFragment productFragment);

    void inject(MobileFragment mobileFragment);

    void inject(NotificationFragment notificationFragment);

    void inject(ProfileFragment profileFragment);

    // Dagger keys this method on the type HistoryEarnAndPurchaseFragment; the parameter name plays
    // no part.
    void inject(HistoryEarnAndPurchaseFragment historyFragment);

    void inject(ReplyFragment replyFragment);

    void inject(RequestHelpFragment requestHelpFragment);

    void inject(StampRewardsInfoViewPagerFragment stampRewardsInfoViewPagerFragment);

    void inject(StampRewardsViewPagerFragment stampRewardsViewPagerFragment);

    void inject(StampListFragment stampListFragment);

    void inject(StampLocationFragment stampLocationFragment);

    void inject(StoreListFragment storeListFragment);

    void inject(StoreMapFragment storeMapFragment);

    void inject(TopupSelectCarrierAmountFragment topupSelectCarrierAmountFragment);

    void inject(WebViewFragment webViewFragment);

    void inject(WishListFragment wishListFragment);

    // This is an unqualified Context key, distinct from the @ContextLife-qualified App that
    // AppComponent exposes, so it has to be bound by this component's own modules.
    Context getContext();

    Activity getActivity();

    // Scoped bindings are kept once per FragmentComponent instance, so a new component gives new
    // scoped objects while AppComponent singletons stay shared.
    FlowLayoutUtils getFlowLayoutUtils();

    DialogApp getDialogApp();

    // Requested separately from DialogApp; each key resolves on its own binding.
    Dialog getDialog();

}
