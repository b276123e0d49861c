package com.pelleren.libs.models.stamp;

/**
 * One stamp slot on a stamp card page.
 */
public class StampAnimModel {
}
