/*
 * Dagger members injector for MarketListFragment that sets its flowLayoutUtils, presenter,
 * dialogApp and progress fields from four providers. The providers are kept at construction and
 * queried only when injectMembers runs, which assigns the four fields one after another. The
 * static inject helpers each assign one of those fields from a provider passed in by the caller.
 */
package com.pelleren.ui.market_list.fragment;

import android.app.Dialog;

import com.pelleren.libs.kt_lang.card.create_card.DashboardMVP;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.utils.FlowLayoutUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketListFragment_MembersInjector
    implements MembersInjector<MarketListFragment> {
  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  private final Provider<DashboardMVP.Presenter> presenterProvider;

  private final Provider<DialogApp> dialogAppProvider;

  private final Provider<Dialog> progressProvider;

  /**
   * Null providers are caught here only with assertions enabled; otherwise the failure comes when
   * injectMembers first calls get.
   */
  public MarketListFragment_MembersInjector(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider,
      Provider<DashboardMVP.Presenter> presenterProvider,
      Provider<DialogApp> dialogAppProvider,
      Provider<Dialog> progressProvider) {
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogAppProvider != null;
    this.dialogAppProvider = dialogAppProvider;
    assert progressProvider != null;
    this.progressProvider = progressProvider;
  }

  /**
   * Equivalent to calling the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<MarketListFragment> create(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider,
      Provider<DashboardMVP.Presenter> presenterProvider,
      Provider<DialogApp> dialogAppProvider,
      Provider<Dialog> progressProvider) {
    return new MarketListFragment_MembersInjector(
        flowLayoutUtilsProvider, presenterProvider, dialogAppProvider, progressProvider);
  }

  /**
   * Each field gets whatever its provider returns at this moment, so injecting the same fragment
   * twice replaces all four fields.
   */
  @Override
  public void injectMembers(MarketListFragment instance) {
    // Throws before any field is written, so a null target never leads to provider calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
    instance.presenter = presenterProvider.get();
    instance.dialogApp = dialogAppProvider.get();
    instance.progress = progressProvider.get();
  }

  /**
   * Single-field injectors with no null check on instance; a null fragment throws when its field
   * is written.
   */
  public static void injectFlowLayoutUtils(
      MarketListFragment instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  public static void injectPresenter(
      MarketListFragment instance, Provider<DashboardMVP.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectDialogApp(
      MarketListFragment instance, Provider<DialogApp> dialogAppProvider) {
    instance.dialogApp = dialogAppProvider.get();
  }

  public static void injectProgress(
      MarketListFragment instance, Provider<Dialog> progressProvider) {
    instance.progress = progressProvider.get();
  }
}
