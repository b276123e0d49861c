/*
 * Shows one stamp's name and image above a list of places for that stamp's agency, fetched using
 * the device's current coordinates. The stamp arrives as a JSON string in the fragment arguments,
 * which arg reads back. createLayout then runs init, setup and loadData in that order. loadData
 * appends a loading placeholder to stampPlaceModels and issues the request; the success and cache
 * callbacks remove the placeholder, replace the list with the parsed response and hand it to the
 * adapter together with latLng. The load-more listener re-enters loadData, so every load repeats
 * this cycle on the same shared list.
 */
package com.pelleren.ui.stamp_location.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.pelleren.R;
import com.pelleren.base.BaseFragment;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.models.stamp.PlaceModel;
import com.pelleren.libs.models.stamp.StampModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.GPSTracker;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.http.okhttp.HttpRequest;
import com.pelleren.libs.v2.http.okhttp.ResponseListener;
import com.pelleren.libs.v2.listener.OnLoadMoreListener;
import com.pelleren.ui.stamp_location.adapter.StampLocationAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class StampLocationFragment extends BaseFragment {

    @Bind(R.id.img_shop)
    ImageView imgShop;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_detail)
    TextView tvDetail;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.view_shadow)
    View viewShadow;

    /**
     * Raw stamp JSON, stored by arg() and parsed into stampModel in init.
     */
    String resStamp;
    private StampLocationAdapter adapter;
    /**
     * Holds the loading placeholder while a request runs, and is replaced by a new list object
     * when a response parses.
     */
    private ArrayList<PlaceModel> stampPlaceModels;
    private StampModel stampModel;
    /**
     * "latitude,longitude" text built in loadData and passed on to the adapter in
     * setupDataAdapter.
     */
    private String latLng;
    private GPSTracker gpsTracker;
    protected LinearLayoutManager layoutManager;

    /**
     * Stores the JSON under the "resStamp" key, which is the key arg() reads back.
     */
    public static StampLocationFragment newInstance(String resStamp) {
        StampLocationFragment fragment = new StampLocationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("resStamp", resStamp);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void arg() {
        resStamp = getArguments().getString("resStamp");
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_stamp_location;
    }

    @Override
    protected View getLayoutBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void savedInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        // The order matters: init creates the list and the adapter and parses stampModel, and
        // setup and loadData dereference all three.
        init();
        setup();
        loadData();
    }

    private void init() {
        stampPlaceModels = new ArrayList<>();

        // A parse failure is only logged, and stampModel then stays null.
        try {
            stampModel = new Gson().fromJson(resStamp, StampModel.class);
        } catch (Exception e) {
            Logg.e("StampModel Exception:= " + e);
        }

        adapter = new StampLocationAdapter(mActivity);
        recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void setup() {
        tvName.setText(ValidateUtils.value(stampModel.getName()));
        Picasso.with(mActivity).load(stampModel.getStampImageUrl()).placeholder(R.drawable.bg_loading_512x512).into(imgShop);
        // Each load-more event re-runs loadData, which adds another placeholder and sends the same
        // request again.
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData();
            }
        }, recyclerView);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The shadow is hidden only when item 0 is fully visible. Any other result shows
                // it, including NO_POSITION (-1), which the layout manager returns when no item is
                // completely visible.
                int pastVisibleItems = layoutManager.findFirstCompletelyVisibleItemPosition();
                if ( pastVisibleItems == 0) {
                    ViewUtils.gone(viewShadow);
                } else {
                    ViewUtils.visible(viewShadow);
                }
            }
        });
    }

    final void loadData() {
        // The placeholder goes at the end of the list and is announced at its index, so an empty
        // list notifies index 0. removeLoading later looks for it at that last position.
        stampPlaceModels.add(new PlaceModel(true));
        adapter.notifyItemInserted(stampPlaceModels.size() - 1);
        gpsTracker = new GPSTracker(mActivity);
        // A new GPSTracker is created on every load, so each request uses fresh coordinates,
        // joined as "lat,lng".
        latLng = gpsTracker.getLatitude() + "," + gpsTracker.getLongitude();
        // The URL is built from the base address, the stamp's agency id, latLng and a fixed
        // "10000" argument.
        String url = UrlStampWalletBzbs.bzbs.place("https://api.example/", ValidateUtils.value(Integer.valueOf(stampModel.getAgencyId())), latLng, "10000");//constant = 10000
        Logg.i(url);
        // Sends the stored token as a header and enables caching, so the cache callback handles a
        // stored response in the same way as a fresh one.
        new HttpRequest.Builder()
                .with(mActivity)
                .load(url)
                .tokenHeader(UserPref.Get.tokenBuzz())
                .callback(new ResponseListener() {
                    @Override
                    public void successfully(String tag, int statusCode, Headers headers, String response) {
                        // The placeholder has to be removed before parsing, because the parse
                        // replaces stampPlaceModels and removeLoading only inspects the current
                        // list.
                        removeLoading();
                        try {
                            // If parsing throws, the old list without its placeholder is kept and
                            // still passed to setupDataAdapter.
                            stampPlaceModels = new Gson().fromJson(response, new TypeToken<List<PlaceModel>>() {}.getType());
                        } catch (Exception e) {
                            Logg.e("PlaceModel Exception:= " + e);
                        }
                        setupDataAdapter();
                    }

                    @Override
                    public void cache(String tag, String response) {
                        super.cache(tag, response);
                        removeLoading();

                        try {
                            stampPlaceModels = new Gson().fromJson(response, new TypeToken<List<PlaceModel>>() {}.getType());
                        } catch (Exception e) {
                            Logg.e("PlaceModel Exception:= " + e);
                        }
                        setupDataAdapter();
                    }

                    @Override
                    public void failure(String tag, int code, Headers headers, String response) {
                        super.failure(tag, code, headers, response);
                        removeLoading();
                        // The list is hidden only when nothing remains after the placeholder is
                        // removed. For example, when the very first load fails, the size is 0 and
                        // the RecyclerView is set to gone.
                        if (stampPlaceModels.size() == 0) {
                            ViewUtils.gone(recyclerView);
                        }
                    }
                })
                .cache()
                .build();
    }

    private void removeLoading() {//remove loading item
        // The last item is removed only if it is non-null and flagged as loading. After the
        // removal, the old last index equals the new size, so a list of 3 removes index 2 and
        // notifies index 2.
        if (stampPlaceModels.get(stampPlaceModels.size() - 1) != null) {
            if (stampPlaceModels.get(stampPlaceModels.size() - 1).isLoading()) {
                try {
                    stampPlaceModels.remove(stampPlaceModels.size() - 1);
                    adapter.notifyItemRemoved(stampPlaceModels.size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void setupDataAdapter() {
        // Nothing is updated if mActivity or adapter is null.
        if (mActivity != null && adapter != null) {
            adapter.addItem(stampPlaceModels);
            // The header shows the item count followed by the branch label, for example "5 " plus
            // that label text.
            tvDetail.setText(ValidateUtils.sizeOf(stampPlaceModels) + " " + mActivity.getString(R.string.location_txt_branch_use_promotion));
            adapter.setLatLng(latLng);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
