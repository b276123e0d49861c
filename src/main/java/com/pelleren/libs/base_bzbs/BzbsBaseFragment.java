package com.pelleren.libs.base_bzbs;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.pelleren.libs.listener.onActivityResultCallback;

/**
 * Base fragment for screens in this library: the root view the subclass inflates or binds, the
 * useBinding sentinel, the listener that receives activity results, and the child fragment last
 * added through addFragment.
 */
public class BzbsBaseFragment extends Fragment {

    /**
     * The view onCreateView returns, set by the subclass base.
     */
    protected View rootView;

    /**
     * Returned from getLayoutResource() when the subclass builds its view through data binding
     * instead of a layout id.
     */
    protected int useBinding = -99;

    protected onActivityResultCallback onResultCallbackListener;

    /**
     * The fragment last added with addFragment, or one the subclass keeps here itself.
     */
    protected Fragment fragment;

    /**
     * Adds the fragment to the container through the given manager, tagged (and, with
     * addToBackStack, put on the back stack) under its simple class name, and keeps it in fragment.
     */
    protected void addFragment(Fragment fragment, int layoutId, FragmentManager fragmentManager, boolean addToBackStack) {
        this.fragment = fragment;
        String tag = fragment.getClass().getSimpleName();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(layoutId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }
}
