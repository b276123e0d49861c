/*
 * Base fragment that inflates either a layout id or a view the subclass supplies through binding,
 * binds ButterKnife to that view, then builds and injects a per-fragment Dagger component. After
 * injection it calls arg() and then createLayout(). State saving goes through
 * savedInstanceState(); restoring happens in onActivityCreated through restoreInstanceState().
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
import com.pelleren.di.component.DaggerFragmentComponent;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.di.module.FragmentModule;
import com.pelleren.di.module.UtilModule;
import com.pelleren.di.presenter.PresenterModule;
import com.pelleren.libs.base_bzbs.BzbsBaseFragment;

public abstract class BaseFragment extends BzbsBaseFragment {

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
        if(getLayoutResource() == 0 && getLayoutBinding(inflater, container, savedInstanceState) == null) {
            throw new RuntimeException("Please init LayoutId into getLayoutResource() in fragment");
        }

        // The superclass's useBinding marker selects the binding view; any other id is inflated
        // without being attached to container.
        if (getLayoutResource() != useBinding) {
            rootView = inflater.inflate(getLayoutResource(), container, false);
        } else {
            rootView = getLayoutBinding(inflater, container, savedInstanceState);
        }
        ButterKnife.bind(this, rootView);

        mActivity = getActivity();
        // The activity and App are read only at this point, so they are null for any code that
        // runs before onCreateView.
        app = (App) mActivity.getApplicationContext();
        // The fragment object is kept across configuration changes, but onCreateView still
        // rebuilds the component and reruns the hooks for each new view.
        setRetainInstance(true);

        // Sets the component field that inject() then uses; injection comes before arg() and
        // createLayout().
        getFragmentComponent();
        inject(component);
        arg();

        createLayout(inflater, container);
        return rootView;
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
        // Unbinds the views each time the view is destroyed; the retained fragment binds again in
        // its next onCreateView.
        ButterKnife.unbind(this);
    }
}
