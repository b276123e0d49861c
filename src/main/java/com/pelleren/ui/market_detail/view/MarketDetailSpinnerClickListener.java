package com.pelleren.ui.market_detail.view;

import android.view.View;

/**
 * Adapts MarketDetailView to View.OnClickListener. Each click passes the clicked view, which need
 * not be the held MarketDetailView, to _lambda$setupWidgetSpinner$5.
 */
final class MarketDetailSpinnerClickListener implements View.OnClickListener {

  private final MarketDetailView view;

  private MarketDetailSpinnerClickListener(final MarketDetailView view) {
    this.view = view;
  }

  private static View.OnClickListener getLambda(final MarketDetailView view) {
    return new MarketDetailSpinnerClickListener(view);
  }

  @Override public void onClick(final View clicked) {
    view._lambda$setupWidgetSpinner$5(clicked);
  }

  /**
   * Each call builds a new listener bound to the given view.
   */
  public static View.OnClickListener lambdaFactory$(final MarketDetailView view) {
    return new MarketDetailSpinnerClickListener(view);
  }
}
