package com.pelleren.libs.models.purchase;

/**
 * Answer of posting a draw winner's details; the history screen reads none of its fields.
 */
public class PostWinnerModel {
}
