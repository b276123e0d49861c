/*
 * Fills MarketSingleListActivity's one injected field, its FlowLayoutUtils, from a Provider kept
 * by create or the constructor. injectMembers rejects a null activity and then sets the field from
 * a fresh get(). injectFlowLayoutUtils does the same for one instance, without the null check.
 */
package com.pelleren.ui.market_list.activity;

import com.pelleren.utils.FlowLayoutUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketSingleListActivity_MembersInjector
    implements MembersInjector<MarketSingleListActivity> {
  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  public MarketSingleListActivity_MembersInjector(Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
  }

  public static MembersInjector<MarketSingleListActivity> create(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    return new MarketSingleListActivity_MembersInjector(flowLayoutUtilsProvider);
  }

  @Override
  public void injectMembers(MarketSingleListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() per call leaves sharing of the FlowLayoutUtils up to the provider's scope.
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  public static void injectFlowLayoutUtils(
      MarketSingleListActivity instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }
}
