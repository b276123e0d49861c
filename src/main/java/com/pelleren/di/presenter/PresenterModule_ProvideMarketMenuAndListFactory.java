package com.pelleren.di.presenter;

import com.pelleren.libs.kt_lang.market_place.market_menu_and_list.MarketMenuAndListMVP;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what PresenterModule#provideMarketMenuAndList returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class PresenterModule_ProvideMarketMenuAndListFactory implements Factory<MarketMenuAndListMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideMarketMenuAndListFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MarketMenuAndListMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideMarketMenuAndList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarketMenuAndListMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideMarketMenuAndListFactory(module);
  }

  /** Proxies {@link PresenterModule#provideMarketMenuAndList()}. */
  public static MarketMenuAndListMVP.Presenter proxyProvideMarketMenuAndList(PresenterModule instance) {
    return instance.provideMarketMenuAndList();
  }
}
