/*
 * Supplies the one App object it is given under two bound types, App qualified with
 * ContextLife("Application") and plain Application. It returns the same instance from both
 * methods.
 */
package com.pelleren.di.module;

import android.app.Application;

import com.pelleren.App;
import com.pelleren.di.ContextLife;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The application itself, for the root graph.
 */
@Module
public class AppModule {

    /**
     * Held as given, with no null check.
     */
    private final App mApp;

    public AppModule(App app) {
        this.mApp = app;
    }

    @Provides
    @Singleton
    @ContextLife("Application")
    App provideContext() {
        return mApp;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        // The return works because App is assignable to Application.
        return mApp;
    }
}
