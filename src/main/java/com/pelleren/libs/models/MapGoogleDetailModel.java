package com.pelleren.libs.models;

public class MapGoogleDetailModel {
}
