/*
 * Dagger members injector for DashboardActivity. It holds one provider for each injected field:
 * flowLayoutUtils, presenter and dialogApp. injectMembers checks that the instance is non-null and
 * then assigns all three fields from their providers in a fixed order. The static inject helpers
 * each assign one field from a provider given by the caller, without that null check. Each
 * assignment calls get() at that moment, so each injection takes whatever instance the provider
 * hands out then.
 */
package com.pelleren.ui.dashboard.activity;

import com.pelleren.libs.kt_lang.card.create_card.DashboardMVP;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.utils.FlowLayoutUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector
    implements MembersInjector<DashboardActivity> {
  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;
  private final Provider<DashboardMVP.Presenter> presenterProvider;
  private final Provider<DialogApp> dialogAppProvider;

  public DashboardActivity_MembersInjector(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider,
      Provider<DashboardMVP.Presenter> presenterProvider,
      Provider<DialogApp> dialogAppProvider) {
    // These asserts only fire when assertions are enabled, so a null provider otherwise surfaces
    // as a NullPointerException on the first get().
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogAppProvider != null;
    this.dialogAppProvider = dialogAppProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider,
      Provider<DashboardMVP.Presenter> presenterProvider,
      Provider<DialogApp> dialogAppProvider) {
    return new DashboardActivity_MembersInjector(
        flowLayoutUtilsProvider, presenterProvider, dialogAppProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter and dialog come from their providers on each injection. Two activities share
    // an instance only if the provider's scope makes them.
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
    instance.presenter = presenterProvider.get();
    instance.dialogApp = dialogAppProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do no null check, so a null instance fails with a plain
   * NullPointerException.
   */
  public static void injectFlowLayoutUtils(
      DashboardActivity instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  public static void injectPresenter(
      DashboardActivity instance, Provider<DashboardMVP.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectDialogApp(
      DashboardActivity instance, Provider<DialogApp> dialogAppProvider) {
    instance.dialogApp = dialogAppProvider.get();
  }
}
