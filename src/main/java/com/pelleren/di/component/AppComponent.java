/*
 * Declares the application-wide singleton graph built from AppModule and UtilAppModule, exposing
 * to dependent components only the App, Application, Gson and SharedPreferences listed here.
 */
package com.pelleren.di.component;

import android.app.Application;
import android.content.SharedPreferences;

import com.pelleren.App;
import com.pelleren.di.ContextLife;
import com.pelleren.di.module.AppModule;
import com.pelleren.di.module.UtilAppModule;
import com.google.gson.Gson;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {AppModule.class, UtilAppModule.class})
@Singleton
public interface AppComponent {

    @ContextLife("Application")
    App getContext();  // exposed to sub-graphs.

    Application getApplication();

    Gson getGson();

    SharedPreferences getSharedPref();
}
