package com.pelleren.di.presenter;

import com.pelleren.libs.kt_lang.card.add_fund.BadgeMVP;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what PresenterModule#provideBadge returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class PresenterModule_ProvideBadgeFactory implements Factory<BadgeMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideBadgeFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BadgeMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideBadge(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BadgeMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideBadgeFactory(module);
  }

  /** Proxies {@link PresenterModule#provideBadge()}. */
  public static BadgeMVP.Presenter proxyProvideBadge(PresenterModule instance) {
    return instance.provideBadge();
  }
}
