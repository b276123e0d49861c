/*
 * Lists the presenter types that a component extending this interface must expose, each typed by
 * its MVP contract rather than a concrete class. Dagger matches each method to a binding by return
 * type alone, so PresenterModule must offer one @Provides method per type listed here, or the
 * component fails to compile. Method names on either side can differ, as presenterChangeProfileMVP
 * and provideChangeProfileMVP show, because only the types are compared. Adding a presenter here
 * without a matching binding breaks the build, while a binding with no method here is never
 * exposed.
 */
package com.pelleren.di.presenter;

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

/**
 * Provision methods shared by the activity and fragment components: one presenter per MVP
 * contract, each built by PresenterModule on every call.
 */
public interface PresenterExt {

    DashboardMVP.Presenter presenterDashboard();

    MarketListMVP.Presenter presenterMarketList();

    MarketDetailMVP.Presenter presenterMarketDetail();

    MarketMenuMVP.Presenter presenterMarketMenu();

    StampListMVP.Presenter presenterStampList();

    ProfileMVP.Presenter presenterProfile();

    NotificationMVP.Presenter presenterNotification();

    ChatMVP.Presenter presenterChat();

    /**
     * The only entry whose binding also needs an Application from the graph, so the component must
     * have that binding available.
     */
    ChatMVP.ActionPresenter presenterChatAction();

    RedeemActionMVP.Presenter presenterRedeemAction();

    AddFundMVP.Presenter presenterAddFund();

    CardMVP.Presenter presenterCard();

    HistoryTransactionMVP.Presenter presenterHistoryTransaction();

    InfoCardMVP.Presenter presenterInfoCard();

    CardListMVP.Presenter presenterCardList();

    LocationMVP.Presenter presenterLocation();

    /**
     * Typed as OTPMVP.OTPPresenter, not a nested Presenter like the others; the binding must use
     * this exact type.
     */
    OTPMVP.OTPPresenter presenterOTP();

    PurchaseMVP.Presenter presenterPurchase();

    PurchaseUsedMVP.Presenter presenterPurchaseUsed();

    PurchaseVerifySubmitMVP.Presenter presenterPurchaseVerify();

    PurchaseWinnerMVP.Presenter presenterPurchaseWinner();

    MarketMenuAndListMVP.Presenter presenterMarketMenuAndList();

    /**
     * Its contract comes from the fcm_mvp package, outside kt_lang; the binding is FCMPresenter
     * seen as FCMMVP.PresenterUi.
     */
    FCMMVP.PresenterUi presenterFCMUi();

    ActionMVP.Presenter presenterAction();

    BadgeMVP.Presenter presenterBadge();

    AddressMVP.Presenter presenterAddress();

    ProfileAddressMVP.Presenter presenterProfileAddress();

    ChangeProfileMVP.Presenter presenterChangeProfileMVP();
}
