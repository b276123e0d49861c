/*
 * Fills the four injected fields of a NewsListActivity (the FCM presenter, a Dialog, a DialogApp
 * and a FlowLayoutUtils) from Provider objects held since construction. injectMembers sets all
 * four in one pass, while each static inject method sets one field from a Provider passed in at
 * call time. Each field gets whatever its Provider's get() returns at the moment of injection, so
 * a Provider that makes a new object per call gives each activity its own instance.
 */
package com.pelleren.ui.news.activity;

import android.app.Dialog;

import com.pelleren.fcm_mvp.FCMMVP;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.utils.FlowLayoutUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListActivity_MembersInjector implements MembersInjector<NewsListActivity> {
  private final Provider<FCMMVP.PresenterUi> fcmPresenterUiProvider;

  private final Provider<Dialog> dialogProvider;

  private final Provider<DialogApp> dialogAppProvider;

  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  public NewsListActivity_MembersInjector(
      Provider<FCMMVP.PresenterUi> fcmPresenterUiProvider,
      Provider<Dialog> dialogProvider,
      Provider<DialogApp> dialogAppProvider,
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null Provider is
    // stored and only fails later, at get().
    assert fcmPresenterUiProvider != null;
    this.fcmPresenterUiProvider = fcmPresenterUiProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert dialogAppProvider != null;
    this.dialogAppProvider = dialogAppProvider;
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
  }

  public static MembersInjector<NewsListActivity> create(
      Provider<FCMMVP.PresenterUi> fcmPresenterUiProvider,
      Provider<Dialog> dialogProvider,
      Provider<DialogApp> dialogAppProvider,
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    return new NewsListActivity_MembersInjector(
        fcmPresenterUiProvider, dialogProvider, dialogAppProvider, flowLayoutUtilsProvider);
  }

  @Override
  public void injectMembers(NewsListActivity instance) {
    // Checking first means no Provider's get() is called for a null activity, and the message
    // names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fcmPresenterUi = fcmPresenterUiProvider.get();
    instance.dialog = dialogProvider.get();
    instance.dialogApp = dialogAppProvider.get();
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  /**
   * Unlike injectMembers, the static setters do no null check on the activity and use only the
   * Provider given, not the stored ones.
   */
  public static void injectFcmPresenterUi(
      NewsListActivity instance, Provider<FCMMVP.PresenterUi> fcmPresenterUiProvider) {
    instance.fcmPresenterUi = fcmPresenterUiProvider.get();
  }

  public static void injectDialog(NewsListActivity instance, Provider<Dialog> dialogProvider) {
    instance.dialog = dialogProvider.get();
  }

  public static void injectDialogApp(
      NewsListActivity instance, Provider<DialogApp> dialogAppProvider) {
    instance.dialogApp = dialogAppProvider.get();
  }

  public static void injectFlowLayoutUtils(
      NewsListActivity instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }
}
