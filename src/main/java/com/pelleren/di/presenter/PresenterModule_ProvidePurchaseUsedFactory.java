package com.pelleren.di.presenter;

import com.pelleren.libs.kt_lang.card.create_card.PurchaseUsedMVP;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what PresenterModule#providePurchaseUsed returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class PresenterModule_ProvidePurchaseUsedFactory implements Factory<PurchaseUsedMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidePurchaseUsedFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PurchaseUsedMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePurchaseUsed(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PurchaseUsedMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvidePurchaseUsedFactory(module);
  }

  /** Proxies {@link PresenterModule#providePurchaseUsed()}. */
  public static PurchaseUsedMVP.Presenter proxyProvidePurchaseUsed(PresenterModule instance) {
    return instance.providePurchaseUsed();
  }
}
