/*
 * Holds one history entry read by Gson through @SerializedName keys. It covers price and points,
 * redeem and voucher times, the barcode, delivery state, winner flags and app-install data. Only
 * isUsed has a setter, so marking an entry used changes just this in-memory object. The flags are
 * primitive booleans and read false when their key is missing; expireIn alone is boxed, so its
 * absence stays visible as null.
 */
package com.pelleren.libs.models.purchase;

import com.google.gson.annotations.SerializedName;

/**
 * One redeemed campaign in the user's purchase history (same PascalCase keys as a campaign).
 * Dates are unix seconds; ExpireIn is the seconds left on the code, null when it has none.
 */
public class PurchaseModel {
    @SerializedName("ID")
    private String id;
    @SerializedName("Name")
    private String name;
    /**
     * An int here, while MarketPlaceListModel keeps Type as a string, so comparing the two needs a
     * conversion.
     */
    @SerializedName("Type")
    private int type;
    @SerializedName("AgencyName")
    private String agencyName;
    @SerializedName("FullImageUrl")
    private String fullImageUrl;
    @SerializedName("Barcode")
    private String barcode;
    @SerializedName("PointType")
    private String pointType;
    /**
     * An int here but a double in MarketPlaceListModel, so this field holds whole points only.
     */
    @SerializedName("PointPerUnit")
    private int pointPerUnit;
    @SerializedName("PricePerUnit")
    private double pricePerUnit;
    @SerializedName("OriginalPrice")
    private double originalPrice;
    @SerializedName("Discount")
    private double discount;
    /**
     * Multiply by 1000 before building a java.util.Date, so 60 becomes 60000 ms; VoucherExpireDate
     * needs the same conversion.
     */
    @SerializedName("RedeemDate")
    private long redeemDate;
    @SerializedName("VoucherExpireDate")
    private long voucherExpireDate;
    /**
     * A value of 3600 leaves 60 minutes; check for null before unboxing, because unboxing null
     * throws NullPointerException.
     */
    @SerializedName("ExpireIn")
    private Integer expireIn;
    @SerializedName("InterfaceDisplay")
    private String interfaceDisplay;
    @SerializedName("PrivilegeMessage")
    private String privilegeMessage;
    @SerializedName("PrivilegeMessageFormat")
    private String privilegeMessageFormat;
    @SerializedName("AdsMessage")
    private String adsMessage;
    @SerializedName("ParcelNo")
    private String parcelNo;
    /**
     * Shipped and Delivered are separate flags, so an entry can read as shipped but not yet
     * delivered.
     */
    @SerializedName("Delivered")
    private boolean delivered;
    @SerializedName("Shipped")
    private boolean shipped;
    /**
     * HasWinner and Winner are independent and both read false when their keys are absent, so a
     * false Winner alone does not show whether a result exists; check HasWinner as well.
     */
    @SerializedName("HasWinner")
    private boolean hasWinner;
    @SerializedName("Winner")
    private boolean winner;
    @SerializedName("InstalledApp")
    private boolean installedApp;
    @SerializedName("InstallPackageName")
    private String installPackageName;
    @SerializedName("InstallAppUrl")
    private String installAppUrl;
    /**
     * setIsUsed flips this flag only on the local object and does not send anything on its own.
     */
    @SerializedName("IsUsed")
    private boolean isUsed;
    @SerializedName("IsNotAutoUse")
    private boolean isNotAutoUse;

    public String getID() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public String getFullImageUrl() {
        return fullImageUrl;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getPointType() {
        return pointType;
    }

    public int getPointPerUnit() {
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

    public long getRedeemDate() {
        return redeemDate;
    }

    public long getVoucherExpireDate() {
        return voucherExpireDate;
    }

    public Integer getExpireIn() {
        return expireIn;
    }

    public String getInterfaceDisplay() {
        return interfaceDisplay;
    }

    public String getPrivilegeMessage() {
        return privilegeMessage;
    }

    public String getPrivilegeMessageFormat() {
        return privilegeMessageFormat;
    }

    public String getAdsMessage() {
        return adsMessage;
    }

    public String getParcelNo() {
        return parcelNo;
    }

    public boolean isDelivered() {
        return delivered;
    }

    public boolean isShipped() {
        return shipped;
    }

    public boolean isHasWinner() {
        return hasWinner;
    }

    public boolean isWinner() {
        return winner;
    }

    public boolean isInstalledApp() {
        return installedApp;
    }

    public String getInstallPackageName() {
        return installPackageName;
    }

    public String getInstallAppUrl() {
        return installAppUrl;
    }

    public boolean isUsed() {
        return isUsed;
    }

    public void setIsUsed(boolean isUsed) {
        this.isUsed = isUsed;
    }

    public boolean isIsNotAutoUse() {
        return isNotAutoUse;
    }
}
