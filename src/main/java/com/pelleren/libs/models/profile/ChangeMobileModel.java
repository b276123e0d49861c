package com.pelleren.libs.models.profile;

/**
 * Answer of a mobile number / password change; the screens read none of its fields.
 */
public class ChangeMobileModel {
}
