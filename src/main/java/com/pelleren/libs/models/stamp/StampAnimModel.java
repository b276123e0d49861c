package com.pelleren.libs.models.stamp;

public class StampAnimModel {
}
