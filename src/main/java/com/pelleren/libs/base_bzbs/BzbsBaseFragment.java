package com.pelleren.libs.base_bzbs;

import android.support.v4.app.Fragment;
import android.view.View;

import com.pelleren.libs.listener.onActivityResultCallback;

/**
 * Base fragment for screens in this library: the root view the subclass inflates or binds, the
 * useBinding sentinel and the listener that receives activity results.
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
}
