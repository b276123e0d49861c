package com.pelleren.libs.v2.http.okhttp;

/**
 * What the v2 and v3 requests share: the name their answer is cached under (the URL when unset).
 */
public abstract class BaseRequest {

    protected String cacheName;
}
