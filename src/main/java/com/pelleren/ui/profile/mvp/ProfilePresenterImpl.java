/*
 * Connects the UI-side ProfileView to the library presenter from kt_lang. Calls from the screen go
 * out as requests with a fixed base address and the token from UserPref.Get.tokenBuzz(). The
 * library presenter reports back through this object, which forwards profile and
 * verify-authentication results, offline alerts and progress to the view. initView must run first,
 * because it creates the library presenter and registers this object as that presenter's view, and
 * every request method dereferences it. Progress callbacks pass through only while the isProgress
 * flag is set.
 */
package com.pelleren.ui.profile.mvp;

import android.content.Context;

import com.pelleren.Constant;
import com.pelleren.libs.kt_lang.profile.ProfileMVP;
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

public class ProfilePresenterImpl implements ProfilePresenter, ProfileMVP.View {
    /**
     * Read at each showProgress and hideProgress callback, not when a request starts. So if
     * progress is disabled before a request and enabled before its reply, hideProgress reaches the
     * view without a matching showProgress.
     */
    private boolean isProgress = true;
    private com.pelleren.libs.kt_lang.profile.ProfilePresenter profilePresenter;
    private ProfileView view;
    private Context mContext;
    private String deviceAppId;

    public ProfilePresenterImpl(Context context) {
        mContext = context;
    }

    @Override
    public void initView(ProfileView view) {
        this.view = view;
        // Each initView call builds a new library presenter, and passing this makes the callbacks
        // below the route by which results reach view.
        profilePresenter = new com.pelleren.libs.kt_lang.profile.ProfilePresenter(mContext);
        profilePresenter.initView(this);
        profilePresenter.deviceAppId(Constant.getAppFacebookId(mContext));
    }

    @Override
    public void callServiceProfile() {
        profilePresenter.callServiceProfile("https://api-host.example/",
                UserPref.Get.tokenBuzz());
    }

    @Override
    public void callServiceVerifyAuthenProfile() {
        profilePresenter.callServiceVerifyAuthen("https://api-host.example/",
                UserPref.Get.tokenBuzz());
    }

    @Override
    public void successProfile(@NotNull ResponseModel response, @NotNull ProfileModel profileModel) {
        view.successProfile(response, profileModel);
    }

    @Override
    public void failureProfile(@NotNull ResponseModel response) {
        view.failureProfile(response);
    }

    @Override
    public void destroy() {
        // Only the library presenter is released; the view reference is kept.
        profilePresenter.destroy();
    }

    /**
     * The choice, cart-count and point callbacks have empty bodies, so those results never reach
     * the view.
     */
    @Override
    public void responseServiceChoice(boolean success, @NotNull ResponseModel response, @Nullable ArrayList<ProfileChoiceModel> profileChoiceModels, @NotNull ProfileMVP.ResponseChoice tag) {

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
    public void callServiceProfileUpdate(HttpParams httpParams) {
        // Uses the same library method name as the plain fetch; the extra HttpParams argument
        // selects the overload.
        profilePresenter.callServiceProfile("https://api-host.example/",
                UserPref.Get.tokenBuzz(),
                httpParams);
    }

    @Override
    public void callServiceProfileUpdate(HttpParams httpParams, String nameKey, String path) {
        // nameKey and path are handed unchanged, along with the params, to the five-argument
        // overload.
        profilePresenter.callServiceProfile("https://api-host.example/",
                UserPref.Get.tokenBuzz(),
                httpParams,
                nameKey,
                path);
    }

    @Override
    public void deviceAppId(String deviceAppId) {
        this.deviceAppId = deviceAppId;
    }

    @Override
    public void successMyCountCart(@NotNull ResponseModel response, @NotNull AddCartModel addCartModel) {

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

    @Override
    public void showProgress() {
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
