/*
 * Holds one stamp card's ids, texts, images and counts, read only through getters. The static
 * parser turns the wallet API's JSON array into a list of these, with Gson filling the private
 * fields by matching the JSON keys to the field names.
 */
package com.pelleren.libs.models.stamp;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;

/**
 * One stamp card of the user: how many stamps it has out of how many.
 */
public class StampModel {
    private String stampId;
    private String cardId;
    private String agencyId;
    private String issuer;
    private String name;
    private String description;
    private String imageUrl;
    private String stampImageUrl;
    /**
     * Compared against maxQuantity for progress, for example 3 of 10 stamps. Nothing here keeps it
     * at or below the maximum.
     */
    private int currentQuantity;
    private int maxQuantity;

    public String getStampId() {
        return stampId;
    }

    public String getCardId() {
        return cardId;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getStampImageUrl() {
        return stampImageUrl;
    }

    public int getCurrentQuantity() {
        return currentQuantity;
    }

    public int getMaxQuantity() {
        return maxQuantity;
    }

    /**
     * Reads the stamp list the wallet API sends (a JSON array).
     */
    public static ArrayList<StampModel> arrayStampListFromData(String json) {
        // The anonymous TypeToken subclass keeps the generic ArrayList<StampModel> type past
        // erasure, so Gson builds StampModel elements instead of generic maps; malformed JSON
        // makes Gson throw JsonSyntaxException.
        return new Gson().fromJson(json, new TypeToken<ArrayList<StampModel>>() {
        }.getType());
    }
}
