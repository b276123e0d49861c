package com.pelleren.libs.models;

public class MapGoogleModel {
}
