package com.pelleren.di.presenter;

import com.pelleren.libs.kt_lang.profile.ProfileAddressMVP;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what PresenterModule#provideProfileAddress returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class PresenterModule_ProvideProfileAddressFactory implements Factory<ProfileAddressMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideProfileAddressFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ProfileAddressMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideProfileAddress(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileAddressMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideProfileAddressFactory(module);
  }

  /** Proxies {@link PresenterModule#provideProfileAddress()}. */
  public static ProfileAddressMVP.Presenter proxyProvideProfileAddress(PresenterModule instance) {
    return instance.provideProfileAddress();
  }
}
