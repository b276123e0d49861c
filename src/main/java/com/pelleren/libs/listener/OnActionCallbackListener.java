package com.pelleren.libs.listener;

import com.pelleren.libs.kt_lang.card.create_card.ChatMVP;

/**
 * Result of a camera / gallery / scan action started from a chat screen: which action, and the
 * image path or scanned text it produced.
 */
public interface OnActionCallbackListener {
    void result(ChatMVP.ActionType type, String source);
}
