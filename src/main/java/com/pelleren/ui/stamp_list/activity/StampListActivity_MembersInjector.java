/*
 * Fills StampListActivity's injected Gson and Dialog fields from two providers. injectMembers
 * takes one value from each provider per call, while injectGson and injectProgress each set a
 * single field. The constructor stores the providers for later calls.
 */
package com.pelleren.ui.stamp_list.activity;

import android.app.Dialog;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StampListActivity_MembersInjector implements MembersInjector<StampListActivity> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Dialog> progressProvider;

  public StampListActivity_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Dialog> progressProvider) {
    // Assertions run only when the runtime enables them; otherwise a null provider is stored and
    // fails on its first get call.
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert progressProvider != null;
    this.progressProvider = progressProvider;
  }

  public static MembersInjector<StampListActivity> create(
      Provider<Gson> gsonProvider, Provider<Dialog> progressProvider) {
    return new StampListActivity_MembersInjector(gsonProvider, progressProvider);
  }

  @Override
  public void injectMembers(StampListActivity instance) {
    // A null activity is rejected before any provider is called, so no field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether the same object comes back depends on that
    // provider's scope.
    instance.gson = gsonProvider.get();
    instance.progress = progressProvider.get();
  }

  public static void injectGson(StampListActivity instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }

  public static void injectProgress(StampListActivity instance, Provider<Dialog> progressProvider) {
    instance.progress = progressProvider.get();
  }
}
