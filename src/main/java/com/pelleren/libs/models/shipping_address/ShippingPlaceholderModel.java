package com.pelleren.libs.models.shipping_address;

public class ShippingPlaceholderModel {
}
