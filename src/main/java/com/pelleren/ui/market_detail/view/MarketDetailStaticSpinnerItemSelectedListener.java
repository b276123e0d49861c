package com.pelleren.ui.market_detail.view;

import com.pelleren.libs.widget.spinner.MaterialSpinner;

/**
 * Forwards spinner selections to the static MarketDetailView._lambda$setupWidgetSpinner$4. Because
 * it holds no view, one shared instance serves every caller.
 */
final class MarketDetailStaticSpinnerItemSelectedListener implements MaterialSpinner.OnItemSelectedListener {

  /**
   * Created once, when the class loads; the private constructor below prevents any other instance.
   */
  private static final MarketDetailStaticSpinnerItemSelectedListener instance =
      new MarketDetailStaticSpinnerItemSelectedListener();

  private MarketDetailStaticSpinnerItemSelectedListener() {

  }

  @Override public void onItemSelected(final MaterialSpinner spinner,
      final int position, final long id, final Object item) {
    MarketDetailView._lambda$setupWidgetSpinner$4(spinner, position, id, item);
  }

  /**
   * Returns the same object on every call, so listeners obtained here compare equal by identity.
   */
  public static MaterialSpinner.OnItemSelectedListener lambdaFactory$() {
    return instance;
  }
}
