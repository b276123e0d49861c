package com.pelleren.libs.models.card;

/**
 * Answer of creating a card; the screen only reloads the card list after it.
 */
public class CreateCardModel {
}
