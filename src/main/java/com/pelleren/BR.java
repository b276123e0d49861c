/*
 * Holds a single binding resource id constant, _all, set to zero.
 */
package com.pelleren;

public class BR {
    public static final int _all = 0;
}
