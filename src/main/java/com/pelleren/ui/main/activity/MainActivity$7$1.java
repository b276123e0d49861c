/*
 * Handles the result of a Facebook login started from an anonymous object inside MainActivity,
 * reaching the activity through this$1.mainActivity. On success it hides progress, records the
 * login, stores app, sponsor and prefix settings, applies the saved locale, and replaces the
 * current MainActivity with a fresh one. On failure it either opens registration prefilled from
 * the Facebook profile (code 409) or shows an alert. Both paths do nothing when the activity is
 * null or finishing, or has no dialog helper.
 */
package com.pelleren.ui.main.activity;

import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.libs.kt_lang.auth.AuthLoginFacebookCallback;
import com.pelleren.libs.models.login.LoginFacebookModel;
import com.pelleren.libs.models.login.LoginType;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.ui.register.activity.RegisterActivity;
import com.pelleren.utils.Pref;
import com.facebook.AccessToken;

import org.json.JSONException;
import org.json.JSONObject;

class MainActivity$7$1 implements AuthLoginFacebookCallback {
    final MainActivity$7 this$1;

    MainActivity$7$1(MainActivity$7 this$1) {
        this.this$1 = this$1;
    }

    public void success(ResponseModel result, LoginFacebookModel profile, LoginType loginType, JSONObject object) {
        // This guard keeps the code from touching the UI of an activity closed while the request
        // was running. If the guard fails, the result is dropped silently and hideProgress is
        // never called.
        if (this.this$1.mainActivity.mActivity != null && !this.this$1.mainActivity.isFinishing() && this.this$1.mainActivity.dialogApp != null) {
            this.this$1.mainActivity.hideProgress();
            this.this$1.mainActivity.initialLogin(profile, loginType);
            // These settings are written before the new MainActivity is launched, so they are
            // already in place when it starts.
            Pref.put.appId(Constant.getAppFacebookId(this.this$1.mainActivity.mActivity));
            Pref.put.sponsorId(Constant.getSponsorId(this.this$1.mainActivity.mActivity));
            Pref.put.prefix(Constant.getPrefix(this.this$1.mainActivity.mActivity));
            // The locale saved in UserPref is resolved to a language and applied to the activity
            // before the restart.
            LanguageUtils.setLanguage(this.this$1.mainActivity.mActivity, LanguageUtils.getLanguage(this.this$1.mainActivity.mActivity, UserPref.Get.locale()));
            // A new MainActivity is started with a null second argument, and then the current
            // instance is finished so it is not left behind the new one.
            this.this$1.mainActivity.startActivity(MainActivity.createIntent(this.this$1.mainActivity.mActivity, null));
            this.this$1.mainActivity.mActivity.finish();
        }
    }

    public void failure(ResponseModel responseModel, JSONObject object) {
        try {
            if (this.this$1.mainActivity.mActivity != null && !this.this$1.mainActivity.isFinishing() && this.this$1.mainActivity.dialogApp != null) {
                this.this$1.mainActivity.hideProgress();
                // On code 409 the user is sent to RegisterActivity, prefilled from the Facebook
                // profile object and the current access token. Request code 919 identifies its
                // result in onActivityResult.
                if (responseModel != null && responseModel.getCode() == 409) {
                    try {
                        // email defaults to empty when the profile object has no email key.
                        // first_name and last_name have no such fallback: a missing one throws
                        // JSONException, which is printed, and no screen opens. A null object or a
                        // missing access token throws instead and lands in the outer catch.
                        String email = "";
                        if (object.has("email")) {
                            email = object.getString("email");
                        }
                        this.this$1.mainActivity.startActivityForResult(RegisterActivity.createIntent(this.this$1.mainActivity.mActivity, true, AccessToken.getCurrentAccessToken().getToken(), object.getString("first_name"), object.getString("last_name"), email), 919);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (!ValidateUtils.notEmptyOrNull(responseModel) || !ValidateUtils.notEmptyOrNull(responseModel.getResult()) || responseModel.getCode() == 0 || responseModel.getCode() == 409) {
                    this.this$1.mainActivity.dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
                } else {
                    // Otherwise ErrorAction builds the message text from the server result and
                    // code, and the alert shows it with only a close button.
                    this.this$1.mainActivity.dialogApp.showAlertDialog(null, ErrorAction.build(this.this$1.mainActivity.mActivity, responseModel.getResult(), responseModel.getCode()), null, this.this$1.mainActivity.getString(R.string.alert_text_close), null);
                }
            }
        } catch (Exception e) {
            Logg.d("Exception:= " + e);
        }
    }
}
