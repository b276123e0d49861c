package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelleren.R;
import com.pelleren.libs.widget.text.UnderlineTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for the fragment_history_burn_item layout. It has eleven id-bearing views under a
 * RelativeLayout root and no variables, so it only gives typed access to those views.
 */
public class FragmentHistoryBurnItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array, with slot 0 kept for the root. The
     * slots here run from 1 to 11 and must not repeat.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_campaign, 1);
        sViewsWithIds.put(R.id.tv_product_name, 2);
        sViewsWithIds.put(R.id.tv_product_detail, 3);
        sViewsWithIds.put(R.id.tv_burn_points, 4);
        sViewsWithIds.put(R.id.imageView2, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.content_tracking_no, 8);
        sViewsWithIds.put(R.id.image_view_delivery, 9);
        sViewsWithIds.put(R.id.tv_parcel, 10);
        sViewsWithIds.put(R.id.tv_parcel_check, 11);
    }

    public final LinearLayout contentTrackingNo;
    public final ImageView imageView2;
    public final ImageView imageViewDelivery;
    public final RoundedImageView imgCampaign;
    private final RelativeLayout rootLayout;
    public final TextView tvBurnPoints;
    public final TextView tvDate;
    public final TextView tvParcel;
    public final UnderlineTextView tvParcelCheck;
    public final TextView tvProductDetail;
    public final TextView tvProductName;
    public final UnderlineTextView tvStatus;

    /**
     * Set to all ones so hasPendingBindings is true immediately after construction, before the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentHistoryBurnItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);


        // 12 = the root plus eleven ids. The count must exceed the highest slot (11), or the last
        // view would not be captured.
        Object[] bindings =  mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);


        // The fields are filled by slot number, not in declaration order. For example,
        // contentTrackingNo is slot 8 and imageView2 is slot 5. Each cast must match the widget
        // type at that slot, and both tvStatus (slot 7) and tvParcelCheck (slot 11) are
        // UnderlineTextView.
        this.contentTrackingNo = (LinearLayout) bindings[8];

        this.imageView2 = (ImageView) bindings[5];

        this.imageViewDelivery = (ImageView) bindings[9];

        this.imgCampaign = (RoundedImageView) bindings[1];


        this.rootLayout = (RelativeLayout) bindings[0];

        // Drops the layout marker tag that bind() looked for, before setRootTag associates this
        // binding with the root.
        this.rootLayout.setTag(null);

        this.tvBurnPoints = (TextView) bindings[4];

        this.tvDate = (TextView) bindings[6];

        this.tvParcel = (TextView) bindings[10];

        this.tvParcelCheck = (UnderlineTextView) bindings[11];

        this.tvProductDetail = (TextView) bindings[3];

        this.tvProductName = (TextView) bindings[2];

        this.tvStatus = (UnderlineTextView) bindings[7];


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, one bit is the only dirty state needed.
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
        // No variable ids are known to this binding, so each one is refused.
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
            // The flags are swapped to zero under the lock shared with invalidateAll, so a
            // concurrent invalidation either comes before this and is absorbed, or comes after and
            // marks the binding dirty again.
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
    public static FragmentHistoryBurnItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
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
    public static FragmentHistoryBurnItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {

        return DataBindingUtil.<FragmentHistoryBurnItemBinding>inflate(inflater, R.layout.fragment_history_burn_item, root, attachToRoot, bindingComponent);

    }

    /**
     * Inflates the view and set the DataBinding to it. Calling this method will inflate the View and
     * assign the binding to it.
     *
     * @param inflater The LayoutInflater instance that should be used to inflate the new View
     * @return The new ViewDataBinding
     */
    public static FragmentHistoryBurnItemBinding inflate(LayoutInflater inflater) {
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
    public static FragmentHistoryBurnItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached root whose layout_ attributes
        // wait for a container.
        return bind(inflater.inflate(R.layout.fragment_history_burn_item, null, false), bindingComponent);
    }

    public static FragmentHistoryBurnItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHistoryBurnItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Precondition: the view's tag must equal this layout's marker. Any other value, including
        // null, throws and reports the tag that was seen.
        if (!"layout/fragment_history_burn_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHistoryBurnItemBinding(bindingComponent, view);
    }
}
