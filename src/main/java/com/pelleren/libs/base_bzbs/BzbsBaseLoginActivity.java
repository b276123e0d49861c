/*
 * Adds login entry points to the base activity: device, contract number, username and password,
 * merchant and Facebook, plus forgot-password through a profile presenter. Each login passes its
 * arguments to AuthUtils and adapts the AuthCallback result to the caller's callback, tagging it
 * with a LoginType. Facebook login runs through the SDK's LoginManager, a CallbackManager kept in
 * ShareUtils and a Graph "me" request, then reaches the same AuthUtils calls. onActivityResult
 * sends results to that manager while isLoginFacebook is set and otherwise to
 * onResultCallbackListener. Subclasses must call initialBase and then setupBase before
 * forgotPassword, because the presenter is created in the first and given its view in the second.
 */
package com.pelleren.libs.base_bzbs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.pelleren.libs.kt_lang.auth.AuthCallback;
import com.pelleren.libs.kt_lang.auth.AuthLoginCallback;
import com.pelleren.libs.kt_lang.auth.AuthLoginFacebookCallback;
import com.pelleren.libs.kt_lang.profile.ChangeProfileMVP;
import com.pelleren.libs.kt_lang.profile.ChangeProfilePresenter;
import com.pelleren.libs.listener.OnForgotPasswordCallback;
import com.pelleren.libs.listener.onActivityResultCallback;
import com.pelleren.libs.models.login.LoginFacebookModel;
import com.pelleren.libs.models.login.LoginType;
import com.pelleren.libs.models.profile.ChangeMobileModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.AuthUtils;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.ShareUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public class BzbsBaseLoginActivity extends BzbsBase {

    /**
     * Read permissions requested every time Facebook login starts.
     */
    public static final List<String> PERMISSIONS = Arrays.asList("public_profile", "email");
    /**
     * Requested only when loginWithFacebook is called with isPublish true.
     */
    public static final List<String> PERMISSIONS_ACTION = Arrays.asList("publish_actions");

    /**
     * Set once a backend login starts from a Graph response and cleared when it succeeds or fails,
     * so a repeated response during that time does not start a second login.
     */
    boolean isCallLogin;
    /**
     * Set when Facebook login starts and cleared once its token is taken; onActivityResult uses it
     * to choose where results go.
     */
    boolean isLoginFacebook;
    /**
     * Holds the callback of the latest forgotPassword call; each call replaces it, and
     * hideProgress clears it.
     */
    private OnForgotPasswordCallback onForgotPasswordCallback;
    private ChangeProfileMVP.Presenter presenter;

    public void setOnResultCallbackListener(onActivityResultCallback onResultCallbackListener) {
        this.onResultCallbackListener = onResultCallbackListener;
    }

    /**
     * While Facebook login is active and data is non-null, the result goes to the shared
     * CallbackManager so the SDK can finish login. Otherwise the listener, if one is set, is
     * called later through DeleyUtils.handler with a delay argument of 0.2.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isLoginFacebook && data != null) {
            ShareUtils.callbackManager.onActivityResult(requestCode, resultCode, data);
        } else {
            DeleyUtils.handler(() -> {
                if (onResultCallbackListener != null) {
                    onResultCallbackListener.onResult(requestCode, resultCode, data);
                }
            }, 0.2);
        }
    }

    /**
     * Must run before setupBase and forgotPassword, since both use presenter.
     */
    protected void initialBase() {
        presenter = new ChangeProfilePresenter(BzbsBaseLoginActivity.this);
    }

    /**
     * Only the progress and forgot-password events reach the stored callback, and the other view
     * events do nothing.
     */
    protected void setupBase() {
        presenter.initView(new ChangeProfileMVP.View() {
            @Override
            public void showProgress() {
                if (onForgotPasswordCallback != null) {
                    onForgotPasswordCallback.showProgress();
                }
            }

            // Clearing the callback here means responseForgotPwd reaches the caller only if the
            // presenter reports it before hiding progress.
            @Override
            public void hideProgress() {
                if (onForgotPasswordCallback != null) {
                    onForgotPasswordCallback.hideProgress();
                }
                onForgotPasswordCallback = null;
            }

            @Override
            public void alertInternet() {

            }

            @Override
            public void successChangeMobileNumber(@Nullable ResponseModel responseModel, @NotNull ChangeMobileModel changeMobileModel) {

            }

            @Override
            public void failureChangeMobileNumber(@Nullable ResponseModel responseModel) {

            }

            @Override
            public void successChangePassword(@Nullable ResponseModel responseModel) {

            }

            @Override
            public void failureChangePassword(@Nullable ResponseModel responseModel) {

            }

            @Override
            public void responseForgotPwd(boolean isSuccess, @Nullable ResponseModel responseModel) {
                if (onForgotPasswordCallback != null) {
                    onForgotPasswordCallback.result(isSuccess, responseModel);
                }
            }

            @Override
            public void successChangePasswordByForgotPassword(@Nullable ResponseModel callback) {

            }

            @Override
            public void failureChangePasswordByForgotPassword(@Nullable ResponseModel callback) {

            }
        });
    }

    /**
     * The callback is stored before the request so the presenter's view events can reach it. A
     * second call before the first finishes replaces the earlier callback.
     */
    public void forgotPassword(String urlBaseBzbs, String usernameOrPhoneNumber, OnForgotPasswordCallback callback) {
        onForgotPasswordCallback = callback;
        presenter.callServiceForgotPwd(urlBaseBzbs, usernameOrPhoneNumber);
    }

    /**
     * Same flow as the three-argument overload, with companyName also sent to the presenter.
     */
    public void forgotPassword(String urlBaseBzbs, String companyName, String usernameOrPhoneNumber, OnForgotPasswordCallback callback) {
        onForgotPasswordCallback = callback;
        presenter.callServiceForgotPwd(urlBaseBzbs, companyName, usernameOrPhoneNumber);
    }

    /**
     * Every credential argument is null, so the request carries the app identity and fcmToken, and
     * success is reported as LoginType.Device.
     */
    public void loginWithDevice(Context mContext, String urlBaseBzbs, String appId, String appPrefix, String fcmToken, @NonNull AuthLoginCallback callback) {
        AuthUtils.authLoginWithOutImei(mContext, urlBaseBzbs, appId, appPrefix, null, null, null, null, fcmToken, null, new AuthCallback() {

            @Override
            public void success(ResponseModel responseModel, LoginFacebookModel loginFacebookModel) {
                callback.success(responseModel, loginFacebookModel, LoginType.Device);
            }

            @Override
            public void failure(ResponseModel responseModel) {
                callback.failure(responseModel);
            }
        });
    }

    /**
     * The LoginType from AuthUtils is ignored, and LoginType.Device is always passed to the
     * caller.
     */
    public void loginWithDeviceContractNumber(Context mContext, String urlBaseBzbs, String appId, String appPrefix, String sponsorId, String fcmToken, String contactNumber, String uuid, AuthLoginCallback callback) {
        AuthUtils.authLoginContractNumber(mContext, urlBaseBzbs, appId, appPrefix, sponsorId, fcmToken, contactNumber, uuid, new AuthLoginCallback() {

            @Override
            public void success(ResponseModel responseModel, LoginFacebookModel loginFacebookModel, final LoginType type) {
                callback.success(responseModel, loginFacebookModel, LoginType.Device);
            }

            @Override
            public void failure(ResponseModel responseModel) {
                callback.failure(responseModel);
            }
        });
    }

    /**
     * When NetUtil reports no network, nothing happens and callback is never called. Otherwise the
     * code logs out any earlier session and creates a fresh CallbackManager that onActivityResult
     * will feed. It then requests read permissions (and publish permission if isPublish) and
     * registers the login callback on that manager. Cancel and error also leave callback uncalled.
     */
    public void loginWithFacebook(String urlBaseBzbs, String appId, String appPrefix, String fcmToken, String savedImei, boolean isPublish, String module, @NonNull AuthLoginFacebookCallback callback) {
        if (!NetUtil.isNotNetworkAvailable(this)) {
            isLoginFacebook = true;
            LoginManager.getInstance().logOut();
            ShareUtils.callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().logInWithReadPermissions(this, PERMISSIONS);
            if (isPublish) {
                LoginManager.getInstance().logInWithPublishPermissions(this, PERMISSIONS_ACTION);
            }
            LoginManager.getInstance().registerCallback(ShareUtils.callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    // The Graph response drives the backend login only when it has no error and no
                    // login is already running.
                    GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                            (object, response) -> {
                                try {
                                    if (response.getError() == null && !isCallLogin) {
                                        FacebookSdk.sdkInitialize(BzbsBaseLoginActivity.this);
                                        // The Facebook id is saved to UserPref when present; a
                                        // JSON failure here is printed and the login carries on.
                                        if (object.has("id")) {
                                            try {
                                                UserPref.Put.facebookId(object.getString("id"));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        // Login goes ahead only with a non-empty current access
                                        // token. Both flags are set first, so later responses are
                                        // skipped and activity results stop going to the Facebook
                                        // manager.
                                        if (!ValidateUtils.emptyOrNull(AccessToken.getCurrentAccessToken()) && !ValidateUtils.emptyOrNull(AccessToken.getCurrentAccessToken().getToken())) {
                                            isCallLogin = true;
                                            isLoginFacebook = false;
                                            showProgress();
                                            UserPref.Put.tokenFacebook(AccessToken.getCurrentAccessToken().getToken());
                                            // A non-empty savedImei chooses the saved-IMEI
                                            // endpoint, which also sends module; otherwise the
                                            // login is sent without an IMEI.
                                            if (ValidateUtils.notEmptyOrNull(savedImei)) {
                                                loginFacebookWithSavedImei(BzbsBaseLoginActivity.this, urlBaseBzbs, appId, appPrefix, AccessToken.getCurrentAccessToken().getToken(), fcmToken, savedImei, object, module, callback);
                                            } else {
                                                loginFacebook(BzbsBaseLoginActivity.this, urlBaseBzbs, appId, appPrefix, AccessToken.getCurrentAccessToken().getToken(), fcmToken, object, callback);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any exception in the response handler is logged at warning
                                    // level and not passed to callback.
                                    Logg.w("Exception:= " + e);
                                }
                            });
                    // Application code request user data
                    Bundle parameters = new Bundle();
                    // Profile fields requested from the Graph "me" endpoint; they arrive as the
                    // object given to the response handler.
                    parameters.putString("fields", "id,name,first_name,last_name,email,gender,birthday");
                    request.setParameters(parameters);
                    request.executeAsync();
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(FacebookException e) {
                    Logg.i(e.getMessage());
                }
            });
        }
    }

    /**
     * Both outcomes clear isCallLogin and hide progress before the caller is told, and the Graph
     * profile object is handed back with the result.
     */
    final void loginFacebook(Context mContext, String urlBaseBzbs, String appId, String appPrefix, String accessToken, String fcmUserToken, JSONObject object, @NonNull AuthLoginFacebookCallback callback) {
        AuthUtils.authLoginWithOutImei(mContext, urlBaseBzbs, appId, appPrefix, null, accessToken, null, null, fcmUserToken, null, new AuthCallback() {
            @Override
            public void success(ResponseModel responseModel, LoginFacebookModel loginFacebookModel) {
                isCallLogin = false;
                hideProgress();
                callback.success(responseModel, loginFacebookModel, LoginType.Facebook, object);
            }

            @Override
            public void failure(ResponseModel responseModel) {
                isCallLogin = false;
                hideProgress();
                callback.failure(responseModel, object);
            }
        });
    }

    /**
     * Same outcomes as loginFacebook, but the request goes through the saved-IMEI endpoint and
     * carries savedImei and module.
     */
    final void loginFacebookWithSavedImei(Context mContext, String urlBaseBzbs, String appId, String appPrefix, String accessToken, String fcmUserToken, String savedImei, JSONObject object, String module, @NonNull AuthLoginFacebookCallback callback) {
        AuthUtils.authLoginWithSavedImei(mContext, urlBaseBzbs, appId, appPrefix, null, accessToken, null, null, fcmUserToken, savedImei, null, module, new AuthCallback() {
            @Override
            public void success(ResponseModel responseModel, LoginFacebookModel loginFacebookModel) {
                isCallLogin = false;
                hideProgress();
                callback.success(responseModel, loginFacebookModel, LoginType.Facebook, object);
            }

            @Override
            public void failure(ResponseModel responseModel) {
                isCallLogin = false;
                hideProgress();
                callback.failure(responseModel, object);
            }
        });
    }

    /**
     * Username and password go through the same AuthUtils call as device login, and success is
     * reported as LoginType.Username.
     */
    public void loginWithUsernamePassword(Context mContext, String urlBaseBzbs, String appId, String appPrefix, String username, String password, String fcmToken, @NonNull AuthLoginCallback callback) {

        AuthUtils.authLoginWithOutImei(mContext, urlBaseBzbs, appId, appPrefix, null, null, username, password, fcmToken, null, new AuthCallback() {
            @Override
            public void success(ResponseModel responseModel, LoginFacebookModel loginFacebookModel) {
                callback.success(responseModel, loginFacebookModel, LoginType.Username);
            }

            @Override
            public void failure(ResponseModel responseModel) {
                callback.failure(responseModel);
            }
        });
    }

    /**
     * Adds brandID, outletId and terminalId through the merchant endpoint, and success is still
     * reported as LoginType.Username.
     */
    public void loginWithUsernamePasswordMerchant(Context mContext, String urlBaseBzbs, String appId, String appPrefix, String username, String password, String brandID, String outletId, String terminalId, String fcmToken, @NonNull AuthLoginCallback callback) {
        AuthUtils.authLoginWithMerchant(mContext, urlBaseBzbs, appId, appPrefix, null, null, username, password, brandID, outletId, terminalId, fcmToken, new AuthCallback() {
            @Override
            public void success(ResponseModel responseModel, LoginFacebookModel loginFacebookModel) {
                callback.success(responseModel, loginFacebookModel, LoginType.Username);
            }

            @Override
            public void failure(ResponseModel responseModel) {
                callback.failure(responseModel);
            }
        });
    }
}
