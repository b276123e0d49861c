/*
 * Holds one address record: names, contact number and zip code, plus three levels of area, each
 * stored as a code and a display name. Every field except rowKey has a setter, so a caller can
 * change any part of a parsed record while rowKey stays as read. No field carries @SerializedName,
 * so key names follow the field names.
 */
package com.pelleren.libs.models.profile;

/**
 * One saved address of the user (delivery and/or tax address).
 */
public class ProfileAddressModel {
    /**
     * No setter exists, so a record's key cannot be changed through this class.
     */
    private String rowKey;
    private String firstName;
    private String lastName;
    private String address;
    private String contactNumber;
    /**
     * Held as text, so leading zeros survive.
     */
    private String zipcode;
    /**
     * Code and name are separate fields and nothing links them; change both together so that the
     * code and the shown name stay in step, and do the same for district and sub-district.
     */
    private String provinceCode;
    private String provinceName;
    private String districtCode;
    private String districtName;
    private String subDistrictCode;
    private String subDistrictName;
    /**
     * Two independent flags, so one record can be both the default delivery address and the
     * default tax address; nothing here keeps only one default across a list.
     */
    private boolean isDefault;
    private boolean isDefaultTax;

    public String getRowKey() {
        return rowKey;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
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

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isDefaultTax() {
        return isDefaultTax;
    }

    public void setDefaultTax(boolean isDefaultTax) {
        this.isDefaultTax = isDefaultTax;
    }
}
