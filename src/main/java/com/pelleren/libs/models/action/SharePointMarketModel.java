package com.pelleren.libs.models.action;

/**
 * Answer of sharing a campaign: the points it earned.
 */
public class SharePointMarketModel {
    private BuzzeBeesPointModel buzzebees;

    public BuzzeBeesPointModel getBuzzebees() {
        return buzzebees;
    }
}
