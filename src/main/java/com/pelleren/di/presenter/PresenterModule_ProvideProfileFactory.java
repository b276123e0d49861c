package com.pelleren.di.presenter;

import com.pelleren.libs.kt_lang.profile.ProfileMVP;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what PresenterModule#provideProfile returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class PresenterModule_ProvideProfileFactory implements Factory<ProfileMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideProfileFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ProfileMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideProfile(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideProfileFactory(module);
  }

  /** Proxies {@link PresenterModule#provideProfile()}. */
  public static ProfileMVP.Presenter proxyProvideProfile(PresenterModule instance) {
    return instance.provideProfile();
  }
}
