package com.pelleren.utils.flow_layout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Registered for ConnectivityManager.CONNECTIVITY_ACTION; on each broadcast (including the sticky
 * one delivered on registration) tells the listener whether a network is now connected.
 */
public class NetworkReceiver extends BroadcastReceiver {

    private final ConnectivityListener listener;

    public NetworkReceiver(ConnectivityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        listener.onChanged(info != null && info.isConnected());
    }
}
