package com.pelleren.di.module;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what AppModule#provideApplication returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }

  /** Proxies {@link AppModule#provideApplication()}. */
  public static Application proxyProvideApplication(AppModule instance) {
    return instance.provideApplication();
  }
}
