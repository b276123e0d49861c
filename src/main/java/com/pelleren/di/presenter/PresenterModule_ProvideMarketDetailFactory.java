package com.pelleren.di.presenter;

import com.pelleren.libs.kt_lang.card.create_card.MarketDetailMVP;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what PresenterModule#provideMarketDetail returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class PresenterModule_ProvideMarketDetailFactory implements Factory<MarketDetailMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideMarketDetailFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MarketDetailMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideMarketDetail(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarketDetailMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideMarketDetailFactory(module);
  }

  /** Proxies {@link PresenterModule#provideMarketDetail()}. */
  public static MarketDetailMVP.Presenter proxyProvideMarketDetail(PresenterModule instance) {
    return instance.provideMarketDetail();
  }
}
