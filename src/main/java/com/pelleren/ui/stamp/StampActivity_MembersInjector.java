/*
 * Assigns StampActivity's flowLayoutUtils from the FlowLayoutUtils provider held since
 * construction. injectMembers calls the provider's get() once per injection, and the static
 * injectFlowLayoutUtils does the same from a provider given to it, with no null check on the
 * activity.
 */
package com.pelleren.ui.stamp;

import com.pelleren.utils.FlowLayoutUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills StampActivity.flowLayoutUtils with a fresh provider.get() on each injection.
 */
public final class StampActivity_MembersInjector implements MembersInjector<StampActivity> {
  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  public StampActivity_MembersInjector(Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    // Only enforced with assertions enabled; a null provider would otherwise throw at injection.
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
  }

  public static MembersInjector<StampActivity> create(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    return new StampActivity_MembersInjector(flowLayoutUtilsProvider);
  }

  @Override
  public void injectMembers(StampActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  public static void injectFlowLayoutUtils(StampActivity instance,
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }
}
