package com.pelleren.di.presenter;

import com.pelleren.libs.kt_lang.card.create_card.PurchaseVerifySubmitMVP;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what PresenterModule#providePurchaseVerify returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class PresenterModule_ProvidePurchaseVerifyFactory implements Factory<PurchaseVerifySubmitMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidePurchaseVerifyFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PurchaseVerifySubmitMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePurchaseVerify(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PurchaseVerifySubmitMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvidePurchaseVerifyFactory(module);
  }

  /** Proxies {@link PresenterModule#providePurchaseVerify()}. */
  public static PurchaseVerifySubmitMVP.Presenter proxyProvidePurchaseVerify(PresenterModule instance) {
    return instance.providePurchaseVerify();
  }
}
