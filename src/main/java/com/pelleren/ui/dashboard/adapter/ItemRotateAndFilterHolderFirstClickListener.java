/*
 * Click listener for an ItemRotateAndFilterHolder that carries no position. On each click it
 * passes only the clicked view to the holder's _lambda$onBind$1.
 */
package com.pelleren.ui.dashboard.adapter;

import android.view.View;

final class ItemRotateAndFilterHolderFirstClickListener implements View.OnClickListener {
  private final DashboardAdapter.ItemRotateAndFilterHolder holder;

  private ItemRotateAndFilterHolderFirstClickListener(
      DashboardAdapter.ItemRotateAndFilterHolder holder) {
    this.holder = holder;
  }

  @Override public void onClick(View view) {
    // Sibling of the second click listener, which calls _lambda$onBind$2 instead, so each listener
    // goes to a different handler on the same holder.
    holder._lambda$onBind$1(view);
  }

  private static View.OnClickListener get$Lambda(
      DashboardAdapter.ItemRotateAndFilterHolder holder) {
    return new ItemRotateAndFilterHolderFirstClickListener(holder);
  }

  public static View.OnClickListener lambdaFactory$(
      DashboardAdapter.ItemRotateAndFilterHolder holder) {
    return new ItemRotateAndFilterHolderFirstClickListener(holder);
  }
}
