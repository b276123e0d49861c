package com.pelleren.libs.models.purchase;

/**
 * One entry of the point log; the history screen reads none of its fields yet.
 */
public class PurchasePointLogModel {
}
