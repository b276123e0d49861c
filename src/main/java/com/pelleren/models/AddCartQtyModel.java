package com.pelleren.models;

public class AddCartQtyModel {
}
