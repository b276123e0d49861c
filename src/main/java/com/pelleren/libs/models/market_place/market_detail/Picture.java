package com.pelleren.libs.models.market_place.market_detail;

import com.google.gson.annotations.SerializedName;

/**
 * One image of a campaign; the full image url is built from FullImageUrl and the picture ID.
 */
public class Picture {
    @SerializedName("ID")
    private String id;
    @SerializedName("FullImageUrl")
    private String fullImageUrl;

    public String getID() {
        return id;
    }

    public String getFullImageUrl() {
        return fullImageUrl;
    }
}
