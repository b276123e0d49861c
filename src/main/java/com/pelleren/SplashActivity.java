/*
 * Routes the user from the splash screen to login, intro, a welcome dashboard or the main screen.
 * createLayout checks for a stored user token. With one, intentActivity later registers this view
 * with the injected presenter, sends the Facebook app id, and decides whether a welcome popup is
 * due. The presenter answers through successDashboard, failureDashboard or alertInternet. Only a
 * non-empty dashboard list opens the popup; every other outcome goes to onStandardFlow. The Pref
 * date value is shared state holding the earliest time the popup may be requested again.
 */
package com.pelleren;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.pelleren.base.BaseAppLoginActivity;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.ActivitySplashBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.libs.kt_lang.card.create_card.DashboardMVP;
import com.pelleren.libs.models.dashboard.DashboardModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.ui.dashboard.activity.DashboardActivity;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.intro.activity.IntroActivity;
import com.pelleren.ui.main.activity.MainActivity;
import com.pelleren.ui.main_login.activity.LoginActivity;
import com.pelleren.utils.Pref;
import com.facebook.FacebookSdk;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class SplashActivity extends BaseAppLoginActivity implements DashboardMVP.View {

    @Inject
    Gson gson;

    ActivitySplashBinding binding;

    @Inject
    Dialog progress;

    @Inject
    Activity mActivity;

    @Inject
    DialogApp dialogApp;

    @Inject
    DashboardMVP.Presenter presenter;

    public SplashActivity() {}

    public static Intent createIntent(Context mContext) {
        return new Intent(mContext, SplashActivity.class);
    }

    @Override
    public Toolbar toolbar() {
        return null;
    }

    @Override
    public void inject(ActivityComponent mComponent) {
        mComponent.inject(this);
    }

    @Override
    public void extra() {}

    @Override
    public int getLayoutResource() {
        // Sets the content view through data binding and keeps the binding, then returns the
        // inherited useBinding value rather than a layout id.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle bundle) {}

    @Override
    public void restoreInstanceState(Bundle bundle) {}

    @Override
    public void createLayout(Bundle bundle) {
        // With a stored user token, the welcome popup or the standard flow follows after a
        // DeleyUtils delay of 2; without one, login opens at once. finish() keeps the splash off
        // the back stack.
        if(ValidateUtils.notEmptyOrNull(UserPref.Get.tokenBuzz())) {
            DeleyUtils.handler(new DeleyUtils.CallbackThread() {
                @Override
                public void onHandler() {
                    intentActivity();
                }
            }, 2);
        } else {
            // Without a token, mActivity is already used here, so injection must have run before
            // createLayout.
            startActivity(LoginActivity.createIntent(mActivity));
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        FacebookSdk.sdkInitialize(mActivity);
    }

    private void intentActivity() {
        // The view must be registered before any presenter call, because the dashboard callbacks
        // below are delivered to it.
        presenter.initView(this);
        presenter.deviceAppId(Constant.getAppFacebookId(mActivity));

        hideProgress();
        Date dateNow = new Date();
        try {
            // The popup is requested only if the stored welcome page count is present and above
            // zero, and the current time is past the stored date. Any exception while reading
            // these, such as a missing version note, falls back to the standard flow.
            if(ValidateUtils.notEmptyOrNull(UserPref.Get.versionNote().getWelcome_page_times()) &&
                    UserPref.Get.versionNote().getWelcome_page_times() > 0 &&
                    dateNow.getTime() > Pref.get.date()) {
                // The next allowed time is now plus dashboardTime days in milliseconds. With
                // dashboardTime 2, 86400 × 2 × 1000 = 172,800,000 ms is added. The 86400L literal
                // makes the product long arithmetic, so large day counts do not overflow int.
                Pref.put.date(dateNow.getTime() + 86400L * Pref.get.dashboardTime() * 1000L);
                // English sends "1033", Thai sends "1054", and any other language sends "1108" as
                // the request code.
                String languageCode = LanguageUtils.isEnglish(mActivity) ? "1033"
                        : LanguageUtils.isThai(mActivity) ? "1054" : "1108";
                presenter.callServiceDashboardCustomWithOutCache(BuildConfig.AA_API_URL_BUZZEBEES, "tgfone_welcome_popup", languageCode);
            } else {
                onStandardFlow();
            }
        } catch (Exception e) {
            onStandardFlow();
        }
    }

    private void onStandardFlow() {
        // Intro has priority over login: an unplayed intro opens first even when no token is
        // stored. Only when the intro has been played and a token exists does the main screen
        // open.
        if(!UserPref.Get.introPlay()) {
            startActivity(IntroActivity.createIntent(mActivity));
        } else if(Validate.emptyOrNull(UserPref.Get.tokenBuzz())) {
            startActivity(LoginActivity.createIntent(mActivity));
        } else {
            // With no locale in the saved profile, the device-derived language from Constant is
            // applied; otherwise the profile locale is resolved and applied before MainActivity
            // starts.
            LanguageUtils.LANGUAGE language = Validate.emptyOrNull(UserPref.Get.profile().getLocale())?
                    Constant.getCurrierLanguage(mActivity) :
                    LanguageUtils.getLanguage(mActivity, UserPref.Get.profile().getLocale());
            LanguageUtils.setLanguage(mActivity, language);
            // The splash activity's own intent is passed on, so any extras it was launched with
            // reach MainActivity.
            startActivity(MainActivity.createIntent(mActivity, this.getIntent()));
        }
        // finish runs on every branch, so the splash never stays under the next screen.
        finish();
    }

    /**
     * A connectivity problem is not retried; it simply continues with the standard flow.
     */
    @Override
    public void alertInternet() {
        onStandardFlow();
    }

    @Override
    public void successDashboard(@NotNull ResponseModel responseModel, @NotNull ArrayList<DashboardModel> arrayList) {
        // A null or empty list is treated like a failure by ValidateUtils.sizeOf returning zero or
        // less.
        if(ValidateUtils.sizeOf(arrayList) > 0) {
            startActivity(DashboardActivity.createIntent(mActivity, "tgfone_welcome_popup"));
        } else {
            onStandardFlow();
        }
    }

    @Override
    public void failureDashboard(@NotNull ResponseModel responseModel) {
        onStandardFlow();
    }

    /**
     * Back presses are swallowed, so the user cannot leave the splash before routing completes.
     */
    @Override
    public void onBackPressed() {}

    /**
     * Fades the given view from fully transparent to opaque over duration milliseconds.
     */
    public void setAlphaAnimation(final View v, int duration) {
        ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f);
        alphaAnimation.setDuration(duration);
        final AnimatorSet mAnimationSet = new AnimatorSet();
        mAnimationSet.play(alphaAnimation);
        mAnimationSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        mAnimationSet.start();
    }

}
