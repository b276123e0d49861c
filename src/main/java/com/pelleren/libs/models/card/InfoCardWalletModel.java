package com.pelleren.libs.models.card;

/**
 * A card's payment code and how many seconds it stays valid.
 */
public class InfoCardWalletModel {
    private String code;
    private int expirein;

    public String getCode() {
        return code;
    }

    public int getExpirein() {
        return expirein;
    }
}
