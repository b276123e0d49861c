/*
 * Receives results for the phone-number screen: the loaded profile or a failure response, and the
 * outcome of authentication verification. The internet alert and progress methods come from
 * InternetView.
 */
package com.pelleren.ui.mobile.mvp;

import com.pelleren.libs.kt_lang.utils.InternetView;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.request.ResponseModel;

import org.jetbrains.annotations.NotNull;

public interface MobileView extends InternetView {

    void successProfile(ResponseModel response, @NotNull ProfileModel profileModel);

    void failureProfile(ResponseModel response);

    void successVerifyAuthen(ResponseModel response);

    void failureVerifyAuthen(ResponseModel response);
}
