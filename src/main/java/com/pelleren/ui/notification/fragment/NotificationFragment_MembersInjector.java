/*
 * Fills the flowLayoutUtils field of a NotificationFragment from a Dagger Provider, either through
 * an injector object that keeps the provider across calls or through a static method that takes
 * the provider on each call.
 */
package com.pelleren.ui.notification.fragment;

import com.pelleren.utils.FlowLayoutUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  public NotificationFragment_MembersInjector(Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    // The assert only runs when assertions are enabled, so a null provider may otherwise be
    // stored.
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    return new NotificationFragment_MembersInjector(flowLayoutUtilsProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  public static void injectFlowLayoutUtils(
      NotificationFragment instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    // Unlike injectMembers, there is no explicit null check on instance here.
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }
}
