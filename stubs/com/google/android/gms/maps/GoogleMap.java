package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.maps.android.geometry.Point;
import com.google.maps.android.projection.SphericalMercatorProjection;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for play-services-maps' GoogleMap, which draws through the Google Play services map
 * renderer; that renderer can't be had here (nor under Robolectric). This map keeps what the app
 * (BaseMapFragment, StoreMapFragment) and android-maps-utils' clustering put on it: the markers,
 * the camera, the listeners and the UI settings, without drawing them. Only the members they call;
 * markers() and click(Marker) are this stand-in's own, to read the map and tap a marker.
 */
public final class GoogleMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    /** The renderer's greatest zoom for a normal map. */
    private static final float MAX_ZOOM = 21f;

    private final View view;
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    /** A new map shows the whole world. */
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 0);
    private boolean myLocationEnabled;
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;

    /** A map shown in view, whose size gives the part of the world in sight. */
    GoogleMap(View view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        markers.clear();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    /** Moves the camera at once (there is no drawing to animate) and tells the camera listener. */
    public void animateCamera(CameraUpdate update) {
        camera = CameraPosition.fromLatLngZoom(update.target, Math.min(update.zoom, MAX_ZOOM));
        if (cameraChangeListener != null) cameraChangeListener.onCameraChange(camera);
    }

    /** The part of the world in the map's view now, on the renderer's Mercator scale (256 dp across the world at zoom 0). */
    public Projection getProjection() {
        float density = view.getResources().getDisplayMetrics().density;
        SphericalMercatorProjection mercator = new SphericalMercatorProjection(256 * density * Math.pow(2, camera.zoom));
        Point centre = mercator.toPoint(camera.target);
        double halfWidth = view.getWidth() / 2.0, halfHeight = view.getHeight() / 2.0;
        LatLng nearLeft = mercator.toLatLng(new Point(centre.x - halfWidth, centre.y + halfHeight));
        LatLng nearRight = mercator.toLatLng(new Point(centre.x + halfWidth, centre.y + halfHeight));
        LatLng farLeft = mercator.toLatLng(new Point(centre.x - halfWidth, centre.y - halfHeight));
        LatLng farRight = mercator.toLatLng(new Point(centre.x + halfWidth, centre.y - halfHeight));
        return new Projection(new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight)));
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    /** The markers on the map now, in the order they were added. */
    public List<Marker> markers() {
        return new ArrayList<>(markers);
    }

    /**
     * A tap on the marker, as the renderer hands it on: to the marker-click listener; when that
     * doesn't take the tap, the camera centres on the marker.
     */
    public void click(Marker marker) {
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
            animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), camera.zoom));
        }
    }
}
