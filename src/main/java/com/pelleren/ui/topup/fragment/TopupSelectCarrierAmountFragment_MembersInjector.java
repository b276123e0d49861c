/*
 * Dagger members injector for the carrier-amount fragment, filling its progress dialog and
 * dialogApp fields from two providers. injectMembers throws on a null fragment, then assigns
 * progress before dialogApp and takes a value from each provider on every call. Each static helper
 * sets one field by itself and skips the null check. The constructor's asserts only take effect
 * when assertions are enabled.
 */
package com.pelleren.ui.topup.fragment;

import android.app.Dialog;

import com.pelleren.ui.dialog.DialogApp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopupSelectCarrierAmountFragment_MembersInjector
    implements MembersInjector<TopupSelectCarrierAmountFragment> {
  private final Provider<Dialog> progressProvider;

  private final Provider<DialogApp> dialogAppProvider;

  public TopupSelectCarrierAmountFragment_MembersInjector(
      Provider<Dialog> progressProvider, Provider<DialogApp> dialogAppProvider) {
    assert progressProvider != null;
    this.progressProvider = progressProvider;
    assert dialogAppProvider != null;
    this.dialogAppProvider = dialogAppProvider;
  }

  public static MembersInjector<TopupSelectCarrierAmountFragment> create(
      Provider<Dialog> progressProvider, Provider<DialogApp> dialogAppProvider) {
    return new TopupSelectCarrierAmountFragment_MembersInjector(
        progressProvider, dialogAppProvider);
  }

  @Override
  public void injectMembers(TopupSelectCarrierAmountFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are assigned together, so a fragment injected this way never has one without the
    // other.
    instance.progress = progressProvider.get();
    instance.dialogApp = dialogAppProvider.get();
  }

  public static void injectProgress(
      TopupSelectCarrierAmountFragment instance, Provider<Dialog> progressProvider) {
    instance.progress = progressProvider.get();
  }

  public static void injectDialogApp(
      TopupSelectCarrierAmountFragment instance, Provider<DialogApp> dialogAppProvider) {
    instance.dialogApp = dialogAppProvider.get();
  }
}
