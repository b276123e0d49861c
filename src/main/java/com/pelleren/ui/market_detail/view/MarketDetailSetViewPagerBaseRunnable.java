/*
 * Wraps MarketDetailView as a plain Runnable. run() calls the bound view's
 * _lambda$setViewPagerBase$2, so that method executes on whichever thread or handler runs this
 * object.
 */
package com.pelleren.ui.market_detail.view;

final class MarketDetailSetViewPagerBaseRunnable implements Runnable {

  private final MarketDetailView view;

  private MarketDetailSetViewPagerBaseRunnable(final MarketDetailView view) {
    this.view = view;
  }

  private static Runnable getLambda(final MarketDetailView view) {
    return new MarketDetailSetViewPagerBaseRunnable(view);
  }

  @Override public void run() {
    view._lambda$setViewPagerBase$2();
  }

  /**
   * Returns a new Runnable holding the given view.
   */
  public static Runnable lambdaFactory$(final MarketDetailView view) {
    return new MarketDetailSetViewPagerBaseRunnable(view);
  }
}
