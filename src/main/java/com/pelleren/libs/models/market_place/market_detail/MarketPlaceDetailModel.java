/*
 * Gson fills this from the campaign detail answer; every field carries @SerializedName, so a Java
 * field can be renamed but its annotation must keep the server's key. Field types mix: a missing
 * text key reads as null, a missing boolean as false, and a missing int or double as 0, so a
 * RedeemMostPerPerson of 0 reads the same whether the server sent 0 or nothing. Related reuses
 * MarketPlaceListModel for the other campaigns, and Pictures, SubCampaignStyle and UpdatedPoint
 * are nested objects that can each be null. Setters exist only for id, name, agency name, image
 * url, expiry date, favourite and like state, like count and the shipping zip code and address.
 */
package com.pelleren.libs.models.market_place.market_detail;

import com.google.gson.annotations.SerializedName;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import java.util.ArrayList;
import java.util.List;

/**
 * The full campaign as the campaign detail API sends it (PascalCase keys, e.g. "Quantity",
 * "ItemCountSold"). Numbers the screens parse themselves (prices, quantity, dates) come as
 * text; Extra and DeliveryJson are JSON texts parsed where they are used.
 */
public class MarketPlaceDetailModel {
    @SerializedName("ID")
    private String id;
    @SerializedName("Name")
    private String name;
    @SerializedName("Type")
    private String type;
    @SerializedName("AgencyId")
    private String agencyId;
    @SerializedName("AgencyName")
    private String agencyName;
    @SerializedName("AgencyTel")
    private String agencyTel;
    @SerializedName("AgencyAddress")
    private String agencyAddress;
    @SerializedName("AgencyWebsite")
    private String agencyWebsite;
    @SerializedName("FullImageUrl")
    private String fullImageUrl;
    @SerializedName("CustomCaption")
    private String customCaption;
    @SerializedName("Website")
    private String website;
    @SerializedName("Barcode")
    private String barcode;
    @SerializedName("DefaultPrivilegeMessageFormat")
    private String defaultPrivilegeMessageFormat;
    @SerializedName("Extra")
    private String extra;
    @SerializedName("CategoryID")
    private String categoryID;
    @SerializedName("Detail")
    private String detail;
    @SerializedName("Condition")
    private String condition;
    @SerializedName("ConditionAlert")
    private String conditionAlert;
    @SerializedName("ConditionPass")
    private boolean conditionPass;
    @SerializedName("Location")
    private String location;
    @SerializedName("Delivered")
    private boolean delivered;
    @SerializedName("PointType")
    private String pointType;
    /**
     * PointPerUnit is read as a number, so a non-numeric value here makes the whole parse fail,
     * whereas the price fields next to it accept any text.
     */
    @SerializedName("PointPerUnit")
    private double pointPerUnit;
    @SerializedName("PricePerUnit")
    private String pricePerUnit;
    @SerializedName("OriginalPrice")
    private String originalPrice;
    @SerializedName("Discount")
    private String discount;
    /**
     * Quantity and ItemCountSold are both text, so compare them only after parsing: as strings,
     * "100" sorts before "40", while as numbers 100 is larger and leaves 60.
     */
    @SerializedName("Quantity")
    private String quantity;
    @SerializedName("ItemCountSold")
    private String itemCountSold;
    /**
     * The four date fields are kept in whatever text format the server sends; nothing here parses
     * or checks them.
     */
    @SerializedName("ExpireDate")
    private String expireDate;
    @SerializedName("CurrentDate")
    private String currentDate;
    @SerializedName("NextRedeemDate")
    private String nextRedeemDate;
    @SerializedName("NextRedeemDatePerCard")
    private String nextRedeemDatePerCard;
    /**
     * These redeem limits and the count are primitive ints, so absent keys give 0 rather than
     * null.
     */
    @SerializedName("RedeemMostPerPerson")
    private int redeemMostPerPerson;
    @SerializedName("RedeemMostPerCard")
    private int redeemMostPerCard;
    @SerializedName("RedeemCount")
    private int redeemCount;
    @SerializedName("RedeemMedia")
    private String redeemMedia;
    @SerializedName("InterfaceDisplay")
    private String interfaceDisplay;
    @SerializedName("PeopleFavourite")
    private String peopleFavourite;
    @SerializedName("IsFavourite")
    private boolean isFavourite;
    @SerializedName("PeopleLike")
    private String peopleLike;
    @SerializedName("IsLike")
    private boolean isLike;
    @SerializedName("Buzz")
    private String buzz;
    @SerializedName("DeliveryJson")
    private String deliveryJson;
    @SerializedName("Serial")
    private String serial;
    @SerializedName("ShippingZipcode")
    private String shippingZipcode;
    @SerializedName("ShippingAddress")
    private String shippingAddress;
    /**
     * The list of pictures is returned as read, not copied, and is null when the answer has no
     * Pictures key.
     */
    @SerializedName("Pictures")
    private List<Picture> pictures;
    /**
     * Each related campaign is parsed with the list model's shape, not this one, so it carries
     * only the fields MarketPlaceListModel declares.
     */
    @SerializedName("Related")
    private ArrayList<MarketPlaceListModel> related;
    @SerializedName("SubCampaignStyle")
    private SubCampaignStyle subCampaignStyle;
    @SerializedName("UpdatedPoint")
    private UpdatedPoint updatedPoint;

