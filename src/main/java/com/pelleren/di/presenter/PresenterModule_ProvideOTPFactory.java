package com.pelleren.di.presenter;

import com.pelleren.libs.kt_lang.otp.OTPMVP;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what PresenterModule#provideOTP returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class PresenterModule_ProvideOTPFactory implements Factory<OTPMVP.OTPPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideOTPFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OTPMVP.OTPPresenter get() {
    return Preconditions.checkNotNull(
        module.provideOTP(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OTPMVP.OTPPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideOTPFactory(module);
  }

  /** Proxies {@link PresenterModule#provideOTP()}. */
  public static OTPMVP.OTPPresenter proxyProvideOTP(PresenterModule instance) {
    return instance.provideOTP();
  }
}
