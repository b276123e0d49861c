package com.pelleren.libs.models.redeem;

import com.google.gson.annotations.SerializedName;
import com.pelleren.libs.models.action.BuzzeBeesPointModel;

/**
 * Answer of a redeem: the code (serial or wallet card number), its expiry in seconds, the
 * privilege message and the points the redeem earned.
 */
public class ConfirmOnDialogRedeemModel {
    @SerializedName("Serial")
    private String serial;
    @SerializedName("WalletCard")
    private String walletCard;
    @SerializedName("ExpireIn")
    private Long expireIn;
    @SerializedName("PrivilegeMessage")
    private String privilegeMessage;
    private BuzzeBeesPointModel buzzebees;

    public String getSerial() {
        return serial;
    }

    public String getWalletCard() {
        return walletCard;
    }

    public Long getExpireIn() {
        return expireIn;
    }

    public String getPrivilegeMessage() {
        return privilegeMessage;
    }

    public BuzzeBeesPointModel getBuzzebees() {
        return buzzebees;
    }
}
