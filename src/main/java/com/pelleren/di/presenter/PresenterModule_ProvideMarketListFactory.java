package com.pelleren.di.presenter;

import com.pelleren.libs.kt_lang.card.create_card.MarketListMVP;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what PresenterModule#provideMarketList returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class PresenterModule_ProvideMarketListFactory implements Factory<MarketListMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideMarketListFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MarketListMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideMarketList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarketListMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideMarketListFactory(module);
  }

  /** Proxies {@link PresenterModule#provideMarketList()}. */
  public static MarketListMVP.Presenter proxyProvideMarketList(PresenterModule instance) {
    return instance.provideMarketList();
  }
}
