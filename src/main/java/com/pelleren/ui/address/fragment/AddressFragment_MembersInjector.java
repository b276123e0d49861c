/*
 * Fills an AddressFragment's flowLayoutUtils and dialogApp fields from two providers. The
 * constructor keeps the providers, and injectMembers calls get() on each one every time it runs,
 * writing both fields in that order. Each static inject method writes a single field from a
 * provider passed in with the call, using none of the providers held here.
 */
package com.pelleren.ui.address.fragment;

import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.utils.FlowLayoutUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressFragment_MembersInjector implements MembersInjector<AddressFragment> {
  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  private final Provider<DialogApp> dialogAppProvider;

  public AddressFragment_MembersInjector(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider, Provider<DialogApp> dialogAppProvider) {
    // A Java assert only runs when assertions are enabled; otherwise a null provider is stored and
    // the failure shows up as a NullPointerException at the first get().
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
    assert dialogAppProvider != null;
    this.dialogAppProvider = dialogAppProvider;
  }

  public static MembersInjector<AddressFragment> create(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider, Provider<DialogApp> dialogAppProvider) {
    return new AddressFragment_MembersInjector(flowLayoutUtilsProvider, dialogAppProvider);
  }

  @Override
  public void injectMembers(AddressFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
    instance.dialogApp = dialogAppProvider.get();
  }

  public static void injectFlowLayoutUtils(
      AddressFragment instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  public static void injectDialogApp(
      AddressFragment instance, Provider<DialogApp> dialogAppProvider) {
    instance.dialogApp = dialogAppProvider.get();
  }
}
