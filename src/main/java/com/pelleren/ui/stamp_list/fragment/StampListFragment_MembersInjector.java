/*
 * Fills the flowLayoutUtils and progress fields of a StampListFragment from two providers given at
 * construction. injectMembers takes one value from each provider and assigns both fields. The two
 * static helpers each assign a single field from a provider passed in on that call, and need no
 * injector instance.
 */
package com.pelleren.ui.stamp_list.fragment;

import android.app.Dialog;

import com.pelleren.utils.FlowLayoutUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StampListFragment_MembersInjector implements MembersInjector<StampListFragment> {
  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  private final Provider<Dialog> progressProvider;

  public StampListFragment_MembersInjector(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider,
      Provider<Dialog> progressProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null provider is
    // stored and fails with a NullPointerException at its first get().
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
    assert progressProvider != null;
    this.progressProvider = progressProvider;
  }

  public static MembersInjector<StampListFragment> create(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider,
      Provider<Dialog> progressProvider) {
    return new StampListFragment_MembersInjector(flowLayoutUtilsProvider, progressProvider);
  }

  @Override
  public void injectMembers(StampListFragment instance) {
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
    instance.progress = progressProvider.get();
  }

  public static void injectFlowLayoutUtils(
      StampListFragment instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  public static void injectProgress(StampListFragment instance, Provider<Dialog> progressProvider) {
    instance.progress = progressProvider.get();
  }
}
