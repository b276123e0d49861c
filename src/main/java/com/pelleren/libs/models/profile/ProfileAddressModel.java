package com.pelleren.libs.models.profile;

public class ProfileAddressModel {
}
