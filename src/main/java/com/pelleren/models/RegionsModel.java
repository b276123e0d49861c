package com.pelleren.models;

/**
 * Holds a single region string, null until setRegion is called.
 */
public class RegionsModel {
    String region;
    public String getRegion() {
        return region;
    }
    public void setRegion(String region) {
        this.region = region;
    }
}
