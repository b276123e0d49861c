package com.pelleren.di.presenter;

import com.pelleren.libs.kt_lang.card.create_card.DashboardMVP;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what PresenterModule#provideDashboard returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class PresenterModule_ProvideDashboardFactory implements Factory<DashboardMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideDashboardFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DashboardMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideDashboard(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DashboardMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideDashboardFactory(module);
  }

  /** Proxies {@link PresenterModule#provideDashboard()}. */
  public static DashboardMVP.Presenter proxyProvideDashboard(PresenterModule instance) {
    return instance.provideDashboard();
  }
}
