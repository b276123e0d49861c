package com.pelleren.ui.market_detail.view;

import com.pelleren.libs.widget.spinner.MaterialSpinner;

/**
 * Adapts MarketDetailView to MaterialSpinner.OnItemSelectedListener. On each selection,
 * onItemSelected forwards the spinner, position, id and item in that same order to the bound
 * view's _lambda$setupWidgetSpinner$3, without checking or changing any of them.
 */
final class MarketDetailSpinnerItemSelectedListener implements MaterialSpinner.OnItemSelectedListener {

  private final MarketDetailView view;

  private MarketDetailSpinnerItemSelectedListener(final MarketDetailView view) {
    this.view = view;
  }

  private static MaterialSpinner.OnItemSelectedListener getLambda(final MarketDetailView view) {
    return new MarketDetailSpinnerItemSelectedListener(view);
  }

  @Override public void onItemSelected(final MaterialSpinner spinner,
      final int position, final long id, final Object item) {
    view._lambda$setupWidgetSpinner$3(spinner, position, id, item);
  }

  /**
   * Returns a new listener holding the given view on each call.
   */
  public static MaterialSpinner.OnItemSelectedListener lambdaFactory$(final MarketDetailView view) {
    return new MarketDetailSpinnerItemSelectedListener(view);
  }
}
