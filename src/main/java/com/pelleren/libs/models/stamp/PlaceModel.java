/*
 * Describes one place row of a place list, or the list's trailing "loading more" row, by which
 * constructor made it. Values only ever leave through the getters. No setters exist, so apart from
 * loading every field stays at its Java default (null, 0.0, false) unless something fills the
 * fields by reflection.
 */
package com.pelleren.libs.models.stamp;

/**
 * A shop / place where stamps are collected, with its distance in metres from the user. A
 * PlaceModel(true) is the "loading more" row at the end of a list.
 */
public class PlaceModel {
    private String name;
    private String name_en;
    private String address;
    private String region;
    private String contact_number;
    private String working_day;
    private String working_day_en;
    private double distance;
    private boolean current;
    private Location location;
    /**
     * A loading row sets only this flag, and its name, address and location stay null, so callers
     * should check isLoading() before reading the other fields.
     */
    private boolean loading;

    public String getName() {
        return name;
    }

    public String getName_en() {
        return name_en;
    }

    public String getAddress() {
        return address;
    }

    public String getRegion() {
        return region;
    }

    public String getContact_number() {
        return contact_number;
    }

    public String getWorking_day() {
        return working_day;
    }

    public String getWorking_day_en() {
        return working_day_en;
    }

    public double getDistance() {
        return distance;
    }

    public boolean isCurrent() {
        return current;
    }

    public Location getLocation() {
        return location;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Declaring PlaceModel(boolean) removes Java's implicit no-argument constructor, so this one
     * is needed to keep new PlaceModel() available.
     */
    public PlaceModel() {
    }

    public PlaceModel(boolean loading) {
        this.loading = loading;
    }

    /**
     * Both coordinates default to 0.0, and getLocation() returns null until a location is set.
     */
    public static class Location {
        private double latitude;
        private double longitude;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
