/*
 * Supplies a fragment pager with one CardListBackgroundFragment per dashboard entry, built from
 * that entry's image URL. The page count and each page read the same list handed to the
 * constructor, so adding or removing entries in it changes both.
 */
package com.pelleren.ui.dashboard.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pelleren.libs.models.dashboard.DashboardModel;
import com.pelleren.ui.card_list.fragment.CardListBackgroundFragment;

import java.util.ArrayList;

public class DashboardListImagePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Kept by reference, not copied; a null list is allowed and simply gives the pager zero pages.
     */
    ArrayList<DashboardModel> items;

    public DashboardListImagePagerAdapter(FragmentManager fm, ArrayList<DashboardModel> cards) {
        super(fm);
        this.items = cards;
    }


    /**
     * There is no bounds check here, so an index outside 0 to size minus one throws from
     * ArrayList.get.
     */
    public DashboardModel getListPicture(int at) {
        return items.get(at);
    }

    @Override
    public Fragment getItem(int i) {

        CardListBackgroundFragment tabFragment = CardListBackgroundFragment.newInstance(getListPicture(i).getImage_url());
        return tabFragment;
    }

    @Override
    public int getCount() {
        // Guarding against null means a pager built with no list reports zero pages instead of
        // failing.
        return items == null ? 0 : items.size();
    }

}
