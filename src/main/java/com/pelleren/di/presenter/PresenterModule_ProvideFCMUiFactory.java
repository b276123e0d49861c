package com.pelleren.di.presenter;

import com.pelleren.fcm_mvp.FCMMVP;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what PresenterModule#provideFCMUi returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class PresenterModule_ProvideFCMUiFactory implements Factory<FCMMVP.PresenterUi> {
  private final PresenterModule module;

  public PresenterModule_ProvideFCMUiFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FCMMVP.PresenterUi get() {
    return Preconditions.checkNotNull(
        module.provideFCMUi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FCMMVP.PresenterUi> create(PresenterModule module) {
    return new PresenterModule_ProvideFCMUiFactory(module);
  }

  /** Proxies {@link PresenterModule#provideFCMUi()}. */
  public static FCMMVP.PresenterUi proxyProvideFCMUi(PresenterModule instance) {
    return instance.provideFCMUi();
  }
}
