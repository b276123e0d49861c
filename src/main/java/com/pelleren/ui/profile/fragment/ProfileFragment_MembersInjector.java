/*
 * Supplies ProfileFragment's flowLayoutUtils and dialogApp fields from two Providers through
 * Dagger's MembersInjector contract. The fields are assigned directly, so they must stay visible
 * within this package. Both providers are kept from construction and read again on each injection.
 */
package com.pelleren.ui.profile.fragment;

import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.utils.FlowLayoutUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
    private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;
    private final Provider<DialogApp> dialogAppProvider;

    public ProfileFragment_MembersInjector(Provider<FlowLayoutUtils> flowLayoutUtilsProvider, Provider<DialogApp> dialogAppProvider) {
        // The asserts only run with Java assertions enabled, so a null provider may otherwise
        // surface only when get() is called.
        assert flowLayoutUtilsProvider != null;
        this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
        assert dialogAppProvider != null;
        this.dialogAppProvider = dialogAppProvider;
    }

    public static MembersInjector<ProfileFragment> create(Provider<FlowLayoutUtils> flowLayoutUtilsProvider, Provider<DialogApp> dialogAppProvider) {
        return new ProfileFragment_MembersInjector(flowLayoutUtilsProvider, dialogAppProvider);
    }

    @Override
    public void injectMembers(ProfileFragment instance) {
        // A null fragment throws before either provider is called, so neither field is half-set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // flowLayoutUtils is assigned before dialogApp; if the first get() throws, dialogApp
            // is left untouched.
            instance.flowLayoutUtils = this.flowLayoutUtilsProvider.get();
            instance.dialogApp = this.dialogAppProvider.get();
        }
    }

    /**
     * Lets a single field be injected on its own, without the null check done in injectMembers.
     */
    public static void injectFlowLayoutUtils(ProfileFragment instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
        instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
    }

    /**
     * Same as injectDialogApp on the activity injector, but for the fragment's dialogApp field.
     */
    public static void injectDialogApp(ProfileFragment instance, Provider<DialogApp> dialogAppProvider) {
        instance.dialogApp = dialogAppProvider.get();
    }
}
