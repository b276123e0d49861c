/*
 * Fills a ScanCodeTopupActivity's progress Dialog and dialogApp fields from two providers.
 * injectMembers sets both in that order on every call; injectProgress and injectDialogApp set one
 * field each from a provider passed with the call.
 */
package com.pelleren.ui.card_list.activity;

import android.app.Dialog;

import com.pelleren.ui.dialog.DialogApp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanCodeTopupActivity_MembersInjector
    implements MembersInjector<ScanCodeTopupActivity> {
  private final Provider<Dialog> progressProvider;

  private final Provider<DialogApp> dialogAppProvider;

  public ScanCodeTopupActivity_MembersInjector(
      Provider<Dialog> progressProvider, Provider<DialogApp> dialogAppProvider) {
    assert progressProvider != null;
    this.progressProvider = progressProvider;
    assert dialogAppProvider != null;
    this.dialogAppProvider = dialogAppProvider;
  }

  public static MembersInjector<ScanCodeTopupActivity> create(
      Provider<Dialog> progressProvider, Provider<DialogApp> dialogAppProvider) {
    return new ScanCodeTopupActivity_MembersInjector(progressProvider, dialogAppProvider);
  }

  @Override
  public void injectMembers(ScanCodeTopupActivity instance) {
    // A null activity is rejected before either provider is asked for a value, so no get() runs
    // for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.progress = progressProvider.get();
    instance.dialogApp = dialogAppProvider.get();
  }

  /**
   * Unlike injectMembers, the static setters do no null check on instance, so a null instance
   * throws NullPointerException once the value is assigned.
   */
  public static void injectProgress(
      ScanCodeTopupActivity instance, Provider<Dialog> progressProvider) {
    instance.progress = progressProvider.get();
  }

  public static void injectDialogApp(
      ScanCodeTopupActivity instance, Provider<DialogApp> dialogAppProvider) {
    instance.dialogApp = dialogAppProvider.get();
  }
}
