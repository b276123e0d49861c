package com.pelleren.di.module;

import android.app.Activity;

import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.utils.FlowLayoutUtils;

import dagger.Module;
import dagger.Provides;

/**
 * The screen helpers shared by activities and fragments: the alert dialogs and the
 * empty / offline / progress states of the FlowLayout. A new one on every request.
 */
@Module
public class UtilModule {

    private final Activity mActivity;

    public UtilModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    DialogApp provideDialogApp() {
        return new DialogApp(mActivity);
    }

    @Provides
    FlowLayoutUtils provideFlowLayoutUtils() {
        return new FlowLayoutUtils(mActivity);
    }
}
