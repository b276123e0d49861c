package com.pelleren.di.module;

import com.pelleren.App;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what AppModule#provideContext returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class AppModule_ProvideContextFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideContextFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public App get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<App> create(AppModule module) {
    return new AppModule_ProvideContextFactory(module);
  }

  /** Proxies {@link AppModule#provideContext()}. */
  public static App proxyProvideContext(AppModule instance) {
    return instance.provideContext();
  }
}
