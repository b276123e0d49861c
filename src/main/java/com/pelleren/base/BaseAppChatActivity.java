/*
 * Base for screens built on BzbsBaseRequestHelpActivity. onCreate follows the same order as the
 * phone-number base: transition and status-bar setup, Dagger injection, bus registration, the
 * subclass toolbar, extra(), the parent's setupAppId/initialBase/setupBase, and finally
 * createLayout. The visible difference is the status bar: only API 21-22 get an explicit colour,
 * while API 23+ get just the light-status-bar flag.
 */
package com.pelleren.base;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;

import com.pelleren.App;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.di.component.DaggerActivityComponent;
import com.pelleren.di.module.ActivityModule;
import com.pelleren.di.module.UtilModule;
import com.pelleren.di.presenter.PresenterModule;
import com.pelleren.libs.base_bzbs.BzbsBaseRequestHelpActivity;
import com.pelleren.libs.bus.BusProvider;
import com.pelleren.libs.kt_lang.auth.ResumeCallback;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.Logg;
import com.google.gson.Gson;

public abstract class BaseAppChatActivity extends BzbsBaseRequestHelpActivity {

    protected BaseAppChatActivity mActivity = this;

    protected App app;

    protected ActivityComponent component;

    protected Toolbar toolbar;

    public abstract void savedInstanceState(Bundle outState);

    public abstract void restoreInstanceState(Bundle savedInstanceState);

    public abstract void createLayout(Bundle savedInstanceState);

    public abstract void extra();

    /**
     * Supplies the toolbar; a null return leaves the support action bar unset.
     */
    public abstract Toolbar toolbar();

    public abstract int getLayoutResource();

    public abstract void inject(ActivityComponent component);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.animation_enter_from_right, R.anim.animation_zoom_out);

        // The content view is skipped when getLayoutResource returns the inherited useBinding
        // value.
        if (getLayoutResource() != useBinding) {
            setContentView(getLayoutResource());
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Only API 21-22 get an explicit colour. No white bar is set for API 23+, so the dark
        // icons from the flag above sit on whatever bar colour the theme provides.
        if (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22) {
            getWindow().setStatusBarColor(ContextCompat.getColor(mActivity, R.color.colorStatusbar));
        }

        app = (App) getApplication();

        ButterKnife.bind(this);

        // app is assigned just above because the component is built from app.getAppComponent();
        // the component must exist before inject.
        component = getActivityComponent(app);

        inject(component);

        BusProvider.getInstance().register(this);

        toolbar = toolbar();

        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        extra();

        // The parent's setup runs after injection, toolbar and extra(): the app id first, then
        // initialBase, then setupBase, with createLayout last so it sees a configured parent.
        setupAppId(Constant.getAppFacebookId(mActivity));

        initialBase();

        setupBase();

        createLayout(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.animation_zoom_in, R.anim.animation_leave_right);
    }

    @Override
    protected void onResume() {
        super.onResume();
        new ResumeCallback() {
            @Override
            public void success(ResponseModel response) {
                Logg.json(new Gson().toJson(response));
            }

            @Override
            public void failure(ResponseModel response) {
            }
        };
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Subclass state is written after the framework and the parent have saved theirs.
        savedInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        restoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Undoes the ButterKnife binding and bus registration from onCreate. The bus is
        // unregistered after super.onDestroy, so events posted during the parent's teardown can
        // still reach this screen.
        super.onDestroy();
        ButterKnife.unbind(this);
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Returns a new component on each call; onCreate keeps it in component. Override a module
     * getter to substitute that module without changing the builder chain.
     */
    protected ActivityComponent getActivityComponent(App app) {
        return DaggerActivityComponent.builder()
                .appComponent(app.getAppComponent())
                .activityModule(getActivityModule())
                .presenterModule(getPresenterModule())
                .utilModule(getUtilModule())
                .build();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    protected PresenterModule getPresenterModule() {
        return new PresenterModule(this);
    }

    protected UtilModule getUtilModule() {
        return new UtilModule(this);
    }
}
