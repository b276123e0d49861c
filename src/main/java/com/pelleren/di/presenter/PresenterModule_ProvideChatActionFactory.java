/*
 * Wraps PresenterModule#provideChatAction: get() fetches the Application from the injected
 * provider, passes it to the module and fails with NullPointerException if the result is null. It
 * needs a second input besides the module, so its constructor and create both take an Application
 * provider.
 */
package com.pelleren.di.presenter;

import android.app.Application;
import com.pelleren.libs.kt_lang.card.create_card.ChatMVP;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out what PresenterModule#provideChatAction returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class PresenterModule_ProvideChatActionFactory implements Factory<ChatMVP.ActionPresenter> {
  private final PresenterModule module;
  /**
   * Queried on each get() call, so each presenter built receives whatever the provider returns at
   * that moment.
   */
  private final Provider<Application> applicationProvider;

  public PresenterModule_ProvideChatActionFactory(PresenterModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChatMVP.ActionPresenter get() {
    // The provider is called before the module method; a failure in the provider stops the
    // presenter from being built.
    return Preconditions.checkNotNull(
        module.provideChatAction(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatMVP.ActionPresenter> create(PresenterModule module, Provider<Application> applicationProvider) {
    return new PresenterModule_ProvideChatActionFactory(module, applicationProvider);
  }

  /** Proxies {@link PresenterModule#provideChatAction(Application)}. */
  public static ChatMVP.ActionPresenter proxyProvideChatAction(PresenterModule instance, Application application) {
    // Bypasses both the provider and the null check that get() performs.
    return instance.provideChatAction(application);
  }
}
