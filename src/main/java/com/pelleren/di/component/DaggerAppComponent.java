package com.pelleren.di.component;

import android.app.Application;
import android.content.SharedPreferences;

import com.pelleren.App;
import com.pelleren.di.module.AppModule;
import com.pelleren.di.module.AppModule_ProvideApplicationFactory;
import com.pelleren.di.module.AppModule_ProvideContextFactory;
import com.pelleren.di.module.UtilAppModule;
import com.pelleren.di.module.UtilAppModule_ProvideGsonFactory;
import com.pelleren.di.module.UtilAppModule_ProvideSharedPrefFactory;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The root graph. Every binding is @Singleton, so each provider is wrapped in DoubleCheck and the
 * module method runs at most once per component, on the first get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<App> provideContextProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<SharedPreferences> provideSharedPrefProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The shared preferences provider takes the Application provider, so that one is assigned first.
   */
  private void initialize(final Builder builder) {
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    this.provideGsonProvider =
        DoubleCheck.provider(UtilAppModule_ProvideGsonFactory.create(builder.utilAppModule));
    this.provideSharedPrefProvider =
        DoubleCheck.provider(
            UtilAppModule_ProvideSharedPrefFactory.create(
                builder.utilAppModule, provideApplicationProvider));
  }

  @Override
  public App getContext() {
    return provideContextProvider.get();
  }

  @Override
  public Application getApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public Gson getGson() {
    return provideGsonProvider.get();
  }

  @Override
  public SharedPreferences getSharedPref() {
    return provideSharedPrefProvider.get();
  }

  /**
   * AppModule must be set; UtilAppModule has a no-argument constructor and is made here when none
   * is given.
   */
  public static final class Builder {
    private AppModule appModule;

    private UtilAppModule utilAppModule;

    private Builder() {}

    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (utilAppModule == null) {
        this.utilAppModule = new UtilAppModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder utilAppModule(UtilAppModule utilAppModule) {
      this.utilAppModule = Preconditions.checkNotNull(utilAppModule);
      return this;
    }
  }
}
