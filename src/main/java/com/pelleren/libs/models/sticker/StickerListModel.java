package com.pelleren.libs.models.sticker;

/**
 * One sticker list stored for the chat screens.
 */
public class StickerListModel {
}
