/*
 * Dagger members injector that fills ReplyFragment.flowLayoutUtils from a Provider. Each injection
 * asks the provider again, so whether fragments share an instance depends on how the provider is
 * bound. injectMembers rejects a null fragment, while the static injectFlowLayoutUtils sets the
 * field with no such check.
 */
package com.pelleren.ui.reply.fragment;

import com.pelleren.utils.FlowLayoutUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyFragment_MembersInjector implements MembersInjector<ReplyFragment> {
  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  public ReplyFragment_MembersInjector(Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    // The null check runs only when Java assertions are enabled; otherwise a null provider is
    // accepted and fails later at get().
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
  }

  public static MembersInjector<ReplyFragment> create(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    return new ReplyFragment_MembersInjector(flowLayoutUtilsProvider);
  }

  @Override
  public void injectMembers(ReplyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  public static void injectFlowLayoutUtils(ReplyFragment instance,
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }
}
