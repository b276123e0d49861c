/*
 * Describes one configurable menu item with a type, localized names, a description, image and
 * store URIs, and a submenu list of the same type. The constructor sets the core display fields.
 * menu_name_laos, issuer_name, type, uservisibility and cat are filled only through setters and
 * stay null otherwise. One accessor derives its value, and every other accessor returns its field
 * as stored. DrawerMenuModel can wrap an instance through its model field.
 */
package com.pelleren.models;

import com.pelleren.libs.utils.ValidateUtils;

import java.util.ArrayList;

public class MenuConfigModel {
    private String menu_type;
    private String menu_name_th;
    private String menu_name_laos;
    private String name;
    private String description;
    private String image_url;
    private String uri_playstore;
    /**
     * Holds items of the same type, so menus can nest to any depth; it is null when the
     * constructor is given null.
     */
    private ArrayList<MenuConfigModel> submenu;

    private String issuer_name;
    private String type;
    /**
     * A boxed Long, so an unset value reads null, not 0, and unboxing it without a null check
     * throws.
     */
    private Long uservisibility;
    private String cat;

    public MenuConfigModel(String menu_type, String menu_name_th, String name, String description, String image_url, String uri_playstore, ArrayList<MenuConfigModel> submenu) {
        this.menu_type = menu_type;
        this.menu_name_th = menu_name_th;
        this.name = name;
        this.description = description;
        this.image_url = image_url;
        this.uri_playstore = uri_playstore;
        this.submenu = submenu;
    }

    public String getMenu_type() {
        return menu_type;
    }

    public void setMenu_type(String menu_type) {
        this.menu_type = menu_type;
    }

    // falls back to name when no Thai menu name is set
    public String getMenu_name_th() {
        // With menu_name_th null and name "Home", this returns "Home"; when menu_name_th passes
        // the check, it is returned instead. When both are missing, the result is name, which may
        // itself be null.
        return ValidateUtils.notEmptyOrNull(menu_name_th)?menu_name_th:name;
    }

    /**
     * Stores the raw value; the fallback to name is applied only when reading.
     */
    public void setMenu_name_th(String menu_name_th) {
        this.menu_name_th = menu_name_th;
    }

    public String getMenu_name_laos() {
        return menu_name_laos;
    }

    public void setMenu_name_laos(String menu_name_laos) {
        this.menu_name_laos = menu_name_laos;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getUri_playstore() {
        return uri_playstore;
    }

    public void setUri_playstore(String uri_playstore) {
        this.uri_playstore = uri_playstore;
    }

    public ArrayList<MenuConfigModel> getSubmenu() {
        return submenu;
    }

    public void setSubmenu(ArrayList<MenuConfigModel> submenu) {
        this.submenu = submenu;
    }

    public String getIssuer_name() {
        return issuer_name;
    }

    public void setIssuer_name(String issuer_name) {
        this.issuer_name = issuer_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getUservisibility() {
        return uservisibility;
    }

    public void setUservisibility(Long uservisibility) {
        this.uservisibility = uservisibility;
    }

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }
}
