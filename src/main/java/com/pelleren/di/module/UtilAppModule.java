/*
 * Declares two @Singleton bindings, so a @Singleton component builds each object once and reuses
 * it. The preferences binding needs an Application bound elsewhere in the graph.
 */
package com.pelleren.di.module;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * App-wide helpers: one Gson and the default shared preferences.
 */
@Module
public class UtilAppModule {

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPref(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }
}
