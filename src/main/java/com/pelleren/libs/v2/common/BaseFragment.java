/*
 * Inflates the subclass's layout into rootView, records the host activity in mActivity, and only
 * then calls createLayout, so the subclass builds its screen on views that already exist.
 */
package com.pelleren.libs.v2.common;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A fragment that inflates the layout the subclass names and then lets it build its screen on
 * rootView.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;
    protected View rootView;

    protected abstract int getLayoutResource();

    protected abstract void createLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to container
        // itself; passing container still lets the layout's root use its layout params.
        rootView = inflater.inflate(getLayoutResource(), container, false);
        mActivity = getActivity();
        // Runs last, so the subclass can look up its views in rootView and use mActivity.
        createLayout(inflater, container, savedInstanceState);
        return rootView;
    }
}
