/*
 * Binds the views of the custom_dialog_show_code layout into typed public fields. The layout holds
 * three toggle text views with matching serial, barcode and QR code sections, plus a web view,
 * message and time-left texts, and a close image. The constructor resolves a static id-to-slot
 * table through mapBindings and casts each slot into its field. No variables or expressions are
 * bound, so the dirty-flag methods only track whether the single flag is still set. The static
 * inflate and bind overloads funnel into the constructor after the root tag is checked.
 */
package com.pelleren.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelleren.R;

public class CustomDialogShowCodeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 holds the root. The highest slot here is 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flow_layout, 1);
        sViewsWithIds.put(R.id.btn_negative, 2);
        sViewsWithIds.put(R.id.svCondition, 3);
        sViewsWithIds.put(R.id.tv_agency_name, 4);
        sViewsWithIds.put(R.id.tv_campaign_name, 5);
        sViewsWithIds.put(R.id.contentSwiftBarcode, 6);
        sViewsWithIds.put(R.id.btnSwithToSerial, 7);
        sViewsWithIds.put(R.id.btnSwithToBarcode, 8);
        sViewsWithIds.put(R.id.btnSwithToQRCode, 9);
        sViewsWithIds.put(R.id.tvSerial, 10);
        sViewsWithIds.put(R.id.contentBarcode, 11);
        sViewsWithIds.put(R.id.imgBarcode, 12);
        sViewsWithIds.put(R.id.tvSerialBarcode, 13);
        sViewsWithIds.put(R.id.contentQRCode, 14);
        sViewsWithIds.put(R.id.imgQRcode, 15);
        sViewsWithIds.put(R.id.tvSerialQRCode, 16);
        sViewsWithIds.put(R.id.wvDisplay, 17);
        sViewsWithIds.put(R.id.tvMsg, 18);
        sViewsWithIds.put(R.id.contentTime, 19);
        sViewsWithIds.put(R.id.imgProcess, 20);
        sViewsWithIds.put(R.id.tv_code_expire_in, 21);
        sViewsWithIds.put(R.id.tvTimeLeft, 22);
    }
    // views
    @NonNull
    public final android.widget.ImageView btnNegative;
    @NonNull
    public final android.widget.TextView btnSwithToBarcode;
    @NonNull
    public final android.widget.TextView btnSwithToQRCode;
    @NonNull
    public final android.widget.TextView btnSwithToSerial;
    @NonNull
    public final android.widget.LinearLayout contentBarcode;
    /**
     * Unlike the shipping address binding, the root FrameLayout in slot 0 is exposed as a public
     * field.
     */
    @NonNull
    public final android.widget.FrameLayout contentDialog;
    @NonNull
    public final android.widget.LinearLayout contentQRCode;
    @NonNull
    public final android.widget.LinearLayout contentSwiftBarcode;
    @NonNull
    public final android.widget.LinearLayout contentTime;
    @NonNull
    public final com.pelleren.utils.widget.flow_layout.FlowLayout flowLayout;
    @NonNull
    public final android.widget.ImageView imgBarcode;
    @NonNull
    public final android.widget.ImageView imgProcess;
    @NonNull
    public final android.widget.ImageView imgQRcode;
    @NonNull
    public final android.support.v4.widget.NestedScrollView svCondition;
    @NonNull
    public final android.widget.TextView tvAgencyName;
    @NonNull
    public final android.widget.TextView tvCampaignName;
    @NonNull
    public final android.widget.TextView tvCodeExpireIn;
    @NonNull
    public final android.widget.TextView tvMsg;
    @NonNull
    public final android.widget.TextView tvSerial;
    @NonNull
    public final android.widget.TextView tvSerialBarcode;
    @NonNull
    public final android.widget.TextView tvSerialQRCode;
    @NonNull
    public final android.widget.TextView tvTimeLeft;
    @NonNull
    public final android.webkit.WebView wvDisplay;

    /**
     * Fills the 22 mapped view fields and the root field from one mapBindings pass, then schedules
     * the first binding pass.
     */
    public CustomDialogShowCodeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 23 is 22 mapped slots plus the root. For example, R.id.wvDisplay maps to 17, so
        // bindings[17] becomes the WebView in wvDisplay.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.btnNegative = (android.widget.ImageView) bindings[2];
        this.btnSwithToBarcode = (android.widget.TextView) bindings[8];
        this.btnSwithToQRCode = (android.widget.TextView) bindings[9];
        this.btnSwithToSerial = (android.widget.TextView) bindings[7];
        this.contentBarcode = (android.widget.LinearLayout) bindings[11];
        this.contentDialog = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping; bind compared this tag against the layout marker.
        this.contentDialog.setTag(null);
        this.contentQRCode = (android.widget.LinearLayout) bindings[14];
        this.contentSwiftBarcode = (android.widget.LinearLayout) bindings[6];
        this.contentTime = (android.widget.LinearLayout) bindings[19];
        this.flowLayout = (com.pelleren.utils.widget.flow_layout.FlowLayout) bindings[1];
        this.imgBarcode = (android.widget.ImageView) bindings[12];
        this.imgProcess = (android.widget.ImageView) bindings[20];
        this.imgQRcode = (android.widget.ImageView) bindings[15];
        this.svCondition = (android.support.v4.widget.NestedScrollView) bindings[3];
        this.tvAgencyName = (android.widget.TextView) bindings[4];
        this.tvCampaignName = (android.widget.TextView) bindings[5];
        this.tvCodeExpireIn = (android.widget.TextView) bindings[21];
        this.tvMsg = (android.widget.TextView) bindings[18];
        this.tvSerial = (android.widget.TextView) bindings[10];
        this.tvSerialBarcode = (android.widget.TextView) bindings[13];
        this.tvSerialQRCode = (android.widget.TextView) bindings[16];
        this.tvTimeLeft = (android.widget.TextView) bindings[22];
        this.wvDisplay = (android.webkit.WebView) bindings[17];
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only defined flag bit, 0x1.
                mDirtyFlags = 0x1L;
        }
        // The requested pass calls executeBindings, which only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings has zeroed the flags under this lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No layout variables exist, so this returns false for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }


    /**
     * No observables are registered, so field changes never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically with respect to invalidateAll. No view is updated
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static CustomDialogShowCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomDialogShowCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates this layout through DataBindingUtil. When attachToRoot is true, the result is
        // added to root.
        return android.databinding.DataBindingUtil.<CustomDialogShowCodeBinding>inflate(inflater, R.layout.custom_dialog_show_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomDialogShowCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomDialogShowCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs bind's tag check on the new root.
        return bind(inflater.inflate(R.layout.custom_dialog_show_code, null, false), bindingComponent);
    }
    @NonNull
    public static CustomDialogShowCodeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomDialogShowCodeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's marker, including a null tag, causes a
        // RuntimeException that shows the actual tag.
        if (!"layout/custom_dialog_show_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomDialogShowCodeBinding(bindingComponent, view);
    }
}
