/*
 * Fills a MarketListActivity's four injected fields (FCM presenter UI, Dialog, DialogApp and
 * FlowLayoutUtils) from the Providers handed to it. Build one with create or the constructor, then
 * call injectMembers once for each activity instance. The static inject methods each set a single
 * field from a Provider passed in on that call.
 */
package com.pelleren.ui.market_list.activity;

import android.app.Dialog;

import com.pelleren.fcm_mvp.FCMMVP;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.utils.FlowLayoutUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketListActivity_MembersInjector implements MembersInjector<MarketListActivity> {
  /**
   * Providers are stored rather than values, and each is asked again on every injectMembers call,
   * so whether two activities share an object depends on that provider's scope.
   */
  private final Provider<FCMMVP.PresenterUi> fcmPresenterUiProvider;

  private final Provider<Dialog> dialogProvider;

  private final Provider<DialogApp> dialogAppProvider;

  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  public MarketListActivity_MembersInjector(
      Provider<FCMMVP.PresenterUi> fcmPresenterUiProvider,
      Provider<Dialog> dialogProvider,
      Provider<DialogApp> dialogAppProvider,
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    // These null checks take effect only when Java assertions are enabled.
    assert fcmPresenterUiProvider != null;
    this.fcmPresenterUiProvider = fcmPresenterUiProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert dialogAppProvider != null;
    this.dialogAppProvider = dialogAppProvider;
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
  }

  public static MembersInjector<MarketListActivity> create(
      Provider<FCMMVP.PresenterUi> fcmPresenterUiProvider,
      Provider<Dialog> dialogProvider,
      Provider<DialogApp> dialogAppProvider,
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    return new MarketListActivity_MembersInjector(
        fcmPresenterUiProvider, dialogProvider, dialogAppProvider, flowLayoutUtilsProvider);
  }

  @Override
  public void injectMembers(MarketListActivity instance) {
    // A null activity is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in a fixed order, each from its own get() call, so a provider that throws
    // leaves the fields after it unset.
    instance.fcmPresenterUi = fcmPresenterUiProvider.get();
    instance.dialog = dialogProvider.get();
    instance.dialogApp = dialogAppProvider.get();
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  public static void injectFcmPresenterUi(
      MarketListActivity instance, Provider<FCMMVP.PresenterUi> fcmPresenterUiProvider) {
    instance.fcmPresenterUi = fcmPresenterUiProvider.get();
  }

  public static void injectDialog(MarketListActivity instance, Provider<Dialog> dialogProvider) {
    instance.dialog = dialogProvider.get();
  }

  public static void injectDialogApp(
      MarketListActivity instance, Provider<DialogApp> dialogAppProvider) {
    instance.dialogApp = dialogAppProvider.get();
  }

  public static void injectFlowLayoutUtils(
      MarketListActivity instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }
}
