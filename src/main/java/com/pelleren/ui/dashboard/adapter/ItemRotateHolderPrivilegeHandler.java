/*
 * Callback for DeleyUtils.CallbackThread that ties one ItemRotateHolderPrivilege to a position
 * fixed at creation. When onHandler fires, it calls that object's _lambda$onBind$0 with the saved
 * position.
 */
package com.pelleren.ui.dashboard.adapter;

import com.pelleren.libs.utils.DeleyUtils;

final class ItemRotateHolderPrivilegeHandler implements DeleyUtils.CallbackThread {
  private final DashboardAdapter.ItemRotateHolderPrivilege privilege;
  /**
   * Final, so a callback that runs late still passes the position it was given, even if the item
   * has moved since.
   */
  private final int position;

  private ItemRotateHolderPrivilegeHandler(
      DashboardAdapter.ItemRotateHolderPrivilege privilege, int position) {
    this.privilege = privilege;
    this.position = position;
  }

  @Override public void onHandler() {
    privilege._lambda$onBind$0(position);
  }

  private static DeleyUtils.CallbackThread get$Lambda(
      DashboardAdapter.ItemRotateHolderPrivilege privilege, int position) {
    return new ItemRotateHolderPrivilegeHandler(privilege, position);
  }

  public static DeleyUtils.CallbackThread lambdaFactory$(
      DashboardAdapter.ItemRotateHolderPrivilege privilege, int position) {
    return new ItemRotateHolderPrivilegeHandler(privilege, position);
  }
}
