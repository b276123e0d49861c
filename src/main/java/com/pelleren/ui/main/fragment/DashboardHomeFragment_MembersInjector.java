/*
 * Dagger members injector for DashboardHomeFragment: it holds one provider per @Inject field, and
 * injectMembers copies a value from each provider into the fragment's package-visible fields.
 * create is the factory that builds it, and the static inject methods each set a single field.
 */
package com.pelleren.ui.main.fragment;

import android.app.Dialog;

import com.pelleren.libs.kt_lang.card.create_card.DashboardMVP;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.utils.FlowLayoutUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardHomeFragment_MembersInjector implements MembersInjector<DashboardHomeFragment> {
  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  private final Provider<DashboardMVP.Presenter> presenterProvider;

  private final Provider<DialogApp> dialogAppProvider;

  private final Provider<Dialog> progressProvider;

  public DashboardHomeFragment_MembersInjector(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider,
      Provider<DashboardMVP.Presenter> presenterProvider,
      Provider<DialogApp> dialogAppProvider,
      Provider<Dialog> progressProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogAppProvider != null;
    this.dialogAppProvider = dialogAppProvider;
    assert progressProvider != null;
    this.progressProvider = progressProvider;
  }

  public static MembersInjector<DashboardHomeFragment> create(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider,
      Provider<DashboardMVP.Presenter> presenterProvider,
      Provider<DialogApp> dialogAppProvider,
      Provider<Dialog> progressProvider) {
    return new DashboardHomeFragment_MembersInjector(
        flowLayoutUtilsProvider, presenterProvider, dialogAppProvider, progressProvider);
  }

  @Override
  public void injectMembers(DashboardHomeFragment instance) {
    // A null fragment fails fast here with a NullPointerException rather than on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get() result; whether that is a new object or a shared one depends
    // on how the provider's binding is scoped.
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
    instance.presenter = presenterProvider.get();
    instance.dialogApp = dialogAppProvider.get();
    instance.progress = progressProvider.get();
  }

  /**
   * Single-field variant that calls get() once per call, the same as injectMembers does.
   */
  public static void injectFlowLayoutUtils(
      DashboardHomeFragment instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  public static void injectPresenter(
      DashboardHomeFragment instance, Provider<DashboardMVP.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectDialogApp(
      DashboardHomeFragment instance, Provider<DialogApp> dialogAppProvider) {
    instance.dialogApp = dialogAppProvider.get();
  }

  public static void injectProgress(
      DashboardHomeFragment instance, Provider<Dialog> progressProvider) {
    instance.progress = progressProvider.get();
  }
}
