package com.pelleren.libs.models;

/**
 * Answer of a place search on the map; the store screens read none of its fields yet.
 */
public class MapGoogleModel {
}
