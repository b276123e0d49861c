package com.pelleren.libs.models.profile;

/**
 * The user's shopping cart summary: how many items it holds.
 */
public class AddCartModel {
    private Integer cart_count;

    public Integer getCart_count() {
        return cart_count;
    }
}
