/*
 * Builds the province, district and sub-district option lists for a shipping-address picker from
 * PostCodeModel rows, and converts between those lists, their labels and their positions.
 * filterAddressZipcode produces a ShippingAddressModel in which each list can start with a
 * placeholder entry coded "0", followed by entries taken from the rows. filterDistinctByProvince
 * and filterSubDistinctByDistrict rebuild the narrower lists after a selection by matching rows on
 * English names. The label helpers turn a list into display strings, and the index helpers turn a
 * code or name back into a position, using 0 when nothing matches.
 */
package com.pelleren.libs.models.shipping_address

import com.pelleren.libs.models.address.PostCodeModel
import com.pelleren.libs.utils.ValidateUtils

class ShippingFilter {
    enum class UpdateType{
        District,
        SubDistrict,
        None
    }
    companion object{
        /**
         * JvmStatic exposes these companion functions to Java as static methods, and JvmOverloads
         * generates Java overloads for the trailing default parameters.
         */
        @JvmStatic
        @JvmOverloads
        fun filterAddressZipcode(zipcodes : ArrayList<PostCodeModel>? = null, provinceHolder : ShippingPlaceholderModel? = null, districtHolder : ShippingPlaceholderModel? = null, subDistrictHolder : ShippingPlaceholderModel? = null) : ShippingAddressModel?{
            // Only a non-null empty list returns null. A null list passes this check and yields a
            // model that holds only the placeholder entries that were given, with a null zip code.
            if (zipcodes?.size == 0){
                return null
            }
            val districts : ArrayList<ShippingAddressModel.District> = arrayListOf()
            val subDistricts : ArrayList<ShippingAddressModel.SubDistrict> = arrayListOf()
            // Declared var because it is replaced below by its deduplicated copy.
            var provinces : ArrayList<ShippingAddressModel.Province> = arrayListOf()

            if (provinceHolder != null){
                // A non-null placeholder supplies both the English and the Thai label. Otherwise
                // the separate English and Thai placeholder texts are used. The code "0" sets this
                // entry apart from real province codes.
                if (provinceHolder.placeholder != null){
                    provinces.add(
                        ShippingAddressModel.Province( provinceHolder.placeholder,  provinceHolder.placeholder, "0")
                    )
                }else{
                    provinces.add(
                        ShippingAddressModel.Province(
                            ValidateUtils.value(provinceHolder.placeHolderEn),
                            ValidateUtils.value(provinceHolder.placeHolderTh),
                            "0")
                    )
                }
            }
            if (districtHolder != null){
                if (districtHolder.placeholder != null){
                    districts.add(
                        ShippingAddressModel.District( districtHolder.placeholder,  districtHolder.placeholder, "0")
                    )
                }else{
                    districts.add(
                        ShippingAddressModel.District(
                            ValidateUtils.value(districtHolder.placeHolderEn),
                            ValidateUtils.value(districtHolder.placeHolderTh),
                            "0")
                    )
                }

            }
            if (subDistrictHolder != null){
                if (subDistrictHolder.placeholder != null){
                    subDistricts.add(
                        ShippingAddressModel.SubDistrict( subDistrictHolder.placeholder,  subDistrictHolder.placeholder, "0")
                    )
                }else{
                    subDistricts.add(
                        ShippingAddressModel.SubDistrict(
                            ValidateUtils.value(subDistrictHolder.placeHolderEn),
                            ValidateUtils.value(subDistrictHolder.placeHolderTh),
                            "0")
                    )
                }

            }

            // Each row adds one entry to every list. For example, three rows give three provinces,
            // three districts and three sub-districts before deduplication, in row order after any
            // placeholder.
            zipcodes?.forEach { postCode ->
                provinces.add(
                    ShippingAddressModel.Province(
                        provinceEn = ValidateUtils.value(postCode.provinceName_EN),
                        provinceTh = ValidateUtils.value(postCode.provinceName),
                        provinceCode = ValidateUtils.value(postCode.provinceCode)
                    )
                )
                districts.add(
                    ShippingAddressModel.District(
                        districtEn = ValidateUtils.value(postCode.districtName_EN),
                        districtTh = ValidateUtils.value(postCode.districtName),
                        districtCode = ValidateUtils.value(postCode.districtCode)
                    )
                )
                subDistricts.add(
                    ShippingAddressModel.SubDistrict(
                        subDistrictEn = ValidateUtils.value(postCode.subDistrictName_EN),
                        subDistrictTh = ValidateUtils.value(postCode.subDistrictName),
                        subDistrictCode = ValidateUtils.value(postCode.subDistrictCode)
                    )
                )
            }
            // keep only the first entry for each English name
            provinces = arrayListOf<ShippingAddressModel.Province>().apply {
                // groupBy keeps keys in first-appearance order and items in input order, so the
                // first entry for each English name survives and the list order is preserved. For
                // example, a placeholder P and rows for provinces A, A and B become [P, A, B]. The
                // placeholder is dropped only if its English text equals that of an earlier entry,
                // and since it comes first, that never happens.
                provinces.groupBy { it.provinceEn }.toList()
                    .forEach { p ->
                        p.second.first().also {
                            add(
                                ShippingAddressModel.Province(
                                    provinceEn = ValidateUtils.value(it.provinceEn),
                                    provinceTh = ValidateUtils.value(it.provinceTh),
                                    provinceCode = ValidateUtils.value(it.provinceCode)
                                )
                            )
                        }
                    }
            }
            // Districts are deduplicated by English name in the same way. Sub-districts are passed
            // through unchanged, so repeated sub-district names from different rows all appear.
            val mDistricts = arrayListOf<ShippingAddressModel.District>().apply {
                districts.groupBy { it.districtEn }.toList()
                    .forEach { p ->
                        p.second.first().also {
                            add(
                                ShippingAddressModel.District(
                                    districtEn = ValidateUtils.value(it.districtEn),
                                    districtTh = ValidateUtils.value(it.districtTh),
                                    districtCode = ValidateUtils.value(it.districtCode)
                                )
                            )
                        }
                    }
            }
            // The zip code is read from the first row, so it is null when zipcodes is null.
            return ShippingAddressModel(
                zipcodes?.get(0)?.zipCode,
                provinces,
                mDistricts,
                subDistricts
                )
        }

        @JvmStatic
        fun filterDistinct(districts : ArrayList<ShippingAddressModel.District>?, eng: Boolean) : ArrayList<String>{
            val district = arrayListOf<String>()
            districts?.forEach {
                if(eng){
                    district.add(it.districtEn)
                }else{
                    district.add(it.districtTh)
                }

            }
            return district
        }
        @JvmStatic
        fun filterProvince(provinces : ArrayList<ShippingAddressModel.Province>?, eng: Boolean) : ArrayList<String>{
            val province = arrayListOf<String>()
            provinces?.forEach {
                if(eng){
                    province.add(it.provinceEn)
                }else{
                    province.add(it.provinceTh)
                }

            }
            return province
        }
        @JvmStatic
        fun filterSubDistrict(subDistricts : ArrayList<ShippingAddressModel.SubDistrict>?, eng: Boolean) : ArrayList<String>{
            val subDistrict = arrayListOf<String>()
            subDistricts?.forEach {
                if(eng){
                    subDistrict.add(it.subDistrictEn)
                }else{
                    subDistrict.add(it.subDistrictTh)
                }
            }
            return subDistrict
        }
        @JvmStatic
        fun filterDistinctIndex(districts : ArrayList<ShippingAddressModel.District>?, districtCode: String?) : Int{
            districts?.forEachIndexed { index, item ->
                if(item.districtCode == districtCode){
                    return index
                }
            }
            return 0
        }
        @JvmStatic
        fun filterProvinceIndex(provinces : ArrayList<ShippingAddressModel.Province>?, provinceCode: String?) : Int{
            provinces?.forEachIndexed { index, item ->
                if(item.provinceCode == provinceCode){
                    return index
                }
            }
            return 0
        }
        @JvmStatic
        fun filterSubDistrinctIndex(subDistricts : ArrayList<ShippingAddressModel.SubDistrict>?, subDistrictCode: String?) : Int{
            subDistricts?.forEachIndexed { index, item ->
                if(item.subDistrictCode == subDistrictCode){
                    return index
                }
            }
            return 0
        }
        @JvmStatic
        fun filterDistinctIndexByName(districts : ArrayList<ShippingAddressModel.District>?, districtName: String?, isThai : Boolean) : Int{
            districts?.forEachIndexed { index, item ->
                if(item.districtTh == districtName || item.districtEn == districtName){
                    return index
                }
            }
            return 0
        }
        @JvmStatic
        fun filterProvinceIndexByName(provinces : ArrayList<ShippingAddressModel.Province>?, provinceName: String?, isThai : Boolean) : Int{
            provinces?.forEachIndexed { index, item ->
                if(item.provinceTh == provinceName || item.provinceEn == provinceName){
                    return index
                }
            }
            return 0
        }
        @JvmStatic
        fun filterSubDistrinctIndexByName(subDistricts : ArrayList<ShippingAddressModel.SubDistrict>?, subDistrictName: String?, isThai : Boolean) : Int{
            subDistricts?.forEachIndexed { index, item ->
                if(item.subDistrictTh == subDistrictName || item.subDistrictEn == subDistrictName){
                    return index
                }
            }
            return 0
        }

        @JvmStatic
        fun filterSubDistinct(code : String, address : ArrayList<PostCodeModel>?, eng: Boolean) : String {
            // Takes the first row whose subDistrictCode equals code. A non-null list with no
            // matching row makes get(0) throw IndexOutOfBoundsException. A null list leaves item
            // null, and Kotlin's nullable toString then returns the text "null".
            val item = address?.filter { it.subDistrictCode == code }?.get(0)
            println(item)
            return if (eng){
                item?.subDistrictName_EN.toString()
            }else{
                item?.subDistrictName.toString()
            }
        }
        @JvmStatic
        fun filterDistinct(code : String, address : ArrayList<PostCodeModel>?, eng: Boolean) : String {
            // Looks up by districtCode and fails in the same ways as the sub-district lookup: it
            // throws on a miss in a non-null list and returns "null" for a null list.
            val item = address?.filter { it.districtCode == code }?.get(0)
            println(item)
            return if (eng){
                item?.districtName_EN.toString()
            }else{
                item?.districtName.toString()
            }
        }
        @JvmStatic
        fun filterProvince(code : String, address : ArrayList<PostCodeModel>?, eng: Boolean) : String {
            // Looks up by provinceCode and fails in the same ways: it throws on a miss in a
            // non-null list and returns "null" for a null list.
            val item = address?.filter { it.provinceCode == code }?.get(0)
            println(item)
            return if (eng){
                item?.provinceName_EN.toString()
            }else{
                item?.provinceName.toString()
            }
        }

        @JvmStatic
        @JvmOverloads
        fun filterSubDistinctByDistrict(zipcodes : ArrayList<PostCodeModel>? = null, district : ShippingAddressModel.District, subDistrictHolder : ShippingPlaceholderModel? = null) : ArrayList<ShippingAddressModel.SubDistrict>? {
            val subDistricts : ArrayList<ShippingAddressModel.SubDistrict> = arrayListOf()
            // The placeholder's single text, if set, takes priority for both languages. Otherwise
            // the separate English and Thai texts are used, as in filterAddressZipcode.
            if (subDistrictHolder != null){
                subDistricts.add(
                    ShippingAddressModel.SubDistrict(subDistrictHolder.placeholder ?: ValidateUtils.value(subDistrictHolder.placeHolderEn), subDistrictHolder.placeholder ?: ValidateUtils.value(subDistrictHolder.placeHolderTh), "0")
                )
            }
            // Rows are selected by English district name, not by district code. They are then
            // grouped by English sub-district name, keeping the first row for each name in row
            // order. A null zipcodes list returns only the placeholder entry, or an empty list.
            // The declared return type is nullable, but a list is always returned.
            zipcodes?.filter { it.districtName_EN ==  district.districtEn}?.let {
                it.groupBy { it.subDistrictName_EN }.toList()
                    .forEach {
                        subDistricts.add(ShippingAddressModel.SubDistrict(ValidateUtils.value(it.second.first().subDistrictName_EN), ValidateUtils.value(it.second.first().subDistrictName), ValidateUtils.value(it.second.first().subDistrictCode)))
                    }
            }
            return subDistricts
        }

        @JvmStatic
        @JvmOverloads
        fun filterDistinctByProvince (zipcodes : ArrayList<PostCodeModel>? = null, province : ShippingAddressModel.Province, districtHolder : ShippingPlaceholderModel? = null) : ArrayList<ShippingAddressModel.District>? {
            val districts : ArrayList<ShippingAddressModel.District> = arrayListOf()
            if (districtHolder != null){
                districts.add(
                    ShippingAddressModel.District(districtHolder.placeholder ?: ValidateUtils.value(districtHolder.placeHolderEn), districtHolder.placeholder ?: ValidateUtils.value(districtHolder.placeHolderTh), "0")
                )
            }
            // Rows are selected by English province name, then grouped by English district name,
            // keeping the first row for each name. The placeholder, if given, stays at position 0,
            // which matches the fallback value of the index lookups.
            zipcodes?.filter { it.provinceName_EN ==  province.provinceEn }?.let {
                it.groupBy { it.districtName_EN }.toList()
                    .forEach {
                        districts.add(ShippingAddressModel.District(ValidateUtils.value(it.second.first().districtName_EN), ValidateUtils.value(it.second.first().districtName), ValidateUtils.value(it.second.first().districtCode)))
                    }
            }
            return districts
        }
    }
}
