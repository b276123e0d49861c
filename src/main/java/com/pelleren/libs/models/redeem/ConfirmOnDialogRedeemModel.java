package com.pelleren.libs.models.redeem;

public class ConfirmOnDialogRedeemModel {
}
