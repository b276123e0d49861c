/*
 * Adapts MarketDetailView to DialogShowCodeApp.ErrorCallback. Each instance is bound to one view,
 * and when the dialog calls callback() it forwards the call, with no arguments, to that view's
 * _lambda$failureRedeem$10 method.
 */
package com.pelleren.ui.market_detail.view;

import com.pelleren.ui.dialog.DialogShowCodeApp;

final class MarketDetailFailureRedeemCallback implements DialogShowCodeApp.ErrorCallback {

  private final MarketDetailView view;

  private MarketDetailFailureRedeemCallback(final MarketDetailView view) {
    this.view = view;
  }

  private static DialogShowCodeApp.ErrorCallback getLambda(final MarketDetailView view) {
    return new MarketDetailFailureRedeemCallback(view);
  }

  @Override public void callback() {
    view._lambda$failureRedeem$10();
  }

  /**
   * Builds a new instance on every call; nothing is cached or shared between callers.
   */
  public static DialogShowCodeApp.ErrorCallback lambdaFactory$(final MarketDetailView view) {
    return new MarketDetailFailureRedeemCallback(view);
  }
}
