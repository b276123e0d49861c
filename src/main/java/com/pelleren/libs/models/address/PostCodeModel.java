/*
 * Holds one row of a zip code lookup as filled from JSON, each field read from the PascalCase key
 * named in its @SerializedName, so the Java field names can change but the annotation strings must
 * match the server. There are only getters, so a row keeps the values it was read with. Every
 * value, the codes included, is a String, and a key missing from the JSON leaves its field null.
 */
package com.pelleren.libs.models.address;

import com.google.gson.annotations.SerializedName;

/**
 * One sub-district a zip code covers, with its district and province, in Thai and English.
 */
public class PostCodeModel {
    @SerializedName("ZipCode")
    private String zipCode;
    @SerializedName("ProvinceCode")
    private String provinceCode;
    @SerializedName("ProvinceName")
    private String provinceName;
    /**
     * Each _EN field is read from its own key, apart from the Thai name above it, so one of the
     * pair can be null while the other is set.
     */
    @SerializedName("ProvinceName_EN")
    private String provinceName_EN;
    @SerializedName("DistrictCode")
    private String districtCode;
    @SerializedName("DistrictName")
    private String districtName;
    @SerializedName("DistrictName_EN")
    private String districtName_EN;
    @SerializedName("SubDistrictCode")
    private String subDistrictCode;
    @SerializedName("SubDistrictName")
    private String subDistrictName;
    @SerializedName("SubDistrictName_EN")
    private String subDistrictName_EN;

    public String getZipCode() {
        return zipCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceName_EN() {
        return provinceName_EN;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getDistrictName_EN() {
        return districtName_EN;
    }

    public String getSubDistrictCode() {
        return subDistrictCode;
    }

    public String getSubDistrictName() {
        return subDistrictName;
    }

    public String getSubDistrictName_EN() {
        return subDistrictName_EN;
    }
}
