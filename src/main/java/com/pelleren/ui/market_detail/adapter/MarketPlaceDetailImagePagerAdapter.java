/*
 * Serves a view pager with one image page per Picture in the list. Each page is a
 * MarketPlaceViewPagerFragment built from the page position, that picture, the review, news and
 * product flags, and the website passed in here.
 */
package com.pelleren.ui.market_detail.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelleren.libs.models.market_place.market_detail.Picture;

import java.util.ArrayList;

public class MarketPlaceDetailImagePagerAdapter extends FragmentPagerAdapter {
    ArrayList<Picture> listPicture;
    Boolean is_review = false;
    Boolean is_news = false;
    Boolean is_product = false;
    String website = "";

    /**
     * With this constructor all three flags stay false and website stays empty, so pages are built
     * with the defaults.
     */
    public MarketPlaceDetailImagePagerAdapter(FragmentManager fm, ArrayList<Picture> listPicture) {
        super(fm);
        this.listPicture = listPicture;
    }

    public MarketPlaceDetailImagePagerAdapter(FragmentManager fm, ArrayList<Picture> listPicture, Boolean is_review,Boolean is_news,Boolean is_product,String website) {
        super(fm);
        this.is_review = is_review;
        this.is_news = is_news;
        this.website = website;
        this.listPicture = listPicture;
        this.is_product = is_product;
    }

    @Override
    public Fragment getItem(int position) {
        return MarketPlaceViewPagerFragment.newInstance(position, listPicture.get(position),is_review,is_news,is_product,website);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged treat every existing page as gone, so
        // the pager rebuilds the pages from the current list.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem is never asked for a position.
        return listPicture == null ? 0 : listPicture.size();
    }

}
