/*
 * Supplies a state-saving fragment pager with three MainMarketListFragment pages, each built with
 * different arguments for position 0, 1 or 2.
 */
package com.pelleren.ui.main.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pelleren.ui.market_list.fragment.MainMarketListFragment;

public class MainPageAdapter extends FragmentStatePagerAdapter{

    public MainPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? MainMarketListFragment.newInstance("product")
                : position == 1 ? MainMarketListFragment.newInstance("dashboard")
                : MainMarketListFragment.newInstance("campaign_tgfone_privilege", "tgfone_privilege", "menu_tgfone_privilege", "", "", 2, true, "");
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE reports every page as changed, so notifyDataSetChanged makes the pager
        // recreate all pages.
        return POSITION_NONE;
    }
}
