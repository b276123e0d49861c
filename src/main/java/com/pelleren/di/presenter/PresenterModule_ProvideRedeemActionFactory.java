package com.pelleren.di.presenter;

import com.pelleren.libs.kt_lang.redeem_action.RedeemActionMVP;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what PresenterModule#provideRedeemAction returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class PresenterModule_ProvideRedeemActionFactory implements Factory<RedeemActionMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideRedeemActionFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RedeemActionMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideRedeemAction(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RedeemActionMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideRedeemActionFactory(module);
  }

  /** Proxies {@link PresenterModule#provideRedeemAction()}. */
  public static RedeemActionMVP.Presenter proxyProvideRedeemAction(PresenterModule instance) {
    return instance.provideRedeemAction();
  }
}
