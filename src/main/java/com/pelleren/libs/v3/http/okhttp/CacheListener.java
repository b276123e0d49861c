package com.pelleren.libs.v3.http.okhttp;

/** Receives the stored copy of a cacheOnly() request. */
public interface CacheListener {
    void cache(String tag, String result);
}
