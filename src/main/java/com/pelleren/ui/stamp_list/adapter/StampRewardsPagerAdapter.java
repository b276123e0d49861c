/*
 * Pages through reward campaigns. For each position it builds either an image fragment or an info
 * fragment depending on isImage. Both kinds receive the position, the full campaign list and qty,
 * and only the image kind also receives cardId. getItemPosition returns POSITION_NONE, so each
 * notifyDataSetChanged drops every page and rebuilds it through getItem.
 */
package com.pelleren.ui.stamp_list.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pelleren.libs.models.stamp.StampProfileModel;
import com.pelleren.ui.stamp.fragment.StampRewardsInfoViewPagerFragment;
import com.pelleren.ui.stamp.fragment.StampRewardsViewPagerFragment;

import java.util.ArrayList;

public class StampRewardsPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<StampProfileModel.Campaigns> listCampaign;
    private boolean isImage = true;
    private int qty = 0;
    private String cardId;

    public StampRewardsPagerAdapter(FragmentManager fm, ArrayList<StampProfileModel.Campaigns> listCampaign, int qty, String cardId, boolean isImage) {
        super(fm);
        this.listCampaign = listCampaign;
        this.isImage = isImage;
        this.qty = qty;
        this.cardId = cardId;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on every call; FragmentStatePagerAdapter only calls this for
        // pages that have no live fragment.
        return isImage ? StampRewardsViewPagerFragment.newInstance(position, listCampaign, qty, cardId) : StampRewardsInfoViewPagerFragment.newInstance(position, listCampaign, qty);
    }

    @Override
    public int getCount() {
        // A null campaign list yields zero pages, so getItem is never asked for a page.
        return listCampaign == null ? 0 : listCampaign.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
