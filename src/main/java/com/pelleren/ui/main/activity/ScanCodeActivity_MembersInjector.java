/*
 * Dagger member injector for ScanCodeActivity. It keeps providers for the progress dialog and the
 * app dialog, and injectMembers copies a value from each into the activity's fields. create is the
 * static factory, and injectProgress and injectDialogApp set one field each from a provider passed
 * by the caller.
 */
package com.pelleren.ui.main.activity;

import android.app.Dialog;

import com.pelleren.ui.dialog.DialogApp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanCodeActivity_MembersInjector implements
    MembersInjector<ScanCodeActivity> {
  private final Provider<Dialog> progressProvider;

  private final Provider<DialogApp> dialogAppProvider;

  public ScanCodeActivity_MembersInjector(
      Provider<Dialog> progressProvider, Provider<DialogApp> dialogAppProvider) {
    // These null checks run only when Java assertions are enabled.
    assert progressProvider != null;
    this.progressProvider = progressProvider;
    assert dialogAppProvider != null;
    this.dialogAppProvider = dialogAppProvider;
  }

  public static MembersInjector<ScanCodeActivity> create(
      Provider<Dialog> progressProvider, Provider<DialogApp> dialogAppProvider) {
    return new ScanCodeActivity_MembersInjector(progressProvider, dialogAppProvider);
  }

  @Override
  public void injectMembers(ScanCodeActivity instance) {
    // A null activity is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.progress = progressProvider.get();
    instance.dialogApp = dialogAppProvider.get();
  }

  public static void injectProgress(
      ScanCodeActivity instance, Provider<Dialog> progressProvider) {
    instance.progress = progressProvider.get();
  }

  public static void injectDialogApp(
      ScanCodeActivity instance, Provider<DialogApp> dialogAppProvider) {
    instance.dialogApp = dialogAppProvider.get();
  }
}
