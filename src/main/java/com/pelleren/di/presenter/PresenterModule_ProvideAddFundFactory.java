package com.pelleren.di.presenter;

import com.pelleren.libs.kt_lang.card.add_fund.AddFundMVP;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what PresenterModule#provideAddFund returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class PresenterModule_ProvideAddFundFactory implements Factory<AddFundMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideAddFundFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AddFundMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideAddFund(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddFundMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideAddFundFactory(module);
  }

  /** Proxies {@link PresenterModule#provideAddFund()}. */
  public static AddFundMVP.Presenter proxyProvideAddFund(PresenterModule instance) {
    return instance.provideAddFund();
  }
}
