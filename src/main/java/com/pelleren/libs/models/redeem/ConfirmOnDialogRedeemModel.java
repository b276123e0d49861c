package com.pelleren.libs.models.redeem;

import com.pelleren.libs.models.action.BuzzeBeesPointModel;

/**
 * Answer of a redeem: the code (serial or wallet card number), its expiry in seconds, the
 * privilege message and the points the redeem earned.
 */
public class ConfirmOnDialogRedeemModel {
    private String serial;
    private String walletCard;
    private Long expireIn;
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
