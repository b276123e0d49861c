/*
 * Drives the login screen. On creation it applies the stored or default locale, shows the login
 * fragment and plays a logo animation after a delay; if a token is already stored, the animation's
 * end jumps straight to MainActivity. Email login, Facebook login and skipping all end by starting
 * MainActivity and finishing this activity, and the Facebook path first asks for phone-state
 * permission and stores the device IMEI. A Facebook failure with code 409 opens registration with
 * request code 919, and the result listener set in createLayout retries Facebook login when
 * registration comes back with that code and the registerWithFacebook flag. A reset-password link
 * in the launching intent opens a password dialog.
 */
package com.pelleren.ui.main_login.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.pelleren.App;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.base.BaseAppLoginActivity;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.ActivityLoginBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.libs.kt_lang.auth.AuthLoginCallback;
import com.pelleren.libs.kt_lang.auth.AuthLoginFacebookCallback;
import com.pelleren.libs.models.login.LoginFacebookModel;
import com.pelleren.libs.models.login.LoginType;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.utils.AppIconNotiUtil;
import com.pelleren.libs.utils.AppUtils;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.DeviceUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.RxPermissionUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.listener.AddOnPermissions;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.dialog.DialogResetPassword;
import com.pelleren.ui.main.activity.MainActivity;
import com.pelleren.ui.main_login.fragment.MainLoginFragment;
import com.pelleren.ui.register.activity.RegisterActivity;
import com.pelleren.utils.DialogUtils;
import com.pelleren.utils.Pref;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

public class LoginActivity extends BaseAppLoginActivity {

    /**
     * Filled by LoginActivity_MembersInjector through inject(); the Facebook callbacks still check
     * mActivity and dialogApp for null before using them.
     */
    @Inject
    Gson gson;
    @Inject
    Activity mActivity;
    @Inject
    DialogApp dialogApp;
    /**
     * Set in getLayoutResource; the delayed task in setAnim reads its views, so it must be
     * assigned before that task runs.
     */
    ActivityLoginBinding binding;

    /**
     * Built in createLayout; loginWithEmail shows it, and the login callbacks dismiss it before
     * moving on or showing an alert.
     */
    Dialog progress;

    /**
     * NEW_TASK with CLEAR_TASK starts this activity in a fresh task with every earlier activity
     * removed, so pressing back from here cannot return to earlier screens. The attached bundle is
     * empty.
     */
    public static Intent createIntent(Context mContext) {
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public Toolbar toolbar() {
        return null;
    }

    @Override
    public void inject(ActivityComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }

    @Override
    public void extra() {

    }

    @Override
    public int getLayoutResource() {
        // Sets the content view through data binding as a side effect and returns the inherited
        // useBinding value rather than a layout id, because the view is already set here.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void createLayout(Bundle savedInstanceState) {
        setAnim();

        Logg.i("hash " + AppUtils.getKeyHash(mActivity));
        // The status bar colour can only be set from API 21 (Lollipop) upward, so older devices
        // keep the default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(mActivity, R.color.colorStatusbar));
        }

        // A stored locale is applied at once; otherwise setLanguage takes its else branch and
        // stores the locale from Constant.getCurrierLocale without applying it yet.
        if (!Validate.emptyOrNull(UserPref.Get.locale())) {
            LanguageUtils.setLanguage(mActivity, LanguageUtils.getLanguage(mActivity, UserPref.Get.locale()));
        } else {
            setLanguage();
        }

        App.trackScreen("Login Page");

        // Only on first creation. After recreation the fragment manager restores the fragment
        // itself, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            if (mActivity != null && !isFinishing()) {
                replaceFragment(MainLoginFragment.newInstance(), false);
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }

        // The registration screen can ask to retry the Facebook login
        setOnResultCallbackListener((requestCode,resultCode,data) -> {
            // 919 is the request code used when RegisterActivity is started in the Facebook
            // failure path, returned here as the result code; the listener does not look at
            // requestCode.
            if (resultCode == 919) {
                boolean aBoolean =  data.getBooleanExtra("registerWithFacebook", false);
                if (aBoolean) {
                    loginFacebook();
                }
            }
        });

        // Resets the unread-notification count to 0 and then pushes that stored count to the
        // launcher icon badge.
        UserPref.Put.notificationUnRead(0);
        AppIconNotiUtil.setBadge(mActivity, UserPref.Get.notificationUnRead());
        progress = DialogUtils.getDialogProgress(mActivity);

