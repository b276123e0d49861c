/*
 * Callback for DeleyUtils.CallbackThread that ties an ItemRotateHolder to a fixed position. When
 * onHandler fires, it calls _lambda$onBind$1, the second of two handlers on that holder type, next
 * to ItemRotateHolderFirstHandler.
 */
package com.pelleren.ui.dashboard.adapter;

import com.pelleren.libs.utils.DeleyUtils;

final class ItemRotateHolderSecondHandler implements DeleyUtils.CallbackThread {
  private final DashboardAdapter.ItemRotateHolder holder;
  /**
   * Captured once; a callback scheduled earlier keeps using this position even if the holder has
   * since been rebound to another item.
   */
  private final int position;

  private ItemRotateHolderSecondHandler(DashboardAdapter.ItemRotateHolder holder, int position) {
    this.holder = holder;
    this.position = position;
  }

  @Override public void onHandler() {
    holder._lambda$onBind$1(position);
  }

  private static DeleyUtils.CallbackThread get$Lambda(DashboardAdapter.ItemRotateHolder holder,
                                                      int position) {
    return new ItemRotateHolderSecondHandler(holder, position);
  }

  public static DeleyUtils.CallbackThread lambdaFactory$(DashboardAdapter.ItemRotateHolder holder,
                                                         int position) {
    return new ItemRotateHolderSecondHandler(holder, position);
  }
}
