/*
 * Carries one campaign row read from JSON through Gson @SerializedName keys. Most fields have only
 * getters. Setters exist for id, name, extra and selected, so callers can change those on an
 * object after parsing. Numeric and boolean fields are primitives, so a key the server leaves out
 * reads as 0, 0.0 or false, while a missing string stays null.
 */
package com.pelleren.libs.models.market_place.market_list;

import com.google.gson.annotations.SerializedName;

/**
 * One campaign in a campaign list. The API sends the campaign keys in PascalCase ("ID", "Name",
 * "FullImageUrl", ...); Extra is a JSON text the list adapters parse into ExtraCampaignListModel.
 */
public class MarketPlaceListModel {
    /**
     * Read and written through getID and setID, not getId; the JSON key is the upper-case "ID".
     */
    @SerializedName("ID")
    private String id;
    @SerializedName("Name")
    private String name;
    @SerializedName("Type")
    private String type;
    @SerializedName("AgencyName")
    private String agencyName;
    @SerializedName("FullImageUrl")
    private String fullImageUrl;
    @SerializedName("Detail")
    private String detail;
    @SerializedName("Caption")
    private String caption;
    @SerializedName("Website")
    private String website;
    @SerializedName("PointType")
    private String pointType;
    /**
     * setExtra replaces the whole text, and nothing in this class checks that the new text is
     * valid JSON.
     */
    @SerializedName("Extra")
    private String extra;
    /**
     * Points and prices are doubles, so fractional values such as 12.5 pass through unchanged;
     * round before display, and avoid == when comparing computed amounts.
     */
    @SerializedName("PointPerUnit")
    private double pointPerUnit;
    @SerializedName("PricePerUnit")
    private double pricePerUnit;
    @SerializedName("OriginalPrice")
    private double originalPrice;
    @SerializedName("Discount")
    private double discount;
    /**
     * Held as a long, and read as 0 when the key is absent.
     */
    @SerializedName("StartDate")
    private long startDate;
    @SerializedName("CategoryID")
    private int categoryId;
    @SerializedName("DayRemain")
    private int dayRemain;
    @SerializedName("DayProceed")
    private int dayProceed;
    @SerializedName("Qty")
    private int qty;
    /**
     * Starts from the "Selected" key, or false when that key is absent; setSelected lets a caller
     * toggle it on a parsed row.
     */
    @SerializedName("Selected")
    private boolean selected;

    public String getID() {
        return id;
    }

    public void setID(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public String getFullImageUrl() {
        return fullImageUrl;
    }

    public String getDetail() {
        return detail;
    }

    public String getCaption() {
        return caption;
    }

    public String getWebsite() {
        return website;
    }

    public String getPointType() {
        return pointType;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public double getPointPerUnit() {
        return pointPerUnit;
    }

    public double getPricePerUnit() {
        return pricePerUnit;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getDiscount() {
        return discount;
    }

    public long getStartDate() {
        return startDate;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getDayRemain() {
        return dayRemain;
    }

    public int getDayProceed() {
        return dayProceed;
    }

    public int getQty() {
        return qty;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
