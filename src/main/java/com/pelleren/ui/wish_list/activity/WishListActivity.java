/*
 * Shows the wish list screen. It binds the layout and turns the toolbar's refresh slot into a bin
 * icon under the upper-cased wish-list title. It then places a WishListFragment in the container.
 * createLayout runs init before setup because setup uses the ToolbarDetailUtils that init creates.
 */
package com.pelleren.ui.wish_list.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;

import com.pelleren.R;
import com.pelleren.base.BaseActivity;
import com.pelleren.databinding.ActivityWishListBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.ui.wish_list.fragment.WishListFragment;
import com.pelleren.utils.ToolbarDetailUtils;

import rebus.bottomdialog.BottomDialog;

public class WishListActivity extends BaseActivity {

    private ActivityWishListBinding binding;
    private BottomDialog dialog;
    private WishListFragment fragment;

    private ToolbarDetailUtils toolbarDetailUtils;

    public ImageView btnDelete;

    /**
     * Attaches an empty Bundle, so the activity starts with no extras.
     */
    public static Intent createIntent(Context mContext) {
        Intent intent = new Intent(mContext, WishListActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void extra() {

    }

    @Override
    public int getLayoutResource() {
        // The only assignment of binding; init dereferences it, so this must have run before
        // createLayout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wish_list);
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void createLayout(Bundle savedInstanceState) {
        init();
        setup();

        // On recreation the fragment manager brings back the earlier fragment, so adding another
        // would stack a duplicate; in that case the fragment field stays null.
        if (savedInstanceState == null) {
            fragment = WishListFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, fragment);
            transaction.commit();
        }
    }

        public void init(){
        toolbarDetailUtils = new ToolbarDetailUtils(this, binding.layoutToolbar);
        setToolbarShowHome();
            // Reuses the refresh image view as a delete control by making it visible and giving it
            // the bin drawable.
            ViewUtils.visible(binding.layoutToolbar.imgRefresh);
            binding.layoutToolbar.imgRefresh.setImageResource(R.drawable.ic_profile_address_bin);
    }

    public void setup(){
        toolbarDetailUtils.setTitle(getString(R.string.drawer_menu_wish_list).toUpperCase());
        // Public so other code can reach the bin view; it is the same view object as imgRefresh.
        btnDelete = binding.layoutToolbar.imgRefresh;
    }

    public ToolbarDetailUtils getToolbarDetailUtils() {
        return toolbarDetailUtils;
    }
}
