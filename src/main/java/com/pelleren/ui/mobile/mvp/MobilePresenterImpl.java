/*
 * Bridges MobileView and a ProfilePresenter. It forwards each service call with the endpoint and
 * the stored user token, and it acts as that presenter's view, passing profile, verification,
 * internet and progress callbacks back to MobileView. initView must run before any other call,
 * because it creates the inner presenter and stores the view, and both are null until then. Cart
 * count, point and choice callbacks are accepted and ignored. The isProgress flag lets a caller
 * silence the progress indicator.
 */
package com.pelleren.ui.mobile.mvp;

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

public class MobilePresenterImpl implements MobilePresenter, ProfileMVP.View {

    private Context mContext;
    private MobileView view;
    private ProfilePresenter profilePresenter;
    private String deviceAppId;

    public MobilePresenterImpl(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void initView(MobileView view) {
        this.view = view;
        // A new ProfilePresenter is created on each initView and given this object as its view, so
        // its results come back through the methods below.
        profilePresenter = new ProfilePresenter(mContext);
        profilePresenter.initView(this);
        // Hands the app identifier from Constant to the inner presenter. The deviceAppId method
        // further down stores whatever identifier is passed back to this object.
        profilePresenter.deviceAppId(Constant.getAppFacebookId(mContext));
    }

    @Override
    public void callServiceProfile() {
        // The token is read from UserPref on every call, so a token changed after initView is
        // still picked up.
        profilePresenter.callServiceProfile("https://api.example/", UserPref.Get.tokenBuzz());
    }

    @Override
    public void callServiceVerifyAuthenProfile() {
        profilePresenter.callServiceVerifyAuthen("https://api.example/", UserPref.Get.tokenBuzz());
    }

    @Override
    public void successProfile(@NotNull ResponseModel response, @NotNull ProfileModel profile) {
        view.successProfile(response,profile);
    }

    @Override
    public void failureProfile(@NotNull ResponseModel response) {
        view.failureProfile(response);
    }

    /**
     * Only the inner presenter is torn down, and the view reference is kept.
     */
    @Override
    public void destroy() {
        profilePresenter.destroy();
    }

    @Override
    public void responseServiceChoice(boolean isSuccess, @NotNull ResponseModel response, @Nullable ArrayList<ProfileChoiceModel> arrayList, @NotNull ProfileMVP.ResponseChoice responseChoice) {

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
        // Uses the same endpoint and token as callServiceProfile, and passing HttpParams selects
        // the update overload. The next method also passes an image key and file.
        profilePresenter.callServiceProfile("https://api.example/", UserPref.Get.tokenBuzz(), params);
    }

    @Override
    public void callServiceProfileUpdate(HttpParams params, String keyImage, String fileImage) {
        profilePresenter.callServiceProfile("https://api.example/", UserPref.Get.tokenBuzz(), params, keyImage, fileImage);
    }

    @Override
    public void deviceAppId(String deviceAppId)
    {
       this.deviceAppId = deviceAppId;
    }

    @Override
    public void successMyCountCart(@NotNull ResponseModel response, @NotNull AddCartModel countCart) {

    }

    @Override
    public void failureMyCountCart(@NotNull ResponseModel response) {

    }

    @Override
    public void successMyPoint(@NotNull ResponseModel response, @NotNull PointModel pointModel) {

    }

    @Override
    public void failureMyPoint(@NotNull ResponseModel response) {

    }

    @Override
    public void alertInternet() {
        view.alertInternet();
    }

    /**
     * Defaults to true, so progress is shown until setDisableProgress is called. The flag gates
     * both show and hide, so disabling it between a show and its hide leaves the indicator visible
     * until progress is enabled again.
     */
    private boolean isProgress = true;

    @Override
    public void showProgress() {
        if (isProgress)
            view.showProgress();
    }

    @Override
    public void hideProgress() {
        if (isProgress)
            view.hideProgress();
    }

    @Override
    public void setDisableProgress() {
        this.isProgress = false;
    }

    @Override
    public void setEnableProgress() {
        isProgress = true;
    }
}
