package com.pelleren.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pelleren.BuildConfig;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.libs.kt_lang.auth.ResumeCallback;
import com.pelleren.libs.models.profile.AddCartModel;
import com.pelleren.libs.models.profile.PointModel;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.AuthUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v3.http.okhttp.HttpRequest;
import com.pelleren.libs.v3.http.okhttp.ResponseListener;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.main_login.activity.LoginActivity;
import com.facebook.login.LoginManager;
import com.google.gson.Gson;

/**
 * Keeps what the toolbars and menus show in step with the server when a screen comes back: resumes
 * the session, refreshes points, cart count and profile into UserPref and tells the screen which of
 * them changed. Also asks for and performs the logout. Without a stored token nothing is requested.
 */
public class ResumeUtils {

    /**
     * Called on the main thread after the matching value was refreshed and stored.
     */
    public interface CallbackCount {
        void point();

        void cart();

        void profile();

        void dashboard(boolean isShow);
    }

    /**
     * Resumes the session (api/auth/resume) and stores the profile it returns, then refreshes the
     * points and cart count. Once the session is resumed callback.dashboard(isShowDashboard) tells
     * the screen whether to show its dashboard.
     */
    public static void execute(final Activity activity, final boolean isShowDashboard, final CallbackCount callback) {
        final String token = UserPref.Get.tokenBuzz();
        if (!ValidateUtils.notEmptyOrNull(token)) return;
        ProfileModel stored = UserPref.Get.profile();
        boolean notification = stored == null || stored.isNotificationEnable();
        AuthUtils.callServiceResume(activity, BuildConfig.AA_API_URL_BUZZEBEES, token,
                Constant.getPrefix(activity), notification, UserPref.Get.tokenFacebook(),
                UserPref.Get.gcmRegisterId(), false, null, null, new ResumeCallback() {
                    @Override
                    public void success(ResponseModel response) {
                        ProfileModel profile = parse(response, ProfileModel.class);
                        if (profile != null) {
                            UserPref.Put.profile(profile, true);
                            callback.profile();
                        }
                        callMyPointAndMyCartAndProfile(activity, true, true, false, callback);
                        callback.dashboard(isShowDashboard);
                    }

                    @Override
                    public void failure(ResponseModel response) {
                        Logg.e("resume failure:= " + (response != null ? response.getCode() : 0));
                    }
                });
    }

    /**
     * Refreshes the values asked for, in the callers' order: cart count (api/cart/count), points
     * (api/profile/me/updated_points) and profile (api/profile/me). Each one that comes back is stored and reported
     * through its callback; a failed one is left as stored.
     */
    public static void callMyPointAndMyCartAndProfile(Context context, boolean cart, boolean point, boolean profile, final CallbackCount callback) {
        final String token = UserPref.Get.tokenBuzz();
        if (!ValidateUtils.notEmptyOrNull(token)) return;
        if (point) {
            get(context, "api/profile/me/updated_points", token, response -> {
                PointModel model = parse(response, PointModel.class);
                if (model != null) {
                    UserPref.Put.point(model);
                    callback.point();
                }
            });
        }
        if (cart) {
            get(context, "api/cart/count", token, response -> {
                AddCartModel model = parse(response, AddCartModel.class);
                if (model != null) {
                    UserPref.Put.cart(model);
                    callback.cart();
                }
            });
        }
        if (profile) {
            get(context, "api/profile/me", token, response -> {
                ProfileModel model = parse(response, ProfileModel.class);
                if (model != null) {
                    UserPref.Put.profile(model, false);
                    callback.profile();
                }
            });
        }
    }

    /**
     * Asks the user to confirm, then ends the session on the server, forgets the stored user and
     * the Facebook login, and opens the login screen in place of the app's screens.
     */
    public static void showDialogLogout(final Activity activity) {
        new DialogApp(activity, true, true).showAlertDialog(
                activity.getString(R.string.app_name),
                activity.getString(R.string.drawer_menu_logout),
                activity.getString(R.string.alert_text_cancel),
                activity.getString(R.string.alert_text_ok),
                new DialogApp.AlertDialogCallback() {
                    @Override
                    public void ClickPositive() {
                        logout(activity);
                    }

                    @Override
                    public void ClickNegative() {
                    }

                    @Override
                    public void ScreenOrientation() {
                    }
                });
    }

    private static void logout(Activity activity) {
        String token = UserPref.Get.tokenBuzz();
        if (ValidateUtils.notEmptyOrNull(token)) {
            new HttpRequest.Builder(activity, BuildConfig.AA_API_URL_BUZZEBEES + "api/auth/logout", new ResponseListener() {
                @Override
                public void successfully(ResponseModel response) {
                }
            }).method(HttpRequest.HttpMethod.POST)
                    .tokenHeader(token)
                    .build();
        }
        UserPref.clear();
        LoginManager.getInstance().logOut();
        Intent intent = LoginActivity.createIntent(activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    private interface OnResult {
        void result(ResponseModel response);
    }

    private static void get(Context context, String path, String token, final OnResult onResult) {
        new HttpRequest.Builder(context, BuildConfig.AA_API_URL_BUZZEBEES + path, new ResponseListener() {
            @Override
            public void successfully(ResponseModel response) {
                onResult.result(response);
            }
        }).method(HttpRequest.HttpMethod.GET)
                .tokenHeader(token)
                .build();
    }

    private static <T> T parse(ResponseModel response, Class<T> type) {
        try {
            return new Gson().fromJson(response.getResult(), type);
        } catch (Exception e) {
            Logg.e("ResumeUtils parse Exception:= " + e);
            return null;
        }
    }
}
