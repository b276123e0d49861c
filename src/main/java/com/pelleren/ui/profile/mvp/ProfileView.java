/*
 * Callbacks the profile presenter uses to report profile and verify-authentication outcomes to the
 * UI; offline alerts and progress display come from InternetView.
 */
package com.pelleren.ui.profile.mvp;

import com.pelleren.libs.kt_lang.utils.InternetView;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.request.ResponseModel;

import org.jetbrains.annotations.NotNull;

public interface ProfileView extends InternetView {
    void successProfile(ResponseModel response, @NotNull ProfileModel profileModel);

    void failureProfile(ResponseModel response);

    void successVerifyAuthen(ResponseModel response);

    void failureVerifyAuthen(ResponseModel response);
}
