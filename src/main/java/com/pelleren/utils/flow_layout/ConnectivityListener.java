/*
 * Callback interface whose single method receives a boolean connection state.
 */
package com.pelleren.utils.flow_layout;

public interface ConnectivityListener {
    void onChanged(boolean isConnected);
}
