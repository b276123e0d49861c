/*
 * Adapts MarketDetailView to DeleyUtils.CallbackThread. Each instance keeps one view, and
 * onHandler() forwards to that view's _lambda$onClickSocial$12 with no arguments and no extra
 * work.
 */
package com.pelleren.ui.market_detail.view;

import com.pelleren.libs.utils.DeleyUtils;

final class MarketDetailOnClickSocialCallback implements DeleyUtils.CallbackThread {

  private final MarketDetailView view;

  private MarketDetailOnClickSocialCallback(final MarketDetailView view) {
    this.view = view;
  }

  private static DeleyUtils.CallbackThread getLambda(final MarketDetailView view) {
    return new MarketDetailOnClickSocialCallback(view);
  }

  @Override public void onHandler() {
    view._lambda$onClickSocial$12();
  }

  /**
   * Each call returns a separate instance bound to the given view.
   */
  public static DeleyUtils.CallbackThread lambdaFactory$(final MarketDetailView view) {
    return new MarketDetailOnClickSocialCallback(view);
  }
}
