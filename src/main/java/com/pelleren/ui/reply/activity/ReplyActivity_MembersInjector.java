/*
 * Dagger members injector for ReplyActivity: it keeps a Gson provider and assigns
 * gsonProvider.get() to the activity's gson field. This happens either through an instance
 * (create, then injectMembers) or through the static injectGson.
 */
package com.pelleren.ui.reply.activity;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ReplyActivity.gson with a fresh provider.get() on each injection.
 */
public final class ReplyActivity_MembersInjector implements MembersInjector<ReplyActivity> {
  private final Provider<Gson> gsonProvider;

  public ReplyActivity_MembersInjector(Provider<Gson> gsonProvider) {
    // The assert is checked only when assertions are enabled; otherwise a null provider is stored.
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ReplyActivity> create(
      Provider<Gson> gsonProvider) {
    return new ReplyActivity_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ReplyActivity instance) {
    // A null instance is rejected with an NPE here; injectGson performs no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gson = gsonProvider.get();
  }

  public static void injectGson(ReplyActivity instance,
      Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