    /**
     * getID returns the campaign's own id; the agency id is a separate field with its own getters
     * below.
     */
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

    public String getAgencyId() {
        return agencyId;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public String getAgencyTel() {
        return agencyTel;
    }

    public String getAgencyAddress() {
        return agencyAddress;
    }

    public String getAgencyWebsite() {
        return agencyWebsite;
    }

    public String getFullImageUrl() {
        return fullImageUrl;
    }

    public void setFullImageUrl(String fullImageUrl) {
        this.fullImageUrl = fullImageUrl;
    }

    public String getCustomCaption() {
        return customCaption;
    }

    public String getWebsite() {
        return website;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getDefaultPrivilegeMessageFormat() {
        return defaultPrivilegeMessageFormat;
    }

    public String getExtra() {
        return extra;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public String getDetail() {
        return detail;
    }

    public String getCondition() {
        return condition;
    }

    public String getConditionAlert() {
        return conditionAlert;
    }

    public boolean isConditionPass() {
        return conditionPass;
    }

    public String getLocation() {
        return location;
    }

    public boolean isDelivered() {
        return delivered;
    }

    public String getPointType() {
        return pointType;
    }

    public double getPointPerUnit() {
        return pointPerUnit;
    }

    public String getPricePerUnit() {
        return pricePerUnit;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getItemCountSold() {
        return itemCountSold;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getNextRedeemDate() {
        return nextRedeemDate;
    }

    public String getNextRedeemDatePerCard() {
        return nextRedeemDatePerCard;
    }

    public int getRedeemMostPerPerson() {
        return redeemMostPerPerson;
    }

    public int getRedeemMostPerCard() {
        return redeemMostPerCard;
    }

    public int getRedeemCount() {
        return redeemCount;
    }

    public String getRedeemMedia() {
        return redeemMedia;
    }

    public String getInterfaceDisplay() {
        return interfaceDisplay;
    }

    public String getPeopleFavourite() {
        return peopleFavourite;
    }

    public boolean getIsFavourite() {
        return isFavourite;
    }

    public void setIsFavourite(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    public String getPeopleLike() {
        return peopleLike;
    }

    /**
     * The like count is text, so setPeopleLike replaces it whole: raising "12" by one means
     * parsing it, adding one and passing "13" back.
     */
    public void setPeopleLike(String peopleLike) {
        this.peopleLike = peopleLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public String getBuzz() {
        return buzz;
    }

    public String getDeliveryJson() {
        return deliveryJson;
    }

    public String getSerial() {
        return serial;
    }

    public void setShippingZipcode(String shippingZipcode) {
        this.shippingZipcode = shippingZipcode;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public List<Picture> getPictures() {
        return pictures;
    }

    public ArrayList<MarketPlaceListModel> getRelated() {
        return related;
    }

    public SubCampaignStyle getSubCampaignStyle() {
        return subCampaignStyle;
    }

    public UpdatedPoint getUpdatedPoint() {
        return updatedPoint;
    }

    /**
     * The same agency id as getAgencyId; some screens read it under this name.
     */
    public String getAgencyID() {
        // Reads the same agencyId field as getAgencyId, so both getters always return the same
        // value.
        return agencyId;
    }

    /**
     * The colours (each with its sizes) a campaign is offered in.
     */
    public static class SubCampaignStyle {
        /**
         * Each Style in the list stands for one colour with its sizes; the list is null when the
         * answer has no Styles key.
         */
        @SerializedName("Styles")
        private List<Style> styles;

        public List<Style> getStyles() {
            return styles;
        }
    }

    /**
     * The user's point balance sent with the campaign.
     */
    public static class UpdatedPoint {
        /**
         * Points is text; getPoString returns it exactly as sent, or null when the key is missing,
         * so a caller parses it before treating it as a number.
         */
        @SerializedName("Points")
        private String points;

        public String getPoString() {
            return points;
        }
    }
}
