package com.pelleren.di.module;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what UtilAppModule#provideGson returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class UtilAppModule_ProvideGsonFactory implements Factory<Gson> {
  private final UtilAppModule module;

  public UtilAppModule_ProvideGsonFactory(UtilAppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(UtilAppModule module) {
    return new UtilAppModule_ProvideGsonFactory(module);
  }

  /** Proxies {@link UtilAppModule#provideGson()}. */
  public static Gson proxyProvideGson(UtilAppModule instance) {
    return instance.provideGson();
  }
}
