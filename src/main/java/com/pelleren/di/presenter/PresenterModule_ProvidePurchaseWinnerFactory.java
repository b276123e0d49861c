package com.pelleren.di.presenter;

import com.pelleren.libs.kt_lang.card.create_card.PurchaseWinnerMVP;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what PresenterModule#providePurchaseWinner returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class PresenterModule_ProvidePurchaseWinnerFactory implements Factory<PurchaseWinnerMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidePurchaseWinnerFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PurchaseWinnerMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePurchaseWinner(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PurchaseWinnerMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvidePurchaseWinnerFactory(module);
  }

  /** Proxies {@link PresenterModule#providePurchaseWinner()}. */
  public static PurchaseWinnerMVP.Presenter proxyProvidePurchaseWinner(PresenterModule instance) {
    return instance.providePurchaseWinner();
  }
}
