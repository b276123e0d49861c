/*
 * Activity that hosts a MarketListFragment under a detail toolbar. createIntent packs five strings
 * into extras, and extra() reads them back into fields. getLayoutResource sets the content view
 * through data binding and keeps the binding, which init() later uses for the flow layout and
 * toolbar. On first creation only, createLayout puts the fragment into R.id.container and then,
 * through a short delay, calls select() on whatever fragment that container holds. The binding
 * therefore has to be created in getLayoutResource before createLayout runs.
 */
package com.pelleren.ui.dashboard.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelleren.R;
import com.pelleren.base.BaseActivity;
import com.pelleren.databinding.ActivityDashboardSubBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.ui.market_list.fragment.MarketListFragment;
import com.pelleren.utils.FlowLayoutUtils;
import com.pelleren.utils.ToolbarDetailUtils;

import javax.inject.Inject;

public class DashboardSubActivity extends BaseActivity {

    private ActivityDashboardSubBinding binding;
    private ToolbarDetailUtils toolbarDetailUtils;
    @Inject FlowLayoutUtils flowLayoutUtils;

    /**
     * getStringExtra returns null for a missing extra, so the "" defaults below are replaced by
     * null in that case. createLayout passes each value through ValidateUtils.value before handing
     * it on.
     */
    private String listConfig;
    private String dashboardConfig;
    private String menuConfig = "";
    private String categoryId = "";
    private String size = "";

    public static Intent createIntent(Context context, String listConfig, String dashboardConfig,
                                      String menuConfig, String categoryId, String size) {
        Intent intent = new Intent(context, DashboardSubActivity.class);
        intent.putExtra("listConfig", listConfig);
        intent.putExtra("dashboardConfig", dashboardConfig);
        intent.putExtra("menuConfig", menuConfig);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("size", size);
        return intent;
    }

    @Override public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override public void extra() {
        listConfig = getIntent().getStringExtra("listConfig");
        dashboardConfig = getIntent().getStringExtra("dashboardConfig");
        menuConfig = getIntent().getStringExtra("menuConfig");
        categoryId = getIntent().getStringExtra("categoryId");
        size = getIntent().getStringExtra("size");
    }

    @Override public int getLayoutResource() {
        // Inflating here has a side effect: the binding is stored for init(), and only the marker
        // useBinding is returned.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard_sub);
        return useBinding;
    }

    @Override public void savedInstanceState(Bundle outState) {

    }

    @Override public void restoreInstanceState(Bundle savedInstanceState) {
    }

    @Override public void createLayout(Bundle savedInstanceState) {
        init();
        // After recreation the fragment manager restores the existing fragment itself, so adding
        // it again here would stack a second copy.
        if(savedInstanceState == null) {
            // The + "" turns the categoryId value into a String.
            Fragment fragment = MarketListFragment.newInstance(ValidateUtils.value(listConfig), ValidateUtils.value(dashboardConfig), ValidateUtils.value(menuConfig), ValidateUtils.value(categoryId) + "", ValidateUtils.value(size), 2, false, "");
            replaceFragment(fragment, R.id.container, false);
            // select the list once the fragment has been attached
            DelayUtils.handler(new DeleyUtils.CallbackThread() {
                @Override public void onHandler() {
                    // The lookup can return null if the fragment is not yet in the container when
                    // the delayed callback runs; select() is skipped in that case.
                    MarketListFragment marketFragment = (MarketListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
                    if(marketFragment != null) {
                        marketFragment.select();
                    }
                }
            }, 1);
        }
    }

    public void init() {
        // Uses binding, so it needs getLayoutResource to have run first.
        flowLayoutUtils.init(binding.flowLayout, true);
        flowLayoutUtils.content();
        toolbarDetailUtils = new ToolbarDetailUtils(mActivity, binding.layoutToolbar);
        toolbarDetailUtils.setPoints();
        setSupportActionBar(binding.layoutToolbar.toolbar);
        setToolbarShowHome();
    }
}
