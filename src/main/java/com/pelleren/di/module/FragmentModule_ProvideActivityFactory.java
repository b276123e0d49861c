package com.pelleren.di.module;

import android.app.Activity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what FragmentModule#provideActivity returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class FragmentModule_ProvideActivityFactory implements Factory<Activity> {
  private final FragmentModule module;

  public FragmentModule_ProvideActivityFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(FragmentModule module) {
    return new FragmentModule_ProvideActivityFactory(module);
  }

  /** Proxies {@link FragmentModule#provideActivity()}. */
  public static Activity proxyProvideActivity(FragmentModule instance) {
    return instance.provideActivity();
  }
}
