/*
 * Assigns the three injected fields of a MarketDetailActivity, gson, progress and flowLayoutUtils,
 * from their providers. injectMembers sets all three in one call after a null check. Each static
 * inject helper sets one field on its own. Every assignment calls get() again, so whether the same
 * object comes back depends on the provider.
 */
package com.pelleren.ui.market_detail.activity;

import android.app.Dialog;

import com.pelleren.utils.FlowLayoutUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketDetailActivity_MembersInjector
    implements MembersInjector<MarketDetailActivity> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Dialog> progressProvider;

  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  public MarketDetailActivity_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Dialog> progressProvider,
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    // These checks are Java asserts, which run only when assertions are enabled.
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert progressProvider != null;
    this.progressProvider = progressProvider;
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
  }

  public static MembersInjector<MarketDetailActivity> create(
      Provider<Gson> gsonProvider,
      Provider<Dialog> progressProvider,
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    return new MarketDetailActivity_MembersInjector(
        gsonProvider, progressProvider, flowLayoutUtilsProvider);
  }

  @Override
  public void injectMembers(MarketDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity reads these fields from extra(), init() and restoreInstanceState, so they must
    // be set before those run.
    instance.gson = gsonProvider.get();
    instance.progress = progressProvider.get();
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  public static void injectGson(MarketDetailActivity instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }

  public static void injectProgress(
      MarketDetailActivity instance, Provider<Dialog> progressProvider) {
    instance.progress = progressProvider.get();
  }

  public static void injectFlowLayoutUtils(
      MarketDetailActivity instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }
}
