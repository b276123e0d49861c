package com.pelleren.di.module;

import android.app.Activity;
import android.app.Dialog;

import com.pelleren.di.ActivityScope;
import com.pelleren.utils.DialogUtils;

import dagger.Module;
import dagger.Provides;

/**
 * The activity being injected and its progress dialog, both kept for the life of one activity
 * component.
 */
@Module
public class ActivityModule {

    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    Activity provideActivity() {
        return mActivity;
    }

    /**
     * The progress dialog the screens show while a request runs.
     */
    @Provides
    @ActivityScope
    Dialog provideDialog() {
        return DialogUtils.getDialogProgress(mActivity);
    }
}
