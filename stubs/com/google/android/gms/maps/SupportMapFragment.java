package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for play-services-maps' SupportMapFragment. The only served maps SDK (17.0.0) has one
 * that extends the AndroidX Fragment, while the app's fragments live in the support library and
 * cast the map fragment to this class; and its map needs the Google Play services map renderer,
 * which can't be had here. This one is a support-library Fragment whose view is a blank map area:
 * its map is the GoogleMap stand-in, which keeps the markers, camera and listeners the app gives
 * it, and getMapAsync hands that map to the callback on the main thread once the view is made.
 */
public class SupportMapFragment extends Fragment {

    private GoogleMap map;
    private final List<OnMapReadyCallback> pending = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new FrameLayout(inflater.getContext());
        map = new GoogleMap(view);
        for (OnMapReadyCallback callback : pending) {
            deliver(callback);
        }
        pending.clear();
        return view;
    }

    /**
     * Delivers the GoogleMap to callback on the main thread once the map is ready.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            pending.add(callback);
        } else {
            deliver(callback);
        }
    }

    private void deliver(OnMapReadyCallback callback) {
        GoogleMap ready = map;
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(ready));
    }

    @Override
    public void onDestroyView() {
        map = null;
        super.onDestroyView();
    }
}
