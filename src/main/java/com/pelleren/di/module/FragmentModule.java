package com.pelleren.di.module;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.pelleren.di.FragmentScope;
import com.pelleren.utils.DialogUtils;

import dagger.Module;
import dagger.Provides;

/**
 * The host activity, context and progress dialog of the fragment being injected. The fragment is
 * attached when its component is built (onCreateView), so its activity is there to be read.
 */
@Module
public class FragmentModule {

    private final Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Provides
    @FragmentScope
    Activity provideActivity() {
        return mFragment.getActivity();
    }

    @Provides
    @FragmentScope
    Context provideContext() {
        return mFragment.getActivity();
    }

    @Provides
    @FragmentScope
    Dialog provideDialog() {
        return DialogUtils.getDialogProgress(mFragment.getActivity());
    }
}
