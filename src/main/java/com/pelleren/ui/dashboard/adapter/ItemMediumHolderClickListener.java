/*
 * Click listener that ties one ItemMediumHolder to a position fixed at creation. On each click it
 * forwards that position and the clicked view to the holder's _lambda$onBind$0.
 */
package com.pelleren.ui.dashboard.adapter;

import android.view.View;

final class ItemMediumHolderClickListener implements View.OnClickListener {
  private final DashboardAdapter.ItemMediumHolder holder;
  private final int position;

  private ItemMediumHolderClickListener(DashboardAdapter.ItemMediumHolder holder, int position) {
    this.holder = holder;
    this.position = position;
  }

  @Override public void onClick(View view) {
    holder._lambda$onBind$0(position, view);
  }

  private static View.OnClickListener get$Lambda(DashboardAdapter.ItemMediumHolder holder, int position) {
    return new ItemMediumHolderClickListener(holder, position);
  }

  /**
   * Each call returns a fresh listener, so binding again means building a new one with the current
   * position.
   */
  public static View.OnClickListener lambdaFactory$(DashboardAdapter.ItemMediumHolder holder, int position) {
    return new ItemMediumHolderClickListener(holder, position);
  }
}
