package com.pelleren.libs.models.login;

/**
 * How the user logged in; Skip when not logged in.
 */
public enum LoginType {
    Skip, Device, Username, Facebook
}
