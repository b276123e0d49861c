/*
 * Wraps UtilAppModule#provideSharedPref for the component: get() takes the Application from its
 * provider, passes it to the module and rejects a null result. The static proxy calls the module
 * directly, with no provider and no null check.
 */
package com.pelleren.di.module;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out what UtilAppModule#provideSharedPref returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class UtilAppModule_ProvideSharedPrefFactory implements Factory<SharedPreferences> {
  private final UtilAppModule module;
  /**
   * Read only inside get(), never in the constructor.
   */
  private final Provider<Application> applicationProvider;

  public UtilAppModule_ProvideSharedPrefFactory(UtilAppModule module, Provider<Application> applicationProvider) {
    // Java asserts run only when assertions are enabled; otherwise a null module is stored and
    // fails later in get().
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(
        module.provideSharedPref(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(UtilAppModule module, Provider<Application> applicationProvider) {
    return new UtilAppModule_ProvideSharedPrefFactory(module, applicationProvider);
  }

  /** Proxies {@link UtilAppModule#provideSharedPref(Application)}. */
  public static SharedPreferences proxyProvideSharedPref(UtilAppModule instance, Application application) {
    return instance.provideSharedPref(application);
  }
}
