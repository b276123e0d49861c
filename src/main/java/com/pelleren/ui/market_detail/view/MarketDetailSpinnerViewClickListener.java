package com.pelleren.ui.market_detail.view;

import android.view.View;

/**
 * Adapts MarketDetailView to View.OnClickListener. A click forwards the clicked view to
 * _lambda$setupWidgetSpinner$6, a different target from the one MarketDetailSpinnerClickListener
 * calls.
 */
final class MarketDetailSpinnerViewClickListener implements View.OnClickListener {

  private final MarketDetailView view;

  private MarketDetailSpinnerViewClickListener(final MarketDetailView view) {
    this.view = view;
  }

  private static View.OnClickListener getLambda(final MarketDetailView view) {
    return new MarketDetailSpinnerViewClickListener(view);
  }

  @Override public void onClick(final View clicked) {
    view._lambda$setupWidgetSpinner$6(clicked);
  }

  /**
   * Creates a fresh listener per call, bound to the given view.
   */
  public static View.OnClickListener lambdaFactory$(final MarketDetailView view) {
    return new MarketDetailSpinnerViewClickListener(view);
  }
}
