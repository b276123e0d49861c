package com.pelleren.models;

/**
 * One item and quantity put in the cart.
 */
public class AddCartQtyModel {
    private int qty;

    public void setQty(int qty) {
        this.qty = qty;
    }
}
