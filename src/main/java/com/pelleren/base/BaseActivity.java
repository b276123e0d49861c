/*
 * Provides the shared base for the app's screens. onCreate sets the transition and status-bar look
 * and builds a Dagger ActivityComponent from the App's component. It then calls the subclass hooks
 * in a fixed order: inject, extra, createLayout. Subclasses supply the layout and the state hooks;
 * the base adds event-bus registration, a lazily created progress dialog, fragment add/replace/pop
 * helpers on R.id.container and a Facebook link-share flow. The bus registration and ButterKnife
 * binding made in onCreate are undone in onDestroy, so overrides of either method must call super.
 */
package com.pelleren.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.pelleren.App;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.control.BottomSheetDialog;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.di.component.DaggerActivityComponent;
import com.pelleren.di.module.ActivityModule;
import com.pelleren.di.module.UtilModule;
import com.pelleren.di.presenter.PresenterModule;
import com.pelleren.libs.bus.BusProvider;
import com.pelleren.libs.kt_lang.auth.ResumeCallback;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.Logg;
import com.pelleren.listener.CallbackShare;
import com.pelleren.utils.DialogUtils;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends AppCompatActivity {

    private final String TAG = BaseActivity.class.getName();
    //Dialog
    private Dialog dialog;
    /**
     * Found by id R.id.toolbar after the content view is set; it is null when the layout has no
     * such view, and then no support action bar is installed from it.
     */
    protected Toolbar toolbar;

    //BaseActivity
    public BaseActivity mActivity = this;

    protected App app;

    /**
     * Built in onCreate by getActivityComponent and passed straight to inject; it is null before
     * that, so subclasses should not read it earlier.
     */
    protected ActivityComponent component;

    /**
     * Replaced with a fresh instance on every onShared call; the Facebook SDK reports a share
     * result to the registered callback only once the activity's onActivityResult is forwarded to
     * this manager.
     */
    public CallbackManager callbackManager;

    /**
     * Sentinel layout value: a subclass whose getLayoutResource returns -99 skips setContentView
     * in onCreate and must set its content some other way.
     */
    protected int useBinding = -99;

    protected BottomSheetDialog bottomSheetDialog;


    /**
     * Called from onSaveInstanceState after the framework has written its own state, so subclasses
     * only add their own keys.
     */
    public abstract void savedInstanceState(Bundle outState);

    /**
     * Called after the framework has restored view state, so restored views can be adjusted here.
     */
    public abstract void restoreInstanceState(Bundle savedInstanceState);

    /**
     * Last step of onCreate: the content view, injected fields, toolbar and extra() setup are all
     * in place by then.
     */
    public abstract void createLayout(Bundle savedInstanceState);

    public abstract void extra();

    /**
     * Should return the same value on every call, since onCreate calls it twice: once to compare
     * with useBinding and once to set the content view.
     */
    public abstract int getLayoutResource();

    /**
     * Receives the new component before bus registration and the remaining hooks, so injected
     * fields are usable in extra, createLayout and bus handlers.
     */
    public abstract void inject(ActivityComponent component);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enter animation pair for this screen; onPause applies the mirrored zoom-in/leave-right
        // pair.
        overridePendingTransition(R.anim.animation_enter_from_right, R.anim.animation_zoom_out);

        if (getLayoutResource() != useBinding) {
            setContentView(getLayoutResource());
        }


        // From API 23 the light-status-bar flag turns the status icons dark, so they stay visible
        // on the white bar set below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        Window window = mActivity.getWindow();
        // API 23+ gets a white bar, readable because of the dark icons. API 21-22 cannot darken
        // icons, so they get colorStatusbar. Below 21 setStatusBarColor does not exist and nothing
        // changes.
        if (Build.VERSION.SDK_INT > 22) {
            window.setStatusBarColor(ContextCompat.getColor(mActivity, R.color.white));
        } else if (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22) {
            window.setStatusBarColor(ContextCompat.getColor(mActivity, R.color.colorStatusbar));
        }

        // Must be assigned before getActivityComponent, which reads app.getAppComponent().
        app = (App) getApplication();

        // Binds after setContentView so that annotated views can be found in the inflated layout.
        ButterKnife.bind(this);

        getActivityComponent();

        inject(component);

        // Registered after inject so that handlers never meet null injected fields; unregistered
        // in onDestroy.
        BusProvider.getInstance().register(this);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        extra();

        createLayout(savedInstanceState);

    }


    /**
     * Creates the progress dialog on first use and reuses it afterwards; showProgress and
     * hideProgress both go through here, so a hide before any show still creates the dialog.
     */
    public Dialog getDialog() {
        if (dialog == null) {
            dialog = DialogUtils.getDialogProgress(mActivity);
        }
        return dialog;
    }

    public void showProgress() {
        getDialog().show();
    }

    /**
     * hide() keeps the dialog for the next showProgress; it is dismissed only in onDestroy.
     */
    public void hideProgress() {
        getDialog().hide();
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context before any view inflation, with ViewPump from API 29 (Q) and
        // Calligraphy below that; inflation in this activity then goes through the chosen wrapper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }

    }

    /**
     * Call only after a support action bar has been installed, because getSupportActionBar() is
     * used without a null check.
     */
    protected void setToolbarShowHome() {
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like the back key; the item is still passed to super, and super's
        // result is returned.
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
    protected void onDestroy() {
        // Dismisses the progress dialog, if it was ever created, before the activity is torn down
        // so its window does not leak.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
        ButterKnife.unbind(this);
        BusProvider.getInstance().unregister(this);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savedInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        restoreInstanceState(savedInstanceState);
    }


    /**
     * Combines the application-wide component with three activity modules. Each module comes from
     * an overridable getter, so a subclass can swap one module without rewriting the builder
     * chain. The result is stored in component, not returned.
     */
    protected void getActivityComponent() {
        component = DaggerActivityComponent.builder()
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


    /**
     * Adds into R.id.container and always records the transaction on the back stack, so back
     * removes the fragment again.
     */
    protected void addFragment(Fragment fragment) {
        addFragment(R.id.container, fragment, true);
    }

    protected void addFragment(int layoutId, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The class simple name serves as both the fragment tag and the back-stack entry name, so
        // getFragment and popBackStack(String) find fragments by class name; two instances of one
        // class share a tag.
        String FragmentTAG = fragment.getClass().getSimpleName();
        fragmentTransaction.add(layoutId, fragment, FragmentTAG);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(FragmentTAG);
        }
        fragmentTransaction.commit();
    }

    protected void popBackStack() {
        getSupportFragmentManager().popBackStack();
    }

    protected void popBackStack(String tag) {
        getSupportFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    protected void popAllBackStack() {
        // A null name with the inclusive flag pops the whole back stack.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Replaces whatever is in R.id.container without a back-stack entry, so back does not bring
     * the replaced fragment back.
     */
    protected void replaceFragment(Fragment fragment) {
        replaceFragment(fragment, false);
    }

    protected void replaceFragment(Fragment fragment, boolean addToBackStack) {
        replaceFragment(R.id.container, fragment, addToBackStack);
    }

    protected void replaceFragment(Fragment fragment, int layoutId) {
        replaceFragment(fragment, layoutId, false);
    }

    /**
     * The argument order differs from the private overload it forwards to (layoutId first), which
     * is how Java tells the two apart.
     */
    protected void replaceFragment(Fragment fragment, int layoutId, boolean addToBackStack) {
        replaceFragment(layoutId, fragment, addToBackStack);
    }

    /**
     * Detaching and re-attaching in one transaction rebuilds the fragment's view while keeping the
     * same instance; TAG must name a fragment currently held by the manager.
     */
    protected void reAttachFragment(String TAG) {
        Fragment currentFragment = getFragment(TAG);
        FragmentTransaction fragTransaction =
                (getSupportFragmentManager().beginTransaction());
        fragTransaction.detach(currentFragment);
        fragTransaction.attach(currentFragment);
        fragTransaction.commit();
    }

    protected Fragment getFragment(String TAG) {
        return getSupportFragmentManager().findFragmentByTag(TAG);
    }

    /**
     * Every replaceFragment overload ends here. replace removes all fragments currently in
     * layoutResId before adding this one, which is tagged with its class simple name as in
     * addFragment.
     */
    private void replaceFragment(int layoutResId, Fragment fragment, boolean addToBackStack) {
        String FragmentTAG = fragment.getClass().getSimpleName();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(layoutResId, fragment, FragmentTAG);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(FragmentTAG);
        }
        fragmentTransaction.commit();
    }


    /**
     * Opens the Facebook share dialog for a link about item id. For campaigns the preview image
     * URL is built from id; otherwise picture is used as given. The shared link always points at
     * the landing page with id as its value. callback, which may be null, receives the post id and
     * item id on success only; cancel and error are just logged.
     */
    public void onShared(String id, String name, String detail, String picture, String link, boolean isCampaign, String from, CallbackShare callback) {


        // The SDK is initialised and a new CallbackManager created on each call, before the dialog
        // is built.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        ShareDialog shareDialog = new ShareDialog(mActivity);

        final String title = name;
        final String description = detail;
        String imageUrl = "https://storage.example/campaigns/" + id;
        String url = "https://api.example/og/campaign/" + id + "?appId=" + Constant.getAppFacebookId(mActivity) + "&from=" + from;


        if (!isCampaign) {
            imageUrl = picture;
        }

        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentTitle(title)
                .setContentDescription(description)
                .setImageUrl(Uri.parse(imageUrl))
                .setContentUrl(Uri.parse("https://landing.example/app/landinglink.aspx?appname=sampleapp&params=id&values=" + id))
                .build();

        shareDialog.show(content);

        shareDialog.registerCallback(callbackManager,
                new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {

                        // callback is optional; without it a successful share has no effect beyond
                        // the dialog itself.
                        if (callback != null) {
                            callback.shareSuccess(result.getPostId(), id);
                        }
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

    /**
     * Sets or clears FLAG_TRANSLUCENT_STATUS in the window's layout params and writes them back
     * with setAttributes, which applies the change. on=true ORs the bit in; on=false ANDs with its
     * complement. Other flags are left untouched either way. Does nothing below API 19.
     */
    protected void setTranslucentStatusFlag(boolean on) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            if (on) {
                winParams.flags |= bits;
            } else {
                winParams.flags &= ~bits;
            }
            win.setAttributes(winParams);
        }
    }

    /**
     * On API 19-20 the status bar becomes translucent. From API 19 the layout flags let content
     * draw under the bar. From API 21 translucency is cleared again and the bar is painted fully
     * transparent. setSystemUiVisibility replaces the flags set in onCreate, so the
     * light-status-bar flag is kept in the new set.
     */
    protected void useStatusFlag() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Translucent status bar
            setTranslucentStatusFlag(true);
        }

        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setTranslucentStatusFlag(false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

    }
}
