/*
 * Serves one StampPromotionRowFragment per held promotion to a pager through
 * FragmentStatePagerAdapter. Promotions are appended by addItem into a single list; getCount
 * reports its size and getItem builds a fresh fragment for the position the pager asks for.
 */
package com.pelleren.ui.stamp.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pelleren.libs.models.stamp.StampProfileModel;
import com.pelleren.ui.stamp.fragment.StampPromotionRowFragment;

import java.util.ArrayList;

/**
 * One page per other promotion of a stamp card, each a StampPromotionRowFragment.
 */
public class StampPromotionPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<StampProfileModel.OtherPromotions> otherPromotions = new ArrayList<>();

    public StampPromotionPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Appends the promotions to those already held; call notifyDataSetChanged afterwards.
     */
    public void addItem(ArrayList<StampProfileModel.OtherPromotions> otherPromotions) {
        // A null list is ignored and the held promotions stay as they were.
        if (otherPromotions != null) {
            this.otherPromotions.addAll(otherPromotions);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on every call; the state adapter decides when to keep or destroy
        // them, so none is cached here.
        return StampPromotionRowFragment.newInstance(otherPromotions.get(position));
    }

    @Override
    public int getCount() {
        return otherPromotions.size();
    }
}
