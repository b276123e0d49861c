/*
 * Base fragment for screens that hold a Google map in a child SupportMapFragment with id R.id.map.
 * On every resume it asks for the map asynchronously. When the map arrives it is stored in mMap,
 * the map toolbar and zoom buttons are hidden, the subclass reacts through startMap(), and then
 * the camera centres on the best known position, with the my-location layer shown when permission
 * is granted and GPS is on. The zoom and centring helpers all work on mMap and need the map to
 * have arrived.
 */
package com.pelleren.base;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.ActivityCompat;

import com.pelleren.R;
import com.pelleren.libs.kt_lang.location.LocationPresenter;
import com.pelleren.libs.utils.GPSTracker;
import com.pelleren.libs.utils.Logg;
import com.pelleren.ui.dialog.DialogApp;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public abstract class BaseMapFragment extends BaseFragment {

    /**
     * Null until the getMapAsync callback runs; it is set again on every resume.
     */
    public GoogleMap mMap;
    LocationPresenter presenter;
    private GPSTracker gpsTracker;
    private DialogApp dialogApp = new DialogApp(mActivity);

    protected abstract void startMap();

    @Override
    public void onResume() {
        super.onResume();
        // Because the map is requested on each resume, startMap() and setUpMap() run again after
        // every resume.
        setUpMapIfNeeded();
    }

    protected void setUpMapIfNeeded() {
        ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(googleMap -> {
            mMap = googleMap;
            // Disabling MAP TOOLBAR:
            mMap.getUiSettings().setMapToolbarEnabled(false);
            // Disabling Zoom CONTROL:
            mMap.getUiSettings().setZoomControlsEnabled(false);
            if (mMap != null) {
                startMap();
                setUpMap();
            }
        });
    }

    protected GoogleMap getGoogleMap() {
        return mMap;
    }

    protected GoogleMap getMap() {
        // getMapAsync delivers the map later, so this returns null the first time and the map once
        // the callback has run.
        if (mMap == null) setUpMapIfNeeded();
        return mMap;
    }

    protected void setUpMap() {

        try {
            // Runs first because it creates gpsTracker, which the GPS check below reads; any
            // exception here is swallowed, and the map is left without the my-location layer.
            getMyLocation();

            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // With permission granted, the my-location layer and its button are shown only
                // while GPS is on.
                if (!gpsTracker.isGPSOpen(mActivity)) {
                    mMap.setMyLocationEnabled(false);
                    mMap.getUiSettings().setMyLocationButtonEnabled(false);
                } else {
                    mMap.setMyLocationEnabled(true);
                    mMap.getUiSettings().setMyLocationButtonEnabled(true);
                }
            }
        } catch (Exception e) {

        }
    }

    protected void getMyLocation() {
        gpsTracker = new GPSTracker(mActivity);
        try {
            LocationManager locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
            // When no provider has a last known location this is null, the next line throws, and
            // the catch block picks the position instead.
            Location myLocation = getMyLastKnownLocation(locationManager);
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()), 14));
        } catch (Exception e) {
            // no last known location: fall back to the GPS tracker or the default position
            if (gpsTracker.isGPSOpen(mActivity)) {
                gpsTracker = new GPSTracker(mActivity);
                // A tracker reading of exactly 0,0 is treated as no fix, and the camera goes to
                // the hard-coded default position at zoom 14.
                if (gpsTracker.getLatitude() == 0 && gpsTracker.getLongitude() == 0) {
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(13.74464715, 100.5299804), 14));
                } else {
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude()), 14));
                }
            } else {
                // With GPS off, the camera goes straight to the default position.
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(13.74464715, 100.5299804), 14));
            }
        }
    }

    private Location getMyLastKnownLocation(LocationManager mLocationManager) {
        Location bestLocation = null;
        // Only enabled providers are checked; among their non-null last known locations the
        // smallest accuracy radius wins, so a 12 m fix beats a 40 m one.
        List<String> matchingProviders = mLocationManager.getProviders(true);
        for (String provider : matchingProviders) {

            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            {
            }
            Location l = mLocationManager.getLastKnownLocation(provider);
            Logg.d("Location, last known location, provider: " + provider + ", location: " + l);
            if (l != null && (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy())) {
                Logg.d("Location, found best last known location: " + l);
                bestLocation = l;
            }
        }
        // Null when no enabled provider had a cached location.
        return bestLocation == null ? null : bestLocation;
    }

    protected void onZoomIn(LatLng latLng) {
        float zoom = mMap.getCameraPosition().zoom;
        // Steps one zoom level toward 18 and stops there: 12.5 becomes 13.5, 17.6 is capped at
        // 18.0, and at 18 or above the camera does not move.
        if (zoom < 18.0f) {
            zoom = Math.min(zoom + 1, 18.0f);
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        }
    }

    protected void onMoveCenter(LatLng position) {
        float zoom = mMap.getCameraPosition().zoom;
        // Keeps the current zoom while moving the camera to the new centre.
        onMoveCenter(position, zoom);
    }

    protected void onMoveCenter(LatLng position, float zoom) {
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, zoom));
    }

}
