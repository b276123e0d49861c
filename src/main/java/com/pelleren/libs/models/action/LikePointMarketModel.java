package com.pelleren.libs.models.action;

/**
 * Answer of liking a campaign: the points it earned.
 */
public class LikePointMarketModel {
    private BuzzeBeesPointModel buzzebees;

    public BuzzeBeesPointModel getBuzzebees() {
        return buzzebees;
    }
}
