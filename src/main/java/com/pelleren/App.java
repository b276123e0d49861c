package com.pelleren;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import com.pelleren.di.component.AppComponent;
import com.pelleren.di.component.DaggerAppComponent;
import com.pelleren.di.module.AppModule;
import com.pelleren.di.module.UtilAppModule;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.v2.http.ApiTarget;
import com.facebook.FacebookSdk;
import com.squareup.picasso.Picasso;

import java.io.InputStream;

import io.github.inflationx.viewpump.ViewPump;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * The application: builds the root graph the activity and fragment components depend on, opens the
 * Hawk store behind UserPref, sets up the font wrappers the screens attach (Calligraphy below API
 * 29, ViewPump from 29), the Facebook SDK and the image loaders, and keeps the activity in front in
 * mActivity.
 */
public class App extends Application {

    private static App instance;

    /**
     * The activity most recently created or resumed, for code that has no context of its own.
     * Cleared when that activity is destroyed.
     */
    public static Activity mActivity;

    private AppComponent appComponent;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // UserPref reads and writes through Hawk, so the store is opened before any screen runs.
        UserPref.initial(this);

        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .utilAppModule(new UtilAppModule())
                .build();

        // Views name their font with the fontPath attribute.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setFontAttrId(R.attr.fontPath)
                .build());
        ViewPump.init(ViewPump.builder().build());

        FacebookSdk.sdkInitialize(this);

        // The image loaders' pictures go where the API requests go (ApiTarget, the api.standin
        // setting): Picasso's with each request rewritten, Glide's through a URL loader that loads
        // the rewritten URL.
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(this).requestTransformer(request -> request.uri == null ? request
                    : request.buildUpon().setUri(Uri.parse(ApiTarget.rewrite(request.uri.toString()))).build()).build());
        } catch (IllegalStateException alreadySet) {
            // a process has one Picasso: a later App of the same process (as in tests) keeps it
        }
        Glide.get(this).register(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
                return (url, width, height) -> new HttpUrlFetcher(new GlideUrl(ApiTarget.rewrite(url.toStringUrl())));
            }

            @Override
            public void teardown() {
            }
        });

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                mActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (mActivity == activity) {
                    mActivity = null;
                }
            }
        });
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Records that a screen was shown. The build has no analytics service, so the hit goes to the
     * log.
     */
    public static void trackScreen(String screenName) {
        Logg.i("Analytics screen:= " + screenName);
    }

    public static void trackEvent(String category, String action) {
        Logg.i("Analytics event:= " + category + " | " + action);
    }

    public static void trackEvent(String category, String action, String label) {
        Logg.i("Analytics event:= " + category + " | " + action + " | " + label);
    }
}
