package com.pelleren.di.presenter;

import com.pelleren.libs.kt_lang.card.create_card.CardMVP;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what PresenterModule#provideCard returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class PresenterModule_ProvideCardFactory implements Factory<CardMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideCardFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CardMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideCard(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideCardFactory(module);
  }

  /** Proxies {@link PresenterModule#provideCard()}. */
  public static CardMVP.Presenter proxyProvideCard(PresenterModule instance) {
    return instance.provideCard();
  }
}
