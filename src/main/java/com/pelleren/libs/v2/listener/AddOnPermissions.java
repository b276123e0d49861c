package com.pelleren.libs.v2.listener;

/**
 * Answer of a runtime permission request: granted is true when every asked permission was given.
 * Does nothing by default; callers override isGranted.
 */
public abstract class AddOnPermissions {
    public void isGranted(boolean granted) {
    }
}
