/*
 * Dagger members injector that fills four fields of DashboardWithMarketListFragment
 * (flowLayoutUtils, presenter, dialogApp and progress) from the providers it was built with.
 * create or the constructor keeps the providers. injectMembers then calls each provider's get once
 * per injected instance, in a fixed order, and assigns the results. The static injectX helpers set
 * one field from a given provider without building an injector.
 */
package com.pelleren.ui.market_list.fragment;

import android.app.Dialog;

import com.pelleren.libs.kt_lang.card.create_card.DashboardMVP;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.utils.FlowLayoutUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardWithMarketListFragment_MembersInjector
    implements MembersInjector<DashboardWithMarketListFragment> {
  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  private final Provider<DashboardMVP.Presenter> presenterProvider;

  private final Provider<DialogApp> dialogAppProvider;

  private final Provider<Dialog> progressProvider;

  /**
   * The asserts run only when JVM assertions are enabled; otherwise a null provider is kept and
   * fails only when injectMembers calls get on it.
   */
  public DashboardWithMarketListFragment_MembersInjector(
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
   * Static factory that does the same as the constructor, so callers can hold the result as a
   * plain MembersInjector.
   */
  public static MembersInjector<DashboardWithMarketListFragment> create(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider,
      Provider<DashboardMVP.Presenter> presenterProvider,
      Provider<DialogApp> dialogAppProvider,
      Provider<Dialog> progressProvider) {
    return new DashboardWithMarketListFragment_MembersInjector(
        flowLayoutUtilsProvider, presenterProvider, dialogAppProvider, progressProvider);
  }

  /**
   * Each call asks every provider again, so whether the fragment gets a shared or a fresh object
   * depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(DashboardWithMarketListFragment instance) {
    // A null fragment is rejected with a clear message before any provider is called, so no
    // provider work is done for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
    instance.presenter = presenterProvider.get();
    instance.dialogApp = dialogAppProvider.get();
    instance.progress = progressProvider.get();
  }

  /**
   * These static helpers set a single field each and do not check instance for null, unlike
   * injectMembers.
   */
  public static void injectFlowLayoutUtils(
      DashboardWithMarketListFragment instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  public static void injectPresenter(
      DashboardWithMarketListFragment instance,
      Provider<DashboardMVP.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectDialogApp(
      DashboardWithMarketListFragment instance, Provider<DialogApp> dialogAppProvider) {
    instance.dialogApp = dialogAppProvider.get();
  }

  public static void injectProgress(
      DashboardWithMarketListFragment instance, Provider<Dialog> progressProvider) {
    instance.progress = progressProvider.get();
  }
}
