/*
 * Click listener that ties one ItemBigHolder to a position fixed at creation. On each click it
 * passes that position and the clicked view to the holder's _lambda$onBind$0.
 */
package com.pelleren.ui.dashboard.adapter;

import android.view.View;

final class ItemBigHolderClickListener implements View.OnClickListener {
  private final DashboardAdapter.ItemBigHolder holder;
  /**
   * Set once in the constructor and final, so clicks always report this value even if the row is
   * later rebound elsewhere.
   */
  private final int position;

  private ItemBigHolderClickListener(DashboardAdapter.ItemBigHolder holder, int position) {
    this.holder = holder;
    this.position = position;
  }

  @Override public void onClick(View view) {
    holder._lambda$onBind$0(position, view);
  }

  private static View.OnClickListener get$Lambda(DashboardAdapter.ItemBigHolder holder, int position) {
    return new ItemBigHolderClickListener(holder, position);
  }

  public static View.OnClickListener lambdaFactory$(DashboardAdapter.ItemBigHolder holder, int position) {
    return new ItemBigHolderClickListener(holder, position);
  }
}
