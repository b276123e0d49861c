/*
 * Declares what the address screen asks of its presenter: loading the profile, updating it with or
 * without an image, verifying authentication, and turning progress display off or on.
 */
package com.pelleren.ui.address.mvp;

import com.pelleren.libs.v2.common.BasePresenter;
import com.pelleren.libs.v2.http.okhttp.HttpParams;

public interface AddressPresenter extends BasePresenter<AddressView> {

    void callServiceProfile();

    void setDisableProgress();

    void setEnableProgress();

    void callServiceProfileUpdate(HttpParams httpParams);

    void callServiceProfileUpdate(HttpParams httpParams, String keyImage, String fileImage);

    void callServiceVerifyAuthenProfile();

}
