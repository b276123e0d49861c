package com.pelleren.ui.market_detail.view;

import rx.functions.Action1;

/**
 * Adapts MarketDetailView to the raw rx Action1 type. call() hands the emitted value, untyped and
 * uncast, to _lambda$setupWidget$1, so any object emitted reaches that method.
 */
final class MarketDetailSetupWidgetAction implements Action1 {

  private final MarketDetailView view;

  private MarketDetailSetupWidgetAction(final MarketDetailView view) {
    this.view = view;
  }

  private static Action1 getLambda(final MarketDetailView view) {
    return new MarketDetailSetupWidgetAction(view);
  }

  @Override public void call(final Object value) {
    view._lambda$setupWidget$1(value);
  }

  /**
   * Returns a new action holding the given view.
   */
  public static Action1 lambdaFactory$(final MarketDetailView view) {
    return new MarketDetailSetupWidgetAction(view);
  }
}
