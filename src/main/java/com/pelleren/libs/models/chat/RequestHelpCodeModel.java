package com.pelleren.libs.models.chat;

import com.google.gson.Gson;

/**
 * The code that identifies the user's request-help conversation.
 */
public class RequestHelpCodeModel {
    private String code;

    public String getCode() {
        return code;
    }

    public static RequestHelpCodeModel parseRequestHelpCodeModel(String json) {
        return new Gson().fromJson(json, RequestHelpCodeModel.class);
    }
}
