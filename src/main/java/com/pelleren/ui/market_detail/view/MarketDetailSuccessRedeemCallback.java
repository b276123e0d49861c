package com.pelleren.ui.market_detail.view;

import com.pelleren.libs.utils.DeleyUtils;

/**
 * Adapts MarketDetailView to DeleyUtils.CallbackThread. onHandler() calls the bound view's
 * _lambda$successRedeem$9 with no arguments, on whatever thread DeleyUtils uses to deliver the
 * callback.
 */
final class MarketDetailSuccessRedeemCallback implements DeleyUtils.CallbackThread {

  private final MarketDetailView view;

  private MarketDetailSuccessRedeemCallback(final MarketDetailView view) {
    this.view = view;
  }

  private static DeleyUtils.CallbackThread getLambda(final MarketDetailView view) {
    return new MarketDetailSuccessRedeemCallback(view);
  }

  @Override public void onHandler() {
    view._lambda$successRedeem$9();
  }

  /**
   * Returns a new instance bound to the given view on each call.
   */
  public static DeleyUtils.CallbackThread lambdaFactory$(final MarketDetailView view) {
    return new MarketDetailSuccessRedeemCallback(view);
  }
}
