/*
 * Base for request-help fragments. It inflates a layout id or a binding view, binds ButterKnife,
 * builds and injects a per-fragment Dagger component and reads arguments through arg(). Then it
 * sets up the superclass with the App, the host activity and the Facebook app id, and only after
 * that calls createLayout(). State is saved through savedInstanceState() and restored in
 * onActivityCreated through restoreInstanceState().
 */
package com.pelleren.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.pelleren.App;
import com.pelleren.Constant;
import com.pelleren.di.component.DaggerFragmentComponent;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.di.module.FragmentModule;
import com.pelleren.di.module.UtilModule;
import com.pelleren.di.presenter.PresenterModule;
import com.pelleren.libs.base_bzbs.BzbsBaseRequestHelpFragment;

public abstract class BaseFragmentRequestHelp extends BzbsBaseRequestHelpFragment {

    public Activity mActivity;
    protected App app;
    protected FragmentComponent component;

    //config layout
    protected abstract int getLayoutResource();

    protected abstract View getLayoutBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected abstract void createLayout(LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void inject(FragmentComponent component);

    public abstract void arg();

    //state
    public abstract void savedInstanceState(Bundle outState);

    public abstract void restoreInstanceState(Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Fails when the layout id is 0 and no binding view is supplied; getLayoutBinding is
        // called in this check only when the id is 0.
        if (getLayoutResource() == 0 && getLayoutBinding(inflater, container, savedInstanceState) == null) {
            throw new RuntimeException("Please init LayoutId into getLayoutResource() in fragment");
        }

        // The useBinding marker selects the subclass's binding view; any other id is inflated
        // without being attached to container.
        if (getLayoutResource() != useBinding) {
            rootView = inflater.inflate(getLayoutResource(), container, false);
        } else {
            rootView = getLayoutBinding(inflater, container, savedInstanceState);
        }
        ButterKnife.bind(this, rootView);

        mActivity = getActivity();
        app = (App) mActivity.getApplicationContext();
        // The fragment object survives configuration changes, but each new view still rebuilds the
        // component and reruns every hook below.
        setRetainInstance(true);

        getFragmentComponent();
        inject(component);
        arg();

        // Superclass set-up needs the App and activity read above, then the Facebook app id from
        // Constant, then setupBase; all of it finishes before the subclass builds its views in
        // createLayout.
        initialBase(app, mActivity);
        setupAppId(Constant.getAppFacebookId(mActivity));
        setupBase();

        createLayout(inflater, container);
        return rootView;
    }

    protected void getFragmentComponent() {

        component = DaggerFragmentComponent.builder()
                .appComponent(app.getAppComponent())
                .fragmentModule(getFragmentModule())
                .presenterModule(getPresenterModule())
                .utilModule(getUtilModule())
                .build();
    }

    protected FragmentModule getFragmentModule() {
        return new FragmentModule(this);
    }

    protected PresenterModule getPresenterModule() {
        // Presenters get the fragment's Context, while utilities get the host activity.
        return new PresenterModule(getContext());
    }

    protected UtilModule getUtilModule() {
        return new UtilModule(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The bundle is null when there is no saved state, so restoreInstanceState must accept
        // null.
        restoreInstanceState(savedInstanceState);
    }
}
