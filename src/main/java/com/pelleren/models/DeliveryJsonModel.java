package com.pelleren.models;

/**
 * One delivery option of a campaign (its DeliveryJson); id 4 is the no-delivery option.
 */
public class DeliveryJsonModel {
    private int id;

    public int getId() {
        return id;
    }
}
