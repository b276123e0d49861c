package com.pelleren.libs.models.profile;

/**
 * One choice of a profile field (a selectable value); the presenters read none of its fields.
 */
public class ProfileChoiceModel {
}
