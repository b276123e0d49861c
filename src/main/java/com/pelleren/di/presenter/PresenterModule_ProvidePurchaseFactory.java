package com.pelleren.di.presenter;

import com.pelleren.libs.kt_lang.card.create_card.PurchaseMVP;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what PresenterModule#providePurchase returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class PresenterModule_ProvidePurchaseFactory implements Factory<PurchaseMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidePurchaseFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PurchaseMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePurchase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PurchaseMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvidePurchaseFactory(module);
  }

  /** Proxies {@link PresenterModule#providePurchase()}. */
  public static PurchaseMVP.Presenter proxyProvidePurchase(PresenterModule instance) {
    return instance.providePurchase();
  }
}
