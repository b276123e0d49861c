/*
 * Shows a list of PlaceModel entries as RecyclerView rows, each inflated from
 * fragment_store_list_item and filled through data binding. The owner passes the list through
 * setPlaces, which redraws the rows, and getItemCount and ItemHolder.onBind then read that same
 * list by position. Each bind picks Thai or English text and works out a distance label from the
 * GPS state. It also attaches tap handlers: one opens a dial confirmation for the contact number,
 * the other opens a map query for the place's coordinates.
 */
package com.pelleren.ui.store.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.App;
import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.FragmentStoreListItemBinding;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.stamp.PlaceModel;
import com.pelleren.libs.utils.FormatterUtils;
import com.pelleren.libs.utils.GPSTracker;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.common.LoadingViewHolder;
import com.pelleren.ui.dialog.DialogApp;

import java.util.ArrayList;

public class StoreListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The only view type. getItemViewType returns it for every position, and onCreateViewHolder
     * does not look at the type.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private OnClickItemCallback clickItemCallback;
    private ArrayList<PlaceModel> places = new ArrayList<>();
    /**
     * A new tracker replaces this one on every bind, so it only holds the tracker from the most
     * recent row.
     */
    private GPSTracker gpsTracker;

    public StoreListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    public void setClickItemCallback(OnClickItemCallback clickItemCallback) {
        this.clickItemCallback = clickItemCallback;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so the caller and this adapter share
     * one list. notifyDataSetChanged rebinds every visible row.
     */
    public void setPlaces(ArrayList<PlaceModel> allPlaces) {
        places = allPlaces;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // attachToRoot is false because RecyclerView attaches the row view itself.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_store_list_item, parent, false);
        return new ItemHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            if (holder instanceof ItemHolder) {
                ((ItemHolder) holder).onBind(position);
            } else if (holder instanceof LoadingViewHolder) {
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                loadingViewHolder.bind();
            }
        }
    }

    @Override
    public int getItemCount() {
        return Validate.sizeOf(places);
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private FragmentStoreListItemBinding binding;

        ItemHolder(View itemView) {
            super(itemView);
            // Attaches FragmentStoreListItemBinding to the inflated row so onBind can reach its
            // views as fields.
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(int position) {

            PlaceModel place = places.get(position);
            // The underline and the hidden close icon are set again on every bind because rows are
            // reused for other positions.
            ViewUtils.setUnderLine(binding.tvViewMap);
            ViewUtils.gone(binding.imgClose);
            // A Thai locale reads name and working_day, and any other locale reads the _en fields.
            // The address has one field for both.
            if (LanguageUtils.isThai(App.mActivity)) {
                binding.tvTitle.setText(ValidateUtils.value(place.getName()));
                binding.tvTime.setText(ValidateUtils.value(place.getWorking_day()));
            } else {
                binding.tvTitle.setText(ValidateUtils.value(place.getName_en()));
                binding.tvTime.setText(ValidateUtils.value(place.getWorking_day_en()));
            }
            binding.tvAddress.setText(ValidateUtils.value(place.getAddress()));
            // The real distance shows only when GPS is open and the tracker has a fix other than
            // 0,0. A fix with both coordinates at zero counts as no fix, and both fallbacks show
            // 0.0 with the km suffix.
            gpsTracker = new GPSTracker(mContext);
            if (gpsTracker.isGPSOpen(App.mActivity)) {
                if (gpsTracker.getLatitude() != 0 || gpsTracker.getLongitude() != 0) {
                    // The distance is divided by 1000.0 before formatting, e.g. 2345 becomes
                    // 2.345, and the store_km string is appended after formatter1Digit formats it.
                    binding.tvDistance.setText(ValidateUtils.value(FormatterUtils.formatter1Digit.format(place.getDistance() / 1000.0)) + App.mActivity.getString(R.string.store_km));
                } else {
                    binding.tvDistance.setText(ValidateUtils.value("0.0" + App.mActivity.getString(R.string.store_km)));
                }
            } else {
                binding.tvDistance.setText(ValidateUtils.value("0.0" + App.mActivity.getString(R.string.store_km)));
            }
            binding.tvMobile.setText(ValidateUtils.value(place.getContact_number()));
            // Tapping the number asks for confirmation first. Cancel closes the dialog and does
            // nothing else.
            binding.tvMobile.setOnClickListener(v -> {
                DialogApp dialogApp = new DialogApp(mContext, false, false);
                dialogApp.showAlertDialog(null, ValidateUtils.value(place.getContact_number()), mContext.getString(R.string.alert_text_cancel), mContext.getString(R.string.alert_text_call), new DialogApp.AlertDialogCallback() {
                    @Override
                    public void ClickNegative() {

                    }

                    @Override
                    public void ClickPositive() {
                        String uri = "tel:" + ValidateUtils.value(place.getContact_number());
                        // ACTION_DIAL opens the dialer with the number filled in and leaves
                        // placing the call to the user.
                        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
                        mContext.startActivity(callIntent);
                    }

                    @Override
                    public void ScreenOrientation() {

                    }
                });
            });

            binding.tvViewMap.setOnClickListener(v -> {
                // Builds a map query with a loc: prefix followed by latitude,longitude, e.g.
                // loc:1.5,2.25, and lets whichever app handles ACTION_VIEW open it.
                String strUri = "http://maps.google.com/maps?q=loc:" +
                        place.getLocation().getLatitude() + "," + place.getLocation().getLongitude();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUri));
                mContext.startActivity(intent);
            });
        }
    }
}
