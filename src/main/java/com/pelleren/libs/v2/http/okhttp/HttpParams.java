package com.pelleren.libs.v2.http.okhttp;

import java.util.ArrayList;
import java.util.List;

/**
 * Form parameters of a request, kept in the order they were added. A key may be added more than
 * once; each pair is sent. Non-text values are sent as their text form (true, 42, ...).
 */
public class HttpParams {

    private final List<PartValue> keyValueModels = new ArrayList<>();

    public HttpParams addPart(String key, String value) {
        keyValueModels.add(new PartValue(key, value == null ? "" : value));
        return this;
    }

    public HttpParams addPart(String key, boolean value) {
        return addPart(key, String.valueOf(value));
    }

    public HttpParams addPart(String key, long value) {
        return addPart(key, String.valueOf(value));
    }

    public List<PartValue> getKeyValueModels() {
        return keyValueModels;
    }

    public static class PartValue {
        private final String key;
        private final String value;

        public PartValue(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
