package com.pelleren.libs.models.login;

import com.google.gson.annotations.SerializedName;

/**
 * A badge the user unlocked; custom_info names the action opened from its popup.
 */
public class BadgesEntity {
    @SerializedName("custom_info")
    private String customInfo;

    public String getCustomInfo() {
        return customInfo;
    }
}
