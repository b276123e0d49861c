/*
 * Holds typed references to the views of the fragment_reply layout and to the binding of its
 * included inc_chat_comment layout, and keeps them in step with the data-binding runtime. The
 * constructor maps the inflated view tree into an array by index, picks each view out of it, then
 * marks everything dirty so a first rebind runs. Pending work is tracked in mDirtyFlags, which is
 * read and cleared under the object lock, and invalidation, pending checks and rebinding are
 * passed on to the included binding. Every static inflate and bind overload ends in the
 * constructor, either through DataBindingUtil or after bind checks the root view's tag.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelleren.R;
import com.pelleren.utils.widget.flow_layout.FlowLayout;

public class FragmentReplyBinding extends ViewDataBinding {
    /**
     * The root at index 0 includes inc_chat_comment, whose binding lands in slot 1 of the 5-slot
     * mapped array.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 4, so the constructor reads, for example, recyclerView from
     * bindings[4].
     */
    private static final SparseIntArray sViewsWithIds;
    public final FlowLayout flowLayout;
    public final IncChatCommentBinding incChat;
    public final SwipeRefreshLayout mSwipeRefreshLayout;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerView;
    /**
     * Bit 0x1 records a change reported by the included binding and 0x2 a full invalidate; -1
     * keeps every bit set until the constructor runs.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"inc_chat_comment"}, new int[]{1}, new int[]{R.layout.inc_chat_comment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flow_layout, 2);
        sViewsWithIds.put(R.id.mSwipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public FragmentReplyBinding(final DataBindingComponent bindingComponent, final View root) {
        // One observed field, the included binding at local field id 0, which onFieldChange routes
        // to onChangeIncChat.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, FragmentReplyBinding.sIncludes, FragmentReplyBinding.sViewsWithIds);
        this.flowLayout = (FlowLayout) bindings[2];
        this.incChat = (IncChatCommentBinding) bindings[1];
        this.mSwipeRefreshLayout = (SwipeRefreshLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag, the marker that bind checks, is cleared once mapping is done.
        this.mboundView0.setTag((Object) null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.setRootTag(root);
        // Marks everything dirty and schedules the first pass, which also runs the included
        // binding.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so any earlier 0x1 is folded into the full invalidate; if
            // incChat then reports field 0 the flags become 2 | 1 = 3.
            this.mDirtyFlags = 2;
        }
        // The included binding is invalidated as well, so hasPendingBindings stays true until both
        // have rebound.
        this.incChat.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked outside the lock because it reads the included binding's own state.
        if (this.incChat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variables are declared for this layout, so every id is rejected with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeIncChat((IncChatCommentBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeIncChat(final IncChatCommentBinding incChat, final int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for the included binding as a whole; setting 0x1 and returning
            // true tells the base class to schedule a rebind.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during the pass sets fresh
            // bits for the next one instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the included binding synchronously, so its views are current when this pass ends.
        this.incChat.executePendingBindings();
    }

    public static FragmentReplyBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentReplyBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and builds the binding for it.
        return DataBindingUtil.<FragmentReplyBinding>inflate(inflater, R.layout.fragment_reply, root, attachToRoot, bindingComponent);
    }

    public static FragmentReplyBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentReplyBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_reply, (ViewGroup) null, false), bindingComponent);
    }

    public static FragmentReplyBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentReplyBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view, including one with a null
        // tag, makes bind throw.
        if ("layout/fragment_reply_0".equals(view.getTag())) {
            return new FragmentReplyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
