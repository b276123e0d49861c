/*
 * Fills LoginActivity's gson, mActivity and dialogApp fields from three providers, taking one
 * instance from each, as Dagger's MembersInjector. create() builds the injector from the
 * providers. injectMembers sets all three fields and throws on a null target, and each static
 * inject method sets a single field. The constructor asserts that every provider is non-null,
 * which only takes effect when assertions are enabled.
 */
package com.pelleren.ui.main_login.activity;

import android.app.Activity;

import com.pelleren.ui.dialog.DialogApp;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Activity> mActivityProvider;
    private final Provider<DialogApp> dialogAppProvider;

    public LoginActivity_MembersInjector(
            Provider<Gson> gsonProvider,
            Provider<Activity> mActivityProvider,
            Provider<DialogApp> dialogAppProvider) {
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert mActivityProvider != null;
        this.mActivityProvider = mActivityProvider;
        assert dialogAppProvider != null;
        this.dialogAppProvider = dialogAppProvider;
    }

    public static MembersInjector<LoginActivity> create(
            Provider<Gson> gsonProvider,
            Provider<Activity> mActivityProvider,
            Provider<DialogApp> dialogAppProvider) {
        return new LoginActivity_MembersInjector(gsonProvider, mActivityProvider, dialogAppProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // A null instance fails here at once with a clear message instead of at the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.gson = gsonProvider.get();
        instance.mActivity = mActivityProvider.get();
        instance.dialogApp = dialogAppProvider.get();
    }

    public static void injectGson(LoginActivity instance, Provider<Gson> gsonProvider) {
        instance.gson = gsonProvider.get();
    }

    public static void injectMActivity(LoginActivity instance, Provider<Activity> mActivityProvider) {
        instance.mActivity = mActivityProvider.get();
    }

    public static void injectDialogApp(LoginActivity instance, Provider<DialogApp> dialogAppProvider) {
        instance.dialogApp = dialogAppProvider.get();
    }
}
