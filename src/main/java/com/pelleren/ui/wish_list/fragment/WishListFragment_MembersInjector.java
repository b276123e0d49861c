/*
 * Fills a WishListFragment's flowLayoutUtils, dialogApp and progress fields from Dagger providers.
 * injectMembers calls get() on each stored provider in that order and assigns the result directly.
 * The static inject methods do the same for one field, using a provider the caller passes.
 */
package com.pelleren.ui.wish_list.fragment;

import android.app.Dialog;

import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.utils.FlowLayoutUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishListFragment_MembersInjector
    implements MembersInjector<WishListFragment> {
  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;
  private final Provider<DialogApp> dialogAppProvider;
  private final Provider<Dialog> progressProvider;
  /**
   * Providers are checked with Java asserts, which run only when assertions are enabled.
   */
  public WishListFragment_MembersInjector(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider, 
      Provider<DialogApp> dialogAppProvider, 
      Provider<Dialog> progressProvider) {
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
    assert dialogAppProvider != null;
    this.dialogAppProvider = dialogAppProvider;
    assert progressProvider != null;
    this.progressProvider = progressProvider;
  }
  public static MembersInjector<WishListFragment> create(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider, 
      Provider<DialogApp> dialogAppProvider, 
      Provider<Dialog> progressProvider) {
    return new WishListFragment_MembersInjector(flowLayoutUtilsProvider, dialogAppProvider, progressProvider);
  }
  @Override
  public void injectMembers(WishListFragment instance) {
    // A null fragment throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
    instance.dialogApp = dialogAppProvider.get();
    instance.progress = progressProvider.get();
  }
  /**
   * Unlike injectMembers, this has no null check on instance, so a null instance throws on the
   * field write.
   */
  public static void injectFlowLayoutUtils(WishListFragment instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }
  public static void injectDialogApp(WishListFragment instance, Provider<DialogApp> dialogAppProvider) {
    instance.dialogApp = dialogAppProvider.get();
  }
  public static void injectProgress(WishListFragment instance, Provider<Dialog> progressProvider) {
    instance.progress = progressProvider.get();
  }
}
