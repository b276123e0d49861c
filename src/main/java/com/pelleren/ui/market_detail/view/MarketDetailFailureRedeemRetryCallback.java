/*
 * Adapts MarketDetailView to DialogShowCodeApp.ErrorCallback in the same way as
 * MarketDetailFailureRedeemCallback. The difference is that callback() forwards to
 * _lambda$failureRedeem$11, so a dialog given this instance reaches a different method on the
 * view.
 */
package com.pelleren.ui.market_detail.view;

import com.pelleren.ui.dialog.DialogShowCodeApp;

final class MarketDetailFailureRedeemRetryCallback implements DialogShowCodeApp.ErrorCallback {

  private final MarketDetailView view;

  private MarketDetailFailureRedeemRetryCallback(final MarketDetailView view) {
    this.view = view;
  }

  private static DialogShowCodeApp.ErrorCallback getLambda(final MarketDetailView view) {
    return new MarketDetailFailureRedeemRetryCallback(view);
  }

  @Override public void callback() {
    view._lambda$failureRedeem$11();
  }

  /**
   * Returns a fresh instance bound to the given view on each call.
   */
  public static DialogShowCodeApp.ErrorCallback lambdaFactory$(final MarketDetailView view) {
    return new MarketDetailFailureRedeemRetryCallback(view);
  }
}
