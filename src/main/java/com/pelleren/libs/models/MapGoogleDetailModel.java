package com.pelleren.libs.models;

/**
 * Answer of a place detail request on the map; the store screens read none of its fields yet.
 */
public class MapGoogleDetailModel {
}
