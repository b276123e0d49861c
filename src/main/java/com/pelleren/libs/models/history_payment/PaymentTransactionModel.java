package com.pelleren.libs.models.history_payment;

public class PaymentTransactionModel {
}
