/*
 * Copies one value each from three Providers into the activity's @Inject fields flowLayoutUtils,
 * progress and dialogApp. Those fields are package-private, which lets this class assign them
 * directly. injectMembers fills all three in one call, while the static inject methods set one
 * field at a time.
 */
package com.pelleren.ui.market_list.activity;

import android.app.Dialog;

import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.utils.FlowLayoutUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMarketListActivity_MembersInjector
    implements MembersInjector<SearchMarketListActivity> {
  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;
  private final Provider<Dialog> progressProvider;
  private final Provider<DialogApp> dialogAppProvider;

  public SearchMarketListActivity_MembersInjector(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider,
      Provider<Dialog> progressProvider,
      Provider<DialogApp> dialogAppProvider) {
    // The asserts only run when assertions are enabled; otherwise a null provider fails later, at
    // injection.
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
    assert progressProvider != null;
    this.progressProvider = progressProvider;
    assert dialogAppProvider != null;
    this.dialogAppProvider = dialogAppProvider;
  }

  public static MembersInjector<SearchMarketListActivity> create(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider,
      Provider<Dialog> progressProvider,
      Provider<DialogApp> dialogAppProvider) {
    return new SearchMarketListActivity_MembersInjector(
        flowLayoutUtilsProvider, progressProvider, dialogAppProvider);
  }

  @Override
  public void injectMembers(SearchMarketListActivity instance) {
    // A null activity is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
    instance.progress = progressProvider.get();
    instance.dialogApp = dialogAppProvider.get();
  }

  /**
   * Sets a single field from a provider given per call, without an injector instance.
   */
  public static void injectFlowLayoutUtils(
      SearchMarketListActivity instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  public static void injectProgress(
      SearchMarketListActivity instance, Provider<Dialog> progressProvider) {
    instance.progress = progressProvider.get();
  }

  public static void injectDialogApp(
      SearchMarketListActivity instance, Provider<DialogApp> dialogAppProvider) {
    instance.dialogApp = dialogAppProvider.get();
  }
}
