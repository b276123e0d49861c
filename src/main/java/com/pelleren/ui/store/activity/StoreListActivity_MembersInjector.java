/*
 * Fills four fields of a StoreListActivity from Dagger providers. The constructor keeps one
 * provider per field. injectMembers calls get() on each provider and writes the result into the
 * matching field, and the static inject methods do the same for a single field. Whether get()
 * returns a fresh or a shared object depends on how each provider was bound.
 */
package com.pelleren.ui.store.activity;

import android.app.Dialog;

import com.pelleren.fcm_mvp.FCMMVP;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.utils.FlowLayoutUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreListActivity_MembersInjector implements MembersInjector<StoreListActivity> {
  private final Provider<FCMMVP.PresenterUi> fcmPresenterUiProvider;
  private final Provider<Dialog> dialogProvider;
  private final Provider<DialogApp> dialogAppProvider;
  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  public StoreListActivity_MembersInjector(
      Provider<FCMMVP.PresenterUi> fcmPresenterUiProvider,
      Provider<Dialog> dialogProvider,
      Provider<DialogApp> dialogAppProvider,
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later, at get() inside injectMembers.
    assert fcmPresenterUiProvider != null;
    this.fcmPresenterUiProvider = fcmPresenterUiProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert dialogAppProvider != null;
    this.dialogAppProvider = dialogAppProvider;
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
  }

  /**
   * A static factory that only wraps the constructor, with the providers kept in the same order.
   */
  public static MembersInjector<StoreListActivity> create(
      Provider<FCMMVP.PresenterUi> fcmPresenterUiProvider,
      Provider<Dialog> dialogProvider,
      Provider<DialogApp> dialogAppProvider,
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    return new StoreListActivity_MembersInjector(
        fcmPresenterUiProvider, dialogProvider, dialogAppProvider, flowLayoutUtilsProvider);
  }

  @Override
  public void injectMembers(StoreListActivity instance) {
    // A null activity is rejected with an explicit message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fcmPresenterUi = fcmPresenterUiProvider.get();
    instance.dialog = dialogProvider.get();
    instance.dialogApp = dialogAppProvider.get();
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  /**
   * Unlike injectMembers, this helper and the ones below do no null check, so a null instance
   * fails at the field write, after the provider's get() has already run.
   */
  public static void injectFcmPresenterUi(
      StoreListActivity instance, Provider<FCMMVP.PresenterUi> fcmPresenterUiProvider) {
    instance.fcmPresenterUi = fcmPresenterUiProvider.get();
  }

  public static void injectDialog(StoreListActivity instance, Provider<Dialog> dialogProvider) {
    instance.dialog = dialogProvider.get();
  }

  public static void injectDialogApp(
      StoreListActivity instance, Provider<DialogApp> dialogAppProvider) {
    instance.dialogApp = dialogAppProvider.get();
  }

  public static void injectFlowLayoutUtils(
      StoreListActivity instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }
}
