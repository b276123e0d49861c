package com.pelleren.libs.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.content.ContextCompat;

/**
 * The device's position at the time the tracker is made: the newest last-known fix of the GPS
 * and network providers. Latitude and longitude stay 0 when there is no fix or no location
 * permission, which is how the callers tell that no position is known.
 */
public class GPSTracker {

    private final LocationManager locationManager;
    private boolean canGetLocation;
    private double latitude;
    private double longitude;

    public GPSTracker(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        readLocation(context);
    }

    @SuppressLint("MissingPermission")
    private void readLocation(Context context) {
        if (locationManager == null) return;
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        canGetLocation = gps || network;
        boolean permitted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!canGetLocation || !permitted) return;
        Location best = null;
        if (gps) best = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (network) {
            Location fromNetwork = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (fromNetwork != null && (best == null || fromNetwork.getTime() > best.getTime())) best = fromNetwork;
        }
        if (best != null) {
            latitude = best.getLatitude();
            longitude = best.getLongitude();
        }
    }

    /** A location provider (GPS or network) is switched on. */
    public boolean canGetLocation() {
        return canGetLocation;
    }

    /** The GPS provider is switched on. */
    public boolean isGPSOpen(Activity activity) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
