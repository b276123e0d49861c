/*
 * Fills ProductFragment's injected field from a Provider, following Dagger's MembersInjector
 * contract. injectMembers calls provider.get() once per fragment and writes the result straight
 * into flowLayoutUtils. This direct write is why that field must stay non-private and in this
 * package.
 */
package com.pelleren.ui.market_list.fragment;

import com.pelleren.utils.FlowLayoutUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductFragment_MembersInjector
    implements MembersInjector<ProductFragment> {
  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  public ProductFragment_MembersInjector(Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    // The assert only runs when assertions are enabled. Without them, a null provider is stored
    // and fails later, at the first get().
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
  }

  public static MembersInjector<ProductFragment> create(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    return new ProductFragment_MembersInjector(flowLayoutUtilsProvider);
  }

  @Override
  public void injectMembers(ProductFragment instance) {
    // A null fragment fails here with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  /**
   * Static variant that takes the provider on each call; it skips the null check, so a null
   * instance throws on the assignment.
   */
  public static void injectFlowLayoutUtils(
      ProductFragment instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }
}
