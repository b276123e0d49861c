/*
 * Contract between the nearby-places screen and its presenter: the presenter receives item taps
 * and hands back ready-built intents for the view to start.
 */
package com.pelleren.ui.store.mvp.view;

import android.content.Intent;

import com.pelleren.libs.models.stamp.PlaceModel;

public interface ViewUiNearByImp {
    interface ViewUiNearBy {
        void callPhone(Intent callIntent);

        void openGoogleMap(Intent intent);
    }

    interface PresenterUiNearBy {
        void clickItemLocation(PlaceModel model);
        void clickItemTel(PlaceModel model);
    }
}
