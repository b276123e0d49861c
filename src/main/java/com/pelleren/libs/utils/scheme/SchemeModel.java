package com.pelleren.libs.utils.scheme;

/** One key found in a link by SchemeUtils.getParams, with the value the link gives it. */
public class SchemeModel {

    private final String key;
    private final String value;

    public SchemeModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /** The key as it was asked for ("id", or "tg=new" for a name=value pair). */
    public String key() {
        return key;
    }

    public String value() {
        return value;
    }
}
