/*
 * A Dagger members injector that fills StoreMapFragment's flowLayoutUtils field from a provider.
 * create wraps the provider, and injectMembers rejects a null fragment with a NullPointerException
 * before asking the provider for an instance. The static injectFlowLayoutUtils does the same
 * assignment without the null check.
 */
package com.pelleren.ui.store.fragment;

import com.pelleren.utils.FlowLayoutUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreMapFragment_MembersInjector implements MembersInjector<StoreMapFragment> {
  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  public StoreMapFragment_MembersInjector(Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    // The assert runs only when Java assertions are enabled. Otherwise a null provider fails
    // later, at get().
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
  }

  public static MembersInjector<StoreMapFragment> create(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    return new StoreMapFragment_MembersInjector(flowLayoutUtilsProvider);
  }

  @Override
  public void injectMembers(StoreMapFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether fragments share one instance depends on how the
    // provider is bound.
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  public static void injectFlowLayoutUtils(
      StoreMapFragment instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }
}
