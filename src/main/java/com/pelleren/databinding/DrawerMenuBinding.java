/*
 * Holds typed references to the twenty id-marked views of the drawer menu layout, together with
 * its root. The root is exposed publicly as contentDrawer instead of being kept private. Instances
 * come from the inflate overloads, either through DataBindingUtil or through a detached inflate
 * that is checked by bind, which accepts only a view tagged with this layout's name. No variables
 * or observed fields are declared. The dirty-flag cycle therefore only marks and clears pending
 * state and never writes to any of these views.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelleren.R;
import com.pelleren.control.ShapeImageView;

public class DrawerMenuBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_slide, 1);
        sViewsWithIds.put(R.id.content_login, 2);
        sViewsWithIds.put(R.id.layout_profile, 3);
        sViewsWithIds.put(R.id.img_profile_2, 4);
        sViewsWithIds.put(R.id.img_profile, 5);
        sViewsWithIds.put(R.id.img_capture, 6);
        sViewsWithIds.put(R.id.textViewUsername, 7);
        sViewsWithIds.put(R.id.textViewPoint, 8);
        sViewsWithIds.put(R.id.content_login_logout, 9);
        sViewsWithIds.put(R.id.tv_login, 10);
        sViewsWithIds.put(R.id.btn_login_facebook, 11);
        sViewsWithIds.put(R.id.tv_txt_login_facebook, 12);
        sViewsWithIds.put(R.id.content_register, 13);
        sViewsWithIds.put(R.id.imgMenu, 14);
        sViewsWithIds.put(R.id.textViewRegister, 15);
        sViewsWithIds.put(R.id.recycler_view_drawer, 16);
        sViewsWithIds.put(R.id.recycler_view_drawer_section_bottom, 17);
        sViewsWithIds.put(R.id.image_view_powerby, 18);
        sViewsWithIds.put(R.id.tvVersion, 19);
        sViewsWithIds.put(R.id.image_view_bear, 20);
    }

    @NonNull
    public final LinearLayout btnLoginFacebook;
    /**
     * Filled from slot 0, the root itself. That is why no id for it appears in sViewsWithIds, and
     * why its tag is cleared right after mapping.
     */
    @NonNull
    public final RelativeLayout contentDrawer;
    @NonNull
    public final LinearLayout contentLogin;
    @NonNull
    public final LinearLayout contentLoginLogout;
    @NonNull
    public final LinearLayout contentRegister;
    @NonNull
    public final LinearLayout contentSlide;
    @NonNull
    public final ImageView imageViewBear;
    @NonNull
    public final ImageView imageViewPowerby;
    @NonNull
    public final ImageView imgCapture;
    @NonNull
    public final ImageView imgMenu;
    /**
     * imgProfile reads slot 5 and imgProfile2 reads slot 4. The numeric suffix does not follow
     * slot order, so match fields to ids by the table, not by the name.
     */
    @NonNull
    public final ShapeImageView imgProfile;
    @NonNull
    public final ShapeImageView imgProfile2;
    @NonNull
    public final RelativeLayout layoutProfile;
    /**
     * A nonzero value marks a pending rebind. The initial value never survives construction,
     * because invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;
    /**
     * Both RecyclerView references are only looked up here. This binding sets no adapter or layout
     * manager on them, so callers must do that themselves.
     */
    @NonNull
    public final RecyclerView recyclerViewDrawer;
    @NonNull
    public final RecyclerView recyclerViewDrawerSectionBottom;
    @NonNull
    public final TextView textViewPoint;
    @NonNull
    public final TextView textViewRegister;
    @NonNull
    public final TextView textViewUsername;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvTxtLoginFacebook;
    @NonNull
    public final TextView tvVersion;

    public DrawerMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 means no observable fields are tracked for this layout.
        super(bindingComponent, root, 0);
        // The array size 21 is the twenty mapped ids plus the root. Adding an id to the table
        // without raising this count would push its slot past the end of the array.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.btnLoginFacebook = (LinearLayout) bindings[11];
        this.contentDrawer = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checks for. A later bind call on this same view
        // therefore throws instead of creating a second binding.
        this.contentDrawer.setTag(null);
        this.contentLogin = (LinearLayout) bindings[2];
        this.contentLoginLogout = (LinearLayout) bindings[9];
        this.contentRegister = (LinearLayout) bindings[13];
        this.contentSlide = (LinearLayout) bindings[1];
        this.imageViewBear = (ImageView) bindings[20];
        this.imageViewPowerby = (ImageView) bindings[18];
        this.imgCapture = (ImageView) bindings[6];
        this.imgMenu = (ImageView) bindings[14];
        this.imgProfile = (ShapeImageView) bindings[5];
        this.imgProfile2 = (ShapeImageView) bindings[4];
        this.layoutProfile = (RelativeLayout) bindings[3];
        this.recyclerViewDrawer = (RecyclerView) bindings[16];
        this.recyclerViewDrawerSectionBottom = (RecyclerView) bindings[17];
        this.textViewPoint = (TextView) bindings[8];
        this.textViewRegister = (TextView) bindings[15];
        this.textViewUsername = (TextView) bindings[7];
        this.tvLogin = (TextView) bindings[10];
        this.tvTxtLoginFacebook = (TextView) bindings[12];
        this.tvVersion = (TextView) bindings[19];
        // Links this binding to the root view so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DrawerMenuBinding) DataBindingUtil.inflate(inflater, R.layout.drawer_menu, root, attachToRoot, bindingComponent);
    }

    public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false, and relies on bind to confirm
        // that the inflated root carries the expected tag.
        return bind(inflater.inflate(R.layout.drawer_menu, null, false), bindingComponent);
    }

    public static DrawerMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DrawerMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A literal-first equals call handles a null tag. Any tag other than this exact string,
        // including one already cleared by a previous binding, reaches the throw.
        if ("layout/drawer_menu_0".equals(view.getTag())) {
            return new DrawerMenuBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks the single dirty bit, then requests a rebind outside the synchronized block.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            // Reports pending work for any nonzero value, so both the initial -1 and the 1 set by
            // invalidateAll count as pending.
            if (this.mDirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    /**
     * This layout has no binding variables, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No fields are observed, so no change ever leads to a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags under the lock. No view is written, so running this only clears the
            // pending state.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
