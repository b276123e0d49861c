/*
 * Dagger members injector that fills AboutUsActivity.dialogApp from a provider. injectMembers
 * throws NullPointerException for a null activity, while the static injectDialogApp assigns
 * without that check.
 */
package com.pelleren.ui.about;

import com.pelleren.ui.dialog.DialogApp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsActivity_MembersInjector implements MembersInjector<AboutUsActivity> {
	private final Provider<DialogApp> dialogAppProvider;

	public AboutUsActivity_MembersInjector(Provider<DialogApp> dialogAppProvider) {
		// The assert runs only when assertions are enabled; otherwise a null provider fails later
		// on get.
		assert dialogAppProvider != null;
		this.dialogAppProvider = dialogAppProvider;
	}

	public static MembersInjector<AboutUsActivity> create(Provider<DialogApp> dialogAppProvider) {
		return new AboutUsActivity_MembersInjector(dialogAppProvider);
	}

	@Override
	public void injectMembers(AboutUsActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Calls get on each injection, so scoping of DialogApp is up to the provider.
		instance.dialogApp = dialogAppProvider.get();
	}

	public static void injectDialogApp(AboutUsActivity instance, Provider<DialogApp> dialogAppProvider) {
		instance.dialogApp = dialogAppProvider.get();
	}
}
