package com.pelleren.di.presenter;

import com.pelleren.libs.kt_lang.notification.NotificationMVP;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what PresenterModule#provideNotification returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class PresenterModule_ProvideNotificationFactory implements Factory<NotificationMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideNotificationFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NotificationMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideNotification(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideNotificationFactory(module);
  }

  /** Proxies {@link PresenterModule#provideNotification()}. */
  public static NotificationMVP.Presenter proxyProvideNotification(PresenterModule instance) {
    return instance.provideNotification();
  }
}
