/*
 * Callback for DeleyUtils.CallbackThread that ties one ItemRotateHolder2 to a position fixed at
 * creation. When onHandler fires, it calls the holder's _lambda$onBind$0 with that position.
 */
package com.pelleren.ui.dashboard.adapter;

import com.pelleren.libs.utils.DeleyUtils;

final class ItemRotateHolder2Handler implements DeleyUtils.CallbackThread {
  private final DashboardAdapter.ItemRotateHolder2 holder;
  /**
   * Final, so a callback that fires after the row was rebound still carries the position given at
   * construction.
   */
  private final int position;

  private ItemRotateHolder2Handler(DashboardAdapter.ItemRotateHolder2 holder, int position) {
    this.holder = holder;
    this.position = position;
  }

  @Override public void onHandler() {
    holder._lambda$onBind$0(position);
  }

  private static DeleyUtils.CallbackThread get$Lambda(DashboardAdapter.ItemRotateHolder2 holder,
                                                      int position) {
    return new ItemRotateHolder2Handler(holder, position);
  }

  public static DeleyUtils.CallbackThread lambdaFactory$(DashboardAdapter.ItemRotateHolder2 holder,
                                                         int position) {
    return new ItemRotateHolder2Handler(holder, position);
  }
}
