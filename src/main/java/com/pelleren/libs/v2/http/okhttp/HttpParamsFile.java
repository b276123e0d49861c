package com.pelleren.libs.v2.http.okhttp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Files of a multipart request: each is sent as a form-data part named by its key, with its own
 * media type (none when null).
 */
public class HttpParamsFile {

    private final List<PartValue> keyValueModels = new ArrayList<>();

    public HttpParamsFile addPart(String key, File file, String mediaType) {
        keyValueModels.add(new PartValue(key, file, mediaType));
        return this;
    }

    public List<PartValue> getKeyValueModels() {
        return keyValueModels;
    }

    public static class PartValue {
        private final String key;
        private final File value;
        private final String mediaType;

        public PartValue(String key, File value, String mediaType) {
            this.key = key;
            this.value = value;
            this.mediaType = mediaType;
        }

        public String getKey() {
            return key;
        }

        public File getValue() {
            return value;
        }

        public String getMediaType() {
            return mediaType;
        }
    }
}
