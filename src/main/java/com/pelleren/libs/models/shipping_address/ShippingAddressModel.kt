package com.pelleren.libs.models.shipping_address

/**
 * The choices of an address picker built from the sub-districts a zip code covers (see
 * ShippingFilter.filterAddressZipcode): the provinces, districts and sub-districts, each with its
 * English and Thai name and its code.
 */
data class ShippingAddressModel(
        var zipcode: String?,
        var province: ArrayList<Province>,
        var district: ArrayList<District>,
        var subDistrict: ArrayList<SubDistrict>
) {
    data class Province(var provinceEn: String, var provinceTh: String, var provinceCode: String)

    data class District(var districtEn: String, var districtTh: String, var districtCode: String)

    data class SubDistrict(var subDistrictEn: String, var subDistrictTh: String, var subDistrictCode: String)
}
