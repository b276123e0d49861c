package com.pelleren.libs.listener;

import com.pelleren.libs.models.chat.ReviewModel;
import com.pelleren.libs.models.request.ResponseModel;

import java.util.ArrayList;

/**
 * Outcome of posting a message. Before the server answers, dataHolder gets the list with the
 * pending message added so a screen can show it at once; result then gets the list with the
 * posted message (null on failure).
 */
public abstract class OnPostCallback {
    public abstract void result(boolean success, ResponseModel response, ArrayList<ReviewModel> reviews);

    /**
     * Does nothing by default; screens that show the pending message override it.
     */
    public void dataHolder(ArrayList<ReviewModel> holders) {
    }
}
