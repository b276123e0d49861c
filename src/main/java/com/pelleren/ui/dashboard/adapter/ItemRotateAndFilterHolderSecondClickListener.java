/*
 * Click listener for an ItemRotateAndFilterHolder that carries no position. On each click it
 * passes only the clicked view to the holder's _lambda$onBind$2.
 */
package com.pelleren.ui.dashboard.adapter;

import android.view.View;

final class ItemRotateAndFilterHolderSecondClickListener implements View.OnClickListener {
  private final DashboardAdapter.ItemRotateAndFilterHolder holder;

  private ItemRotateAndFilterHolderSecondClickListener(
      DashboardAdapter.ItemRotateAndFilterHolder holder) {
    this.holder = holder;
  }

  @Override public void onClick(View view) {
    // Sibling of the first click listener, which calls _lambda$onBind$1, so the two listeners on
    // one holder reach separate methods.
    holder._lambda$onBind$2(view);
  }

  private static View.OnClickListener get$Lambda(
      DashboardAdapter.ItemRotateAndFilterHolder holder) {
    return new ItemRotateAndFilterHolderSecondClickListener(holder);
  }

  public static View.OnClickListener lambdaFactory$(
      DashboardAdapter.ItemRotateAndFilterHolder holder) {
    return new ItemRotateAndFilterHolderSecondClickListener(holder);
  }
}
