/*
 * Click listener that ties one ItemCardHolder to a position fixed at creation. On each click it
 * hands that position and the clicked view to the holder's _lambda$onBind$0.
 */
package com.pelleren.ui.dashboard.adapter;

import android.view.View;

final class ItemCardHolderClickListener implements View.OnClickListener {
  private final DashboardAdapter.ItemCardHolder holder;
  /**
   * Final and set only by the constructor, so a stale value stays until a new listener is made.
   */
  private final int position;

  private ItemCardHolderClickListener(DashboardAdapter.ItemCardHolder holder, int position) {
    this.holder = holder;
    this.position = position;
  }

  @Override public void onClick(View view) {
    holder._lambda$onBind$0(position, view);
  }

  private static View.OnClickListener get$Lambda(DashboardAdapter.ItemCardHolder holder, int position) {
    return new ItemCardHolderClickListener(holder, position);
  }

  public static View.OnClickListener lambdaFactory$(DashboardAdapter.ItemCardHolder holder, int position) {
    return new ItemCardHolderClickListener(holder, position);
  }
}
