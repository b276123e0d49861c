package com.pelleren.libs.models.otp;

/**
 * Answer of a confirmed OTP: the new session token, wallet token and user level.
 */
public class ConfirmOTPModel {
    private String token;
    private String ewallet_token;
    private long userLevel;

    public String getToken() {
        return token;
    }

    public String getEwallet_token() {
        return ewallet_token;
    }

    public long getUserLevel() {
        return userLevel;
    }
}
