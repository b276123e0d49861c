/*
 * Turns taps on a nearby place into Android intents that the attached view then starts: a location
 * tap builds a directions link from the device's current GPS position to the place's coordinates,
 * and a phone tap builds a direct-call intent for the first listed number. init must be called
 * with a view before either click method, because both call view without a null check.
 */
package com.pelleren.ui.store.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pelleren.libs.models.stamp.PlaceModel;
import com.pelleren.libs.utils.GPSTracker;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.ui.store.mvp.view.ViewUiNearByImp;

import java.util.Arrays;
import java.util.List;

public class PresenterUiNearByImp implements ViewUiNearByImp.PresenterUiNearBy{
    private final Context mContext;

    public PresenterUiNearByImp(Context mContext) {
        this.mContext = mContext;
    }
    public ViewUiNearByImp.ViewUiNearBy view;

    public void init(ViewUiNearByImp.ViewUiNearBy instance) {
        this.view = instance;
    }

    private GPSTracker gpsTracker;

    @Override
    public void clickItemLocation(PlaceModel model) {
        gpsTracker = new GPSTracker(mContext);
        // Both ends are written as "lat,lng", the form the saddr and daddr parameters take; for
        // example, 13.75 and 100.5 become "13.75,100.5".
        String curentLocation = String.valueOf(gpsTracker.getLatitude() + "," + gpsTracker.getLongitude());
        String endLocation = String.valueOf(model.getLocation().getLatitude() + "," + model.getLocation().getLongitude());

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.google.com/maps?saddr=" + curentLocation + "&daddr=" + endLocation));
        Logg.i("https://maps.google.com/maps?saddr=" + curentLocation + "&daddr=" + endLocation);
        view.openGoogleMap(intent);
    }

    @Override
    public void clickItemTel(PlaceModel model) {
        // Several numbers may be stored comma-separated; only the first one is dialed
        List<String> items = Arrays.asList(model.getContact_number().split("\\s*,\\s*"));
        if(items.size() > 0){
            // ACTION_CALL places the call without showing the dialer first and needs the call
            // permission. FLAG_ACTIVITY_NEW_TASK lets the intent start even when the view launches
            // it from a context that is not an activity.
            Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + ValidateUtils.value(items.get(0)).trim()));
            callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.callPhone(callIntent);
        }
    }
}
