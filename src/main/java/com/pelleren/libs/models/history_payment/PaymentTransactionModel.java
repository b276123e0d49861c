/*
 * Holds a card's history as read from JSON, with History as the element type of the list.
 * getHistory returns the list itself and is null when the key is missing. Each History keeps what
 * it was read with, since it has only getters.
 */
package com.pelleren.libs.models.history_payment;

import java.util.ArrayList;

/**
 * A card's transaction history.
 */
public class PaymentTransactionModel {
    private ArrayList<History> history;

    public ArrayList<History> getHistory() {
        return history;
    }

    /**
     * One payment, top-up or refund of a card.
     */
    public static class History {
        private String type;
        private String merchantName;
        private String branchName;
        private String issuerName;
        private String imageUrl;
        private String topup_type;
        private String topup_method;
        /**
         * timestamp is a long and amount a double; a missing key leaves either at 0.
         */
        private long timestamp;
        private double amount;
        /**
         * A primitive boolean, so an entry without this key reads as false.
         */
        private boolean disable_refund;

        public String getType() {
            return type;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getBranchName() {
            return branchName;
        }

        public String getIssuerName() {
            return issuerName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTopup_type() {
            return topup_type;
        }

        public String getTopup_method() {
            return topup_method;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public double getAmount() {
            return amount;
        }

        public boolean isDisable_refund() {
            return disable_refund;
        }
    }
}
