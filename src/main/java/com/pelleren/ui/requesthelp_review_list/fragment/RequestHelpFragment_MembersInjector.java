/*
 * Sets the flowLayoutUtils field of a RequestHelpFragment from a FlowLayoutUtils provider kept at
 * construction. Each injectMembers call asks the provider once and assigns its result;
 * injectFlowLayoutUtils does the same with a provider passed per call.
 */
package com.pelleren.ui.requesthelp_review_list.fragment;

import com.pelleren.utils.FlowLayoutUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills RequestHelpFragment.flowLayoutUtils with a fresh provider.get() on each injection.
 */
public final class RequestHelpFragment_MembersInjector implements MembersInjector<RequestHelpFragment> {
  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  public RequestHelpFragment_MembersInjector(Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at the first
    // get().
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
  }

  public static MembersInjector<RequestHelpFragment> create(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    return new RequestHelpFragment_MembersInjector(flowLayoutUtilsProvider);
  }

  @Override
  public void injectMembers(RequestHelpFragment instance) {
    // A null fragment fails here, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  public static void injectFlowLayoutUtils(RequestHelpFragment instance,
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }
}
