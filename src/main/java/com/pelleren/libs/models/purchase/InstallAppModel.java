package com.pelleren.libs.models.purchase;

import com.google.gson.annotations.SerializedName;

/**
 * The install-app campaign a purchase points to: the package to look for and how the install
 * is verified ("manual" or automatic).
 */
public class InstallAppModel {
    @SerializedName("ID")
    private int id;
    @SerializedName("InstallPackageName")
    private String installPackageName;
    @SerializedName("VerifyTypeAndroid")
    private String verifyTypeAndroid;

    public int getID() {
        return id;
    }

    public String getInstallPackageName() {
        return installPackageName;
    }

    public String getVerifyTypeAndroid() {
        return verifyTypeAndroid;
    }
}
