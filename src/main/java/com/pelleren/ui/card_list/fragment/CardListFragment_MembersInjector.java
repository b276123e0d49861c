/*
 * Dagger members injector that fills CardListFragment's two injected fields, flowLayoutUtils and
 * progress, from the providers it is built with. injectMembers sets both fields, and the static
 * helpers each set one.
 */
package com.pelleren.ui.card_list.fragment;

import android.app.Dialog;

import com.pelleren.utils.FlowLayoutUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardListFragment_MembersInjector implements MembersInjector<CardListFragment> {
  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;
  private final Provider<Dialog> progressProvider;

  public CardListFragment_MembersInjector(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider, Provider<Dialog> progressProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider fails
    // later, on get().
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
    assert progressProvider != null;
    this.progressProvider = progressProvider;
  }

  public static MembersInjector<CardListFragment> create(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider, Provider<Dialog> progressProvider) {
    return new CardListFragment_MembersInjector(flowLayoutUtilsProvider, progressProvider);
  }

  @Override
  public void injectMembers(CardListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether fragments share one FlowLayoutUtils or Dialog
    // depends on the provider's scope.
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
    instance.progress = progressProvider.get();
  }

  public static void injectFlowLayoutUtils(
      CardListFragment instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  public static void injectProgress(CardListFragment instance, Provider<Dialog> progressProvider) {
    instance.progress = progressProvider.get();
  }
}
