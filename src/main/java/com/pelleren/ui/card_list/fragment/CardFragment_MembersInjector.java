/*
 * Dagger member injector that sets CardFragment's presenterDashboard field from a Provider,
 * calling get() once for each injection.
 */
package com.pelleren.ui.card_list.fragment;

import com.pelleren.libs.kt_lang.card.create_card.DashboardMVP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardFragment_MembersInjector implements MembersInjector<CardFragment> {
  private final Provider<DashboardMVP.Presenter> presenterDashboardProvider;

  public CardFragment_MembersInjector(
      Provider<DashboardMVP.Presenter> presenterDashboardProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, at the
    // first get().
    assert presenterDashboardProvider != null;
    this.presenterDashboardProvider = presenterDashboardProvider;
  }

  public static MembersInjector<CardFragment> create(
      Provider<DashboardMVP.Presenter> presenterDashboardProvider) {
    return new CardFragment_MembersInjector(presenterDashboardProvider);
  }

  @Override
  public void injectMembers(CardFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterDashboard = presenterDashboardProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check on the instance.
   */
  public static void injectPresenterDashboard(
      CardFragment instance, Provider<DashboardMVP.Presenter> presenterDashboardProvider) {
    instance.presenterDashboard = presenterDashboardProvider.get();
  }
}
