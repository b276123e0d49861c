/*
 * Injects a Gson instance and a progress Dialog into a MarketDetailProductFragment under Dagger's
 * MembersInjector contract. injectMembers pulls one value from each stored provider and writes the
 * fragment's gson and progress fields, while the static helpers write one field from a
 * caller-supplied provider.
 */
package com.pelleren.ui.market_detail.fragment;

import android.app.Dialog;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketDetailProductFragment_MembersInjector implements MembersInjector<MarketDetailProductFragment> {
    private final Provider<Gson> gsonProvider;

    private final Provider<Dialog> progressProvider;

    /**
     * The asserts reject null providers only when JVM assertions are enabled, so otherwise a null
     * provider fails later, at injection.
     */
    public MarketDetailProductFragment_MembersInjector(Provider<Gson> gsonProvider, Provider<Dialog> progressProvider) {  
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert progressProvider != null;
        this.progressProvider = progressProvider;
    }

    public static MembersInjector<MarketDetailProductFragment> create(Provider<Gson> gsonProvider, Provider<Dialog> progressProvider) {  
        return new MarketDetailProductFragment_MembersInjector(gsonProvider, progressProvider);
    }

    @Override
    public void injectMembers(MarketDetailProductFragment instance) {  
        // A null fragment fails at once with a clear message, before any provider is asked for a
        // value.
        if (instance == null) {
          throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.gson = gsonProvider.get();
        instance.progress = progressProvider.get();
      
    }

    /**
     * Unlike injectMembers, these helpers do not check the instance for null.
     */
    public static void injectGson(MarketDetailProductFragment instance, Provider<Gson> gsonProvider) {
        instance.gson = gsonProvider.get();
    }

    public static void injectProgress(MarketDetailProductFragment instance, Provider<Dialog> progressProvider) {
        instance.progress = progressProvider.get();
    }
  
}
