/*
 * Supplies a MarketDetailProductView with its dialog field from a Dialog provider. The constructor
 * or create keeps the provider, and each injectMembers call asks it for a Dialog and stores that
 * on the instance.
 */
package com.pelleren.ui.market_detail.view;

import android.app.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketDetailProductView_MembersInjector
    implements MembersInjector<MarketDetailProductView> {
  private final Provider<Dialog> dialogProvider;

  public MarketDetailProductView_MembersInjector(Provider<Dialog> dialogProvider) {
    // The assert only checks when assertions are enabled; otherwise a null provider is accepted
    // and fails later at get().
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<MarketDetailProductView> create(Provider<Dialog> dialogProvider) {
    return new MarketDetailProductView_MembersInjector(dialogProvider);
  }

  @Override
  public void injectMembers(MarketDetailProductView instance) {
    // A null instance is rejected before the provider is asked, so no Dialog is obtained for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dialog = dialogProvider.get();
  }

  /**
   * A static form of the same assignment for a caller holding its own provider; it does no null
   * check on instance.
   */
  public static void injectDialog(MarketDetailProductView instance, Provider<Dialog> dialogProvider) {
    instance.dialog = dialogProvider.get();
  }
}
