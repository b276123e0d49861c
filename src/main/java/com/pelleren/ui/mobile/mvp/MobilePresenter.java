/*
 * Declares the presenter contract for the phone-number screen: loading and verifying the profile,
 * updating it with or without an image file, and switching the progress display off or on.
 */
package com.pelleren.ui.mobile.mvp;

import com.pelleren.libs.v2.common.BasePresenter;
import com.pelleren.libs.v2.http.okhttp.HttpParams;

public interface MobilePresenter extends BasePresenter<MobileView> {

    void callServiceProfile();

    void callServiceVerifyAuthenProfile();

    void callServiceProfileUpdate(HttpParams params);

    void callServiceProfileUpdate(HttpParams params, String keyImage, String fileImage);

    void setDisableProgress();

    void setEnableProgress();
}
