package com.pelleren.libs.models.market_place.market_detail;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * One colour of a campaign with styles; value identifies it and subitems are its sizes.
 */
public class Style {
    @SerializedName("Name")
    private String name;
    @SerializedName("NameEn")
    private String nameEn;
    @SerializedName("Value")
    private String value;
    @SerializedName("Subitems")
    private ArrayList<Subitem> subitems;

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getValue() {
        return value;
    }

    public ArrayList<Subitem> getSubitems() {
        return subitems;
    }
}
