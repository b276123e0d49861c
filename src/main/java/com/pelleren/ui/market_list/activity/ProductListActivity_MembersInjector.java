/*
 * Sets a ProductListActivity's four injected fields (FCM presenter UI, Dialog, DialogApp and
 * FlowLayoutUtils) from Providers passed in at construction. A caller gets an instance from
 * create, then calls injectMembers on each activity, which pulls one value from every Provider in
 * turn. The static inject methods each fill a single field from a Provider given on that call.
 */
package com.pelleren.ui.market_list.activity;

import android.app.Dialog;

import com.pelleren.fcm_mvp.FCMMVP;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.utils.FlowLayoutUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListActivity_MembersInjector implements MembersInjector<ProductListActivity> {
  /**
   * Only Providers are kept, so every injectMembers call obtains new values, subject to each
   * provider's own scoping.
   */
  private final Provider<FCMMVP.PresenterUi> fcmPresenterUiProvider;

  private final Provider<Dialog> dialogProvider;

  private final Provider<DialogApp> dialogAppProvider;

  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  public ProductListActivity_MembersInjector(
      Provider<FCMMVP.PresenterUi> fcmPresenterUiProvider,
      Provider<Dialog> dialogProvider,
      Provider<DialogApp> dialogAppProvider,
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    // These null checks run only when assertions are enabled.
    assert fcmPresenterUiProvider != null;
    this.fcmPresenterUiProvider = fcmPresenterUiProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert dialogAppProvider != null;
    this.dialogAppProvider = dialogAppProvider;
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
  }

  public static MembersInjector<ProductListActivity> create(
      Provider<FCMMVP.PresenterUi> fcmPresenterUiProvider,
      Provider<Dialog> dialogProvider,
      Provider<DialogApp> dialogAppProvider,
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    return new ProductListActivity_MembersInjector(
        fcmPresenterUiProvider, dialogProvider, dialogAppProvider, flowLayoutUtilsProvider);
  }

  @Override
  public void injectMembers(ProductListActivity instance) {
    // A null target fails fast, before any Provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A provider that throws stops the sequence, leaving the fields after it unset.
    instance.fcmPresenterUi = fcmPresenterUiProvider.get();
    instance.dialog = dialogProvider.get();
    instance.dialogApp = dialogAppProvider.get();
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  public static void injectFcmPresenterUi(
      ProductListActivity instance, Provider<FCMMVP.PresenterUi> fcmPresenterUiProvider) {
    // Unlike injectMembers, the static methods do not check instance for null, so a null one fails
    // on the field write.
    instance.fcmPresenterUi = fcmPresenterUiProvider.get();
  }

  public static void injectDialog(ProductListActivity instance, Provider<Dialog> dialogProvider) {
    instance.dialog = dialogProvider.get();
  }

  public static void injectDialogApp(
      ProductListActivity instance, Provider<DialogApp> dialogAppProvider) {
    instance.dialogApp = dialogAppProvider.get();
  }

  public static void injectFlowLayoutUtils(
      ProductListActivity instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }
}
