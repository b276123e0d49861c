/*
 * Click listener that ties one ItemBigestHolder to a position fixed at creation. On each click it
 * forwards that position and the clicked view to the holder's _lambda$onBind$0.
 */
package com.pelleren.ui.dashboard.adapter;

import android.view.View;

final class ItemBigestHolderClickListener implements View.OnClickListener {
  private final DashboardAdapter.ItemBigestHolder holder;
  private final int position;

  private ItemBigestHolderClickListener(DashboardAdapter.ItemBigestHolder holder, int position) {
    this.holder = holder;
    this.position = position;
  }

  @Override public void onClick(View view) {
    holder._lambda$onBind$0(position, view);
  }

  private static View.OnClickListener get$Lambda(DashboardAdapter.ItemBigestHolder holder, int position) {
    return new ItemBigestHolderClickListener(holder, position);
  }

  /**
   * Both factories build identical instances; only this public one can be reached from outside,
   * and each call gives a new object.
   */
  public static View.OnClickListener lambdaFactory$(DashboardAdapter.ItemBigestHolder holder, int position) {
    return new ItemBigestHolderClickListener(holder, position);
  }
}
