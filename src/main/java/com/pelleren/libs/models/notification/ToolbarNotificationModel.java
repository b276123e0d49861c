/*
 * Models one notification entry plus a nested NotificationObject that describes its target. Only
 * isRead has a setter, so marking an entry read changes just this object in memory; every other
 * value is read-only after parsing. In NotificationObject only id has an explicit key, "ID". Every
 * other field is keyed by its own name, including _name and _message, which sit beside name and
 * message as separate values.
 */
package com.pelleren.libs.models.notification;

import com.google.gson.annotations.SerializedName;

/**
 * One notification of the user's notification list; object is the campaign, link or message
 * it points to and objectType says which ("campaign", "ads", "event", "media", ...).
 */
public class ToolbarNotificationModel {
    private String rowKey;
    private String objectType;
    /**
     * A primitive long, so a missing time reads as 0 rather than null.
     */
    private long createTime;
    /**
     * The field name isRead is what a name-based mapper uses as the key; the accessors are
     * isIsRead and setIsRead.
     */
    private boolean isRead;
    /**
     * Null when absent, so check it before reading any of its fields.
     */
    private NotificationObject object;

    public String getRowKey() {
        return rowKey;
    }

    public String getObjectType() {
        return objectType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public NotificationObject getObject() {
        return object;
    }

    /**
     * What a notification points to.
     */
    public static class NotificationObject {
        /**
         * The only field in this class with an explicit key; its getter is getID.
         */
        @SerializedName("ID")
        private String id;
        private String name;
        private String _name;
        private String message;
        private String _message;
        private String description;
        private String agencyId;
        private String agencyName;
        private String fullImageUrl;
        private String url;
        private String key;
        private String buzzKey;
        private String customInfo;

        public String getID() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String get_name() {
            return _name;
        }

        public String getMessage() {
            return message;
        }

        public String get_message() {
            return _message;
        }

        public String getDescription() {
            return description;
        }

        public String getAgencyId() {
            return agencyId;
        }

        public String getAgencyName() {
            return agencyName;
        }

        public String getFullImageUrl() {
            return fullImageUrl;
        }

        public String getUrl() {
            return url;
        }

        public String getKey() {
            return key;
        }

        public String getBuzzKey() {
            return buzzKey;
        }

        public String getCustomInfo() {
            return customInfo;
        }
    }
}
