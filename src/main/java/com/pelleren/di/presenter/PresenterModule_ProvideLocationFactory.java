package com.pelleren.di.presenter;

import com.pelleren.libs.kt_lang.location.LocationMVP;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what PresenterModule#provideLocation returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class PresenterModule_ProvideLocationFactory implements Factory<LocationMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideLocationFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LocationMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideLocation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideLocationFactory(module);
  }

  /** Proxies {@link PresenterModule#provideLocation()}. */
  public static LocationMVP.Presenter proxyProvideLocation(PresenterModule instance) {
    return instance.provideLocation();
  }
}
