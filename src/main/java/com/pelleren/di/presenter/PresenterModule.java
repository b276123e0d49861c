/*
 * Binds each return type of PresenterExt to a concrete presenter class, one @Provides method per
 * type. Dagger wraps each method in a generated factory whose get() calls it and rejects null, as
 * PresenterModule_ProvideChatActionFactory shows. A module instance holds the single Context it
 * was built with, so every presenter made through that instance except the chat action presenter
 * receives that same Context. The chat action presenter takes the Application from the graph
 * instead. The component must be given a module instance before any presenter is requested.
 */
package com.pelleren.di.presenter;

import android.app.Application;
import android.content.Context;
import com.pelleren.fcm_mvp.FCMMVP;
import com.pelleren.fcm_mvp.FCMPresenter;
import com.pelleren.libs.kt_lang.card.add_fund.AddFundMVP;
import com.pelleren.libs.kt_lang.card.add_fund.AddFundPresenter;
import com.pelleren.libs.kt_lang.card.add_fund.BadgeMVP;
import com.pelleren.libs.kt_lang.card.add_fund.BadgePresenter;
import com.pelleren.libs.kt_lang.card.create_card.ActionMVP;
import com.pelleren.libs.kt_lang.card.create_card.ActionPresenter;
import com.pelleren.libs.kt_lang.card.create_card.CardMVP;
import com.pelleren.libs.kt_lang.card.create_card.CardPresenter;
import com.pelleren.libs.kt_lang.card.create_card.ChatActionPresenter;
import com.pelleren.libs.kt_lang.card.create_card.ChatMVP;
import com.pelleren.libs.kt_lang.card.create_card.ChatPresenter;
import com.pelleren.libs.kt_lang.card.create_card.DashboardMVP;
import com.pelleren.libs.kt_lang.card.create_card.DashboardPresenter;
import com.pelleren.libs.kt_lang.card.create_card.MarketDetailMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketDetailPresenter;
import com.pelleren.libs.kt_lang.card.create_card.MarketListMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketListPresenter;
import com.pelleren.libs.kt_lang.card.create_card.MarketMenuMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketMenuPresenter;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseMVP;
import com.pelleren.libs.kt_lang.card.create_card.PurchasePresenter;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseUsedMVP;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseUsedPresenter;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseVerifySubmitMVP;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseVerifySubmitPresenter;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseWinnerMVP;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseWinnerPresenter;
import com.pelleren.libs.kt_lang.card.info_card.HistoryTransactionMVP;
import com.pelleren.libs.kt_lang.card.info_card.HistoryTransactionPresenter;
import com.pelleren.libs.kt_lang.card.info_card.InfoCardMVP;
import com.pelleren.libs.kt_lang.card.info_card.InfoCardPresenter;
import com.pelleren.libs.kt_lang.card.my_card.CardListMVP;
import com.pelleren.libs.kt_lang.card.my_card.CardListPresenter;
import com.pelleren.libs.kt_lang.location.LocationMVP;
import com.pelleren.libs.kt_lang.location.LocationPresenter;
import com.pelleren.libs.kt_lang.market_place.market_menu_and_list.MarketMenuAndListMVP;
import com.pelleren.libs.kt_lang.market_place.market_menu_and_list.MarketMenuAndListPresenter;
import com.pelleren.libs.kt_lang.notification.NotificationMVP;
import com.pelleren.libs.kt_lang.notification.NotificationPresenter;
import com.pelleren.libs.kt_lang.otp.OTPMVP;
import com.pelleren.libs.kt_lang.otp.OTPPresenter;
import com.pelleren.libs.kt_lang.profile.ChangeProfileMVP;
import com.pelleren.libs.kt_lang.profile.ChangeProfilePresenter;
import com.pelleren.libs.kt_lang.profile.ProfileAddressMVP;
import com.pelleren.libs.kt_lang.profile.ProfileAddressPresenterImpl;
import com.pelleren.libs.kt_lang.profile.ProfileMVP;
import com.pelleren.libs.kt_lang.profile.ProfilePresenter;
import com.pelleren.libs.kt_lang.redeem_action.RedeemActionMVP;
import com.pelleren.libs.kt_lang.redeem_action.RedeemActionPresenter;
import com.pelleren.libs.kt_lang.shipping.AddressMVP;
import com.pelleren.libs.kt_lang.shipping.AddressPresenter;
import com.pelleren.libs.kt_lang.stamp.stamp_list.StampListMVP;
import com.pelleren.libs.kt_lang.stamp.stamp_list.StampListPresenter;
import dagger.Module;
import dagger.Provides;

/**
 * Creates the presenter of each MVP contract for the activity and fragment components. Nothing is
 * scoped: every request builds a new presenter on the context this module was made with.
 */
@Module
public class PresenterModule {

    /**
     * Handed to every presenter constructor below except ChatActionPresenter's, so the kind of
     * Context the caller picks decides what those presenters receive.
     */
    private final Context mContext;

