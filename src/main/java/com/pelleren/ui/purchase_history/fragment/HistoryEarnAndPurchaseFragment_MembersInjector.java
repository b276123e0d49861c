/*
 * Fills a HistoryEarnAndPurchaseFragment's three purchase presenters, its FlowLayoutUtils, its
 * DialogApp and its progress Dialog from javax.inject Providers held since construction. create is
 * a static factory equivalent to calling the constructor. injectMembers sets every field in one
 * pass, while each static inject method sets a single field from a Provider passed in. Every
 * assignment calls Provider.get at that moment, so whether two injections share an instance
 * depends on how that Provider is bound. The fragment fields are written directly, so they cannot
 * be private.
 */
package com.pelleren.ui.purchase_history.fragment;

import android.app.Dialog;

import com.pelleren.libs.kt_lang.card.create_card.PurchaseUsedMVP;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseVerifySubmitMVP;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseWinnerMVP;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.utils.FlowLayoutUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryEarnAndPurchaseFragment_MembersInjector
        implements MembersInjector<HistoryEarnAndPurchaseFragment> {
    private final Provider<PurchaseUsedMVP.Presenter> purchaseUsedPresenterProvider;

    private final Provider<PurchaseVerifySubmitMVP.Presenter> purchaseVerifySubmitPresenterProvider;

    private final Provider<PurchaseWinnerMVP.Presenter> purchaseWinnerPresenterProvider;

    private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

    private final Provider<DialogApp> dialogAppProvider;

    private final Provider<Dialog> progressProvider;

    /**
     * The Providers are only stored, not invoked; nothing is obtained from them until injection.
     */
    public HistoryEarnAndPurchaseFragment_MembersInjector(
            Provider<PurchaseUsedMVP.Presenter> purchaseUsedPresenterProvider,
            Provider<PurchaseVerifySubmitMVP.Presenter> purchaseVerifySubmitPresenterProvider,
            Provider<PurchaseWinnerMVP.Presenter> purchaseWinnerPresenterProvider,
            Provider<FlowLayoutUtils> flowLayoutUtilsProvider,
            Provider<DialogApp> dialogAppProvider,
            Provider<Dialog> progressProvider) {
        // These null checks are Java assert statements, so they run only when assertions are
        // enabled. Otherwise a null Provider is stored and throws NullPointerException later, at
        // get().
        assert purchaseUsedPresenterProvider != null;
        this.purchaseUsedPresenterProvider = purchaseUsedPresenterProvider;
        assert purchaseVerifySubmitPresenterProvider != null;
        this.purchaseVerifySubmitPresenterProvider = purchaseVerifySubmitPresenterProvider;
        assert purchaseWinnerPresenterProvider != null;
        this.purchaseWinnerPresenterProvider = purchaseWinnerPresenterProvider;
        assert flowLayoutUtilsProvider != null;
        this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
        assert dialogAppProvider != null;
        this.dialogAppProvider = dialogAppProvider;
        assert progressProvider != null;
        this.progressProvider = progressProvider;
    }

    public static MembersInjector<HistoryEarnAndPurchaseFragment> create(
            Provider<PurchaseUsedMVP.Presenter> purchaseUsedPresenterProvider,
            Provider<PurchaseVerifySubmitMVP.Presenter> purchaseVerifySubmitPresenterProvider,
            Provider<PurchaseWinnerMVP.Presenter> purchaseWinnerPresenterProvider,
            Provider<FlowLayoutUtils> flowLayoutUtilsProvider,
            Provider<DialogApp> dialogAppProvider,
            Provider<Dialog> progressProvider) {
        return new HistoryEarnAndPurchaseFragment_MembersInjector(
                purchaseUsedPresenterProvider,
                purchaseVerifySubmitPresenterProvider,
                purchaseWinnerPresenterProvider,
                flowLayoutUtilsProvider,
                dialogAppProvider,
                progressProvider);
    }

    @Override
    public void injectMembers(HistoryEarnAndPurchaseFragment instance) {
        // A null fragment is rejected with an explicit message before any Provider is asked, so no
        // get() call happens for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in declaration order. If a get() throws partway, the earlier fields stay
        // set and the later ones keep their previous values.
        instance.purchaseUsedPresenter = purchaseUsedPresenterProvider.get();
        instance.purchaseVerifySubmitPresenter = purchaseVerifySubmitPresenterProvider.get();
        instance.purchaseWinnerPresenter = purchaseWinnerPresenterProvider.get();
        instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
        instance.dialogApp = dialogAppProvider.get();
        instance.progress = progressProvider.get();
    }

    /**
     * Unlike injectMembers, the single-field methods check neither argument; a null fragment or
     * Provider throws NullPointerException at the assignment.
     */
    public static void injectPurchaseUsedPresenter(
            HistoryEarnAndPurchaseFragment instance, Provider<PurchaseUsedMVP.Presenter> purchaseUsedPresenterProvider) {
        instance.purchaseUsedPresenter = purchaseUsedPresenterProvider.get();
    }

    public static void injectPurchaseVerifySubmitPresenter(
            HistoryEarnAndPurchaseFragment instance,
            Provider<PurchaseVerifySubmitMVP.Presenter> purchaseVerifySubmitPresenterProvider) {
        instance.purchaseVerifySubmitPresenter = purchaseVerifySubmitPresenterProvider.get();
    }

    public static void injectPurchaseWinnerPresenter(
            HistoryEarnAndPurchaseFragment instance,
            Provider<PurchaseWinnerMVP.Presenter> purchaseWinnerPresenterProvider) {
        instance.purchaseWinnerPresenter = purchaseWinnerPresenterProvider.get();
    }

    public static void injectFlowLayoutUtils(
            HistoryEarnAndPurchaseFragment instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
        instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
    }

    public static void injectDialogApp(
            HistoryEarnAndPurchaseFragment instance, Provider<DialogApp> dialogAppProvider) {
        instance.dialogApp = dialogAppProvider.get();
    }

    /**
     * progress receives whatever Dialog the bound Provider supplies, through a fresh get() call
     * each time.
     */
    public static void injectProgress(
            HistoryEarnAndPurchaseFragment instance, Provider<Dialog> progressProvider) {
        instance.progress = progressProvider.get();
    }
}
