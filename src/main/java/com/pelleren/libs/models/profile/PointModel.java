/*
 * Holds a point balance as a plain int with a getter and setter; unset, it reads 0.
 */
package com.pelleren.libs.models.profile;

/**
 * The user's point balance.
 */
public class PointModel {
    private int points;

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }
}