    /**
     * The caller chooses the Context; it is kept as given and not wrapped or replaced.
     */
    public PresenterModule(Context context) {
        this.mContext = context;
    }

    /**
     * No caching: two injection points asking for DashboardMVP.Presenter get two separate
     * DashboardPresenter objects, each built with the same mContext.
     */
    @Provides
    DashboardMVP.Presenter provideDashboard() {
        return new DashboardPresenter(mContext);
    }

    @Provides
    MarketListMVP.Presenter provideMarketList() {
        return new MarketListPresenter(mContext);
    }

    @Provides
    MarketDetailMVP.Presenter provideMarketDetail() {
        return new MarketDetailPresenter(mContext);
    }

    @Provides
    MarketMenuMVP.Presenter provideMarketMenu() {
        return new MarketMenuPresenter(mContext);
    }

    @Provides
    StampListMVP.Presenter provideStampList() {
        return new StampListPresenter(mContext);
    }

    @Provides
    ProfileMVP.Presenter provideProfile() {
        return new ProfilePresenter(mContext);
    }

    @Provides
    NotificationMVP.Presenter provideNotification() {
        return new NotificationPresenter(mContext);
    }

    /**
     * ChatPresenter gets mContext while its companion action presenter below gets the Application,
     * so the two can be built on different Context objects.
     */
    @Provides
    ChatMVP.Presenter provideChat() {
        return new ChatPresenter(mContext);
    }

    /**
     * The only presenter built on the Application, which the component takes from AppComponent.
     */
    @Provides
    ChatMVP.ActionPresenter provideChatAction(Application application) {
        // The Application arrives through the factory's provider on each request; mContext plays
        // no part here.
        return new ChatActionPresenter(application);
    }

    @Provides
    RedeemActionMVP.Presenter provideRedeemAction() {
        return new RedeemActionPresenter(mContext);
    }

    @Provides
    AddFundMVP.Presenter provideAddFund() {
        return new AddFundPresenter(mContext);
    }

    @Provides
    CardMVP.Presenter provideCard() {
        return new CardPresenter(mContext);
    }

    @Provides
    HistoryTransactionMVP.Presenter provideHistoryTransaction() {
        return new HistoryTransactionPresenter(mContext);
    }

    @Provides
    InfoCardMVP.Presenter provideInfoCard() {
        return new InfoCardPresenter(mContext);
    }

    @Provides
    CardListMVP.Presenter provideCardList() {
        return new CardListPresenter(mContext);
    }

    @Provides
    LocationMVP.Presenter provideLocation() {
        return new LocationPresenter(mContext);
    }

    /**
     * Return type is OTPMVP.OTPPresenter; PresenterExt#presenterOTP declares the same type, and
     * any mismatch leaves Dagger without a binding.
     */
    @Provides
    OTPMVP.OTPPresenter provideOTP() {
        return new OTPPresenter(mContext);
    }

    @Provides
    PurchaseMVP.Presenter providePurchase() {
        return new PurchasePresenter(mContext);
    }

    @Provides
    PurchaseUsedMVP.Presenter providePurchaseUsed() {
        return new PurchaseUsedPresenter(mContext);
    }

    /**
     * The binding is matched on PurchaseVerifySubmitMVP.Presenter; the shorter method name has no
     * effect on which PresenterExt method it serves.
     */
    @Provides
    PurchaseVerifySubmitMVP.Presenter providePurchaseVerify() {
        return new PurchaseVerifySubmitPresenter(mContext);
    }

    @Provides
    PurchaseWinnerMVP.Presenter providePurchaseWinner() {
        return new PurchaseWinnerPresenter(mContext);
    }

    @Provides
    MarketMenuAndListMVP.Presenter provideMarketMenuAndList() {
        return new MarketMenuAndListPresenter(mContext);
    }

    /**
     * FCMPresenter is exposed only as FCMMVP.PresenterUi, so consumers reach it through that
     * interface and never through the concrete class.
     */
    @Provides
    FCMMVP.PresenterUi provideFCMUi() {
        return new FCMPresenter(mContext);
    }

    @Provides
    ActionMVP.Presenter provideAction() {
        return new ActionPresenter(mContext);
    }

    @Provides
    BadgeMVP.Presenter provideBadge() {
        return new BadgePresenter(mContext);
    }

    @Provides
    AddressMVP.Presenter provideAddress() {
        return new AddressPresenter(mContext);
    }

    /**
     * The concrete class is ProfileAddressPresenterImpl; callers depend only on
     * ProfileAddressMVP.Presenter, so replacing the implementation touches just this method.
     */
    @Provides
    ProfileAddressMVP.Presenter provideProfileAddress() {
        return new ProfileAddressPresenterImpl(mContext);
    }

    /**
     * Linked to PresenterExt#presenterChangeProfileMVP by the ChangeProfileMVP.Presenter return
     * type alone. A new presenter needs both a method like this and a matching one in
     * PresenterExt.
     */
    @Provides
    ChangeProfileMVP.Presenter provideChangeProfileMVP() {
        return new ChangeProfilePresenter(mContext);
    }
}
