/*
 * Sets the progress Dialog field of a NotificationActivity from a Provider. This is done either
 * through injectMembers, which uses the Provider stored at construction and first rejects a null
 * activity, or through the static injectProgress with a Provider passed in. The assert on the
 * Provider is active only when the JVM runs with assertions enabled.
 */
package com.pelleren.ui.notification.activity;

import android.app.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<Dialog> progressProvider;

  public NotificationActivity_MembersInjector(Provider<Dialog> progressProvider) {
    assert progressProvider != null;
    this.progressProvider = progressProvider;
  }

  public static MembersInjector<NotificationActivity> create(Provider<Dialog> progressProvider) {
    return new NotificationActivity_MembersInjector(progressProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.progress = progressProvider.get();
  }

  public static void injectProgress(NotificationActivity instance, Provider<Dialog> progressProvider) {
    instance.progress = progressProvider.get();
  }
}
