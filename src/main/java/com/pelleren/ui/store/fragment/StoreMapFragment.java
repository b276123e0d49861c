/*
 * Shows nearby places on a Google map as clustered pins, with a detail panel for a tapped pin.
 * createLayout runs init to build the presenters, GPS tracker and flow layout, starts the
 * location-settings check and requests fine-location permission. When permission is granted, setup
 * calls callService, which asks LocationPresenter for places around the device or around a default
 * point. successLocation keeps the list in places and draws it through addItems if the map exists;
 * otherwise startMap draws it once the map is ready. Each addItems builds a new ClusterManager and
 * markerModelRenderer, and tapping a single pin fills and shows the panel in setOnClickDialog.
 */
package com.pelleren.ui.store.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.OnClick;

import com.pelleren.App;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.base.BaseMapFragment;
import com.pelleren.databinding.FragmentStoreMapBinding;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.kt_lang.location.LocationMVP;
import com.pelleren.libs.kt_lang.location.LocationPresenter;
import com.pelleren.libs.models.MapGoogleDetailModel;
import com.pelleren.libs.models.MapGoogleModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.models.stamp.PlaceModel;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.FormatterUtils;
import com.pelleren.libs.utils.GPSTracker;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.RxPermissionUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.listener.AddOnPermissions;
import com.pelleren.models.location.LocationMarkerModel;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.store.activity.StoreListActivity;
import com.pelleren.ui.store.mvp.presenter.PresenterUiNearByImp;
import com.pelleren.ui.store.mvp.view.ViewUiNearByImp;
import com.pelleren.utils.FlowLayoutUtils;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;

import java.util.ArrayList;

import javax.inject.Inject;

