/*
 * Describes one entry that an expandable RecyclerView library can render as a parent row, because
 * the class implements ParentListItem. Each entry carries display text and an icon, given either
 * as an Integer or as a URL string. It also carries an optional Intent and flags for token need,
 * slide closing, selection, language and bottom-section placement. Each constructor fills a
 * different subset of these fields, and any field a constructor skips keeps its declared default.
 * Nested entries of the same type live in configItems, while the child list handed to the library
 * comes from the separate mSubitems field.
 */
package com.pelleren.models;

import android.content.Intent;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.ArrayList;
import java.util.List;

public class DrawerMenuModel implements ParentListItem {
    private ArrayList<DrawerMenuModel> configItems;
    private List<SubMenuItemModel> mSubitems;
    private String textMenu;
    private String iconUrl;
    private Intent intent;
    private boolean isBottomSectionMenu = false;
    /**
     * Stays null unless an Integer-icon constructor or setIcon supplies a value; the URL-based
     * constructors set iconUrl instead.
     */
    private Integer icon = null;
    private boolean isNeedToken = false;
    private boolean isCloseSlide = false;//false not close , true is close
    private boolean isSelect = false;
    private boolean isLanguage;
    private MenuConfigModel model;
    private String analyticType = ""; //Key Analytic


    public boolean isBottomSectionMenu() {
        return isBottomSectionMenu;
    }

    public void setBottomSectionMenu(boolean bottomSectionMenu) {
        isBottomSectionMenu = bottomSectionMenu;
    }

    /**
     * Sets the token and close-slide flags; isBottomSectionMenu and isSelect keep false, and
     * iconUrl, model and configItems stay null.
     */
    public DrawerMenuModel(String textMenu, Intent intent, boolean isLanguage, Integer icon, boolean isNeedToken, boolean isCloseSlidei,String keyAnalytic) {
        this.intent = intent;
        this.textMenu = textMenu;
        this.isLanguage = isLanguage;
        this.icon = icon;
        this.isNeedToken = isNeedToken;
        this.isCloseSlide = isCloseSlidei;
        this.analyticType=keyAnalytic;
    }
    /**
     * Unlike the constructor above, this one sets bottom-section placement, and isNeedToken and
     * isCloseSlide keep their false defaults.
     */
    public DrawerMenuModel(String textMenu, Intent intent, boolean isLanguage, Integer icon, boolean isBottomSectionMenu,String keyAnalytic) {
        this.intent = intent;
        this.textMenu = textMenu;
        this.isLanguage = isLanguage;
        this.icon = icon;
        this.isBottomSectionMenu=isBottomSectionMenu;
        this.analyticType=keyAnalytic;
    }

    /**
     * Always builds a non-language, unselected entry; isNeedToken and isBottomSectionMenu keep
     * false.
     */
    public DrawerMenuModel(String textMenu, Intent intent, Integer icon,boolean isCloseSlide,String keyAnalytic) {
        this.intent = intent;
        this.textMenu = textMenu;
        this.isLanguage = false;
        this.icon = icon;
        this.isCloseSlide = isCloseSlide;
        this.isSelect=false;
        this.analyticType=keyAnalytic;

    }

    /**
     * Builds an entry from a MenuConfigModel with a URL icon and no Intent; the isNeedToken value
     * that remains is the argument passed in, and analyticType keeps its empty default.
     */
    public DrawerMenuModel(String textMenu, String urlIcon,MenuConfigModel model, boolean isNeedToken, boolean isCloseSlide) {
        this.textMenu = textMenu;
        this.isLanguage = false;
        this.iconUrl = urlIcon;
        this.isNeedToken = true;
        this.model=model;
        this.isNeedToken = isNeedToken;
        this.isCloseSlide= isCloseSlide;
        this.isSelect=false;

    }

    /**
     * Builds a parent entry holding nested configItems; intent stays null, isLanguage and
     * isNeedToken keep false, and analyticType keeps its empty default.
     */
    public DrawerMenuModel(String textMenuChild, ArrayList<DrawerMenuModel> configItems, String urlIcon, boolean isCloseSlide, boolean isSelect,MenuConfigModel configModel) {
        this.configItems = configItems;
        this.textMenu = textMenuChild;
        this.iconUrl = urlIcon;
        this.isCloseSlide = isCloseSlide;
        this.isSelect = isSelect;
        this.model = configModel;

    }

    public Integer getIcon() {
        return icon;
    }

    public void setIcon(Integer icon) {
        this.icon = icon;
    }

    //override method
    @Override
    public List<?> getChildItemList() {
        // Returns mSubitems, not configItems, so the library's children come only from that field.
        return mSubitems;
    }

    @Override
    public boolean isInitiallyExpanded() {
        // Always false, so every entry starts collapsed whatever its children.
        return false;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public String getTextMenu() {
        return textMenu;
    }

    public boolean isLanguage() {
        return isLanguage;
    }

    public boolean isNeedToken() {
        return isNeedToken;
    }

    public void setNeedToken(boolean needToken) {
        isNeedToken = needToken;
    }

    public ArrayList<DrawerMenuModel> getConfigItems() {
        return configItems;
    }

    public void setConfigItems(ArrayList<DrawerMenuModel> configItems) {
        this.configItems = configItems;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public MenuConfigModel getModel() {
        return model;
    }

    public void setModel(MenuConfigModel model) {
        this.model = model;
    }

    public boolean isCloseSlide() {
        return isCloseSlide;
    }

    public void setCloseSlide(boolean closeSlide) {
        isCloseSlide = closeSlide;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getAnalyticType() {
        return analyticType;
    }

    public void setAnalyticType(String analyticType) {
        this.analyticType = analyticType;
    }
}
