/*
 * Holds one dashboard item read from JSON. With no @SerializedName anywhere, each field is filled
 * from the key spelled like it, which is why the snake_case and all-lower-case names must stay as
 * they are. Nearly every value, price and size included, is kept as text: a missing text key reads
 * as null, while autoredeem, the only boolean, reads as false. Items nest: subcampaigndetails
 * holds further DashboardModel objects of the same shape, so one item can hold a whole tree, and a
 * reader must allow the list to be null at any level.
 */
package com.pelleren.libs.models.dashboard;

import java.util.ArrayList;

/**
 * One item of a config-driven dashboard (banner, category, rotating strip, link, ...). The
 * keys are the dashboard config's snake_case names; a rotating item holds its own items in
 * subcampaigndetails.
 */
public class DashboardModel {
    private String id;
    private String name;
    private String type;
    private String size;
    private String cat;
    private String menu;
    private String model;
    private String uservisibility;
    /**
     * The four line fields are separate texts, each of which can be null on its own, so a caller
     * checks each one before showing it.
     */
    private String line1;
    private String line2;
    private String line3;
    private String line4;
    private String price;
    private String ga_label;
    private String url;
    /**
     * config, list_config and hashtag_list_config are held as plain strings; nothing in this class
     * parses them.
     */
    private String config;
    private String list_config;
    private String hashtag_list_config;
    private String sub_dashboard_key;
    private String image_url;
    private String icon_url;
    private String cat_header_en;
    private String cat_header_th;
    private String type_rotate;
    private String and_ns;
    private String category_inactive_campaign;
    private String category_inactive_url;
    private String wallet_issuer;
    private String redeem_media;
    private boolean autoredeem;
    private String autoredeem_hideserial;
    private ArrayList<DashboardModel> subcampaigndetails;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getSize() {
        return size;
    }

    public String getCat() {
        return cat;
    }

    public String getMenu() {
        return menu;
    }

    public String getModel() {
        return model;
    }

    public String getUservisibility() {
        return uservisibility;
    }

    public String getLine1() {
        return line1;
    }

    public String getLine2() {
        return line2;
    }

    public String getLine3() {
        return line3;
    }

    public String getLine4() {
        return line4;
    }

    public String getPrice() {
        return price;
    }

    public String getGa_label() {
        return ga_label;
    }

    public String getUrl() {
        return url;
    }

    public String getConfig() {
        return config;
    }

    public String getList_config() {
        return list_config;
    }

    public String getHashtag_list_config() {
        return hashtag_list_config;
    }

    public String getSub_dashboard_key() {
        return sub_dashboard_key;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getCat_header_en() {
        return cat_header_en;
    }

    public String getcat_header_th() {
        return cat_header_th;
    }

    public String getType_rotate() {
        return type_rotate;
    }

    public String getAnd_ns() {
        return and_ns;
    }

    public String getCategory_inactive_campaign() {
        return category_inactive_campaign;
    }

    public String getCategory_inactive_url() {
        return category_inactive_url;
    }

    public String getWallet_issuer() {
        return wallet_issuer;
    }

    public String getRedeem_media() {
        return redeem_media;
    }

    public boolean getAutoredeem() {
        return autoredeem;
    }

    public String getAutoredeem_hideserial() {
        return autoredeem_hideserial;
    }

    /**
     * Returns the list itself, not a copy, so a caller that changes it changes this item; it is
     * null when the JSON has no subcampaigndetails key.
     */
    public ArrayList<DashboardModel> getSubcampaigndetails() {
        return subcampaigndetails;
    }
}
