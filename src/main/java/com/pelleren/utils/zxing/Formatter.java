/*
 * Package-private interface that turns a raw string into a formatted string.
 */
package com.pelleren.utils.zxing;

interface Formatter {
    String format(String raw);
}
