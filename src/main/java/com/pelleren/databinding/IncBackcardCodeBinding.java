/*
 * Exposes typed references to the views of the card code section, whose root is a linear layout
 * holding the barcode image, the code text, the time-left text, the timeout text and a code switch
 * image. inflate builds the layout and bind accepts an inflated view. Both check the root's marker
 * tag, then the constructor copies views out of the mapBindings array into the public fields. No
 * variables are declared, so the dirty flag only tracks a pending rebind: invalidateAll sets it
 * and executeBindings clears it.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.R;

public class IncBackcardCodeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns the 8 view ids to slots 1 to 8. The root takes slot 0, so mapBindings is asked for 9
     * entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contentShowCode, 1);
        sViewsWithIds.put(R.id.imgBarcode, 2);
        sViewsWithIds.put(R.id.text_view_code, 3);
        sViewsWithIds.put(R.id.contentCodeSwitch, 4);
        sViewsWithIds.put(R.id.contentShowTime, 5);
        sViewsWithIds.put(R.id.text_view_time_left, 6);
        sViewsWithIds.put(R.id.contentShowTimeOut, 7);
        sViewsWithIds.put(R.id.imgCodeSwitch, 8);
    }
    // views
    public final android.widget.LinearLayout contentCardCode;
    public final android.widget.LinearLayout contentCodeSwitch;
    public final android.widget.LinearLayout contentShowCode;
    public final android.widget.LinearLayout contentShowTime;
    public final android.widget.TextView contentShowTimeOut;
    public final android.widget.ImageView imgBarcode;
    public final android.widget.ImageView imgCodeSwitch;
    public final com.pelleren.libs.widget.text.LetterSpacingTextView textViewCode;
    public final android.widget.TextView textViewTimeLeft;

    /**
     * Begins with every bit set, so the binding reports pending work from construction.
     * invalidateAll then sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public IncBackcardCodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Scans the hierarchy under root once, placing each listed view at its mapped index and
        // the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.contentCardCode = (android.widget.LinearLayout) bindings[0];
        // The root is exposed publicly here. Its layout marker tag is cleared once it has been
        // matched.
        this.contentCardCode.setTag(null);
        this.contentCodeSwitch = (android.widget.LinearLayout) bindings[4];
        this.contentShowCode = (android.widget.LinearLayout) bindings[1];
        this.contentShowTime = (android.widget.LinearLayout) bindings[5];
        this.contentShowTimeOut = (android.widget.TextView) bindings[7];
        this.imgBarcode = (android.widget.ImageView) bindings[2];
        this.imgCodeSwitch = (android.widget.ImageView) bindings[8];
        this.textViewCode = (com.pelleren.libs.widget.text.LetterSpacingTextView) bindings[3];
        this.textViewTimeLeft = (android.widget.TextView) bindings[6];
        // Ties this binding to the root view for later lookup through the library.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks this object so the set cannot interleave with the read-and-clear in
        // executeBindings.
        synchronized (this) {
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
        // Accepts no variables, so every call returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step. No expressions are bound, so no view
        // changes.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static IncBackcardCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncBackcardCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncBackcardCodeBinding>inflate(inflater, com.pelleren.R.layout.inc_backcard_code, root, attachToRoot, bindingComponent);
    }

    public static IncBackcardCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncBackcardCodeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.pelleren.R.layout.inc_backcard_code, null, false), bindingComponent);
    }

    public static IncBackcardCodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncBackcardCodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws if the tag is null or belongs to another layout. The message shows the tag it
        // found, for example "view tag isn't correct on view:null".
        if (!"layout/inc_backcard_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncBackcardCodeBinding(bindingComponent, view);
    }
}
