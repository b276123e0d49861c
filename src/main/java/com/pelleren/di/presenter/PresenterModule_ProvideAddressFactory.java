package com.pelleren.di.presenter;

import com.pelleren.libs.kt_lang.shipping.AddressMVP;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what PresenterModule#provideAddress returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class PresenterModule_ProvideAddressFactory implements Factory<AddressMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideAddressFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AddressMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideAddress(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideAddressFactory(module);
  }

  /** Proxies {@link PresenterModule#provideAddress()}. */
  public static AddressMVP.Presenter proxyProvideAddress(PresenterModule instance) {
    return instance.provideAddress();
  }
}
