package com.pelleren.libs.models.login;

import com.google.gson.annotations.SerializedName;

/**
 * A badge the user unlocked; CustomInfo names the action opened from its popup.
 */
public class BadgesEntity {
    @SerializedName("CustomInfo")
    private String customInfo;

    public String getCustomInfo() {
        return customInfo;
    }
}
