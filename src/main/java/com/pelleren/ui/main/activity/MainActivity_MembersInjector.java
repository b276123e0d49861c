/*
 * Dagger member injector for MainActivity. It keeps one provider per injected field, and
 * injectMembers copies a value from each provider into the matching activity field. The static
 * create factory builds it from the four providers. The static inject methods set one field each
 * from a provider passed by the caller. Injection must run on a non-null activity before those
 * fields are read.
 */
package com.pelleren.ui.main.activity;

import android.app.Dialog;

import com.pelleren.fcm_mvp.FCMMVP;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.utils.FlowLayoutUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements
        MembersInjector<MainActivity> {
  private final Provider<FCMMVP.PresenterUi> fcmPresenterUiProvider;

  private final Provider<Dialog> dialogProvider;

  private final Provider<DialogApp> dialogAppProvider;

  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  public MainActivity_MembersInjector(
      Provider<FCMMVP.PresenterUi> fcmPresenterUiProvider,
      Provider<Dialog> dialogProvider,
      Provider<DialogApp> dialogAppProvider,
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later, at get().
    assert fcmPresenterUiProvider != null;
    this.fcmPresenterUiProvider = fcmPresenterUiProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert dialogAppProvider != null;
    this.dialogAppProvider = dialogAppProvider;
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<FCMMVP.PresenterUi> fcmPresenterUiProvider,
      Provider<Dialog> dialogProvider,
      Provider<DialogApp> dialogAppProvider,
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    return new MainActivity_MembersInjector(
        fcmPresenterUiProvider, dialogProvider, dialogAppProvider, flowLayoutUtilsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order; if a provider throws, the fields after it stay unset.
    instance.fcmPresenterUi = fcmPresenterUiProvider.get();
    instance.dialog = dialogProvider.get();
    instance.dialogApp = dialogAppProvider.get();
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  /**
   * Each single-field injector takes the provider rather than the value and calls get() once per
   * call.
   */
  public static void injectFcmPresenterUi(
      MainActivity instance, Provider<FCMMVP.PresenterUi> fcmPresenterUiProvider) {
    instance.fcmPresenterUi = fcmPresenterUiProvider.get();
  }

  public static void injectDialog(MainActivity instance, Provider<Dialog> dialogProvider) {
    instance.dialog = dialogProvider.get();
  }

  public static void injectDialogApp(MainActivity instance, Provider<DialogApp> dialogAppProvider) {
    instance.dialogApp = dialogAppProvider.get();
  }

  public static void injectFlowLayoutUtils(
      MainActivity instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }
}
