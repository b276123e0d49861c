package com.pelleren.libs.listener;

/**
 * Result of a QR/bar code scan: the scanned text on success, null when nothing was read.
 */
public interface ScannerListener {
    void result(boolean success, String code);
}
