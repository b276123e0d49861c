/*
 * Binds a payment-option screen: an included header layout, two option rows each with an image
 * button, and a text view. mapBindings fills a 7-slot array. Slot 0 is the root, slot 1 holds the
 * header's own binding object, and slots 2 to 6 hold the id-mapped views. Invalidation, pending
 * checks and rebinding all pass through to the header binding. The header is local field 0, and a
 * whole-header change sets dirty bit 0x1. The inflate and bind overloads end in bind, which checks
 * the root's layout tag before it builds the object.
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
import android.widget.TextView;

import com.pelleren.R;

public class FragmentTopupSelectPaymentOptionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for all 7 slots. setIncludes(0, ...) records that the root in slot 0 contains one
        // include, the header layout, whose binding object goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"fragment_topup_header_select_payment_option"}, new int[]{1}, new int[]{R.layout.fragment_topup_header_select_payment_option});
        sViewsWithIds = new SparseIntArray();
        // The five ids take slots 2 to 6, after the root and the header. Each number must match
        // the index the constructor casts.
        sViewsWithIds.put(R.id.ln_payment_option_tg_point, 2);
        sViewsWithIds.put(R.id.img_button_tg_point, 3);
        sViewsWithIds.put(R.id.tv_topup_mobile_tg_use_point, 4);
        sViewsWithIds.put(R.id.ln_payment_option_2c2p, 5);
        sViewsWithIds.put(R.id.img_button_2c2p, 6);
    }

    public final FragmentTopupHeaderSelectPaymentOptionBinding headerTopupSelectPaymentOption;
    public final ImageView imgButton2c2p;
    public final ImageView imgButtonTgPoint;
    public final LinearLayout lnPaymentOption2c2p;
    public final LinearLayout lnPaymentOptionTgPoint;
    public final TextView tvTopupMobileTgUsePoint;
    /**
     * Bit 0x1 means the header changed and bit 0x2 means a full invalidation; executeBindings
     * clears both under the lock.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public FragmentTopupSelectPaymentOptionBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the number of local observable slots, matching the single case in onFieldChange.
        super(bindingComponent, root, 1);
        // 7 is the root plus the header slot plus the five mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Slot 1 holds a binding object rather than a View, because sIncludes reserved it for the
        // include.
        this.headerTopupSelectPaymentOption = (FragmentTopupHeaderSelectPaymentOptionBinding) bindings[1];
        this.imgButton2c2p = (ImageView) bindings[6];
        this.imgButtonTgPoint = (ImageView) bindings[3];
        this.lnPaymentOption2c2p = (LinearLayout) bindings[5];
        this.lnPaymentOptionTgPoint = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker on the root once the view has been mapped; setRootTag then
        // links this binding to the root.
        this.mboundView0.setTag(null);
        this.tvTopupMobileTgUsePoint = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags with the full-invalidation bit. A later header change ORs in
            // 0x1, which gives 0x3.
            mDirtyFlags = 0x2L;
        }
        // The header binding keeps separate dirty flags, so it has to be invalidated on its own
        // for a full rebind to reach its views.
        headerTopupSelectPaymentOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if the header has unrun bindings, even when this object's flags are 0.
        if (headerTopupSelectPaymentOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared for this layout, so every id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the header binding; any other id returns false and causes no
                // rebind.
                return onChangeHeaderTopupS((com.pelleren.databinding.FragmentTopupHeaderSelectPaymentOptionBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderTopupS(FragmentTopupHeaderSelectPaymentOptionBinding HeaderTopupS, int fieldId) {
        // Only field id 0, meaning the whole header changed, sets bit 0x1 and returns true. A
        // change to a specific field does not mark this binding dirty.
        switch (fieldId) {
            // 0 is the "all fields" id
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings in the same pass, so both layouts are current when
        // this returns.
        headerTopupSelectPaymentOption.executePendingBindings();
    }

    @NonNull
    public static FragmentTopupSelectPaymentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTopupSelectPaymentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the binding it creates for this layout; the view is attached to
        // root only when attachToRoot is true.
        return (FragmentTopupSelectPaymentOptionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_topup_select_payment_option, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTopupSelectPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTopupSelectPaymentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_topup_select_payment_option, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTopupSelectPaymentOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTopupSelectPaymentOptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's _0 marker, including null, throws a RuntimeException
        // that names the tag found.
        if (!"layout/fragment_topup_select_payment_option_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTopupSelectPaymentOptionBinding(bindingComponent, view);
    }
}
