/*
 * Supplies ProfileChangePasswordActivity's dialogApp field from a Provider through Dagger's
 * MembersInjector contract, writing straight to the package-visible field.
 */
package com.pelleren.ui.profile.fragment;

import com.pelleren.ui.dialog.DialogApp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileChangePasswordActivity_MembersInjector implements MembersInjector<ProfileChangePasswordActivity> {
    private final Provider<DialogApp> dialogAppProvider;

    public ProfileChangePasswordActivity_MembersInjector(Provider<DialogApp> dialogAppProvider) {
        // The assert only checks when Java assertions are enabled; otherwise a null provider fails
        // later, at get().
        assert dialogAppProvider != null;
        this.dialogAppProvider = dialogAppProvider;
    }

    public static MembersInjector<ProfileChangePasswordActivity> create(Provider<DialogApp> dialogAppProvider) {
        return new ProfileChangePasswordActivity_MembersInjector(dialogAppProvider);
    }

    @Override
    public void injectMembers(ProfileChangePasswordActivity instance) {
        // A null target is rejected with an explicit NullPointerException before the provider is
        // called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // get() is called on every injectMembers call, so whether instances are shared between
            // activities depends on the provider's scope.
            instance.dialogApp = this.dialogAppProvider.get();
        }
    }

    /**
     * Performs the same single-field assignment without the null-instance check.
     */
    public static void injectDialogApp(ProfileChangePasswordActivity instance, Provider<DialogApp> dialogAppProvider) {
        instance.dialogApp = dialogAppProvider.get();
    }
}
