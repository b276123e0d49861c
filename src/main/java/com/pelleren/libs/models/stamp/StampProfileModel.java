/*
 * Holds the detail of one stamp card as read-only getters, with two nested row types for its
 * rewards and promotions. The other cards reuse StampModel, so each one carries its own current
 * and maximum quantity.
 */
package com.pelleren.libs.models.stamp;

import java.util.ArrayList;

/**
 * A stamp card in detail: the collected quantity, the rewards (campaigns) with the quantity
 * each needs, other promotions and the user's other stamp cards.
 */
public class StampProfileModel {
    private String cardId;
    private String backgroundUrl;
    private long expireDate;
    private int currentQuantity;
    /**
     * No constructor or setter fills these lists, so callers must expect null as well as empty.
     */
    private ArrayList<Campaigns> campaigns;
    private ArrayList<OtherPromotions> otherPromotions;
    private ArrayList<StampModel> otherStamps;

    public String getCardId() {
        return cardId;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public long getExpireDate() {
        return expireDate;
    }

    /**
     * Compare this with each campaign's qty: with qty 10 and a current quantity of 7, that reward
     * is still 3 stamps short.
     */
    public int getCurrentQuantity() {
        return currentQuantity;
    }

    public ArrayList<Campaigns> getCampaigns() {
        return campaigns;
    }

    public ArrayList<OtherPromotions> getOtherPromotions() {
        return otherPromotions;
    }

    public ArrayList<StampModel> getOtherStamps() {
        return otherStamps;
    }

    /**
     * A reward and the number of stamps it needs.
     */
    public static class Campaigns {
        private String id;
        private String img_url;
        /**
         * The stamp count this reward needs, measured on the same scale as the card's
         * currentQuantity.
         */
        private int qty;

        public String getId() {
            return id;
        }

        public String getImg_url() {
            return img_url;
        }

        public int getQty() {
            return qty;
        }
    }

    /**
     * One promotion row, shown with its single text line and image.
     */
    public static class OtherPromotions {
        private String id;
        private String line1;
        private String image_url;

        public String getId() {
            return id;
        }

        public String getLine1() {
            return line1;
        }

        public String getImage_url() {
            return image_url;
        }
    }
}
