package com.pelleren.di.presenter;

import com.pelleren.libs.kt_lang.profile.ChangeProfileMVP;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what PresenterModule#provideChangeProfileMVP returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class PresenterModule_ProvideChangeProfileMVPFactory implements Factory<ChangeProfileMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideChangeProfileMVPFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChangeProfileMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideChangeProfileMVP(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeProfileMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideChangeProfileMVPFactory(module);
  }

  /** Proxies {@link PresenterModule#provideChangeProfileMVP()}. */
  public static ChangeProfileMVP.Presenter proxyProvideChangeProfileMVP(PresenterModule instance) {
    return instance.provideChangeProfileMVP();
  }
}
