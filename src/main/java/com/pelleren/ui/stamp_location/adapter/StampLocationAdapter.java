/*
 * Drives a RecyclerView of a stamp's places, each row showing a name, a distance in kilometres and
 * a directions button. addItem swaps in a whole new list and redraws, and setLatLng supplies the
 * start point used for directions. setOnLoadMoreListener watches scrolling and asks for more once
 * the end is near. It then stays silent until the caller calls setLoaded, so that call belongs
 * after each page is appended.
 */
package com.pelleren.ui.stamp_location.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelleren.R;
import com.pelleren.libs.models.stamp.PlaceModel;
import com.pelleren.libs.utils.FormatterUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.common.BaseRecyclerViewHolder;
import com.pelleren.libs.v2.common.LoadingViewHolder;
import com.pelleren.libs.v2.listener.OnLoadMoreListener;
import com.pelleren.libs.v2.listener.OnTabItemListener;

import java.util.ArrayList;

/**
 * Lists the places of a stamp. A null entry or a loading PlaceModel in the list stands for the
 * loading row shown while more places are fetched.
 */
public class StampLocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced by reference in addItem and null until then; getItemCount treats null as an empty
     * list.
     */
    private ArrayList<PlaceModel> campaigns;
    private Activity mActivity;

    private OnTabItemListener listener;
    private int select = 0;

    private int lastVisibleItem, totalItemCount;
    /**
     * How close, in rows, the last visible position may come to the end before more items are
     * requested.
     */
    private int visibleThreshold = 5;
    /**
     * Set when a load is requested and cleared only by setLoaded; while true, scrolling requests
     * nothing.
     */
    private boolean loading = false;

    private final int VIEW_TYPE_ITEM = 0, VIEW_TYPE_LOADING = 1;
    private String latLng;

    public StampLocationAdapter(Activity activity) {
        this.mActivity = activity;
    }

    public void addItem(ArrayList<PlaceModel> campaigns) {
        this.campaigns = campaigns;
        notifyDataSetChanged();
    }

    public void setLatLng(String latLng) {
        this.latLng = latLng;

    }

    public void setOnLoadMoreListener(final OnLoadMoreListener onLoadMoreListener , RecyclerView recyclerView) {

        // Only a LinearLayoutManager is watched; with any other layout manager no scroll listener
        // is added and load more never fires.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // For example, with 20 items and last visible position 15, 20 <= 15 + 5 holds
                    // and a load is requested; at position 14 it does not.
                    if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                        // Set even when no listener was given, so setLoaded is still needed before
                        // another request can happen.
                        loading = true;
                    }
                }
            });
        }
    }

    public void setLoaded() {
        loading = false;
    }

    @Override
    public int getItemViewType(int position) {
        // A null or loading marker selects the spinner row instead of a place row.
        if (campaigns.get(position) != null && !campaigns.get(position).isLoading()) {
            return VIEW_TYPE_ITEM;
        } else {
            return VIEW_TYPE_LOADING;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIEW_TYPE_ITEM) {
            view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_stamp_location_row, parent, false);
            viewHolder = new ViewHolder(view, mActivity);
        } else if (viewType == VIEW_TYPE_LOADING) {
            view = LayoutInflater.from(mActivity).inflate(R.layout.layout_loading_item, parent, false);
            viewHolder = new LoadingViewHolder(view);
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The holder class matches the view type chosen earlier; place rows get the adapter's
        // current latLng at bind time.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(campaigns.get(position) , position, latLng);
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            // The loading row shows no place data; it only needs its progress bar set to
            // indeterminate.
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }


    public void setOnTabItemListener(OnTabItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // RecyclerView asks for view types and bindings only below this count, so campaigns is not
        // read while it is null.
        return campaigns == null ? 0 : campaigns.size();
    }

    /**
     * Non-static so that bind can read the adapter's campaigns list directly.
     */
    class ViewHolder extends BaseRecyclerViewHolder {
        @Bind(R.id.tv_location_name)
        TextView tvLocationName;
        @Bind(R.id.tv_location_distance)
        TextView tvLocationDistance;
        @Bind(R.id.contentApplication)
        LinearLayout contentApplication;
        @Bind(R.id.btn_get_direction)
        LinearLayout btnGetDirection;
        private final View view;
        private final Context mActivity;

        ViewHolder(View itemView, Context mActivity) {
            super(itemView);
            // Fills the four @Bind fields before bind uses them.
            ButterKnife.bind(this, itemView);
            this.view = itemView;
            this.mActivity = mActivity;
        }

        @SuppressLint("SetTextI18n")
        public void bind(PlaceModel item, final int position, String latLng) {
            if (item != null) {
                // Reads the row from campaigns by position; when called from onBindViewHolder,
                // this is the same entry as item.
                tvLocationName.setText(ValidateUtils.value(campaigns.get(position).getName()));
                // Divides the stored distance by 1000.0; for example 2345 becomes 2.345, which
                // formatter2Digit formats before the distance label is appended.
                double km = (campaigns.get(position).getDistance() / 1000.0);
                tvLocationDistance.setText(FormatterUtils.formatter2Digit.format(km) + " "+ mActivity.getString(R.string.stamp_txt_distance));
                // The lambda captures item and latLng at bind time, so a later setLatLng reaches
                // this row only after it is bound again.
                btnGetDirection.setOnClickListener(v -> {
                    // Opens a maps URL through ACTION_VIEW, with latLng as the start and the
                    // place's latitude,longitude as the destination.
                    Intent navigation = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?saddr=" + latLng + "&daddr=" + item.getLocation().getLatitude() + "," + item.getLocation().getLongitude()));
                    mActivity.startActivity(navigation);
                });
            }
        }
    }
}
