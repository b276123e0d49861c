/*
 * Holds a context so callers can ask, through NetUtil, whether an active network is connected.
 */
package com.pelleren.libs.utils;

import android.content.Context;

public class ConnectionDetector {

    private final Context context;

    public ConnectionDetector(Context context) {
        this.context = context;
    }

    public boolean isConnectingToInternet() {
        return NetUtil.isNetworkAvailable(context);
    }
}
