/*
 * Forwards the address screen's requests to a ProfilePresenter and relays its results back.
 * initView stores the AddressView, builds the ProfilePresenter and registers this object as its
 * view, so results arrive through the ProfileMVP.View callbacks here. Profile and
 * verify-authentication outcomes go on to the AddressView, while cart, point and choice results
 * stop here. initView must run before any other call, because view and profilePresenter are only
 * set there.
 */
package com.pelleren.ui.address.mvp;

import android.content.Context;

import com.pelleren.Constant;
import com.pelleren.libs.kt_lang.profile.ProfileMVP;
import com.pelleren.libs.kt_lang.profile.ProfilePresenter;
import com.pelleren.libs.models.profile.AddCartModel;
import com.pelleren.libs.models.profile.PointModel;
import com.pelleren.libs.models.profile.ProfileChoiceModel;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.v2.http.okhttp.HttpParams;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AddressPresenterImpl implements AddressPresenter, ProfileMVP.View {

    /**
     * While false, showProgress and hideProgress reach nothing; for example, setDisableProgress
     * followed by callServiceProfile loads the profile without the view showing progress.
     */
    private boolean isProgress = true;
    private String deviceAppId;
    private AddressView view;
    private ProfilePresenter profilePresenter;
    private Context mContext;

    public AddressPresenterImpl(Context context) {
        mContext = context;
    }

    @Override
    public void initView(AddressView view) {
        this.view = view;

        // A new ProfilePresenter is built on each initView call, and initView(this) wires its
        // callbacks to the methods of this class.
        profilePresenter = new ProfilePresenter(mContext);
        profilePresenter.initView(this);
        profilePresenter.deviceAppId(Constant.getAppFacebookId(mContext));
    }

    @Override
    public void callServiceProfile() {
        // The token is read from UserPref on each call rather than held here, so a token saved
        // after initView is the one sent.
        profilePresenter.callServiceProfile("https://api.loyalty.example/", UserPref.Get.tokenBuzz());
    }

    @Override
    public void callServiceVerifyAuthenProfile() {
        profilePresenter.callServiceVerifyAuthen("https://api.loyalty.example/", UserPref.Get.tokenBuzz());
    }

    @Override
    public void successProfile(@NotNull ResponseModel response, @NotNull ProfileModel profile) {
        view.successProfile(response, profile);
    }

    @Override
    public void failureProfile(@NotNull ResponseModel response) {
        view.failureProfile(response);
    }


    @Override
    public void destroy() {
        profilePresenter.destroy();
    }

    /**
     * Received but not passed to the view, so cart, point and choice results never reach the
     * address screen.
     */
    @Override
    public void successMyCountCart(@NotNull ResponseModel response, @NotNull AddCartModel cart) {

    }

    @Override
    public void failureMyCountCart(@NotNull ResponseModel response) {

    }

    @Override
    public void successMyPoint(@NotNull ResponseModel response, @NotNull PointModel point) {

    }

    @Override
    public void failureMyPoint(@NotNull ResponseModel response) {

    }


    @Override
    public void responseServiceChoice(boolean status, @NotNull ResponseModel response, @Nullable ArrayList<ProfileChoiceModel> profileChoice, @NotNull ProfileMVP.ResponseChoice type) {


    }

    @Override
    public void successVerifyAuthen(@NotNull ResponseModel response) {
        view.successVerifyAuthen(response);
    }

    @Override
    public void failureVerifyAuthen(@NotNull ResponseModel response) {
        view.failureVerifyAuthen(response);
    }

    @Override
    public void callServiceProfileUpdate(HttpParams params) {
        profilePresenter.callServiceProfile("https://api.loyalty.example/", UserPref.Get.tokenBuzz(), params);
    }

    /**
     * Passes keyImage and fileImage through unchanged alongside the params; the overload above
     * sends the params alone.
     */
    @Override
    public void callServiceProfileUpdate(HttpParams params, String keyImage, String fileImage) {
        profilePresenter.callServiceProfile("https://api.loyalty.example/", UserPref.Get.tokenBuzz(), params, keyImage, fileImage);
    }

    @Override
    public void deviceAppId(String deviceAppId) {
        this.deviceAppId = deviceAppId;
    }

    @Override
    public void alertInternet() {
        view.alertInternet();
    }

    @Override
    public void showProgress() {
        // Both progress callbacks check the same flag, so disabling it hides neither the start nor
        // the end of a request.
        if (isProgress) view.showProgress();
    }

    @Override
    public void hideProgress() {
        if (isProgress) view.hideProgress();
    }

    @Override
    public void setDisableProgress() {
        isProgress = false;
    }

    @Override
    public void setEnableProgress() {
        isProgress = true;
    }

}
