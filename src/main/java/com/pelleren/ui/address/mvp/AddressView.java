/*
 * Receives what the address presenter relays: a loaded ProfileModel or a profile failure, and the
 * outcome of verifying authentication; internet and progress callbacks come from InternetView.
 */
package com.pelleren.ui.address.mvp;

import com.pelleren.libs.kt_lang.utils.InternetView;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.request.ResponseModel;

import org.jetbrains.annotations.NotNull;

public interface AddressView extends InternetView {


    void successProfile(ResponseModel response, @NotNull ProfileModel profileModels);

    void failureProfile(ResponseModel response);

    void successVerifyAuthen(ResponseModel response);

    void failureVerifyAuthen(ResponseModel response);

}
