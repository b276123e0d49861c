/*
 * Dagger members injector for SplashActivity. It holds one Provider per injected field and, in
 * injectMembers, assigns each field from its provider. The constructor and create take the same
 * five providers in the same order. The static injectX methods each set a single field. The fields
 * are package-private in SplashActivity, which lets this class in the same package write them
 * directly.
 */
package com.pelleren;

import android.app.Activity;
import android.app.Dialog;

import com.pelleren.libs.kt_lang.card.create_card.DashboardMVP;
import com.pelleren.ui.dialog.DialogApp;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Dialog> progressProvider;
  private final Provider<Activity> mActivityProvider;
  private final Provider<DialogApp> dialogAppProvider;
  private final Provider<DashboardMVP.Presenter> presenterProvider;

  public SplashActivity_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Dialog> progressProvider,
      Provider<Activity> mActivityProvider,
      Provider<DialogApp> dialogAppProvider,
      Provider<DashboardMVP.Presenter> presenterProvider) {
    // The asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later, when get is called during injection.
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert progressProvider != null;
    this.progressProvider = progressProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert dialogAppProvider != null;
    this.dialogAppProvider = dialogAppProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that builds the injector with exactly the constructor's arguments.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<Gson> gsonProvider,
      Provider<Dialog> progressProvider,
      Provider<Activity> mActivityProvider,
      Provider<DialogApp> dialogAppProvider,
      Provider<DashboardMVP.Presenter> presenterProvider) {
    return new SplashActivity_MembersInjector(
        gsonProvider, progressProvider, mActivityProvider, dialogAppProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null target fails with an explicit NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called once per field on each injection. Whether the same object is returned across
    // calls depends on how the provider is bound, not on this class.
    instance.gson = gsonProvider.get();
    instance.progress = progressProvider.get();
    instance.mActivity = mActivityProvider.get();
    instance.dialogApp = dialogAppProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only gson; the sibling static methods below follow the same pattern for their one field
   * each.
   */
  public static void injectGson(SplashActivity instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }

  public static void injectProgress(SplashActivity instance, Provider<Dialog> progressProvider) {
    instance.progress = progressProvider.get();
  }

  public static void injectMActivity(SplashActivity instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectDialogApp(SplashActivity instance, Provider<DialogApp> dialogAppProvider) {
    instance.dialogApp = dialogAppProvider.get();
  }

  public static void injectPresenter(SplashActivity instance, Provider<DashboardMVP.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
