/*
 * Binds the inc_chat_comment layout to typed fields for a comment EditText, an image preview with
 * a cancel area, an image-picker button and a post button. The constructor takes an array of root
 * views, uses the first as the binding root, and lets mapBindings fill an eight-slot array indexed
 * through the static id table. No binding variables exist, so the remaining methods only manage
 * the pending-rebind flag. Instances are created through DataBindingUtil.inflate with this
 * layout's resource id.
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

import com.pelleren.R;

public class IncChatCommentBinding extends ViewDataBinding {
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
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slot numbers differ from the inc_chat table: here edtTextComment is slot 2 and btnPost
        // slot 4, so the casts below must follow this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_post, 1);
        sViewsWithIds.put(R.id.edtTextComment, 2);
        sViewsWithIds.put(R.id.btnImagePicker, 3);
        sViewsWithIds.put(R.id.btnPost, 4);
        sViewsWithIds.put(R.id.content_image_post, 5);
        sViewsWithIds.put(R.id.imagePost, 6);
        sViewsWithIds.put(R.id.content_cancel, 7);
    }

    /**
     * Roots arrive as an array; root[0] becomes the binding's root view, while mapBindings
     * searches the whole array for the mapped ids.
     */
    public IncChatCommentBinding(DataBindingComponent bindingComponent, View[] root) {
        super(bindingComponent, root[0], 0);
        // Set to -1, every bit dirty, until invalidateAll below overwrites it with 1; both values
        // count as pending.
        this.mDirtyFlags = -1;
        // Eight slots: the root at 0 plus the seven ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnImagePicker = (ImageView) bindings[3];
        this.btnPost = (LinearLayout) bindings[4];
        this.contentCancel = (LinearLayout) bindings[7];
        this.contentImagePost = (RelativeLayout) bindings[5];
        this.contentPost = (LinearLayout) bindings[1];
        this.edtTextComment = (EditText) bindings[2];
        this.imagePost = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the mapping tag from the root view once its slot has been read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings resets the flag to zero.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, under the same lock as invalidateAll, since no variables means no view
     * updates.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static IncChatCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncChatCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncChatCommentBinding) DataBindingUtil.inflate(inflater, R.layout.inc_chat_comment, root, attachToRoot, bindingComponent);
    }
}
