package com.pelleren.libs.models.card;

/**
 * Status of a card payment: result ("failed" or not), its message and the amount paid.
 */
public class ResultCheckStatusModel {
    private String result;
    private String message;
    private double amount;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public double getAmount() {
        return amount;
    }
}
