/*
 * Holds campaign list attributes as plain strings: memory, warranty, delivery fee, two brand-name
 * forms and a set of is_ flags. The flags are stored as String rather than boolean, so callers
 * must compare or parse the text themselves. ExtraModel.TagBean keeps most of the same fields with
 * the flags as booleans.
 */
package com.pelleren.models;

public class ExtraCampaignListModel {
    private String memory;
    private String warranty;
    /**
     * Kept as text, so no numeric parsing or formatting happens here, and a value that was never
     * set reads back as null.
     */
    private String delivery_fee;
    private String brand_name;
    /**
     * Stored alongside brand_name; neither getter falls back to the other when its own value is
     * missing.
     */
    private String brand_name_en;
    private String is_new_product;
    /**
     * Every is_ flag is a raw string with no validation, so any text, or null, is accepted as is.
     */
    private String is_best_seller;
    private String is_special_price;
    private String is_hot;
    private String is_sale;
    private String is_promotion;
    private String is_installment;

    public String getMemory() {
        return memory;
    }

    public void setMemory(String memory) {
        this.memory = memory;
    }

    public String getWarranty() {
        return warranty;
    }

    public void setWarranty(String warranty) {
        this.warranty = warranty;
    }

    public String getDelivery_fee() {
        return delivery_fee;
    }

    public void setDelivery_fee(String delivery_fee) {
        this.delivery_fee = delivery_fee;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getBrand_name_en() {
        return brand_name_en;
    }

    public void setBrand_name_en(String brand_name_en) {
        this.brand_name_en = brand_name_en;
    }

    public String getIs_new_product() {
        return is_new_product;
    }

    public void setIs_new_product(String is_new_product) {
        this.is_new_product = is_new_product;
    }

    public String getIs_best_seller() {
        return is_best_seller;
    }

    public void setIs_best_seller(String is_best_seller) {
        this.is_best_seller = is_best_seller;
    }

    public String getIs_special_price() {
        return is_special_price;
    }

    public void setIs_special_price(String is_special_price) {
        this.is_special_price = is_special_price;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public String getIs_sale() {
        return is_sale;
    }

    public void setIs_sale(String is_sale) {
        this.is_sale = is_sale;
    }

    public String getIs_promotion() {
        return is_promotion;
    }

    public void setIs_promotion(String is_promotion) {
        this.is_promotion = is_promotion;
    }

    public String getIs_installment() {
        return is_installment;
    }

    public void setIs_installment(String is_installment) {
        this.is_installment = is_installment;
    }
}
