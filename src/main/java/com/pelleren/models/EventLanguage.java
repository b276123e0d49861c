package com.pelleren.models;

/**
 * Posted on the bus when the app language changes; isUpdate tells subscribers to reload.
 */
public class EventLanguage {
    private boolean update;

    public EventLanguage(boolean update) {
        this.update = update;
    }

    public boolean isUpdate() {
        return update;
    }
}
