package com.pelleren.di.presenter;

import com.pelleren.libs.kt_lang.card.my_card.CardListMVP;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what PresenterModule#provideCardList returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class PresenterModule_ProvideCardListFactory implements Factory<CardListMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideCardListFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CardListMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideCardList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardListMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideCardListFactory(module);
  }

  /** Proxies {@link PresenterModule#provideCardList()}. */
  public static CardListMVP.Presenter proxyProvideCardList(PresenterModule instance) {
    return instance.provideCardList();
  }
}
