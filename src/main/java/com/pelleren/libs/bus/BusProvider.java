package com.pelleren.libs.bus;

import com.squareup.otto.Bus;

/**
 * The app's one Otto event bus; screens register on it and post events (language change, stamp
 * clicks) through it.
 */
public final class BusProvider {
    private static final Bus BUS = new Bus();

    private BusProvider() {
    }

    public static Bus getInstance() {
        return BUS;
    }
}
