/*
 * Gives direct references to the six id-tagged views of a list item layout, found in an inflated
 * view tree by id. The inflate overloads either go through DataBindingUtil with an optional parent
 * or inflate detached and pass the result to bind. bind checks the root's tag before it builds the
 * object. The constructor fills a 7-slot array whose indices come from sViewsWithIds, copies the
 * slots into the fields and schedules a first rebind. No variables or observables are bound, so a
 * rebind only clears the dirty flags.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelleren.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FragmentTgPrivilegeListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to a slot in the array that mapBindings returns. Slot 0 is the root, so
        // these six ids take slots 1 to 6. The constructor casts the same indices, so changing a
        // number here means changing the matching cast there.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.img_privilege, 2);
        sViewsWithIds.put(R.id.tv_privilege_name, 3);
        sViewsWithIds.put(R.id.tv_privilege_detail, 4);
        sViewsWithIds.put(R.id.tv_point, 5);
        sViewsWithIds.put(R.id.img_installment, 6);
    }

    public final LinearLayout cardView;
    public final ImageView imgInstallment;
    public final RoundedImageView imgPrivilege;
    public final TextView tvPoint;
    public final TextView tvPrivilegeDetail;
    public final TextView tvPrivilegeName;
    /**
     * Dirty bits, read and written only under synchronized(this). The field starts with every bit
     * set, and the constructor's call to invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public FragmentTgPrivilegeListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 is the slot count: the root plus the six mapped ids. sIncludes is null, so no included
        // layout takes a slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cardView = (LinearLayout) bindings[1];
        this.imgInstallment = (ImageView) bindings[6];
        this.imgPrivilege = (RoundedImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout-marker tag that bind checked; setRootTag then links this binding to
        // the root view.
        this.mboundView0.setTag(null);
        this.tvPoint = (TextView) bindings[5];
        this.tvPrivilegeDetail = (TextView) bindings[4];
        this.tvPrivilegeName = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, so any earlier bits are replaced by the
            // single full-rebind bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id returns false, which reports the variable as
     * unknown to this binding.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super means no observables are watched, so no field change can mark this
        // binding dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means an invalidateAll that runs after
        // this block sets the bits again instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentTgPrivilegeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTgPrivilegeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only if attachToRoot is
        // true, and returns the binding it creates for that layout; this is why the cast is
        // needed.
        return (FragmentTgPrivilegeListItemBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tg_privilege_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTgPrivilegeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTgPrivilegeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach the view, then relies on bind to check the
        // layout tag.
        return bind(inflater.inflate(R.layout.fragment_tg_privilege_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTgPrivilegeListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTgPrivilegeListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The marker names this layout with variant suffix _0. A view from any other layout, or
        // one with a null tag, throws here, and the message shows the tag that was found.
        if (!"layout/fragment_tg_privilege_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTgPrivilegeListItemBinding(bindingComponent, view);
    }
}