public class StoreMapFragment extends BaseMapFragment implements ViewUiNearByImp.ViewUiNearBy, LocationMVP.View, ClusterManager.OnClusterClickListener<LocationMarkerModel>, ClusterManager.OnClusterInfoWindowClickListener<LocationMarkerModel>,
        ClusterManager.OnClusterItemClickListener<LocationMarkerModel>,
        ClusterManager.OnClusterItemInfoWindowClickListener<LocationMarkerModel> {
    /**
     * Set in getLayoutBinding; init reads flowLayout from it and setOnClickDialog fills the detail
     * panel through it, so both depend on the layout already being inflated.
     */
    private FragmentStoreMapBinding binding;
    /**
     * Assigned in init by casting mActivity, so a host that is not a StoreListActivity throws
     * ClassCastException there.
     */
    private StoreListActivity rootActivity;
    GoogleMap googleMap;
    /**
     * Replaced with a fresh tracker on every callService; setOnClickDialog reads it to decide
     * whether a real distance can be shown.
     */
    private GPSTracker gpsTracker;
    private DialogApp dialogApp;
    private FusedLocationProviderClient mFusedLocationClient;
    @Inject
    FlowLayoutUtils flowLayoutUtils;
    public static StoreMapFragment newInstance() {
        StoreMapFragment fragment = new StoreMapFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void arg() {

    }

    @Override
    public int getLayoutResource() {
        return useBinding;
    }

    @Override
    public View getLayoutBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned root is handed back for the fragment
        // container to attach.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_map, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {

        App.trackScreen("Profile");
        DelayUtils.handler(() -> App.trackEvent("Profile", "View Profile page"), 1.0);
        LanguageUtils.setLanguage(mActivity, LanguageUtils.getLanguage(mActivity, UserPref.Get.profile().getLocale()));
        // Must precede the permission request: its callback reaches callService, which uses the
        // presenter created in init.
        init();
        // Runs independently of the permission prompt, so the settings dialog and the permission
        // result can arrive in either order.
        ActivarWifiGps();
        // Created before any permission callback so that zoom, reached through callService, finds
        // a non-null client.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mActivity);
        new RxPermissionUtils.Builder()
                .with(mActivity)
                .denyPermission(R.string.txt_permission_deny)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .callback(new AddOnPermissions() {
                    @Override
                    public void isGranted(boolean success) {
                        super.isGranted(success);
                        // The first place request is issued only on grant; a denial just shows a
                        // toast.
                        if (success) setup();
                        else
                            Toast.makeText(mActivity, "Permission denied can't enable", Toast.LENGTH_SHORT).show();
                    }
                }).build();
    }

    @Override
    public boolean onClusterClick(Cluster<LocationMarkerModel> cluster) {
        String firstName = cluster.getItems().iterator().next().name;
        return true;
    }

    @Override
    public void onClusterInfoWindowClick(Cluster<LocationMarkerModel> cluster) {
    }

    @Override
    public boolean onClusterItemClick(LocationMarkerModel markerModel) {
        return false;
    }

    @Override
    public void onClusterItemInfoWindowClick(LocationMarkerModel markerModel) {
    }

    /**
     * Read by the renderer: while lastMarker is non-null, the item whose name equals lastItem's
     * name gets the large pin, so lastItem must be non-null whenever lastMarker is.
     */
    public LocationMarkerModel lastItem;
    public Marker lastMarker;

    /**
     * Draws single items with mIconGenerator around a pin image, and clusters with
     * mClusterIconGenerator around the fragment_location_marker layout labelled with the item
     * count.
     */
    private class markerModelRenderer extends DefaultClusterRenderer<LocationMarkerModel> {
        private final IconGenerator mIconGenerator = new IconGenerator(mActivity);
        private final IconGenerator mClusterIconGenerator = new IconGenerator(mActivity);
        private final ImageView mImageView;
        private final ImageView mClusterImageView;
        private int mDimension;

        public markerModelRenderer() {
            // The superclass needs getMap() and mClusterManager, so a renderer can be built only
            // after addItems has assigned the new manager.
            super(mActivity, getMap(), mClusterManager);
            View multiProfile = mActivity.getLayoutInflater().inflate(R.layout.fragment_location_marker, null);
            mClusterIconGenerator.setContentView(multiProfile);
            mClusterImageView = multiProfile.findViewById(R.id.imgMarker);
            mImageView = new ImageView(mActivity);
            // getDimension returns pixels as a float and the cast truncates, for example 40.5
            // becomes 40.
            mDimension = (int) getResources().getDimension(R.dimen.custom_profile_image);
            mImageView.setLayoutParams(new ViewGroup.LayoutParams(mDimension, mDimension));
            int padding = (int) getResources().getDimension(R.dimen.custom_profile_padding);
            mImageView.setPadding(padding, padding, padding, padding);
            mIconGenerator.setContentView(mImageView);
        }

        @Override
        protected void onBeforeClusterItemRendered(LocationMarkerModel markerModel, MarkerOptions markerOptions) {
            // getResources() throws once the fragment is detached, which is when getActivity() is
            // null, so nothing is customised then.
            if (getActivity() != null) {
                // This local shadows the field, so the field keeps the value set in the
                // constructor.
                int mDimension = (int) getResources().getDimension(R.dimen.custom_profile_image);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mDimension, mDimension);
                mImageView.setLayoutParams(params);
                int padding = (int) getResources().getDimension(R.dimen.custom_profile_padding);
                mImageView.setPadding(padding, padding, padding, padding);
                mImageView.setImageResource(R.drawable.ic_pin_location);
                // Removing the generator's default background leaves only the pin image in the
                // bitmap.
                mIconGenerator.setBackground(null);
                Bitmap icon = mIconGenerator.makeIcon();
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon)).title(markerModel.name);
                if (lastMarker != null) {
                    // Draw the last selected place with a larger pin
                    if (lastItem.getName().equals(markerModel.getName())) {
                        mDimension = (int) getResources().getDimension(R.dimen.custom_profile_image_large);
                        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(mDimension, mDimension);
                        mImageView.setLayoutParams(params2);
                        int padding1 = 0;
                        mImageView.setPadding(padding1, padding1, padding1, padding1);
                        mImageView.setImageResource(R.drawable.ic_pin_location);
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mIconGenerator.makeIcon())).title(markerModel.name);
                    }
                }
            }

        }

        @Override
        protected void onBeforeClusterRendered(Cluster<LocationMarkerModel> cluster, MarkerOptions markerOptions) {
            try {
                mClusterIconGenerator.setBackground(null);
                // The label is the cluster size, e.g. "7" for seven places; if anything here
                // throws, markerOptions keeps no custom icon.
                Bitmap icon = mClusterIconGenerator.makeIcon(String.valueOf(cluster.getSize()));

                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon));
            } catch (Exception E) {

            }

        }

        @Override
        protected boolean shouldRenderAsCluster(Cluster cluster) {
            // Two or more items form a cluster; a cluster holding one item is drawn as that item's
            // own pin.
            return cluster.getSize() > 1;

        }
    }

    /**
     * Replaced on every addItems, so items from an earlier list are not carried over.
     */
    private ClusterManager<LocationMarkerModel> mClusterManager;
    public markerModelRenderer mr;

    /**
     * Called from successLocation and startMap; getMap() must be non-null by then.
     */
    public void addItems(ArrayList<PlaceModel> listData) {
        if (mActivity.isFinishing()) {
            return;
        }
        // Both map handles from the base class are cleared so markers from an earlier list vanish
        // before the new manager draws.
        getMap().clear();
        mMap.clear();
        mMap.getMaxZoomLevel();
        mClusterManager = new ClusterManager<>(mActivity, getMap());
        mClusterManager.clearItems();
        mr = new markerModelRenderer();
        mClusterManager.setRenderer(mr);
        // Camera changes go to the manager so it re-clusters as the zoom changes.
        getMap().setOnCameraChangeListener(mClusterManager);
        // Marker and info-window taps are routed to the manager, which dispatches them to the
        // cluster and item listeners set below.
        getMap().setOnMarkerClickListener(mClusterManager);
        getMap().setOnInfoWindowClickListener(mClusterManager);
        mClusterManager.setOnClusterClickListener(this);
        mClusterManager.setOnClusterInfoWindowClickListener(this);
        mClusterManager.setOnClusterItemInfoWindowClickListener(this);
        // Scans the rendered single-item markers for one at exactly the item's coordinates and
        // opens the panel for each match; returning true stops the default info window and camera
        // move.
        mClusterManager.setOnClusterItemClickListener(item -> {

            for (final Marker marker : mClusterManager.getMarkerCollection().getMarkers()) {

                if (marker.getPosition().latitude == item.getPosition().latitude && marker.getPosition().longitude == item.getPosition().longitude) {
                    try {
                        setOnClickDialog(item);
                    } catch (Exception e) {
                        Logg.e("ExceptiononClusterItemClick:= " + e);
                    }
                }
            }
            return true;
        });

        // Entries flagged current are skipped, e.g. five places with one current add four items;
        // every other entry needs a non-null location.
        for (int i = 0; i < listData.size(); i++) {
            if (!listData.get(i).isCurrent())
                mClusterManager.addItem(new LocationMarkerModel(
                        new LatLng(listData.get(i).getLocation().getLatitude(), listData.get(i).getLocation().getLongitude()), listData.get(i).getName(), listData.get(i))
                );
        }
        // Items added to the manager are not drawn until cluster() runs.
        mClusterManager.cluster();
    }


    @Override
    protected void startMap() {
        // Places that arrived before the map was ready are drawn once it is.
        if (places != null) addItems(places);
    }

    /**
     * Last list from successLocation, kept so startMap can draw it when the map becomes ready
     * after the response.
     */
    private ArrayList<PlaceModel> places;

    public void init() {
        rootActivity = (StoreListActivity) mActivity;
        dialogApp = new DialogApp(mActivity);
        presenterUiNearByImp = new PresenterUiNearByImp(mActivity);
        presenterUiNearByImp.init(this);
        presenter = new LocationPresenter(mActivity);
        presenter.initView(this);
        presenter.deviceAppId(Constant.getAppFacebookId(mActivity));
        gpsTracker = new GPSTracker(mActivity);
        // Needs binding already inflated, because flowLayout is taken from it.
        flowLayoutUtils.init(binding.flowLayout, true);
        flowLayoutUtils.content();
    }

    boolean gps_enable = false;

    public void setup() {
        callService();

    }


    /**
     * Builds and connects a fresh client per call; locationChecker disconnects it when the
     * settings result arrives, or immediately if the activity is finishing.
     */
    public void ActivarWifiGps() {
        Log.i("sms", "se llamo al popup");
        GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(mActivity).addApi(LocationServices.API).build();
        mGoogleApiClient.connect();
        locationChecker(mGoogleApiClient, mActivity);
    }


    /**
     * Picks the centre of the search: the default point when GPS is closed and no location is
     * available, the default point again when the tracker reports exactly 0,0, otherwise the
     * device position joined as text, e.g. 10.5 and 20.25 give "10.5,20.25".
     */
    private void callService(){
        gpsTracker = new GPSTracker(mActivity);
        // Without a usable GPS fix, search around a fixed default location
        if (!gpsTracker.isGPSOpen(mActivity) && !gpsTracker.canGetLocation()) {
            String latLng = "13.74464715,100.5299804";
            Logg.i("latLng  IS " + latLng + "     " + (new GPSTracker(mActivity).canGetLocation() ? " YES " : " NO "));
            presenter.callServiceLocation("https://api.example/",
                    "10948",
                    latLng,
                    "1000000",
                    "300");
        }else if(gpsTracker.getLatitude()==0&&gpsTracker.getLongitude()==0){
            String latLng = "13.74464715,100.5299804";
            Logg.i("latLng  IS " + latLng + "     " + (new GPSTracker(mActivity).canGetLocation() ? " YES " : " NO "));
            presenter.callServiceLocation("https://api.example/",
                    "10948",
                    latLng,
                    "1000000",
                    "300");
            // When the tracker can get a location, the camera is moved to the device after a
            // delay, once a fused last location may exist.
            if(gpsTracker.canGetLocation()) {
                DelayUtils.handler(() -> zoom(14.0f), 2.0);
            }
        }else{
            String latLng = gpsTracker.getLatitude() + "," + gpsTracker.getLongitude();
            Logg.i("latLng  IS " + latLng + "     " + (new GPSTracker(mActivity).canGetLocation() ? " YES " : " NO "));
            presenter.callServiceLocation("https://api.example/",
                    "10948",
                    latLng,
                    "1000000",
                    "300");
        }
    }
    /**
     * Permission is checked again because getLastLocation requires it; the listener is tied to
     * mActivity, and a null location (no last fix) leaves the camera where it is.
     */
    public void zoom(float num){
        if(!mActivity.isFinishing() && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) ==  PackageManager.PERMISSION_GRANTED) {
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(mActivity, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location != null && !mActivity.isFinishing()) {
                            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                                    new LatLng(location.getLatitude(), location.getLongitude()), num));

                        }

                    }
                });
        }
    }
    /**
     * Builds its own DialogApp on each call, separate from the dialogApp field.
     */
    protected void alert(String title, String message, String negativeText, String positiveText, DialogApp.AlertDialogCallback alertDialogCallback) {
        DialogApp dialogApp = new DialogApp(mActivity, false, false);
        dialogApp.showAlertDialog(title, message, negativeText, positiveText, alertDialogCallback);
    }

    @OnClick({})
    public void onClick(View view) {
    }
    /**
     * Each call rebinds every listener, so the close, phone and map actions always act on the most
     * recently tapped place.
     */
    private void setOnClickDialog(LocationMarkerModel item) {
        PlaceModel place = item.getItem();
        ViewUtils.setUnderLine(binding.contentDetail.tvViewMap);

        binding.contentDetail.tvTitle.setText(ValidateUtils.value(place.getName()));
        binding.contentDetail.tvAddress.setText(ValidateUtils.value(place.getAddress()));
        binding.contentDetail.tvTime.setText(ValidateUtils.value(place.getWorking_day()));
        binding.contentDetail.tvMobile.setText(ValidateUtils.value(place.getContact_number()));
        // Distance is shown only with GPS open and a fix other than 0,0; the value is divided by
        // 1000 as a double, e.g. 2350 gives 2.35 before formatting, so integer division cannot
        // truncate it.
        if (gpsTracker.isGPSOpen(mActivity) && !(gpsTracker.getLatitude() == 0 && gpsTracker.getLongitude() == 0)){
            binding.contentDetail.tvDistance.setText(ValidateUtils.value(FormatterUtils.formatter1Digit.format((double)place.getDistance() / 1000) )+ mActivity.getString(R.string.store_km));
        } else {
            // Without a usable fix, a fixed "0.0" plus the km label is shown.
            binding.contentDetail.tvDistance.setText(ValidateUtils.value("0.0" + mActivity.getString(R.string.store_km)));
        }
        binding.contentDetail.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtils.gone(binding.llDetail);
            }
        });
        binding.contentDetail.tvMobile.setOnClickListener(view -> {

            // Tapping the number asks for confirmation first; only the positive button opens the
            // dialer.
            dialogApp.showAlertDialog(null, ValidateUtils.value(place.getContact_number()), mActivity.getString(R.string.alert_text_cancel), mActivity.getString(R.string.alert_text_call), new DialogApp.AlertDialogCallback() {
                @Override
                public void ClickNegative() {

                }

                @Override
                public void ClickPositive() {
                    String uri = "tel:" + ValidateUtils.value(place.getContact_number());
                    // ACTION_DIAL only pre-fills the dialer, so no call-phone permission is
                    // needed.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
                    mActivity.startActivity(callIntent);
                }

                @Override
                public void ScreenOrientation() {

                }
            });
        });

        binding.contentDetail.tvViewMap.setOnClickListener(view -> {
            // Builds a maps query from the place's coordinates and opens it with ACTION_VIEW in
            // whichever app handles it.
            String strUri = "http://maps.google.com/maps?q=loc:" + place.getLocation().getLatitude() + "," +
                    place.getLocation().getLongitude();
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(strUri));
            startActivity(intent);
        });
        // The panel is shown only after its texts and listeners are set.
        ViewUtils.visible(binding.llDetail);
    }

    /**
     * Checks whether device settings satisfy a high-accuracy request; on RESOLUTION_REQUIRED it
     * shows the system dialog, and other status codes are ignored.
     */
    public static void locationChecker(GoogleApiClient mGoogleApiClient, final Activity activity) {
        if (activity.isFinishing()){
            mGoogleApiClient.disconnect();
            return;
        }
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // These intervals, 30000 ms and 5000 ms, only describe the request being checked; no
        // location updates are requested here.
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // setAlwaysShow(true) makes the system show the enable-location dialog whenever resolution
        // is required.
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                // The client served only this one check, so it is disconnected as soon as the
                // result arrives.
                mGoogleApiClient.disconnect();
                Status status = result.getStatus();
                LocationSettingsStates state = result.getLocationSettingsStates();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS: {
                        break;
                    }
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED: {
                        // Ask the user to turn on location services
                        try {
                            // The user's choice comes back to the activity's onActivityResult with
                            // request code 1000.
                            status.startResolutionForResult(activity, 1000);
                        } catch (IntentSender.SendIntentException e) {
                        }
                        break;
                    }
                }
            }
        });
    }

    private PresenterUiNearByImp presenterUiNearByImp;


    /**
     * Stores the list first so that, if the map is not ready yet, startMap can draw it later.
     */
    @Override
    public void successLocation(ResponseModel responseModel, ArrayList<PlaceModel> data) {
        if (mActivity.isFinishing()) return;
        places = data;
        if (mMap != null) addItems(data);

    }

    @Override
    public void failureLocation(ResponseModel error) {

    }
    LocationPresenter presenter;

    @Override
    public void successMapGoogle(ResponseModel responseModel, MapGoogleModel data) {

    }

    @Override
    public void successMapGoogleDetail(ResponseModel responseModel, MapGoogleDetailModel data) {

    }

    @Override
    public void failureMapGoogle(ResponseModel error) {

    }


    @Override
    public void alertInternet() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void openGoogleMap(Intent intent) {

    }

    @Override
    public void callPhone(Intent intent) {

    }

    @Override
    public void onResume() {
        // Reloads places after a delay on every resume, e.g. after returning from the settings
        // dialog; on the first resume this can add a request to the one from the permission
        // callback.
        DelayUtils.handler(() -> callService(), 2.0);
        super.onResume();
    }
}
