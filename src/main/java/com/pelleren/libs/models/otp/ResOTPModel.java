package com.pelleren.libs.models.otp;

/**
 * Answer of an OTP request: the reference code shown next to the OTP input.
 */
public class ResOTPModel {
    private String refcode;

    public String getRefcode() {
        return refcode;
    }
}
