package com.pelleren.di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what FragmentModule#provideContext returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class FragmentModule_ProvideContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentModule_ProvideContextFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(FragmentModule module) {
    return new FragmentModule_ProvideContextFactory(module);
  }

  /** Proxies {@link FragmentModule#provideContext()}. */
  public static Context proxyProvideContext(FragmentModule instance) {
    return instance.provideContext();
  }
}
