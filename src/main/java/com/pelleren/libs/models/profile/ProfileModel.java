/*
 * Holds a user's profile record, read by Gson through @SerializedName keys. It has two parallel
 * address groups, a profile address and a shipping address. Each group has an address line, a zip
 * code, and province, district and sub-district as code plus name. Setters exist only for the
 * contact number, locale and notification flag, the shipping names, and every address part except
 * the profile address line, so callers can change those on the parsed object. updated_points alone
 * has no @SerializedName, so its key follows the field name, and its nested balance is text rather
 * than a number.
 */
package com.pelleren.libs.models.profile;

import com.google.gson.annotations.SerializedName;

/**
 * The user's profile as the profile API sends it (PascalCase keys such as "FirstName" and
 * "Contact_Number"), with the profile and shipping address; updated_points is the balance.
 */
public class ProfileModel {
    @SerializedName("UserId")
    private String userId;
    /**
     * The session token arrives in the same object as the profile; getToken only returns it, and
     * nothing in this class stores it anywhere else.
     */
    @SerializedName("Token")
    private String token;
    @SerializedName("Name")
    private String name;
    @SerializedName("DisplayName")
    private String displayName;
    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("LastName")
    private String lastName;
    @SerializedName("Email")
    private String email;
    /**
     * The key "Contact_Number" keeps its underscore, and the field and accessors mirror it as
     * contact_Number, getContact_Number and setContact_Number.
     */
    @SerializedName("Contact_Number")
    private String contact_Number;
    @SerializedName("NationalIdCard")
    private String nationalIdCard;
    /**
     * Held as text, so its format is whatever the server sends; parse it before comparing dates.
     */
    @SerializedName("BirthDate")
    private String birthDate;
    @SerializedName("Gender")
    private String gender;
    /**
     * A single string rather than a list; any splitting into separate interests is up to the
     * caller.
     */
    @SerializedName("Interests")
    private String interests;
    /**
     * Free text with a setter; no allowed values are checked here.
     */
    @SerializedName("Locale")
    private String locale;
    /**
     * A primitive boolean, so a missing key reads as false, which looks the same as notifications
     * switched off.
     */
    @SerializedName("NotificationEnable")
    private boolean notificationEnable;
    /**
     * Unlike the shipping address line, the profile address line has no setter, so it stays as
     * parsed.
     */
    @SerializedName("Address")
    private String address;
    @SerializedName("Zipcode")
    private String zipcode;
    /**
     * Each area level is a code and a name in separate fields; set both together, since nothing
     * here derives one from the other.
     */
    @SerializedName("ProvinceCode")
    private String provinceCode;
    @SerializedName("ProvinceName")
    private String provinceName;
    @SerializedName("DistrictCode")
    private String districtCode;
    @SerializedName("DistrictName")
    private String districtName;
    @SerializedName("SubDistrictCode")
    private String subDistrictCode;
    @SerializedName("SubDistrictName")
    private String subDistrictName;
    /**
     * The shipping group repeats the profile address fields and adds its own first and last name,
     * and all of them have setters; copying the profile address into it has to be done field by
     * field.
     */
    @SerializedName("ShippingFirstName")
    private String shippingFirstName;
    @SerializedName("ShippingLastName")
    private String shippingLastName;
    @SerializedName("ShippingAddress")
    private String shippingAddress;
    @SerializedName("ShippingZipcode")
    private String shippingZipcode;
    @SerializedName("ShippingProvinceCode")
    private String shippingProvinceCode;
    @SerializedName("ShippingProvinceName")
    private String shippingProvinceName;
    @SerializedName("ShippingDistrictCode")
    private String shippingDistrictCode;
    @SerializedName("ShippingDistrictName")
    private String shippingDistrictName;
    @SerializedName("ShippingSubDistrictCode")
    private String shippingSubDistrictCode;
    @SerializedName("ShippingSubDistrictName")
    private String shippingSubDistrictName;
    /**
     * Null when the key is absent, so check getUpdated_points() before reading points; the wrapper
     * itself has no setter, only the balance inside it.
     */
    private UpdatedPoints updated_points;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getContact_Number() {
        return contact_Number;
    }

    public void setContact_Number(String contact_Number) {
        this.contact_Number = contact_Number;
    }

    public String getNationalIdCard() {
        return nationalIdCard;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getGender() {
        return gender;
    }

    public String getInterests() {
        return interests;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public boolean isNotificationEnable() {
        return notificationEnable;
    }

    public void setNotificationEnable(boolean notificationEnable) {
        this.notificationEnable = notificationEnable;
    }

    public String getAddress() {
        return address;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getSubDistrictCode() {
        return subDistrictCode;
    }

    public void setSubDistrictCode(String subDistrictCode) {
        this.subDistrictCode = subDistrictCode;
    }

    public String getSubDistrictName() {
        return subDistrictName;
    }

    public void setSubDistrictName(String subDistrictName) {
        this.subDistrictName = subDistrictName;
    }

    public String getShippingFirstName() {
        return shippingFirstName;
    }

    public void setShippingFirstName(String shippingFirstName) {
        this.shippingFirstName = shippingFirstName;
    }

    public String getShippingLastName() {
        return shippingLastName;
    }

    public void setShippingLastName(String shippingLastName) {
        this.shippingLastName = shippingLastName;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public String getShippingZipcode() {
        return shippingZipcode;
    }

    public void setShippingZipcode(String shippingZipcode) {
        this.shippingZipcode = shippingZipcode;
    }

    public String getShippingProvinceCode() {
        return shippingProvinceCode;
    }

    public void setShippingProvinceCode(String shippingProvinceCode) {
        this.shippingProvinceCode = shippingProvinceCode;
    }

    public String getShippingProvinceName() {
        return shippingProvinceName;
    }

    public void setShippingProvinceName(String shippingProvinceName) {
        this.shippingProvinceName = shippingProvinceName;
    }

    public String getShippingDistrictCode() {
        return shippingDistrictCode;
    }

    public void setShippingDistrictCode(String shippingDistrictCode) {
        this.shippingDistrictCode = shippingDistrictCode;
    }

    public String getShippingDistrictName() {
        return shippingDistrictName;
    }

    public void setShippingDistrictName(String shippingDistrictName) {
        this.shippingDistrictName = shippingDistrictName;
    }

    public String getShippingSubDistrictCode() {
        return shippingSubDistrictCode;
    }

    public void setShippingSubDistrictCode(String shippingSubDistrictCode) {
        this.shippingSubDistrictCode = shippingSubDistrictCode;
    }

    public String getShippingSubDistrictName() {
        return shippingSubDistrictName;
    }

    public void setShippingSubDistrictName(String shippingSubDistrictName) {
        this.shippingSubDistrictName = shippingSubDistrictName;
    }

    public UpdatedPoints getUpdated_points() {
        return updated_points;
    }

    /**
     * The point balance; screens overwrite it with the balance an action returns.
     */
    public static class UpdatedPoints {
        /**
         * Text rather than a number: a balance such as "1200" must be parsed before any
         * arithmetic, and an int balance from PointModel must be converted to a string before it
         * is stored here.
         */
        private String points;

        public String getPoints() {
            return points;
        }

        /**
         * Replaces the balance in place, so every reference to the same ProfileModel sees the new
         * value.
         */
        public void setPoints(String points) {
            this.points = points;
        }
    }
}
