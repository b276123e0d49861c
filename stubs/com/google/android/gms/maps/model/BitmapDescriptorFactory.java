package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Stand-in for play-services-maps' BitmapDescriptorFactory, which needs the Play services map
 * renderer (MapsInitializer) before it makes a descriptor. Here a descriptor wraps the bitmap
 * itself. Only the factory method the app calls.
 */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(ObjectWrapper.wrap(image));
    }
}
