/*
 * Binds the inc_chat layout to typed view fields: a comment EditText, an image preview area with a
 * cancel area, an image-picker button, a post button and a TextView. A static table maps view ids
 * to slots in the array that mapBindings fills, and the constructor casts each slot into its
 * field. The layout declares no binding variables, so the dirty-flag methods only record whether a
 * rebind is still pending. Instances come from the inflate overloads, which either go through
 * DataBindingUtil or inflate detached and hand the view to bind(), which checks the root's layout
 * tag first.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelleren.R;

public class IncChatBinding extends ViewDataBinding {
    /**
     * Null because no included layout needs its own binding mapped.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView btnImagePicker;
    public final LinearLayout btnPost;
    public final LinearLayout contentCancel;
    public final RelativeLayout contentImagePost;
    public final LinearLayout contentPost;
    public final EditText edtTextComment;
    public final ImageView imagePost;
    private final LinearLayout mboundView0;
    /**
     * Nonzero while a rebind is pending; it is read and written only inside synchronized blocks on
     * this instance.
     */
    private long mDirtyFlags;
    public final TextView tvCode;

    static {
        sIncludes = null;
        // Key is a view's resource id and value is its slot in the bindings array. Slot 0 is kept
        // for the root, so tv_code lands in bindings[2] and becomes tvCode.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_post, 1);
        sViewsWithIds.put(R.id.tv_code, 2);
        sViewsWithIds.put(R.id.edtTextComment, 3);
        sViewsWithIds.put(R.id.content_image_post, 4);
        sViewsWithIds.put(R.id.imagePost, 5);
        sViewsWithIds.put(R.id.content_cancel, 6);
        sViewsWithIds.put(R.id.btnImagePicker, 7);
        sViewsWithIds.put(R.id.btnPost, 8);
    }

    public IncChatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Nine slots: the root at index 0 plus the eight ids registered above.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnImagePicker = (ImageView) bindings[7];
        this.btnPost = (LinearLayout) bindings[8];
        this.contentCancel = (LinearLayout) bindings[6];
        this.contentImagePost = (RelativeLayout) bindings[4];
        this.contentPost = (LinearLayout) bindings[1];
        this.edtTextComment = (EditText) bindings[3];
        this.imagePost = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag the root carried for mapping, so a second bind() on the same view
        // fails the tag check.
        this.mboundView0.setTag(null);
        this.tvCode = (TextView) bindings[2];
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no variables there is nothing to write into views. Clearing the flag is what makes
     * hasPendingBindings return false afterwards.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static IncChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncChatBinding) DataBindingUtil.inflate(inflater, R.layout.inc_chat, root, attachToRoot, bindingComponent);
    }

    public static IncChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncChatBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind() to validate the
        // root tag.
        return bind(inflater.inflate(R.layout.inc_chat, null, false), bindingComponent);
    }

    public static IncChatBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncChatBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of inc_chat carries this tag; any other view, including one whose tag was
        // already cleared by an earlier binding, throws.
        if ("layout/inc_chat_0".equals(view.getTag())) {
            return new IncChatBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
