/*
 * Wraps the inflated login layout and exposes typed references to its eight views that have ids,
 * together with the root ScrollView, found in a single walk of the view tree. Every inflate or
 * bind path ends in the constructor, which fills the fields, records this binding on the root and
 * marks it dirty. The layout has no variables or observed fields, so a rebind only clears the
 * dirty flag and writes nothing to the views.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelleren.R;

public class FragmentMainLoginBinding extends ViewDataBinding {
    /**
     * No included layouts, so null goes to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each resource id to its slot in the bindings array; slot 0 is the root, so ids take
        // slots 1 to 8 and the constructor asks for 9.
        sViewsWithIds.put(R.id.edt_username, 1);
        sViewsWithIds.put(R.id.edt_password, 2);
        sViewsWithIds.put(R.id.tv_forgot_password, 3);
        sViewsWithIds.put(R.id.tv_login, 4);
        sViewsWithIds.put(R.id.btn_login_facebook, 5);
        sViewsWithIds.put(R.id.tv_signup, 6);
        sViewsWithIds.put(R.id.content_skip_login, 7);
        sViewsWithIds.put(R.id.tv_skip_login, 8);
    }

    // views
    public final LinearLayout btnLoginFacebook;
    public final LinearLayout contentSkipLogin;
    public final EditText edtPassword;
    public final EditText edtUsername;
    /**
     * Root ScrollView from slot 0, which has no id entry.
     */
    private final ScrollView mboundView0;
    public final TextView tvForgotPassword;
    public final TextView tvLogin;
    public final TextView tvSignup;
    public final TextView tvSkipLogin;

    public FragmentMainLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One pass fills the array; each cast below must match the layout's view type or
        // construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnLoginFacebook = (LinearLayout) bindings[5];
        this.contentSkipLogin = (LinearLayout) bindings[7];
        this.edtPassword = (EditText) bindings[2];
        this.edtUsername = (EditText) bindings[1];
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the layout marker from the root's tag, so calling bind later on this same root
        // fails its tag check.
        this.mboundView0.setTag(null);
        this.tvForgotPassword = (TextView) bindings[3];
        this.tvLogin = (TextView) bindings[4];
        this.tvSignup = (TextView) bindings[6];
        this.tvSkipLogin = (TextView) bindings[8];
        setRootTag(root);
        // Sets mDirtyFlags to 0x1, so the binding reports pending work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag 0x1 is flag 0 in the mapping at the end of the class.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // With no variables declared, every id is refused.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock pairs with invalidateAll, so a flag set during a rebind is
            // not lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentMainLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // A parent is given, so DataBindingUtil.inflate decides attachment and creates the
        // binding.
        return DataBindingUtil.<FragmentMainLoginBinding>inflate(inflater, R.layout.fragment_main_login, root, attachToRoot, bindingComponent);
    }

    public static FragmentMainLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates unattached and routes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.fragment_main_login, null, false), bindingComponent);
    }

    public static FragmentMainLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // For example, a view from another layout has a different marker and throws; the message
        // shows the tag it had.
        if (!"layout/fragment_main_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
