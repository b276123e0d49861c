/*
 * Binds the top-up scan screen's layout, which adds a code-entry button to the scanner, info panel
 * and included toolbar. The constructor maps five slots of the view tree into final fields, marks
 * everything dirty and asks for a rebind. No variables exist in the layout, so each pass only
 * clears this object's flags under its lock and has the toolbar binding run its own pending work.
 * The static inflate and bind methods are the entry points, and both end in a tag check on the
 * layout root.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pelleren.R;
import com.pelleren.control.scancode.ZXingScannerViewCustom;

public class ActivityScanBarcodeTopupBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 is set when the toolbar reports a change, 0x2 by invalidateAll; -1 is overwritten
     * in the constructor before it is ever read.
     */
    private long mDirtyFlags = -1L;

    static {
        // Five slots: 0 root, 1 the included toolbar, 2 to 4 the id-mapped views; slot 0 is the
        // view that contains the toolbar_detail include.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);

        sIncludes.setIncludes(
                0,
                new String[]{"toolbar_detail"},
                new int[]{1},
                new int[]{R.layout.toolbar_detail}
        );

        // Views located by id, each paired with its slot in the bindings array; the button sits at
        // slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qr_decoder_view, 2);
        sViewsWithIds.put(R.id.content_info, 3);
        sViewsWithIds.put(R.id.btn_input_code, 4);
    }

    public final Button btnInputCode;
    public final LinearLayout contentInfo;

    private final LinearLayout mboundView0;

    public final ZXingScannerViewCustom qrDecoderView;
    public final ToolbarDetailBinding toolbarHeader;

    public ActivityScanBarcodeTopupBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed child fields; the toolbar takes local id 0.
        super(bindingComponent, root, 1);
        // Slot positions must agree with the static tables above, or the casts that follow fail.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        btnInputCode = (Button) bindings[4];
        contentInfo = (LinearLayout) bindings[3];
        mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout marker tag once the view has been mapped.
        mboundView0.setTag(null);
        qrDecoderView = (ZXingScannerViewCustom) bindings[2];
        toolbarHeader = (ToolbarDetailBinding) bindings[1];
        setRootTag(root);
        // Runs last so the rebind it schedules sees every final field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags outright, discarding any 0x1 already pending, since a full pass
            // covers it.
            mDirtyFlags = 0x2L;
        }
        // The toolbar tracks its own dirty state, so it is invalidated separately.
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
        // Own flags are clear, but work pending in the toolbar still counts as pending here.
        if (toolbarHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because this layout declares no variables.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the only observed field; other ids fall through to false.
                return onChangeToolbarHeade((ToolbarDetailBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarHeade(ToolbarDetailBinding toolbarHeader, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the child's all-fields change; it sets bit 0x1 (0x2 becomes 0x3) and
            // returns true to request a rebind.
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
            // The snapshot and reset share one lock, so changes made during the pass mark the
            // binding dirty again rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Pushes the toolbar's pending bindings through at once, inside this pass.
        toolbarHeader.executePendingBindings();
    }

    public static ActivityScanBarcodeTopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScanBarcodeTopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityScanBarcodeTopupBinding) DataBindingUtil.inflate(inflater, R.layout.activity_scan_barcode_topup, root, attachToRoot, bindingComponent);
    }

    public static ActivityScanBarcodeTopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScanBarcodeTopupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then runs the tag-checked bind.
        return bind(inflater.inflate(R.layout.activity_scan_barcode_topup, null, false), bindingComponent);
    }

    public static ActivityScanBarcodeTopupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScanBarcodeTopupBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails for a null tag as well, since the literal's equals returns false for null.
        if (!"layout/activity_scan_barcode_topup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScanBarcodeTopupBinding(bindingComponent, view);
    }
}
