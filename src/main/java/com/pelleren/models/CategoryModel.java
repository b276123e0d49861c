/*
 * Holds one string ID, read and written through a getter and setter pair.
 */
package com.pelleren.models;

public class CategoryModel {
    String ID;
    public String getID() {
        return ID;
    }
    public void setID(String ID) {
        this.ID = ID;
    }
}
