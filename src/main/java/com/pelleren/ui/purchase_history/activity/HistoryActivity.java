/*
 * Lists the user's point and purchase history as three pager pages under a tab strip. PAGE_TYPES
 * decides the page order: HistoryPagerAdapter makes page n from PAGE_TYPES[n] and titles it from
 * the same entry. createLayout sets up the toolbar with the points display. It then attaches the
 * adapter to the pager and binds the tab strip to that pager.
 */
package com.pelleren.ui.purchase_history.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pelleren.App;
import com.pelleren.R;
import com.pelleren.base.BaseActivity;
import com.pelleren.databinding.ActivityHistoryBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.ui.purchase_history.fragment.HistoryEarnAndPurchaseFragment;
import com.pelleren.utils.ToolbarDetailUtils;

/**
 * The user's point and purchase history: one HistoryEarnAndPurchaseFragment page each for the
 * points earned, the points used and the purchases, under a tab strip. Each page loads its own
 * list.
 */
public class HistoryActivity extends BaseActivity {

    /**
     * The page order, as fragment types.
     */
    private static final int[] PAGE_TYPES = {
            HistoryEarnAndPurchaseFragment.Type_Earn,
            HistoryEarnAndPurchaseFragment.Type_BURN,
            HistoryEarnAndPurchaseFragment.Type_PurchaseAll
    };

    private ActivityHistoryBinding binding;
    private ToolbarDetailUtils toolbarDetailUtils;

    /**
     * The extras Bundle is empty; extra() reads nothing.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, HistoryActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        return intent;
    }

    //region override method
    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void extra() {

    }

    @Override
    public int getLayoutResource() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history);
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle outState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void createLayout(Bundle savedInstanceState) {
        App.trackScreen("History");
        toolbarDetailUtils = new ToolbarDetailUtils(mActivity, binding.layoutToolbar);
        toolbarDetailUtils.setTitle(getString(R.string.drawer_menu_purchase_history));
        // The toolbar also shows the user's points.
        toolbarDetailUtils.setPoints();
        setSupportActionBar(binding.layoutToolbar.toolbar);
        setToolbarShowHome();

        // The pages keep their lists while the user switches between them.
        binding.viewPager.setOffscreenPageLimit(PAGE_TYPES.length);
        binding.viewPager.setAdapter(new HistoryPagerAdapter(getSupportFragmentManager()));
        // The strip is bound after the pager has its adapter, so the pages and their titles exist
        // when it reads them.
        binding.viewpagertabMain.setViewPager(binding.viewPager);
    }
    //endregion override method

    private class HistoryPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Being a state adapter, it can drop a page's fragment and rebuild it through getItem,
         * which then makes a new instance of the same type.
         */
        HistoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 gives a Type_Earn page, 1 a Type_BURN page and 2 a Type_PurchaseAll page;
            // getCount keeps position inside PAGE_TYPES.
            return HistoryEarnAndPurchaseFragment.newInstance(PAGE_TYPES[position]);
        }

        @Override
        public int getCount() {
            return PAGE_TYPES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Type_PurchaseAll, and any other type added to PAGE_TYPES later, falls to the
            // purchase title.
            switch (PAGE_TYPES[position]) {
                case HistoryEarnAndPurchaseFragment.Type_Earn:
                    return getString(R.string.history_tab_earn);
                case HistoryEarnAndPurchaseFragment.Type_BURN:
                    return getString(R.string.history_tab_burn);
                default:
                    return getString(R.string.history_tab_purchase);
            }
        }
    }
}