        // The reset mail's link (tgfone-app://reset_password?email=...&refcode=...) opens the
        // dialog of the new password, which logs in with it.
        Uri link = getIntent().getData();
        // Both values come from the link's query string, and a missing parameter reaches the
        // dialog as null.
        if (link != null) {
            DialogResetPassword dialog = new DialogResetPassword(mActivity, link.getQueryParameter("email"), link.getQueryParameter("refcode"));
            // Neither button needs extra handling on this screen, so both callbacks are empty.
            dialog.setCallback(new DialogResetPassword.AlertDialogCallback() {
                @Override
                public void ClickNegative() {

                }

                @Override
                public void ClickPositive() {

                }
            });
            dialog.showDialog();
        }
    }

    /**
     * After DelayUtils waits for the value 2, this hides rlShowLogo, slides llAnim up and fades
     * out both logo images. When the slide ends, llAnim and llContent are hidden. If a token is
     * stored, the user goes straight to MainActivity. The fragment container is then made visible
     * either way.
     */
    private void setAnim() {
        DelayUtils.handler(() -> {
            ViewUtils.gone(binding.rlShowLogo);
            Animation animSlideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
            Animation faceout = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
            Animation faceout2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
            animSlideDown.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    ViewUtils.gone(binding.llAnim);
                    ViewUtils.gone(binding.llContent);
                    if (ValidateUtils.notEmptyOrNull(UserPref.Get.tokenBuzz()))
                        goMainActivity();
                    ViewUtils.visible(binding.container);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

            });
            binding.llAnim.startAnimation(animSlideDown);
            binding.imgLogo.startAnimation(faceout);
            binding.logoW.startAnimation(faceout2);
        }, 2);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the Facebook SDK is initialised again each time the screen
        // comes back to the front.
        FacebookSdk.sdkInitialize(mActivity);
    }

    /**
     * Checks the network and then requests READ_PHONE_STATE. Only when the permission is granted
     * does it store the IMEI and, after a delay of 1, call loginWithFacebook with the Firebase
     * token, the stored IMEI and the app id and prefix from Constant. When the permission is
     * denied, nothing more happens in this method.
     */
    public void loginFacebook() {
        App.trackEvent("Login Page", "Click Login Facebook");
        if (!NetUtil.isNetworkAvailable(mActivity)) {
            dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
            return;
        }

        new RxPermissionUtils.Builder()
                .with(mActivity)
                .denyPermission(R.string.txt_permission_deny)
                .permissions("android.permission.READ_PHONE_STATE")
                .callback(new AddOnPermissions() {
                    @Override
                    public void isGranted(boolean isGranted) {
                        super.isGranted(isGranted);
                        if (isGranted) {
                                try {
                                    // The IMEI has to be stored first, because the delayed call
                                    // reads it back through Pref.get.imei().
                                    Pref.put.imei(DeviceUtils.getImei(mActivity));
                                DelayUtils.handler(() -> loginWithFacebook(
                                        "https://api.loyalty.example/", Constant.getAppFacebookId(mActivity), Constant.getPrefix(mActivity),
                                        FirebaseInstanceId.getInstance().getToken(), Pref.get.imei(), false, (String) null, new AuthLoginFacebookCallback() {
                                                @Override
                                                public void success(ResponseModel response, LoginFacebookModel login, LoginType type, JSONObject object) {
                                                    // The result can arrive after the screen has started
                                                    // finishing, and returning early keeps it from
                                                    // touching a closing activity.
                                                    if (mActivity == null || isFinishing() || dialogApp == null)
                                                        return;
                                                    if (progress != null) progress.dismiss();
                                                    // Saves the session through initialLogin, then
                                                    // stores the app id, sponsor id and prefix from
                                                    // Constant in Pref before applying the locale and
                                                    // opening MainActivity.
                                                    initialLogin(login, type);
                                                    Pref.put.appId(Constant.getAppFacebookId(mActivity));
                                                    Pref.put.sponsorId(Constant.getSponsorId(mActivity));
                                                    Pref.put.prefix(Constant.getPrefix(mActivity));
                                                    LanguageUtils.setLanguage(mActivity, LanguageUtils.getLanguage(mActivity, UserPref.Get.locale()));
                                                    startActivity(MainActivity.createIntent(mActivity, null));
                                                    mActivity.finish();
                                                }

                                                @Override
                                                public void failure(ResponseModel data, JSONObject object) {
                                                    try {
                                                        if (mActivity == null || isFinishing() || dialogApp == null)
                                                            return;
                                                        if (progress != null) progress.dismiss();
                                                        // Code 409 opens registration prefilled with the
                                                        // current Facebook access token and the profile's
                                                        // first and last name. Email is optional and falls
                                                        // back to an empty string, while a missing name
                                                        // throws JSONException, which is only printed, so
                                                        // registration does not open.
                                                        if (data != null && data.getCode() == 409) {
                                                            try {
                                                                String email = "";
                                                                if (object.has("email")) {
                                                                    email = object.getString("email");
                                                                }
                                                                startActivityForResult(RegisterActivity.createIntent(mActivity, true, AccessToken.getCurrentAccessToken().getToken(), object.getString("first_name"), object.getString("last_name"), email),
                                                                        919);
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                        } else if (ValidateUtils.notEmptyOrNull(data) && ValidateUtils.notEmptyOrNull(data.getResult()) && data.getCode() != 0 && data.getCode() != 409) {
                                                            String message = ErrorAction.build(mActivity, data.getResult(), data.getCode());
                                                            dialogApp.showAlertDialog(
                                                                    null,
                                                                    message,
                                                                    null,
                                                                    getString(R.string.alert_text_close),
                                                                    null);
                                                        } else {
                                                            dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
                                                        }
                                                    } catch (Exception e) {
                                                        // Any other exception inside the handler is only
                                                        // logged, and the user sees no alert.
                                                        Logg.d("Exception:= " + e);
                                                    }
                                                }
                                            }
                                    ), 1);
                                } catch (Exception ex) {
                                        // Exceptions from reading the IMEI or scheduling the
                                        // delayed call are logged, and the login attempt simply
                                        // stops.
                                        Logg.w("Exception:= " + ex);
                                }
                        }
                    }
                })
                .build();
    }

    /**
     * Unlike the Facebook path, this has no permission step and shows the progress dialog itself.
     * Every failure gets the same login-failed alert, whatever the response code.
     */
    public void loginWithEmail(String email, String pass) {
        if (!NetUtil.isNetworkAvailable(mActivity)) {
            dialogApp.showAlertDialog(getString(R.string.app_name), getString(R.string.alert_internet), getString(R.string.txt_close));
            return;
        }
        progress.show();

        loginWithUsernamePassword(mActivity, "https://api.loyalty.example/"
                , getString(R.string.facebook_app_id), "YOUR_APP_NAME", email
                , pass, FirebaseInstanceId.getInstance().getToken(), new AuthLoginCallback() {
                    @Override
                    public void success(ResponseModel result, LoginFacebookModel login, LoginType type) {
                        progress.dismiss();
                        initialLogin(login, type);
                        LanguageUtils.setLanguage(mActivity, LanguageUtils.getLanguage(mActivity, UserPref.Get.locale()));
                        startActivity(MainActivity.createIntent(mActivity, null));
                        mActivity.finish();
                    }

                    @Override
                    public void failure(ResponseModel data) {
                        progress.dismiss();
                        dialogApp.showAlertDialog(getString(R.string.app_name), getString(R.string.login_tg_alert_login_fail), getString(R.string.txt_close));
                    }
                });
    }

    /**
     * Enters MainActivity without logging in. setLanguage either applies the stored locale or
     * stores a default one, and the next line applies whichever locale is now stored.
     */
    public void skipLogin() {
        App.trackEvent("Login Page", "Click Skip Login");
        setLanguage();
        LanguageUtils.setLanguage(mActivity, LanguageUtils.getLanguage(mActivity, UserPref.Get.locale()));
        startActivity(MainActivity.createIntent(mActivity, null));
        mActivity.finish();
    }

    private void setLanguage() {
        if (ValidateUtils.notEmptyOrNull(UserPref.Get.locale()))
            LanguageUtils.setLanguage(mActivity, LanguageUtils.getLanguage(mActivity, UserPref.Get.locale()));
        else UserPref.Put.locale(Constant.getCurrierLocale(mActivity));
    }

    /**
     * Set by the first back press and cleared by a delayed task; a second press while it is still
     * set exits through the base handler.
     */
    private boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        doubleBackToExitPressedOnce = true;
        Logg.toast(this, getString(R.string.alert_again_exit));
        // After DeleyUtils waits for the value 2, the flag resets, so a later single press only
        // shows the toast again.
        DeleyUtils.handler(() -> doubleBackToExitPressedOnce = false, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called when a stored token shows a session already exists; finish() drops the login screen
     * so back does not return to it.
     */
    private void goMainActivity() {
        startActivity(MainActivity.createIntent(mActivity, null));
        finish();
    }
}
