/*
 * Click listener that ties one ItemSmallHolder to a position fixed at creation. On each click it
 * forwards that position and the clicked view to the holder's _lambda$onBind$0.
 */
package com.pelleren.ui.dashboard.adapter;

import android.view.View;

final class ItemSmallHolderClickListener implements View.OnClickListener {
  private final DashboardAdapter.ItemSmallHolder holder;
  /**
   * Final and set only in the constructor, so rebinding the row needs a new listener to report a
   * new position.
   */
  private final int position;

  private ItemSmallHolderClickListener(DashboardAdapter.ItemSmallHolder holder, int position) {
    this.holder = holder;
    this.position = position;
  }

  @Override public void onClick(View view) {
    holder._lambda$onBind$0(position, view);
  }

  private static View.OnClickListener get$Lambda(DashboardAdapter.ItemSmallHolder holder, int position) {
    return new ItemSmallHolderClickListener(holder, position);
  }

  public static View.OnClickListener lambdaFactory$(DashboardAdapter.ItemSmallHolder holder, int position) {
    return new ItemSmallHolderClickListener(holder, position);
  }
}
