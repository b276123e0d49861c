package com.pelleren.libs.models.topup;

public class TopupConfigModel {
}
