/*
 * Supplies a MobileFragment with its FlowLayoutUtils and DialogApp by taking a value from each
 * Provider at injection time. injectMembers sets both fields in one call and rejects a null
 * fragment. The two static helpers each set one field from a caller-supplied Provider and do no
 * null check on the fragment.
 */
package com.pelleren.ui.mobile.fragment;

import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.utils.FlowLayoutUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileFragment_MembersInjector implements MembersInjector<MobileFragment> {
  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  private final Provider<DialogApp> dialogAppProvider;

  public MobileFragment_MembersInjector(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider, Provider<DialogApp> dialogAppProvider) {
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
    assert dialogAppProvider != null;
    this.dialogAppProvider = dialogAppProvider;
  }

  public static MembersInjector<MobileFragment> create(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider, Provider<DialogApp> dialogAppProvider) {
    return new MobileFragment_MembersInjector(flowLayoutUtilsProvider, dialogAppProvider);
  }

  @Override
  public void injectMembers(MobileFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so each fragment receives whatever the provider yields at
    // that moment, shared or new depending on how it is bound.
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
    instance.dialogApp = dialogAppProvider.get();
  }

  public static void injectFlowLayoutUtils(
      MobileFragment instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  public static void injectDialogApp(
      MobileFragment instance, Provider<DialogApp> dialogAppProvider) {
    instance.dialogApp = dialogAppProvider.get();
  }
}
