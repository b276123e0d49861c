/*
 * Fills a CardListActivity's gson, progress and flowLayoutUtils fields from three providers held
 * since construction. injectMembers rejects a null activity, then calls get() on each provider in
 * that order and assigns the result. The static inject methods set one field at a time from a
 * provider passed in.
 */
package com.pelleren.ui.card_list.activity;

import android.app.Dialog;

import com.pelleren.utils.FlowLayoutUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardListActivity_MembersInjector implements MembersInjector<CardListActivity> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Dialog> progressProvider;

  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  public CardListActivity_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Dialog> progressProvider,
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    // Asserts only run with assertions enabled, so a null provider can still be stored and fail
    // later at get().
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert progressProvider != null;
    this.progressProvider = progressProvider;
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
  }

  public static MembersInjector<CardListActivity> create(
      Provider<Gson> gsonProvider,
      Provider<Dialog> progressProvider,
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    return new CardListActivity_MembersInjector(
        gsonProvider, progressProvider, flowLayoutUtilsProvider);
  }

  @Override
  public void injectMembers(CardListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gson = gsonProvider.get();
    // Whether this Dialog is shared or new on each injection depends on how the provider is bound,
    // not on this class.
    instance.progress = progressProvider.get();
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  public static void injectGson(CardListActivity instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }

  public static void injectProgress(CardListActivity instance, Provider<Dialog> progressProvider) {
    instance.progress = progressProvider.get();
  }

  public static void injectFlowLayoutUtils(
      CardListActivity instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }
}
