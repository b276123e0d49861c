/*
 * Fills the four injected fields of a WebViewActivity from Dagger providers. The constructor keeps
 * one Provider per field. injectMembers calls get() on each provider and writes the result
 * straight into the activity's fields. The static inject methods set a single field from a
 * provider the caller passes in. Whether get() yields a fresh object or a shared one is decided by
 * each provider's binding, not here.
 */
package com.pelleren.ui.web_view.activity;

import android.app.Dialog;

import com.pelleren.libs.kt_lang.card.create_card.ActionMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketDetailMVP;
import com.pelleren.utils.FlowLayoutUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector
    implements MembersInjector<WebViewActivity> {
  private final Provider<Dialog> progressProvider;
  private final Provider<MarketDetailMVP.Presenter> presenterProvider;
  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;
  private final Provider<ActionMVP.Presenter> actionPresenterProvider;
  /**
   * The null checks are Java asserts, so they run only when assertions are enabled; otherwise a
   * null provider is stored and fails on its first get().
   */
  public WebViewActivity_MembersInjector(
      Provider<Dialog> progressProvider, 
      Provider<MarketDetailMVP.Presenter> presenterProvider, 
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider, 
      Provider<ActionMVP.Presenter> actionPresenterProvider) {
    assert progressProvider != null;
    this.progressProvider = progressProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
    assert actionPresenterProvider != null;
    this.actionPresenterProvider = actionPresenterProvider;
  }
  /**
   * Static factory that builds the injector from the same four providers in the same order as the
   * constructor.
   */
  public static MembersInjector<WebViewActivity> create(
      Provider<Dialog> progressProvider, 
      Provider<MarketDetailMVP.Presenter> presenterProvider, 
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider, 
      Provider<ActionMVP.Presenter> actionPresenterProvider) {
    return new WebViewActivity_MembersInjector(progressProvider, presenterProvider, flowLayoutUtilsProvider, actionPresenterProvider);
  }
  @Override
  public void injectMembers(WebViewActivity instance) {
    // Rejects a null target before any provider is asked, so no get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this fixed order, and they have to be non-private and non-final on the
    // activity for these direct writes to compile.
    instance.progress = progressProvider.get();
    instance.presenter = presenterProvider.get();
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
    instance.actionPresenter = actionPresenterProvider.get();
  }
  /**
   * Sets only progress and does no null check on instance, so a null instance throws on the field
   * write.
   */
  public static void injectProgress(WebViewActivity instance, Provider<Dialog> progressProvider) {
    instance.progress = progressProvider.get();
  }
  public static void injectPresenter(WebViewActivity instance, Provider<MarketDetailMVP.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
  public static void injectFlowLayoutUtils(WebViewActivity instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }
  public static void injectActionPresenter(WebViewActivity instance, Provider<ActionMVP.Presenter> actionPresenterProvider) {
    instance.actionPresenter = actionPresenterProvider.get();
  }
}
