package com.pelleren.di.presenter;

import com.pelleren.libs.kt_lang.card.info_card.HistoryTransactionMVP;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what PresenterModule#provideHistoryTransaction returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class PresenterModule_ProvideHistoryTransactionFactory implements Factory<HistoryTransactionMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideHistoryTransactionFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HistoryTransactionMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideHistoryTransaction(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryTransactionMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideHistoryTransactionFactory(module);
  }

  /** Proxies {@link PresenterModule#provideHistoryTransaction()}. */
  public static HistoryTransactionMVP.Presenter proxyProvideHistoryTransaction(PresenterModule instance) {
    return instance.provideHistoryTransaction();
  }
}
