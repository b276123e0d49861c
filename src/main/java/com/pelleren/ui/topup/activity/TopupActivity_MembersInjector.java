/*
 * Dagger members injector that fills the dialogApp field of a TopupActivity from a provider.
 * injectMembers rejects a null activity and takes a value from the provider on each call, while
 * the static injectDialogApp makes the same assignment without the null check.
 */
package com.pelleren.ui.topup.activity;

import com.pelleren.ui.dialog.DialogApp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopupActivity_MembersInjector implements MembersInjector<TopupActivity> {
  private final Provider<DialogApp> dialogAppProvider;

  public TopupActivity_MembersInjector(Provider<DialogApp> dialogAppProvider) {
    // The assert only takes effect when assertions are enabled, so a null provider otherwise fails
    // later, at get().
    assert dialogAppProvider != null;
    this.dialogAppProvider = dialogAppProvider;
  }

  public static MembersInjector<TopupActivity> create(Provider<DialogApp> dialogAppProvider) {
    return new TopupActivity_MembersInjector(dialogAppProvider);
  }

  @Override
  public void injectMembers(TopupActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dialogApp = dialogAppProvider.get();
  }

  public static void injectDialogApp(TopupActivity instance, Provider<DialogApp> dialogAppProvider) {
    instance.dialogApp = dialogAppProvider.get();
  }
}
