package com.pelleren.libs.models.topup;

/**
 * A bank a card can be topped up from; the screen reads none of its fields yet.
 */
public class BankTopupModel {
}
