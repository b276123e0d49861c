/*
 * Base activity for login screens. On creation it sets the layout, the status-bar look,
 * ButterKnife bindings and a per-activity Dagger component, then calls the subclass hooks in a
 * fixed order: inject, toolbar, extra, the superclass's initialBase and setupBase, and finally
 * createLayout. It registers with the shared event bus in onCreate and leaves it in onDestroy,
 * passes state saving and restoring to abstract hooks, and plays fixed enter and exit animations.
 * It also stores login results in UserPref, opens a Facebook share dialog, and offers two
 * status-bar presets for subclasses to call.
 */
package com.pelleren.base;

import android.graphics.Color;
import android.net.Uri;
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
import com.pelleren.libs.base_bzbs.BzbsBaseLoginActivity;
import com.pelleren.libs.bus.BusProvider;
import com.pelleren.libs.kt_lang.auth.ResumeCallback;
import com.pelleren.libs.models.login.LoginFacebookModel;
import com.pelleren.libs.models.login.LoginType;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ShareUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.listener.CallbackShare;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;

public abstract class BaseAppLoginActivity extends BzbsBaseLoginActivity {

    /**
     * Reference to this activity, typed as this class; the status-bar code uses it as the Context,
     * and anonymous classes and subclasses can reach it.
     */
    public BaseAppLoginActivity mActivity = this;

    protected App app;
    protected ActivityComponent component;
    protected Toolbar toolbar;

    //config layout
    public abstract int getLayoutResource();
    /**
     * Subclasses get the newly built component here and must inject their fields; it runs before
     * extra() and createLayout(), so injected fields can be used in both.
     */
    public abstract void inject(ActivityComponent component);
    public abstract void extra();
    /**
     * May return null, and then no support action bar is installed.
     */
    public abstract android.support.v7.widget.Toolbar toolbar();
    public abstract void createLayout(Bundle savedInstanceState);

    //state
    public abstract void savedInstanceState(Bundle outState);
    /**
     * Called from onRestoreInstanceState, which Android invokes only when there is saved state,
     * after onStart.
     */
    public abstract void restoreInstanceState(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enter animation for this screen; onPause sets the reverse pair.
        overridePendingTransition(R.anim.animation_enter_from_right, R.anim.animation_zoom_out);
        // When the subclass returns the superclass's useBinding marker, this class sets no content
        // view; any other id is inflated before ButterKnife.bind, which needs the views to exist.
        if (getLayoutResource() != useBinding) {
            setContentView(getLayoutResource());
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setSystemUiVisibility replaces all flags, so on API 23 and above only the
            // light-status-bar flag (dark icons) is left.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // API 21 and 22 have no light-status-bar flag, so the bar gets the solid colour
        // R.color.colorStatusbar instead.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            getWindow().setStatusBarColor(ContextCompat.getColor(mActivity, R.color.colorStatusbar));
        }

        app = (App) getApplication();
        ButterKnife.bind(this);

        // The component must exist before inject() runs; subclasses can change its modules by
        // overriding the three module factories below.
        component = getActivityComponent(app);
        inject(component);

        // Paired with unregister in onDestroy, so the subclass gets bus events for the whole life
        // of the activity, including while it is paused.
        BusProvider.getInstance().register(this);
        toolbar = toolbar();
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        extra();

        // These superclass steps run after injection and extra() but before the subclass builds
        // its views.
        initialBase();
        setupBase();

        createLayout(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow acts as Back, and the item is still passed to the superclass
            // afterwards.
            case android.R.id.home:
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
        // Unbinds the views and leaves the bus, so the destroyed activity no longer receives
        // events.
        ButterKnife.unbind(this);
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after the framework has saved its own view state, so subclass keys go into the same
        // bundle.
        savedInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        restoreInstanceState(savedInstanceState);
    }

    protected ActivityComponent getActivityComponent(App application) {

        // Builds a new component for each activity instance from the application-wide component in
        // App, plus activity, presenter and util modules that each receive this activity.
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

    //Login
    public void initialLogin(LoginFacebookModel model, LoginType loginType){
        // Records a successful login: the login type, the device details, the model's token and
        // the model itself go into UserPref.
        UserPref.Put.loginType(loginType);
        UserPref.Put.device(mActivity);
        UserPref.Put.tokenBuzz(model.getToken());
        UserPref.Put.login(model);
    }

    //share
    public void onShared(String id, String title, String detail, String imageUrl, String OGAPP, boolean isOG, String keyFrom, CallbackShare callback) {

        // Initialises the Facebook SDK on every call and puts a new CallbackManager in the static
        // ShareUtils.callbackManager, replacing any manager from an earlier share.
        FacebookSdk.sdkInitialize(getApplicationContext());
        ShareUtils.callbackManager = CallbackManager.Factory.create();
        ShareDialog shareDialog = new ShareDialog(this);

        String name = title;
        String caption = detail;
        String mLink =  "https://media.example/campaigns/"+id;
        String url =  "https://media.example//detail.aspx?id="+id+"&from="+keyFrom;

        // Chooses the preview image: with isOG it is the campaign link built from id (id 42 gives
        // the link ending in /campaigns/42), otherwise imageUrl as given.
        if(!isOG) {
            url = imageUrl;
        }else {
            url = mLink;
        }

        // Title and detail become the card's title and description, and the shared link is a
        // landing page whose values parameter carries the item id.
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentTitle(name)
                .setContentDescription(caption)
                .setImageUrl(Uri.parse(url))
                .setContentUrl(Uri.parse("https://misc.example/sampleapp/landinglink.aspx?appname=sampleapp&params=id&values=" + id)).build();
        shareDialog.show(content);
        shareDialog.registerCallback(ShareUtils.callbackManager, new FacebookCallback<Sharer.Result>() {

            @Override
            public void onSuccess(Sharer.Result result) {
                // Only a successful share reaches the caller, with the Facebook post id and the
                // shared item id; a cancel or an error is only logged, and a null callback is
                // allowed.
                if (callback != null) callback.shareSuccess(result.getPostId(), id);
            }

            @Override
            public void onCancel() {
                Logg.d("shareDialog:= onCancel");
            }

            @Override
            public void onError(FacebookException error) {
                Logg.d("shareDialog:= onError");
            }
        });

    }

    //config status bar
    protected void useStatusWhiteFlag(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Lays the content out behind the status bar and asks for dark icons; this replaces
            // the flags set in onCreate.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        //status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // A translucent status bar is used on API 19 and 20 only, since a status-bar colour
            // cannot be set before API 21.
            setTranslucentStatusFlag(true);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setTranslucentStatusFlag(false);
            // From API 21 the translucent flag is cleared and the bar is made fully transparent
            // over the content.
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            // On API 21 and 22, which cannot show dark status-bar icons, the transparent colour
            // set just above is overwritten with the solid status colour.
            getWindow().setStatusBarColor(ContextCompat.getColor(mActivity, R.color.colorStatusbar));
        }
    }

    /**
     * Sets the same full-screen layout as useStatusWhiteFlag but without the light-status-bar
     * flag, which clears the dark-icon flag set in onCreate; from API 21 the bar stays transparent
     * on every version.
     */
    protected void useStatusColorFlag(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                setTranslucentStatusFlag(true);
            }

            // then apply the desired system UI flags.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        //status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setTranslucentStatusFlag(false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

}
