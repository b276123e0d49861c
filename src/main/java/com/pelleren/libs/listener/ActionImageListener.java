package com.pelleren.libs.listener;

/**
 * Result of taking or picking (and cropping) an image: the image file path on success, null on
 * failure.
 */
public interface ActionImageListener {
    void result(boolean success, String path);
}
