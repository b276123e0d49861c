/*
 * Fills the dialogApp field of a MainLoginFragment from a DialogApp provider, either through an
 * injector object built by create and its injectMembers, or through the static injectDialogApp
 * helper that takes the provider directly.
 */
package com.pelleren.ui.main_login.fragment;

import com.pelleren.ui.dialog.DialogApp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainLoginFragment_MembersInjector implements MembersInjector<MainLoginFragment> {
  private final Provider<DialogApp> dialogAppProvider;

  public MainLoginFragment_MembersInjector(Provider<DialogApp> dialogAppProvider) {
    assert dialogAppProvider != null;
    this.dialogAppProvider = dialogAppProvider;
  }

  public static MembersInjector<MainLoginFragment> create(Provider<DialogApp> dialogAppProvider) {
    return new MainLoginFragment_MembersInjector(dialogAppProvider);
  }

  @Override
  public void injectMembers(MainLoginFragment instance) {
    // Rejects a null target before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dialogApp = dialogAppProvider.get();
  }

  public static void injectDialogApp(
      MainLoginFragment instance, Provider<DialogApp> dialogAppProvider) {
    // Unlike injectMembers, this static path has no explicit null check on instance.
    instance.dialogApp = dialogAppProvider.get();
  }
}
