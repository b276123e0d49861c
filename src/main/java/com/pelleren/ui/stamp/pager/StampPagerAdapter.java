/*
 * Holds a fixed set of StampItemRowFragment pages built from paging models and serves them to the
 * pager by position. addItem fills the list only while sizeOf reports it empty, so later calls
 * leave the pages unchanged, and hasInitialViewSuccess reports whether pages exist. getFragment
 * returns the page cast to StampItemRowFragment, or null for any other fragment type.
 */
package com.pelleren.ui.stamp.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelleren.libs.models.stamp.StampPagingModel;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.ui.stamp.fragment.StampItemRowFragment;

import java.util.ArrayList;

public class StampPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments = new ArrayList<>();

    public StampPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addItem(ArrayList<StampPagingModel> stampPagers) {
        if (ValidateUtils.sizeOf(fragments) == 0) {
            for (int i = 0; i < stampPagers.size(); i++) {
                // Each page gets its own index and the last index, so three models give indexes 0,
                // 1 and 2, each with last index 2.
                fragments.add(StampItemRowFragment.newInstance(stampPagers.get(i), i, stampPagers.size() -1));
            }
        }
    }

    public boolean hasInitialViewSuccess() {
        return fragments.size() != 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public ArrayList<Fragment> getFragments() {
        return fragments;
    }

    public StampItemRowFragment getFragment(int page) {
        return fragments.get(page) instanceof StampItemRowFragment ? (StampItemRowFragment) fragments.get(page) : null;
    }


}
