package com.pelleren.di.presenter;

import com.pelleren.libs.kt_lang.card.create_card.MarketMenuMVP;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what PresenterModule#provideMarketMenu returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class PresenterModule_ProvideMarketMenuFactory implements Factory<MarketMenuMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideMarketMenuFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MarketMenuMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideMarketMenu(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarketMenuMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideMarketMenuFactory(module);
  }

  /** Proxies {@link PresenterModule#provideMarketMenu()}. */
  public static MarketMenuMVP.Presenter proxyProvideMarketMenu(PresenterModule instance) {
    return instance.provideMarketMenu();
  }
}
