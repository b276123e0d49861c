/*
 * Dagger members injector that fills the package-private gson and progress fields of
 * MarketDetailAdsFragment from two providers. injectMembers sets both fields and rejects a null
 * fragment. The static injectGson and injectProgress methods each set one field. Every assignment
 * calls Provider.get at the time of injection.
 */
package com.pelleren.ui.market_detail.fragment;

import android.app.Dialog;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketDetailAdsFragment_MembersInjector implements MembersInjector<MarketDetailAdsFragment> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Dialog> progressProvider;

  public MarketDetailAdsFragment_MembersInjector(Provider<Gson> gsonProvider, Provider<Dialog> progressProvider) {  
    // assert runs only when assertions are enabled. Otherwise a null provider is stored and fails
    // later, when get() is called.
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;  
    assert progressProvider != null;
    this.progressProvider = progressProvider;
  }

  public static MembersInjector<MarketDetailAdsFragment> create(Provider<Gson> gsonProvider, Provider<Dialog> progressProvider) {  
      return new MarketDetailAdsFragment_MembersInjector(gsonProvider, progressProvider);
  }

  @Override
  public void injectMembers(MarketDetailAdsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.gson = gsonProvider.get();
    instance.progress = progressProvider.get();
  }

  public static void injectGson(MarketDetailAdsFragment instance, Provider<Gson> gsonProvider) {  
    instance.gson = gsonProvider.get();
  }

  public static void injectProgress(MarketDetailAdsFragment instance, Provider<Dialog> progressProvider) {  
    instance.progress = progressProvider.get();
  }
}
