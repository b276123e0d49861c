/*
 * Adapts MarketDetailView to DeleyUtils.CallbackThread. When onHandler() is invoked it calls the
 * bound view's _lambda$onBind$0, on whatever thread DeleyUtils uses to invoke it.
 */
package com.pelleren.ui.market_detail.view;

import com.pelleren.libs.utils.DeleyUtils;

final class MarketDetailOnBindCallback implements DeleyUtils.CallbackThread {

  private final MarketDetailView view;

  private MarketDetailOnBindCallback(final MarketDetailView view) {
    this.view = view;
  }

  private static DeleyUtils.CallbackThread getLambda(final MarketDetailView view) {
    return new MarketDetailOnBindCallback(view);
  }

  @Override public void onHandler() {
    view._lambda$onBind$0();
  }

  /**
   * Creates a new instance per call, each holding the given view.
   */
  public static DeleyUtils.CallbackThread lambdaFactory$(final MarketDetailView view) {
    return new MarketDetailOnBindCallback(view);
  }
}
