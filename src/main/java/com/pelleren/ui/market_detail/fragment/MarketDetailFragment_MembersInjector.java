/*
 * Dagger members injector for MarketDetailFragment: it writes Gson and Dialog instances from its
 * two providers into the fragment's package-private gson and progress fields. injectMembers fills
 * both fields and throws NullPointerException for a null fragment. injectGson and injectProgress
 * each fill one field without that null check.
 */
package com.pelleren.ui.market_detail.fragment;

import android.app.Dialog;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketDetailFragment_MembersInjector implements MembersInjector<MarketDetailFragment> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Dialog> progressProvider;

  public MarketDetailFragment_MembersInjector(Provider<Gson> gsonProvider, Provider<Dialog> progressProvider) {  
    // With assertions disabled, a null provider is accepted here and fails only when injection
    // calls get().
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;  
    assert progressProvider != null;
    this.progressProvider = progressProvider;
  }

  public static MembersInjector<MarketDetailFragment> create(Provider<Gson> gsonProvider, Provider<Dialog> progressProvider) {  
      return new MarketDetailFragment_MembersInjector(gsonProvider, progressProvider);
  }

  @Override
  public void injectMembers(MarketDetailFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.gson = gsonProvider.get();
    instance.progress = progressProvider.get();
  }

  public static void injectGson(MarketDetailFragment instance, Provider<Gson> gsonProvider) {  
    instance.gson = gsonProvider.get();
  }

  public static void injectProgress(MarketDetailFragment instance, Provider<Dialog> progressProvider) {  
    instance.progress = progressProvider.get();
  }
}
