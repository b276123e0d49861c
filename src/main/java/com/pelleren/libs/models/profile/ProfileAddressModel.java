package com.pelleren.libs.models.profile;

/**
 * One saved address of the user (delivery and/or tax address).
 */
public class ProfileAddressModel {
    private String rowKey;
    private String firstName;
    private String lastName;
    private String address;
    private String contactNumber;
    private String zipcode;
    private String provinceCode;
    private String provinceName;
    private String districtCode;
    private String districtName;
    private String subDistrictCode;
    private String subDistrictName;
    private boolean isDefault;
    private boolean isDefaultTax;

    public String getRowKey() {
        return rowKey;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAddress() {
        return address;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getSubDistrictCode() {
        return subDistrictCode;
    }

    public String getSubDistrictName() {
        return subDistrictName;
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
