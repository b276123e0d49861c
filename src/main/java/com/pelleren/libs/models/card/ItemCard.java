/*
 * Holds one card as read from JSON. No field carries an annotation, so each is filled from the key
 * spelled exactly like it, and renaming a field such as expire_date would leave it unread.
 */
package com.pelleren.libs.models.card;

/**
 * One wallet / member card of the user with its balance and the configs (campaign list,
 * top-up options, member dashboard JSON) its screen loads.
 */
public class ItemCard {
    private String cardId;
    private String name;
    private String issuer;
    private String imageUrl;
    private double amount;
    private double balance;
    private long expire_date;
    /**
     * The three config fields are kept as raw strings and are not parsed here; their content is
     * left to whoever reads them.
     */
    private String authen_contact_number;
    private String memberCardDashboard;
    private String campaignListConfig;
    private String topupConfig;

    public String getCardId() {
        return cardId;
    }

    public String getName() {
        return name;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * amount is the only field writable after parsing; balance has no setter, so the two can
     * differ once amount is set.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getBalance() {
        return balance;
    }

    public long getExpire_date() {
        return expire_date;
    }

    public String getAuthen_contact_number() {
        return authen_contact_number;
    }

    public String getMemberCardDashboard() {
        return memberCardDashboard;
    }

    public String getCampaignListConfig() {
        return campaignListConfig;
    }

    public String getTopupConfig() {
        return topupConfig;
    }
}
