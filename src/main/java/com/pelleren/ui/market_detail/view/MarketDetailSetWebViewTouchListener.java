package com.pelleren.ui.market_detail.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Adapts MarketDetailView to View.OnTouchListener. The touched view and the MotionEvent go
 * unchanged to _lambda$setWebView$7, and its boolean becomes the listener's result, which Android
 * reads as whether the touch was consumed.
 */
final class MarketDetailSetWebViewTouchListener implements View.OnTouchListener {

  private final MarketDetailView view;

  private MarketDetailSetWebViewTouchListener(final MarketDetailView view) {
    this.view = view;
  }

  private static View.OnTouchListener getLambda(final MarketDetailView view) {
    return new MarketDetailSetWebViewTouchListener(view);
  }

  @Override public boolean onTouch(final View touched, final MotionEvent event) {
    return view._lambda$setWebView$7(touched, event);
  }

  /**
   * Returns a new listener bound to the given view on each call.
   */
  public static View.OnTouchListener lambdaFactory$(final MarketDetailView view) {
    return new MarketDetailSetWebViewTouchListener(view);
  }
}
