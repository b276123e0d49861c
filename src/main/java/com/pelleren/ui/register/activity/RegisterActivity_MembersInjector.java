/*
 * Fills the flowLayoutUtils, dialogApp and progress fields of a RegisterActivity from three Dagger
 * providers held since construction. injectMembers rejects a null activity, then takes one value
 * from each provider in a fixed order. The static inject methods set a single field each from a
 * provider passed in. create only wraps the constructor.
 */
package com.pelleren.ui.register.activity;

import android.app.Dialog;

import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.utils.FlowLayoutUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector
    implements MembersInjector<RegisterActivity> {
  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;
  private final Provider<DialogApp> dialogAppProvider;
  private final Provider<Dialog> progressProvider;

  public RegisterActivity_MembersInjector(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider,
      Provider<DialogApp> dialogAppProvider,
      Provider<Dialog> progressProvider) {  
    // Java assert statements run only when assertions are enabled, so otherwise a null provider is
    // stored without error.
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
    assert dialogAppProvider != null;
    this.dialogAppProvider = dialogAppProvider;
    assert progressProvider != null;
    this.progressProvider = progressProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider,
      Provider<DialogApp> dialogAppProvider,
      Provider<Dialog> progressProvider) {
      return new RegisterActivity_MembersInjector(
          flowLayoutUtilsProvider, dialogAppProvider, progressProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get returns a new object or a shared one depends on how that binding is scoped.
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
    instance.dialogApp = dialogAppProvider.get();
    instance.progress = progressProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check the instance first, so a null activity fails
   * on the field write.
   */
  public static void injectFlowLayoutUtils(
      RegisterActivity instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  public static void injectDialogApp(
      RegisterActivity instance, Provider<DialogApp> dialogAppProvider) {
    instance.dialogApp = dialogAppProvider.get();
  }

  public static void injectProgress(
      RegisterActivity instance, Provider<Dialog> progressProvider) {
    instance.progress = progressProvider.get();
  }
}
