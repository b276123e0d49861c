/*
 * Base activity for profile screens, with the same start-up order as the login base. It sets fixed
 * transitions and the status-bar style, binds ButterKnife, builds a per-activity Dagger component,
 * then calls the subclass hooks inject, toolbar and extra, the superclass's initialBase and
 * setupBase, and finally createLayout. It is registered with the event bus from onCreate to
 * onDestroy and passes state saving and restoring to abstract hooks.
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
import com.pelleren.R;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.di.component.DaggerActivityComponent;
import com.pelleren.di.module.ActivityModule;
import com.pelleren.di.module.UtilModule;
import com.pelleren.di.presenter.PresenterModule;
import com.pelleren.libs.base_bzbs.BzbsBaseProfileActivity;
import com.pelleren.libs.bus.BusProvider;
import com.pelleren.libs.kt_lang.auth.ResumeCallback;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.Logg;
import com.google.gson.Gson;

public abstract class BaseAppProfileActivity extends BzbsBaseProfileActivity {

    /**
     * Reference to this activity, used as the Context when the status-bar colour is looked up.
     */
    protected BaseAppProfileActivity mActivity = this;

    protected App app;
    protected ActivityComponent component;
    protected Toolbar toolbar;

    //config layout
    public abstract int getLayoutResource();

    /**
     * Gets the newly built component; it runs before extra() and createLayout(), so injected
     * fields can be used there.
     */
    public abstract void inject(ActivityComponent component);

    public abstract void extra();

    /**
     * Returning null leaves the activity without a support action bar.
     */
    public abstract android.support.v7.widget.Toolbar toolbar();

    public abstract void createLayout(Bundle savedInstanceState);

    //state
    public abstract void savedInstanceState(Bundle outState);

    public abstract void restoreInstanceState(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.animation_enter_from_right, R.anim.animation_zoom_out);
        // The useBinding marker skips setContentView; any other id is inflated before
        // ButterKnife.bind needs the views.
        if (getLayoutResource() != useBinding) {
            setContentView(getLayoutResource());
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Replaces all system UI flags with the light-status-bar flag on API 23 and above; API
            // 21 and 22 get a solid colour instead.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            getWindow().setStatusBarColor(ContextCompat.getColor(mActivity, R.color.colorStatusbar));
        }

        app = (App) getApplication();
        ButterKnife.bind(this);

        component = getActivityComponent(app);
        inject(component);

        // Stays registered until onDestroy, so events also arrive while the activity is paused.
        BusProvider.getInstance().register(this);
        toolbar = toolbar();
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        extra();

        // Superclass set-up runs after injection and extra() but before the subclass builds its
        // layout.
        initialBase();
        setupBase();

        createLayout(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow behaves like Back, and the item is still passed to the superclass.
                onBackPressed();
                break;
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
            public void success(ResponseModel responseModel) {
                Logg.json(new Gson().toJson(responseModel));
            }

            @Override
            public void failure(ResponseModel error) {
            }
        };


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Subclass state goes into the same bundle, after the framework's own view state.
        savedInstanceState(savedInstanceState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        restoreInstanceState(savedInstanceState);
    }

    protected ActivityComponent getActivityComponent(App application) {

        // Each activity instance gets its own component built on the application-wide one; the
        // module factories below can be overridden to swap modules.
        return DaggerActivityComponent.builder()
                .appComponent(application.getAppComponent())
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
