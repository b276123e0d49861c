package com.pelleren.libs.models.shipping_address;

/**
 * The first ("please choose") row of an address picker: one text for both languages, or an
 * English and a Thai text.
 */
public class ShippingPlaceholderModel {
    private String placeholder;
    private String placeHolderEn;
    private String placeHolderTh;

    public String getPlaceholder() {
        return placeholder;
    }

    public String getPlaceHolderEn() {
        return placeHolderEn;
    }

    public String getPlaceHolderTh() {
        return placeHolderTh;
    }
}
