package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelleren.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for the fragment_dashboard_rotate_item layout. It declares no variables, so it only
 * holds references to the views below and never writes values into them.
 */
public class FragmentDashboardRotateItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * these slots start at 1, and each slot must be used by only one id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_dashboard, 1);
        sViewsWithIds.put(R.id.img_campaign, 2);
        sViewsWithIds.put(R.id.img_campaign_round, 3);
        sViewsWithIds.put(R.id.tv_line1, 4);
        sViewsWithIds.put(R.id.tv_line2, 5);
    }

    public final LinearLayout contentDashboard;
    public final ImageView imgCampaign;
    public final RoundedImageView imgCampaignRound;
    private final FrameLayout rootLayout;
    public final TextView tvLine1;
    public final TextView tvLine2;

    /**
     * All bits are set at the start, so hasPendingBindings reports true from construction until
     * the first executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;

    public FragmentDashboardRotateItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);


        // The count of 6 is the root plus the five ids above. It must be one more than the highest
        // slot, or a slot past the end of the array could not be filled.
        Object[] bindings =  mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);


        this.contentDashboard = (LinearLayout) bindings[1];

        this.imgCampaign = (ImageView) bindings[2];

        this.imgCampaignRound = (RoundedImageView) bindings[3];


        this.rootLayout = (FrameLayout) bindings[0];

        // Clears the layout marker tag that bind() checked, before setRootTag attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);

        this.tvLine1 = (TextView) bindings[4];

        this.tvLine2 = (TextView) bindings[5];


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables whose changes need tracking
            // separately.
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
        // The layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset under the same lock that invalidateAll uses, so an
            // invalidation arriving later sets them again and is not lost. No expressions follow.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates the view and set the DataBinding to it. Calling this method will inflate the View and
     * assign the binding to it.
     *
     * @param inflater  The LayoutInflater instance that should be used to inflate the new View
     * @param root      The root container that should receive the new View
     * @param attachToRoot Whether the inflated View should be attached to the root container.
     * @return The new ViewDataBinding
     */
    public static FragmentDashboardRotateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and set the DataBinding to it. Calling this method will inflate the View and
     * assign the binding to it.
     *
     * @param inflater  The LayoutInflater instance that should be used to inflate the new View
     * @param root      The root container that should receive the new View
     * @param attachToRoot Whether the inflated View should be attached to the root container.
     * @param bindingComponent The DataBindingComponent that should be used to inflate this binding.
     * @return The new ViewDataBinding
     */
    public static FragmentDashboardRotateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {

        return DataBindingUtil.<FragmentDashboardRotateItemBinding>inflate(inflater, R.layout.fragment_dashboard_rotate_item, root, attachToRoot, bindingComponent);

    }

    /**
     * Inflates the view and set the DataBinding to it. Calling this method will inflate the View and
     * assign the binding to it.
     *
     * @param inflater The LayoutInflater instance that should be used to inflate the new View
     * @return The new ViewDataBinding
     */
    public static FragmentDashboardRotateItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and set the DataBinding to it. Calling this method will inflate the View and
     * assign the binding to it.
     *
     * @param inflater The LayoutInflater instance that should be used to inflate the new View
     * @param bindingComponent The DataBindingComponent that should be used to inflate this binding.
     * @return The new ViewDataBinding
     */
    public static FragmentDashboardRotateItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout_ attributes are not applied until a caller adds
        // the view to a container.
        return bind(inflater.inflate(R.layout.fragment_dashboard_rotate_item, null, false), bindingComponent);
    }

    public static FragmentDashboardRotateItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDashboardRotateItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Precondition: the view must carry this layout's marker tag. A null or different tag
        // throws, and the message includes the tag that was found.
        if (!"layout/fragment_dashboard_rotate_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDashboardRotateItemBinding(bindingComponent, view);
    }
}
