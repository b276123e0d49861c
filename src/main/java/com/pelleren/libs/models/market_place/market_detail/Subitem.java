/*
 * Holds one size entry read from the JSON keys "Name", "Value" and "Quantity"; quantity is a
 * primitive int, so a missing key reads as 0 rather than null.
 */
package com.pelleren.libs.models.market_place.market_detail;

import com.google.gson.annotations.SerializedName;

/**
 * One size (sub campaign) offered under a colour Style.
 */
public class Subitem {
    @SerializedName("Name")
    private String name;
    @SerializedName("Value")
    private String value;
    @SerializedName("Quantity")
    private int quantity;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public int getQuantity() {
        return quantity;
    }
}
