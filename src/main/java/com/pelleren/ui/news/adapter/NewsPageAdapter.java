/*
 * Supplies a two-page ViewPager with MarketListFragment pages, with page 0 and page 1 each built
 * from its own fixed set of arguments.
 */
package com.pelleren.ui.news.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pelleren.ui.market_list.fragment.MarketListFragment;

public class NewsPageAdapter extends FragmentStatePagerAdapter {

    public NewsPageAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return MarketListFragment.newInstance("campaign_tgfone_review", null, null, "28414", "", 9, true, "");
        } else if (position == 1) {
            return MarketListFragment.newInstance("campaign_tgfone_news", null, null, "", "", 10, true, "");
        } else {
            return MarketListFragment.newInstance("campaign_tgfone_review", null, null, "28414", "", 9, true, "");
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    /**
     * Returning POSITION_NONE makes the pager treat every existing page as gone on
     * notifyDataSetChanged, so all pages are rebuilt through getItem.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
