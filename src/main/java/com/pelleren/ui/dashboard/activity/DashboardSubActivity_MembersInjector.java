/*
 * Dagger members injector for DashboardSubActivity. injectMembers rejects a null instance and then
 * sets the single field flowLayoutUtils from the provider. The static injectFlowLayoutUtils does
 * the same assignment with a provider given by the caller, without the null check. get() is called
 * on each injection, so whether instances are shared depends on the provider's scope.
 */
package com.pelleren.ui.dashboard.activity;

import com.pelleren.utils.FlowLayoutUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardSubActivity_MembersInjector
    implements MembersInjector<DashboardSubActivity> {
  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  public DashboardSubActivity_MembersInjector(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    // Checked only when assertions are enabled.
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
  }

  public static MembersInjector<DashboardSubActivity> create(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    return new DashboardSubActivity_MembersInjector(flowLayoutUtilsProvider);
  }

  @Override
  public void injectMembers(DashboardSubActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  public static void injectFlowLayoutUtils(
      DashboardSubActivity instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }
}
