package com.pelleren.libs.models.sticker;

/**
 * The sticker set stored for the chat screens.
 */
public class StickerSetModel {
}
