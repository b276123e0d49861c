package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelleren.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for the fragment_history_earn_item layout. It has no variables and holds references to
 * nine id-bearing views and a RelativeLayout root.
 */
public class FragmentHistoryEarnItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, and these slots run
     * from 1 to 9 with no repeats.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_campaign, 1);
        sViewsWithIds.put(R.id.tv_product_name, 2);
        sViewsWithIds.put(R.id.tv_product_detail, 3);
        sViewsWithIds.put(R.id.tv_product_price, 4);
        sViewsWithIds.put(R.id.tv_product_discount, 5);
        sViewsWithIds.put(R.id.tv_percent_discount, 6);
        sViewsWithIds.put(R.id.layout_point, 7);
        sViewsWithIds.put(R.id.tv_point, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
    }

    public final RoundedImageView imgCampaign;
    public final LinearLayout layoutPoint;
    private final RelativeLayout rootLayout;
    public final TextView tvDate;
    public final TextView tvPercentDiscount;
    public final TextView tvPoint;
    public final TextView tvProductDetail;
    public final TextView tvProductDiscount;
    public final TextView tvProductName;
    public final TextView tvProductPrice;

    /**
     * All bits are set initially, so the binding reports pending bindings until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentHistoryEarnItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);


        // 10 is the root plus nine ids. Adding an id above slot 9 means raising this count.
        Object[] bindings =  mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);


        // Assignments follow field declaration order, but each index must match the slot given
        // above. For example, layoutPoint is slot 7 and tvDate is slot 9, and each cast must fit
        // the view at that slot.
        this.imgCampaign = (RoundedImageView) bindings[1];

        this.layoutPoint = (LinearLayout) bindings[7];


        this.rootLayout = (RelativeLayout) bindings[0];

        // Clears the marker tag that bind() verified, before setRootTag ties this binding to the
        // root view.
        this.rootLayout.setTag(null);

        this.tvDate = (TextView) bindings[9];

        this.tvPercentDiscount = (TextView) bindings[6];

        this.tvPoint = (TextView) bindings[8];

        this.tvProductDetail = (TextView) bindings[3];

        this.tvProductDiscount = (TextView) bindings[5];

        this.tvProductName = (TextView) bindings[2];

        this.tvProductPrice = (TextView) bindings[4];


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Just one bit, because there are no variables whose changes need separate flags.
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
        // The layout defines no variables, so every id is rejected.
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
            // Read and reset under the lock that invalidateAll also takes, so the two never
            // interleave partway. There are no expressions to evaluate afterwards.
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
    public static FragmentHistoryEarnItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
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
    public static FragmentHistoryEarnItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {

        return DataBindingUtil.<FragmentHistoryEarnItemBinding>inflate(inflater, R.layout.fragment_history_earn_item, root, attachToRoot, bindingComponent);

    }

    /**
     * Inflates the view and set the DataBinding to it. Calling this method will inflate the View and
     * assign the binding to it.
     *
     * @param inflater The LayoutInflater instance that should be used to inflate the new View
     * @return The new ViewDataBinding
     */
    public static FragmentHistoryEarnItemBinding inflate(LayoutInflater inflater) {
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
    public static FragmentHistoryEarnItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated detached, with no parent and attachToRoot false, so the root's layout_
        // attributes apply only once it is added somewhere.
        return bind(inflater.inflate(R.layout.fragment_history_earn_item, null, false), bindingComponent);
    }

    public static FragmentHistoryEarnItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHistoryEarnItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Precondition: the view must be the root of this layout with its marker tag intact.
        // Otherwise this throws and includes the actual tag, which may be null.
        if (!"layout/fragment_history_earn_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHistoryEarnItemBinding(bindingComponent, view);
    }
}
