/*
 * Describes a category node that can nest: subcats holds child nodes of the same type, and
 * campaigns holds MarketPlaceListModel rows for that node. No field carries @SerializedName.
 * Renaming a field such as name_en or image_url therefore changes the key that a name-based JSON
 * mapper reads.
 */
package com.pelleren.libs.models.market_place.market_menu;

import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import java.util.ArrayList;

/**
 * One campaign category (menu) with its names per language, its sub categories and, for
 * a menu strip, its campaigns. selected is the text "true" or "false".
 */
public class MarketPlaceMenuModel {
    private String id;
    private String name;
    private String name_en;
    private String name_th;
    private String name_laos;
    private String mode;
    /**
     * Boxed Long, so it is null rather than 0 when no value was set.
     */
    private Long uservisibility;
    private String image_url;
    /**
     * Compare as a string with "true" or "false"; an object built through its no-arg constructor
     * starts at "false".
     */
    private String selected = "false";
    /**
     * Each child can hold its own subcats, so a full walk of the tree must recurse; either list is
     * null when it was never set.
     */
    private ArrayList<MarketPlaceMenuModel> subcats;
    private ArrayList<MarketPlaceListModel> campaigns;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getName_en() {
        return name_en;
    }

    public String getName_th() {
        return name_th;
    }

    public String getName_laos() {
        return name_laos;
    }

    public String getMode() {
        return mode;
    }

    public Long getUservisibility() {
        return uservisibility;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public ArrayList<MarketPlaceMenuModel> getSubcats() {
        return subcats;
    }

    public ArrayList<MarketPlaceListModel> getCampaigns() {
        return campaigns;
    }
}
