package com.pelleren.ui.store.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.ListPopupWindow;
import android.widget.ArrayAdapter;

import com.pelleren.App;
import com.pelleren.R;
import com.pelleren.base.BaseActivity;
import com.pelleren.databinding.ActivityStoreListBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.fcm_mvp.FCMMVP;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.models.RegionsModel;
import com.pelleren.mvp.MainSubscription;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.store.fragment.StoreListFragment;
import com.pelleren.ui.store.fragment.StoreMapFragment;
import com.pelleren.utils.FlowLayoutUtils;
import com.pelleren.utils.ToolbarDetailUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Store locations. The container holds the store list first; the pin in the toolbar switches to
 * the map and back. Once the list has loaded it hands its regions to setAdapter, and the title's
 * dropdown then lists them: picking one sends a RegionsModel on MainSubscription, which the list
 * filters by.
 */
public class StoreListActivity extends BaseActivity {
    private static final String TAG_LIST = "StoreListFragment";
    private static final String TAG_MAP = "StoreMapFragment";

    private ActivityStoreListBinding binding;
    private ToolbarDetailUtils toolbarDetailUtils;
    private ListPopupWindow regionPopup;
    private ArrayList<String> regions = new ArrayList<>();
    private boolean isMap = false;

    @Inject
    FCMMVP.PresenterUi fcmPresenterUi;
    @Inject
    Dialog dialog;
    @Inject
    DialogApp dialogApp;
    @Inject
    FlowLayoutUtils flowLayoutUtils;

    public static Intent createIntent(Context context) {
        return new Intent(context, StoreListActivity.class);
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void extra() {

    }

    @Override
    public int getLayoutResource() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_list);
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle outState) {
        outState.putBoolean("isMap", isMap);
        outState.putStringArrayList("regions", regions);
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            ArrayList<String> saved = savedInstanceState.getStringArrayList("regions");
            if (saved != null) {
                setAdapter(saved);
            }
            isMap = savedInstanceState.getBoolean("isMap", false);
            setToggleIcon();
        }
    }

    @Override
    public void createLayout(Bundle savedInstanceState) {
        App.trackScreen("Store Location");
        initToolbar();
        flowLayoutUtils.init(binding.flowLayout, true);
        flowLayoutUtils.content();
        // The fragment manager puts the fragments back itself after recreation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, StoreListFragment.newInstance(), TAG_LIST)
                    .commit();
        }
    }

    private void initToolbar() {
        toolbarDetailUtils = new ToolbarDetailUtils(this, binding.layoutToolbar);
        setToolbarShowHome();
        setSupportActionBar(binding.layoutToolbar.toolbar);
        toolbarDetailUtils.setBasket(false);
        ViewUtils.gone(binding.layoutToolbar.imgLogoHeader);
        int padding = ScreenUtils.dpToPx(88);
        binding.layoutToolbar.contentToolbarTextHeader.setPadding(padding, 0, padding, 0);
        toolbarDetailUtils.setTitle(getString(R.string.drawer_menu_store_location).toUpperCase());

        // The region dropdown appears once the list has given its regions.
        ViewUtils.gone(binding.layoutToolbar.imgDropdown);
        binding.layoutToolbar.textViewTitle.setOnClickListener(v -> showRegions());
        binding.layoutToolbar.imgDropdown.setOnClickListener(v -> showRegions());

        ViewUtils.visible(binding.layoutToolbar.imgSearch);
        setToggleIcon();
        binding.layoutToolbar.imgSearch.setOnClickListener(v -> showMap(!isMap));
    }

    /**
     * Called by StoreListFragment with the distinct regions of the loaded stores.
     */
    public void setAdapter(List<String> regions) {
        this.regions = new ArrayList<>(regions);
        regionPopup = new ListPopupWindow(mActivity);
        regionPopup.setAnchorView(binding.layoutToolbar.toolbar);
        regionPopup.setModal(true);
        regionPopup.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, this.regions));
        regionPopup.setOnItemClickListener((parent, view, position, id) -> {
            regionPopup.dismiss();
            selectRegion(this.regions.get(position));
        });
        if (ValidateUtils.sizeOf(this.regions) > 0) {
            ViewUtils.visible(binding.layoutToolbar.imgDropdown);
        } else {
            ViewUtils.gone(binding.layoutToolbar.imgDropdown);
        }
    }

    private void showRegions() {
        if (regionPopup != null && ValidateUtils.sizeOf(regions) > 0) {
            regionPopup.show();
        }
    }

    /**
     * The list compares the upper-cased region of each store with the one sent here.
     */
    private void selectRegion(String region) {
        App.trackEvent("Store Location", "Select Region", region);
        // The filter belongs to the list, so the list is brought back to show it.
        showMap(false);
        RegionsModel regionsModel = new RegionsModel();
        regionsModel.setRegion(region.toUpperCase());
        MainSubscription.getInstance().updateMonitorView(regionsModel);
    }

    /**
     * The map is added the first time it is asked for; after that the two fragments are only
     * shown and hidden, so neither loads its stores again.
     */
    private void showMap(boolean map) {
        if (map == isMap) {
            return;
        }
        isMap = map;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment list = fragmentManager.findFragmentByTag(TAG_LIST);
        Fragment storeMap = fragmentManager.findFragmentByTag(TAG_MAP);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (map) {
            if (list != null) {
                transaction.hide(list);
            }
            if (storeMap == null) {
                transaction.add(R.id.container, StoreMapFragment.newInstance(), TAG_MAP);
            } else {
                transaction.show(storeMap);
            }
        } else {
            if (storeMap != null) {
                transaction.hide(storeMap);
            }
            if (list == null) {
                transaction.add(R.id.container, StoreListFragment.newInstance(), TAG_LIST);
            } else {
                transaction.show(list);
            }
        }
        transaction.commit();
        setToggleIcon();
    }

    /**
     * The pin opens the map; on the map the store icon goes back to the list.
     */
    private void setToggleIcon() {
        binding.layoutToolbar.imgSearch.setImageResource(isMap ? R.drawable.ic_slide_menu_store_location : R.drawable.ic_pin_location);
    }
}
