/*
 * Binds the scan-barcode screen's layout by walking the inflated view tree once and keeping the
 * root LinearLayout, the scanner view, the info panel and the included toolbar's binding in final
 * fields. The layout declares no variables, so the only binding work is keeping the included
 * toolbar in step. invalidateAll, hasPendingBindings and executeBindings each handle this object's
 * dirty bits under its lock, then pass the same call on to toolbarHeader. The static inflate and
 * bind methods are the ways in, and bind rejects any view whose tag does not mark it as this
 * layout's root.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelleren.R;
import com.pelleren.control.scancode.ZXingScannerViewCustom;

public class ActivityScanBarcodeBinding extends ViewDataBinding {

    /**
     * Slot 0 (the root) holds one include, toolbar_detail, whose binding lands in slot 1 of the
     * bindings array; the size 4 matches the slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag, mapped to their slots: the scanner
     * view at 2 and the info panel at 3.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_detail"},
                new int[]{1},
                new int[]{R.layout.toolbar_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qr_decoder_view, 2);
        sViewsWithIds.put(R.id.content_info, 3);
    }
    public final LinearLayout contentInfo;
    public final ZXingScannerViewCustom qrDecoderView;
    public final ToolbarDetailBinding toolbarHeader;
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 records a change reported by the toolbar and 0x2 a full invalidation; the starting
     * -1 is replaced with 0x2 by the constructor's invalidateAll before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityScanBarcodeBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observed-field slot, which onFieldChange addresses as local id 0
        // for the toolbar.
        super(bindingComponent, root, 1);
        // The casts below assume the layout puts exactly these view types in these slots; a
        // mismatch fails here with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentInfo = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's marker tag once it has been matched, so it is not read as a layout
        // marker again.
        this.mboundView0.setTag(null);
        this.qrDecoderView = (ZXingScannerViewCustom) bindings[2];
        this.toolbarHeader = (ToolbarDetailBinding) bindings[1];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone marks the whole
            // binding dirty.
            mDirtyFlags = 0x2L;
        }
        // The toolbar binding keeps its own flags and needs its own invalidation.
        toolbarHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused with false.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarHeade((ToolbarDetailBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarHeade(ToolbarDetailBinding toolbarHeader, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the child's catch-all change, counts; any other id returns false
            // and requests no rebind.
            case 0: {
                synchronized (this) {
                    // Example: after invalidateAll the flags are 0x2, and a toolbar change makes
                    // them 0x3 until executeBindings clears them.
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
            // Reading and resetting under one lock means a change that arrives while bindings run
            // sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        toolbarHeader.executePendingBindings();
    }

    public static ActivityScanBarcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScanBarcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityScanBarcodeBinding)DataBindingUtil.<ActivityScanBarcodeBinding>inflate(inflater, R.layout.activity_scan_barcode, root, attachToRoot, bindingComponent);
    }

    public static ActivityScanBarcodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScanBarcodeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_scan_barcode, null, false), bindingComponent);
    }

    public static ActivityScanBarcodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScanBarcodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails this check, and the message shows whichever tag was found.
        if (!"layout/activity_scan_barcode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScanBarcodeBinding(bindingComponent, view);
    }
}
