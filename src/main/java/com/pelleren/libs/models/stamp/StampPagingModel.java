package com.pelleren.libs.models.stamp;

import java.util.ArrayList;

/**
 * One page of a stamp card (the stamp slots it shows).
 */
public class StampPagingModel {
    private ArrayList<StampAnimModel> listStampPager;

    public ArrayList<StampAnimModel> getListStampPager() {
        return listStampPager;
    }
}
