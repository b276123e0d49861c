package com.pelleren.libs.models.otp;

public class ConfirmOTPModel {
}
