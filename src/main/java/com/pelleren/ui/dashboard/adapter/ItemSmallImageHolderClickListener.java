/*
 * Click listener that ties one ItemSmallImageHolder to a position fixed at creation. On each click
 * it forwards that position and the clicked view to the holder's _lambda$onBind$0.
 */
package com.pelleren.ui.dashboard.adapter;

import android.view.View;

final class ItemSmallImageHolderClickListener implements View.OnClickListener {
  private final DashboardAdapter.ItemSmallImageHolder holder;
  /**
   * Captured at construction and never updated, so each click reports the position the listener
   * was built with.
   */
  private final int position;

  private ItemSmallImageHolderClickListener(DashboardAdapter.ItemSmallImageHolder holder,
                                            int position) {
    this.holder = holder;
    this.position = position;
  }

  @Override public void onClick(View view) {
    holder._lambda$onBind$0(position, view);
  }

  private static View.OnClickListener get$Lambda(DashboardAdapter.ItemSmallImageHolder holder,
                                                 int position) {
    return new ItemSmallImageHolderClickListener(holder, position);
  }

  /**
   * Both factories build identical listeners, but only this public one is visible outside the
   * class, and each call returns a new instance.
   */
  public static View.OnClickListener lambdaFactory$(DashboardAdapter.ItemSmallImageHolder holder,
                                                    int position) {
    return new ItemSmallImageHolderClickListener(holder, position);
  }
}
