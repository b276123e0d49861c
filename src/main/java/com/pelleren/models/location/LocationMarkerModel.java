/*
 * Holds a map cluster item's display name, its PlaceModel and an optional LatLng in final fields.
 * getPosition and getmPosition both return the same stored position.
 */
package com.pelleren.models.location;

import com.pelleren.libs.models.stamp.PlaceModel;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

public class LocationMarkerModel implements ClusterItem {
	public final String name;
	private final LatLng mPosition;

	public String getName() {
		return name;
	}

	public PlaceModel getItem() {
		return item;
	}

	public LatLng getmPosition() {
		return mPosition;
	}

	public final PlaceModel item;

	public LocationMarkerModel(String name, PlaceModel item) {
		this.name = name;
		this.item = item;
		// Built this way the position stays null, so clustering code calling getPosition gets null
		// for this marker.
		this.mPosition = null;
	}

	public LocationMarkerModel(LatLng position, String name, PlaceModel item) {
		this.name = name;
		this.mPosition = position;
		this.item = item;
	}

	@Override
	public LatLng getPosition() {
		return mPosition;
	}
}
