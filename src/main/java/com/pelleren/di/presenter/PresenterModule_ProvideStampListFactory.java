package com.pelleren.di.presenter;

import com.pelleren.libs.kt_lang.stamp.stamp_list.StampListMVP;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what PresenterModule#provideStampList returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class PresenterModule_ProvideStampListFactory implements Factory<StampListMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideStampListFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public StampListMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideStampList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StampListMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideStampListFactory(module);
  }

  /** Proxies {@link PresenterModule#provideStampList()}. */
  public static StampListMVP.Presenter proxyProvideStampList(PresenterModule instance) {
    return instance.provideStampList();
  }
}
