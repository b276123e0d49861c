/*
 * Declares the activity-level Dagger graph: it depends on AppComponent, so from there it can only
 * use what that component exposes (the qualified App, Application, Gson and SharedPreferences),
 * and adds bindings from ActivityModule, PresenterModule and UtilModule. An AppComponent instance
 * has to be supplied when building it, and objects bound with @ActivityScope then exist once per
 * ActivityComponent instance. Each inject method fills the @Inject fields of one activity class,
 * the four getters hand out the activity, the flow-layout helper and dialogs, and every method of
 * PresenterExt is inherited as well.
 */
package com.pelleren.di.component;

import android.app.Activity;
import android.app.Dialog;

import com.pelleren.SplashActivity;
import com.pelleren.di.ActivityScope;
import com.pelleren.di.module.ActivityModule;
import com.pelleren.di.module.UtilModule;
import com.pelleren.di.presenter.PresenterExt;
import com.pelleren.di.presenter.PresenterModule;
import com.pelleren.ui.about.AboutUsActivity;
import com.pelleren.ui.address.activity.AddressActivity;
import com.pelleren.ui.card_list.activity.CardListActivity;
import com.pelleren.ui.card_list.activity.ScanCodeTopupActivity;
import com.pelleren.ui.dashboard.activity.DashboardActivity;
import com.pelleren.ui.dashboard.activity.DashboardSubActivity;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.main.activity.MainActivity;
import com.pelleren.ui.main.activity.ScanCodeActivity;
import com.pelleren.ui.main_login.activity.LoginActivity;
import com.pelleren.ui.market_detail.activity.MarketDetailActivity;
import com.pelleren.ui.market_list.activity.MarketListActivity;
import com.pelleren.ui.market_list.activity.MarketSingleListActivity;
import com.pelleren.ui.market_list.activity.ProductListActivity;
import com.pelleren.ui.market_list.activity.SearchMarketListActivity;
import com.pelleren.ui.mobile.activity.MobileActivity;
import com.pelleren.ui.news.activity.NewsListActivity;
import com.pelleren.ui.notification.activity.NotificationActivity;
import com.pelleren.ui.profile.activity.ProfileActivity;
import com.pelleren.ui.profile.fragment.ProfileChangePasswordActivity;
import com.pelleren.ui.purchase_history.activity.HistoryActivity;
import com.pelleren.ui.register.activity.RegisterActivity;
import com.pelleren.ui.reply.activity.ReplyActivity;
import com.pelleren.ui.requesthelp_review_list.activity.RequestHelpActivity;
import com.pelleren.ui.stamp.StampActivity;
import com.pelleren.ui.stamp_list.activity.StampListActivity;
import com.pelleren.ui.stamp_location.activity.StampLocationListActivity;
import com.pelleren.ui.store.activity.StoreListActivity;
import com.pelleren.ui.topup.activity.TopupActivity;
import com.pelleren.ui.web_view.activity.WebViewActivity;
import com.pelleren.ui.wish_list.activity.WishListActivity;
import com.pelleren.ui.youtube.activity.YoutubeActivity;
import com.pelleren.utils.FlowLayoutUtils;

import dagger.Component;

/**
 * Per activity component for injection.
 *
 */

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {ActivityModule.class, PresenterModule.class, UtilModule.class})
public interface ActivityComponent extends PresenterExt {

    // Members injection is resolved by the declared parameter type, so a subclass passed here gets
    // only the fields of SplashActivity and its supertypes; an activity not listed needs its own
    // inject method.
    void inject(SplashActivity splashActivity);

    void inject(AboutUsActivity aboutUsActivity);

    void inject(AddressActivity addressActivity);

    void inject(CardListActivity cardListActivity);

    void inject(ScanCodeTopupActivity scanCodeTopupActivity);

    void inject(DashboardActivity dashboardActivity);

    void inject(DashboardSubActivity dashboardSubActivity);

    void inject(MainActivity mainActivity);

    void inject(ScanCodeActivity scanCodeActivity);

    void inject(LoginActivity loginActivity);

    void inject(MarketDetailActivity marketDetailActivity);

    void inject(MarketListActivity marketListActivity);

    void inject(MarketSingleListActivity marketSingleListActivity);

    void inject(ProductListActivity productListActivity);

    void inject(SearchMarketListActivity searchMarketListActivity);

    void inject(MobileActivity mobileActivity);

    void inject(NewsListActivity newsListActivity);

    void inject(NotificationActivity notificationActivity);

    void inject(ProfileActivity profileActivity);

    void inject(ProfileChangePasswordActivity profileChangePasswordActivity);

    void inject(HistoryActivity historyActivity);

    void inject(RegisterActivity registerActivity);

    void inject(ReplyActivity replyActivity);

    void inject(RequestHelpActivity requestHelpActivity);

    void inject(StampActivity stampActivity);

    void inject(StampListActivity stampListActivity);

    void inject(StampLocationListActivity stampLocationListActivity);

    void inject(StoreListActivity storeListActivity);

    void inject(TopupActivity topupActivity);

    void inject(WebViewActivity webViewActivity);

    void inject(WishListActivity wishListActivity);

    void inject(YoutubeActivity youtubeActivity);


    // These provision methods let code holding the component pull objects directly; Activity,
    // FlowLayoutUtils, DialogApp and Dialog must be resolvable inside this graph, since
    // AppComponent exposes none of them.
    Activity getActivity();

    FlowLayoutUtils getFlowLayoutUtils();

    DialogApp getDialogApp();

    // Dialog and DialogApp are separate binding keys, so a request for one never resolves to the
    // other.
    Dialog getDialog();
}
