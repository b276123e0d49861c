package com.pelleren.libs.models.gcm;

/**
 * The data of a push message; FCMIntentService fills it from the message's data map and posts
 * it to the screens.
 */
public class MessageGCM {

    public String collapse_key;
    public String from;
    public String type;
    public String alert;
    public String object_id;
    public String subject;
    public String agency_id;
    public String url;
}
