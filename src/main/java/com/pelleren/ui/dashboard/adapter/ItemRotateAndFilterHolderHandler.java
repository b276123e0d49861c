/*
 * Callback for DeleyUtils.CallbackThread that ties one ItemRotateAndFilterHolder to a position
 * fixed at creation. When onHandler fires, it calls the holder's _lambda$onBind$0 with that
 * position.
 */
package com.pelleren.ui.dashboard.adapter;

import com.pelleren.libs.utils.DeleyUtils;

final class ItemRotateAndFilterHolderHandler implements DeleyUtils.CallbackThread {
  private final DashboardAdapter.ItemRotateAndFilterHolder holder;
  /**
   * Captured when the callback is built, so a callback that fires later still uses the position it
   * was made with, not the holder's current one.
   */
  private final int position;

  private ItemRotateAndFilterHolderHandler(DashboardAdapter.ItemRotateAndFilterHolder holder,
                                           int position) {
    this.holder = holder;
    this.position = position;
  }

  @Override public void onHandler() {
    // No view is passed here, unlike the click listeners; the holder gets only the saved position.
    holder._lambda$onBind$0(position);
  }

  private static DeleyUtils.CallbackThread get$Lambda(DashboardAdapter.ItemRotateAndFilterHolder holder,
                                                      int position) {
    return new ItemRotateAndFilterHolderHandler(holder, position);
  }

  public static DeleyUtils.CallbackThread lambdaFactory$(DashboardAdapter.ItemRotateAndFilterHolder holder,
                                                         int position) {
    return new ItemRotateAndFilterHolderHandler(holder, position);
  }
}
