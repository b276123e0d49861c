package com.pelleren.libs.models.sticker;

public class StickerListModel {
}
