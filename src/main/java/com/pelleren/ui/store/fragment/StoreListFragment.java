/*
 * Runs the store list screen: it loads nearby places through LocationPresenter, shows them in a
 * StoreListAdapter, and lets region events narrow the list. createLayout sets the locale and then
 * calls init, which builds the presenter, GPS tracker and progress state. It then calls setup,
 * which attaches the adapter, starts the location request and subscribes to the shared monitor
 * stream. init must run first because setup's request uses the presenter and the tracker. The
 * presenter answers through the LocationMVP.View callbacks, where successLocation keeps the full
 * list and passes the distinct regions to StoreListActivity. onDestroyView ends the region
 * subscription.
 */
package com.pelleren.ui.store.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.pelleren.App;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.base.BaseFragment;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.FragmentStoreListBinding;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.kt_lang.location.LocationMVP;
import com.pelleren.libs.kt_lang.location.LocationPresenter;
import com.pelleren.libs.models.MapGoogleDetailModel;
import com.pelleren.libs.models.MapGoogleModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.models.stamp.PlaceModel;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.GPSTracker;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.models.RegionsModel;
import com.pelleren.mvp.MainSubscription;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.store.activity.StoreListActivity;
import com.pelleren.ui.store.adapter.StoreListAdapter;
import com.pelleren.utils.FlowLayoutUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StoreListFragment extends BaseFragment implements LocationMVP.View {

    private StoreListActivity rootActivity;
    private FragmentStoreListBinding binding;
    private StoreListAdapter adapter;
    private LocationPresenter presenter;
    /**
     * Holds the full unfiltered result. Region filtering reads from this list and gives the
     * adapter a new list, so this list itself is never narrowed.
     */
    private ArrayList<PlaceModel> places = new ArrayList<>();
    private GPSTracker gpsTracker;
    /**
     * Collects regions across every successful response. filterRegion appends to it and then
     * replaces it with a deduplicated copy.
     */
    private List<String> regions = new ArrayList<>();
    private Subscription regionSubscription;

    @Inject
    FlowLayoutUtils flowLayoutUtils;

    /**
     * The bundle is empty, and arg reads nothing from it.
     */
    public static StoreListFragment newInstance() {
        StoreListFragment fragment = new StoreListFragment();
        android.os.Bundle bundle = new android.os.Bundle();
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
    public View getLayoutBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable android.os.Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(android.os.Bundle outState) {
    }

    @Override
    public void restoreInstanceState(android.os.Bundle savedInstanceState) {

    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        App.trackScreen("Profile");
        DelayUtils.handler(() -> App.trackEvent("Profile", "View Profile page"), 1.0);
        // The language comes from the stored profile locale and is applied before the list is
        // built.
        LanguageUtils.setLanguage(mActivity, LanguageUtils.getLanguage(mActivity, UserPref.Get.profile().getLocale()));
        init();
        setup();
    }

    public void init() {
        // The cast throws ClassCastException if the host activity is not a StoreListActivity.
        rootActivity = (StoreListActivity) mActivity;
        presenter = new LocationPresenter(mActivity);
        presenter.initView(this);
        presenter.deviceAppId(Constant.getAppFacebookId(mActivity));
        gpsTracker = new GPSTracker(mActivity);
        flowLayoutUtils.init(binding.flowLayout, true);
        // Shows the progress state until setup switches the layout to content.
        flowLayoutUtils.progress();
    }

    public void setup() {
        adapter = new StoreListAdapter(mActivity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        flowLayoutUtils.content();
        callServiceLocation();

        // The subscription runs on io and delivers on the main thread, so adapter updates happen
        // on the UI thread. Events that are not RegionsModel are ignored.
        regionSubscription = MainSubscription.getInstance().getMonitorView().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            if (o instanceof RegionsModel) {
                ArrayList<PlaceModel> filterItems = new ArrayList<>();
                // A place matches when its region, uppercased, equals the event's region exactly:
                // "north" matches "NORTH" but not "North". Places without a region never match,
                // and an event that arrives before the first successful load gives an empty list.
                for (int i = 0; i < places.size(); i++) {
                    if (places.get(i).getRegion() != null
                            && places.get(i).getRegion().toUpperCase().equals(((RegionsModel)o).getRegion())) {
                        filterItems.add(places.get(i));
                    }
                }
                adapter.setPlaces(filterItems);
            }
        });
    }

    private void callServiceLocation() {
        // Device coordinates are used only when GPS is open or a location is available and the fix
        // is not 0,0. Otherwise the fixed fallback pair is sent. Each branch logs whether a fresh
        // GPSTracker can get a location, as YES or NO.
        if (gpsTracker.isGPSOpen(mActivity) || gpsTracker.canGetLocation()) {
            if (gpsTracker.getLatitude() == 0 && gpsTracker.getLongitude() == 0) {
                String latLng = "13.74464715,100.5299804";
                Logg.i("latLng  IS " + latLng + "     " + (new GPSTracker(mActivity).canGetLocation() ? " YES " : " NO "));
                // The three requests differ only in latLng.
                presenter.callServiceLocation("https://api.store.example/", "10948", latLng, "1000000", "300");
            } else {
                // Joins latitude and longitude with a comma, e.g. 1.5 and 2.25 give "1.5,2.25".
                String latLng = gpsTracker.getLatitude() + "," + gpsTracker.getLongitude();
                Logg.i("latLng  IS " + latLng + "     " + (new GPSTracker(mActivity).canGetLocation() ? " YES " : " NO "));
                presenter.callServiceLocation("https://api.store.example/", "10948", latLng, "1000000", "300");
            }
        } else {
            String latLng = "13.74464715,100.5299804";
            Logg.i("latLng  IS " + latLng + "     " + (new GPSTracker(mActivity).canGetLocation() ? " YES " : " NO "));
            presenter.callServiceLocation("https://api.store.example/", "10948", latLng, "1000000", "300");
        }
    }

    /**
     * Creates a new DialogApp for each alert and passes every argument on to showAlertDialog.
     */
    protected void alert(String header, String message, String textNegative, String textPositive, DialogApp.AlertDialogCallback alertDialogCallback) {
        DialogApp dialogApp = new DialogApp(mActivity, false, false);
        dialogApp.showAlertDialog(header, message, textNegative, textPositive, alertDialogCallback);
    }

    @OnClick({})
    public void onClick(View view) {

    }

    @Override
    public void successLocation(ResponseModel response, ArrayList<PlaceModel> places) {
        // An empty result leaves the previous list, the adapter contents and the region list
        // unchanged.
        if (Validate.sizeOf(places) > 0) {
            this.places = places;
            // The adapter gets the same list object, so the fragment and the adapter share it.
            adapter.setPlaces(this.places);
            filterRegion();
        }
    }

    private void filterRegion() {
        // Skips null regions and stores the rest as they are, without uppercasing them.
        for (int i = 0; i < places.size(); i++) {
            if (places.get(i).getRegion() != null) {
                regions.add(places.get(i).getRegion());
            }
        }
        regions = removeDuplicates(regions);
        // Only a StoreListActivity host receives the region list.
        if (mActivity instanceof StoreListActivity) {
            ((StoreListActivity) mActivity).setAdapter(regions);
        }
    }

    /**
     * Keeps the first occurrence of each string in its original order, e.g. [A, B, A, a] gives [A,
     * B, a]. The comparison is case-sensitive, and a null element is kept once.
     */
    static ArrayList<String> removeDuplicates(List<String> list)
    {

        // Create a new ArrayList
        ArrayList<String> newList = new ArrayList<>();
        // The set gives fast membership checks while newList keeps the order.
        HashSet<String> seen = new HashSet<>();

        // Traverse through the first list
        for (String element : list) {

            // If this element is not present in newList
            // then add it
            if (!seen.contains(element)) {

                newList.add(element);
                seen.add(element);
            }
        }

        // return the new list
        return newList;
    }

    @Override
    public void failureLocation(ResponseModel response) {

    }

    @Override
    public void successMapGoogle(ResponseModel response, MapGoogleModel mapGoogle) {

    }

    @Override
    public void successMapGoogleDetail(ResponseModel response, MapGoogleDetailModel mapGoogle) {

    }

    @Override
    public void failureMapGoogle(ResponseModel response) {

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
    public void onDestroyView() {
        // The subscription's lambda holds the fragment and its adapter. Unsubscribing before
        // super.onDestroyView stops region events from reaching the adapter once the view is gone.
        if (regionSubscription != null && !regionSubscription.isUnsubscribed()) {
            regionSubscription.unsubscribe();
        }
        super.onDestroyView();
    }
}
