/*
 * Holds one child menu row: a display name, an Intent to launch, an optional Integer icon and id,
 * and language and token flags. The three constructors fill progressively more fields, and
 * anything not passed keeps null or false. getName and getmName both read mName.
 */
package com.pelleren.models;

import android.content.Intent;

public class SubMenuItemModel {
    private String mName;
    private Intent intent;
    private boolean isLanguage;
    private Integer icon;
    /**
     * A boxed Integer that stays null when the row is built with the two-argument constructor.
     */
    private Integer id;
    /**
     * Defaults to false; only the six-argument constructor or setNeedToken changes it.
     */
    private boolean isNeedToken = false;


    /**
     * Minimal form: isLanguage and isNeedToken stay false, and icon and id stay null.
     */
    public SubMenuItemModel(String name, Intent intent) {
        mName = name;
        this.intent = intent;
    }

    public SubMenuItemModel(String name, Intent intent, Integer id) {
        mName = name;
        this.intent = intent;
        this.id = id;
    }

    public SubMenuItemModel(String name, Intent intent, boolean isLanguage, Integer icon, boolean isNeedToken, Integer id) {
        this.intent = intent;
        this.mName = name;
        this.intent = intent;
        this.isLanguage = isLanguage;
        this.icon = icon;
        this.isNeedToken = isNeedToken;
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return mName;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public boolean isLanguage() {
        return isLanguage;
    }

    public void setLanguage(boolean language) {
        isLanguage = language;
    }

    public boolean isNeedToken() {
        return isNeedToken;
    }

    public void setNeedToken(boolean needToken) {
        isNeedToken = needToken;
    }

    public Integer getIcon() {
        return icon;
    }

    public void setIcon(Integer icon) {
        this.icon = icon;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }
}
