package com.pelleren.libs.dialog;

/**
 * What a dialog tells its opener: it was shown, closed, or its form was submitted. The opener
 * overrides the events it needs; the others do nothing.
 */
public abstract class EventDialog {

    public void show() {
    }

    public void close() {
    }

    public void submit() {
    }
}
