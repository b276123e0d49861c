package com.pelleren.models;

/**
 * One item and quantity put in the cart.
 */
public class AddCartQtyModel {
    private String id;
    private int qty;

    public void setId(String id) {
        this.id = id;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }
}
