package com.pelleren.libs.models;

import com.pelleren.libs.models.stamp.StampAnimModel;
import com.pelleren.libs.models.stamp.StampModel;
import com.pelleren.libs.models.stamp.StampProfileModel;

/**
 * Posted on the bus by the stamp card pages: go to the next page, a stamp slot, another promotion
 * or another stamp card was tapped, or the stamp notification count changed. The action tells
 * which of the items is set.
 */
public class EventStampClick {

    public enum TypeStampAction {
        Next, StampItem, OtherPromotion, OtherCardItem, Notification
    }

    private TypeStampAction action;
    private StampItem stampItem;
    private StampOtherPromotionItem stampOtherPromotionItem;
    private StampOtherCardItem stampOtherCardItem;
    private int updateNotification;

    public EventStampClick(TypeStampAction action) {
        this.action = action;
    }

    public EventStampClick(StampItem stampItem, TypeStampAction action) {
        this.stampItem = stampItem;
        this.action = action;
    }

    public EventStampClick(StampOtherPromotionItem stampOtherPromotionItem, TypeStampAction action) {
        this.stampOtherPromotionItem = stampOtherPromotionItem;
        this.action = action;
    }

    public EventStampClick(StampOtherCardItem stampOtherCardItem, TypeStampAction action) {
        this.stampOtherCardItem = stampOtherCardItem;
        this.action = action;
    }

    /**
     * A change of the number of unread stamp notifications (action Notification).
     */
    public EventStampClick(int updateNotification, TypeStampAction action) {
        this.updateNotification = updateNotification;
        this.action = action;
    }

    public TypeStampAction getAction() {
        return action;
    }

    public StampItem getStampItem() {
        return stampItem;
    }

    public StampOtherPromotionItem getStampOtherPromotionItem() {
        return stampOtherPromotionItem;
    }

    public StampOtherCardItem getStampOtherCardItem() {
        return stampOtherCardItem;
    }

    public int getUpdateNotification() {
        return updateNotification;
    }

    /**
     * A tapped stamp slot and the stamp card it belongs to.
     */
    public static class StampItem {
        private StampAnimModel stamp;
        private StampProfileModel stampProfile;

        public StampItem(StampAnimModel stamp, StampProfileModel stampProfile) {
            this.stamp = stamp;
            this.stampProfile = stampProfile;
        }

        public StampAnimModel getStamp() {
            return stamp;
        }

        public StampProfileModel getStampProfile() {
            return stampProfile;
        }
    }

    /**
     * A tapped promotion of the "other promotions" strip.
     */
    public static class StampOtherPromotionItem {
        private StampProfileModel.OtherPromotions otherPromotion;

        public StampOtherPromotionItem(StampProfileModel.OtherPromotions otherPromotion) {
            this.otherPromotion = otherPromotion;
        }

        public StampProfileModel.OtherPromotions getOtherPromotion() {
            return otherPromotion;
        }
    }

    /**
     * A tapped card of the user's other stamp cards.
     */
    public static class StampOtherCardItem {
        private StampModel otherStamp;

        public StampOtherCardItem(StampModel otherStamp) {
            this.otherStamp = otherStamp;
        }

        public StampModel getOtherStamp() {
            return otherStamp;
        }
    }
}
