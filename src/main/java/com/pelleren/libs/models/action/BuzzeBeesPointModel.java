package com.pelleren.libs.models.action;

import com.google.gson.Gson;
import com.pelleren.libs.models.profile.PointModel;

/**
 * Points an action (like, share, post, redeem) earned, and the balance after it.
 */
public class BuzzeBeesPointModel {
    private int points;
    private PointModel updated_points;

    public int getPoints() {
        return points;
    }

    public PointModel getUpdated_points() {
        return updated_points;
    }

    /**
     * Reads the JSON the point-earning APIs send.
     */
    public static BuzzeBeesPointModel parseItem(String json) {
        return new Gson().fromJson(json, BuzzeBeesPointModel.class);
    }
}
