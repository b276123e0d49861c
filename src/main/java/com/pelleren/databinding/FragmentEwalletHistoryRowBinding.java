package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelleren.R;
import com.pelleren.control.ShapeImageView;
import com.pelleren.libs.widget.text.UnderlineTextView;

/**
 * Binding for the fragment_ewallet_history_row layout. Unlike the other item bindings, its root is
 * a CardView exposed as the public field cardView. It has no variables and holds only view
 * references.
 */
public class FragmentEwalletHistoryRowBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the card root,
     * so these slots run from 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view_history, 1);
        sViewsWithIds.put(R.id.tvLocation, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.tvType, 5);
        sViewsWithIds.put(R.id.tvRefund, 6);
    }

    public final CardView cardView;
    public final ShapeImageView imageViewHistory;
    public final TextView tvDate;
    public final TextView tvLocation;
    public final TextView tvPrice;
    public final UnderlineTextView tvRefund;
    public final TextView tvType;

    /**
     * Starts with every bit set, so a new binding reports pending work until executeBindings runs
     * once.
     */
    private long mDirtyFlags = -1L;

    public FragmentEwalletHistoryRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);


        // 7 is the root plus six ids. Raising a slot above 6 also requires raising this count.
        Object[] bindings =  mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);


        // The fields are read by slot number, not in the order they are declared. For example,
        // tvDate comes from slot 4 even though it is assigned before tvLocation (slot 2). Each
        // cast must match the view type found in that slot.
        this.cardView = (CardView) bindings[0];

        // Removes the marker tag checked in bind() from the card before setRootTag links this
        // binding to it.
        this.cardView.setTag(null);

        this.imageViewHistory = (ShapeImageView) bindings[1];

        this.tvDate = (TextView) bindings[4];

        this.tvLocation = (TextView) bindings[2];

        this.tvPrice = (TextView) bindings[3];

        this.tvRefund = (UnderlineTextView) bindings[6];

        this.tvType = (TextView) bindings[5];


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag stands for "rebind everything", since nothing finer needs tracking.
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
        // There are no variables, so every id returns false.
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
            // Taking and clearing the flags under the lock keeps this step atomic with respect to
            // invalidateAll. Nothing is bound afterwards.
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
    public static FragmentEwalletHistoryRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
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
    public static FragmentEwalletHistoryRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {

        return DataBindingUtil.<FragmentEwalletHistoryRowBinding>inflate(inflater, R.layout.fragment_ewallet_history_row, root, attachToRoot, bindingComponent);

    }

    /**
     * Inflates the view and set the DataBinding to it. Calling this method will inflate the View and
     * assign the binding to it.
     *
     * @param inflater The LayoutInflater instance that should be used to inflate the new View
     * @return The new ViewDataBinding
     */
    public static FragmentEwalletHistoryRowBinding inflate(LayoutInflater inflater) {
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
    public static FragmentEwalletHistoryRowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller decides where the row is
        // added.
        return bind(inflater.inflate(R.layout.fragment_ewallet_history_row, null, false), bindingComponent);
    }

    public static FragmentEwalletHistoryRowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEwalletHistoryRowBinding bind(View view, DataBindingComponent bindingComponent) {
        // Precondition: the view must be this layout's root with its marker tag. A view from
        // another layout, or one with a null tag, throws.
        if (!"layout/fragment_ewallet_history_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEwalletHistoryRowBinding(bindingComponent, view);
    }
}
