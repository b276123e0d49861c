/*
 * Contract for the profile presenter: progress toggling, profile fetch, authentication check and
 * two profile-update forms, one of which also takes a key name and a path.
 */
package com.pelleren.ui.profile.mvp;

import com.pelleren.libs.v2.common.BasePresenter;
import com.pelleren.libs.v2.http.okhttp.HttpParams;

public interface ProfilePresenter extends BasePresenter<ProfileView> {
    void setEnableProgress();

    void setDisableProgress();

    void callServiceProfile();

    void callServiceVerifyAuthenProfile();

    void callServiceProfileUpdate(HttpParams httpParams);

    void callServiceProfileUpdate(HttpParams httpParams, String nameKey, String path);
}
