package com.pelleren.libs.v2.http.okhttp;

import java.util.ArrayList;
import java.util.List;

/**
 * Request headers, in the order they were added; each pair is sent with addHeader, so a name may
 * repeat.
 */
public class HttpHeaders {

    private final List<HeaderValue> keyValueModels = new ArrayList<>();

    public HttpHeaders addPart(String key, String value) {
        keyValueModels.add(new HeaderValue(key, value == null ? "" : value));
        return this;
    }

    public List<HeaderValue> getKeyValueModels() {
        return keyValueModels;
    }

    public static class HeaderValue {
        private final String key;
        private final String value;

        public HeaderValue(String key, String value) {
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
