package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Stand-in for play-services-maps' Marker: a marker on the GoogleMap stand-in, with the title and
 * position it was added with. Only the members the app and android-maps-utils' clustering call,
 * and getTitle() to read it back.
 */
public final class Marker {

    private final List<Marker> map;
    private final String title;
    private LatLng position;

    /** A marker made from options, on the map whose markers are listed in map. */
    public Marker(List<Marker> map, MarkerOptions options) {
        this.map = map;
        this.title = options.getTitle();
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void remove() {
        map.remove(this);
    }
}
