/*
 * Holds one badge read from JSON, each field taken from the capitalised key in its
 * @SerializedName; with only getters, a badge keeps the values it arrived with.
 */
package com.pelleren.libs.models.login;

import com.google.gson.annotations.SerializedName;

/**
 * A badge the user unlocked; CustomInfo names the action opened from its popup.
 */
public class BadgesEntity {
    @SerializedName("CustomInfo")
    private String customInfo;
    @SerializedName("Name")
    private String name;
    @SerializedName("Description")
    private String description;
    @SerializedName("ImageUrl")
    private String imageUrl;

    public String getCustomInfo() {
        return customInfo;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
