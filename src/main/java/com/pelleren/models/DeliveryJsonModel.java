package com.pelleren.models;

public class DeliveryJsonModel {
}
