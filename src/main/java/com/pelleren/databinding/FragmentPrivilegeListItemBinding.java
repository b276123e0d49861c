/*
 * Binds a privilege list item layout rooted at a LinearLayout, giving callers typed fields for the
 * card_view and content_info LinearLayouts, a RoundedImageView and four TextViews. The constructor
 * resolves all of them in one pass and keeps them. Nothing is bound from data, so the dirty flag
 * only records whether the rebind pass scheduled at construction has run. bind guards entry by
 * checking the root's layout tag before constructing.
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
import android.widget.TextView;

import com.pelleren.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FragmentPrivilegeListItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * The order here fixes the array slots: card_view goes to 1 and tv_type to 7, which is why
     * tvType reads bindings[7].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.img_campaign, 2);
        sViewsWithIds.put(R.id.content_info, 3);
        sViewsWithIds.put(R.id.tv_campaign_name, 4);
        sViewsWithIds.put(R.id.tv_campaign_msg, 5);
        sViewsWithIds.put(R.id.tv_campaign_point_use, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
    }
    /**
     * Declared as LinearLayout, so the card_view element must be a LinearLayout or the cast in the
     * constructor fails.
     */
    public final LinearLayout cardView;
    public final LinearLayout contentInfo;
    public final RoundedImageView imgCampaign;
    private final LinearLayout mboundView0;
    public final TextView tvCampaignMsg;
    public final TextView tvCampaignName;
    public final TextView tvCampaignPointUse;
    public final TextView tvType;
    private long mDirtyFlags = -1L;

    public FragmentPrivilegeListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Passing 8 sizes the array to exactly the seven mapped ids plus the root at index 0, so
        // any new slot in the map needs this count raised.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cardView = (LinearLayout) bindings[1];
        this.contentInfo = (LinearLayout) bindings[3];
        this.imgCampaign = (RoundedImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCampaignMsg = (TextView) bindings[5];
        this.tvCampaignName = (TextView) bindings[4];
        this.tvCampaignPointUse = (TextView) bindings[6];
        this.tvType = (TextView) bindings[7];
        // Attaches this binding to the root view so the library can look it up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags, then false until
            // invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, since the constructor passed 0, so no field change ever
        // asks for a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentPrivilegeListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPrivilegeListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentPrivilegeListItemBinding)DataBindingUtil
            .<FragmentPrivilegeListItemBinding>inflate(inflater, R.layout.fragment_privilege_list_item, root, attachToRoot, bindingComponent);
    }
    public static FragmentPrivilegeListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPrivilegeListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root is unattached and its layout
        // parameters are dropped. bind then validates its tag.
        return bind(inflater.inflate(R.layout.fragment_privilege_list_item, null, false), bindingComponent);
    }
    public static FragmentPrivilegeListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPrivilegeListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_privilege_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPrivilegeListItemBinding(bindingComponent, view);
    }
}
