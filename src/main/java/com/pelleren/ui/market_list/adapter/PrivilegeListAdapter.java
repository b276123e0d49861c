/*
 * Shows market-place items in a RecyclerView, with one card per MarketPlaceListModel. setData
 * replaces the adapter's own copy of the list and redraws every row. Each ItemHolder binds the
 * item's name, agency, point cost, type and image. It also owns a presenter that takes the holder
 * as its view, so presenter callbacks such as setTextTypeDiscount and setTextUsedPoint can
 * overwrite text that onBind just set. A row click logs an analytics event and then goes to the
 * optional OnClickItemCallback, and each bind reports the row's position to the optional
 * CallbackAnalyticsView.
 */
package com.pelleren.ui.market_list.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.App;
import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.FragmentMarketListItemBinding;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.listener.CallbackAnalyticsView;
import com.pelleren.ui.market_list.mvp.presenter.PresenterUiMarketListAdapterImp;
import com.pelleren.ui.market_list.mvp.view.ViewUiMarketListAdapterImp;
import com.pelleren.utils.FontUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PrivilegeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<MarketPlaceListModel> markets;
    private String categoryName;
    /**
     * getItemViewType returns only this value, so onCreateViewHolder always takes its inflate
     * branch.
     */
    public static final int VIEW_TYPE_ITEM = 0;
    private OnClickItemCallback onClickItemListener;
    private CallbackAnalyticsView callbackAnalyticsView;

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    /**
     * Identity mapping, so an adapter position is used directly as the index into markets.
     */
    private int getPositionItem(int position) {
        return position;
    }

    public void setOnClickItemListener(OnClickItemCallback onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public PrivilegeListAdapter() {
        this.markets = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type other than VIEW_TYPE_ITEM, which getItemViewType never
        // returns.
        ItemHolder holder = null;
        if (viewType == VIEW_TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_market_list_item, parent, false);
            holder = new ItemHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null && holder instanceof ItemHolder) {
            ((ItemHolder) holder).onBind(getPositionItem(position));
        }
    }

    @Override
    public int getItemCount() {
        // markets is created in the constructor and only cleared or refilled afterwards, so the
        // count always reflects the last setData call.
        return ValidateUtils.sizeOf(markets);
    }

    /**
     * The list is copied into the adapter's own list, so later changes to the caller's list are
     * not shown until setData is called again; notifyDataSetChanged then rebinds every visible
     * row.
     */
    public void setData(ArrayList<MarketPlaceListModel> markets) {
        this.markets.clear();
        this.markets.addAll(markets);
        this.notifyDataSetChanged();
    }

    private class ItemHolder extends RecyclerView.ViewHolder implements ViewUiMarketListAdapterImp.ViewUiMenuList {

        private FragmentMarketListItemBinding binding;
        private PresenterUiMarketListAdapterImp presenterUiMenuListAdapterImp;

        ItemHolder(View itemView) {
            super(itemView);
            // Binds the view inflated from fragment_market_list_item, so binding's fields are that
            // layout's views.
            binding = DataBindingUtil.bind(itemView);
            // Each holder creates one presenter and registers itself as its view; the presenter is
            // then reused for every item this recycled holder shows.
            presenterUiMenuListAdapterImp = new PresenterUiMarketListAdapterImp(itemView.getContext());
            presenterUiMenuListAdapterImp.init(this);
        }

        void onBind(final int position) {
            final MarketPlaceListModel market = markets.get(getPositionItem(position));
            binding.tvCampaignName.setText(ValidateUtils.value(market.getAgencyName()));
            FontUtils.setBold(binding.tvCampaignName);
            binding.tvCampaignMsg.setText(ValidateUtils.value(market.getName()));
            // The point value is cast to int both to pick the plural form and to build the text,
            // so a fraction is dropped: 2.5 points shows as the form for 2 with "2".
            binding.tvCampaignPointUse.setText(itemView.getResources().getQuantityString(R.plurals.market_list_point, (int) market.getPointPerUnit(), String.valueOf((int) market.getPointPerUnit())));
            // Type "1" hides the point text but keeps its space because it uses INVISIBLE; the
            // else branch is needed because a recycled holder may still be INVISIBLE from an
            // earlier item.
            if (ValidateUtils.value(market.getType()).equals("1")) {
                binding.tvCampaignPointUse.setVisibility(View.INVISIBLE);
            } else {
                binding.tvCampaignPointUse.setVisibility(View.VISIBLE);
            }
            binding.tvType.setText(ValidateUtils.value(market.getType()));
            FontUtils.setBold(binding.tvType);
            // Called after the text is set, so presenter callbacks to setTextTypeDiscount or
            // setTextUsedPoint replace the values bound above.
            presenterUiMenuListAdapterImp.initialMarketList(market);
            // Shows the loading drawable until the image arrives, and resizes the result to 512 by
            // 512 before it goes into imgCampaign.
            Picasso.with(itemView.getContext()).load(ValidateUtils.value(UrlStampWalletBzbs.bzbs.fullImage("https://api.example/", market.getFullImageUrl(), market.getID()))).placeholder(R.drawable.bg_loading_512x512).resize(512, 512).into(binding.imgCampaign);
            // Fires on every bind, including rebinds of the same position while scrolling.
            if (callbackAnalyticsView != null) {
                callbackAnalyticsView.onView(position);
            }
            // A new listener is set on each bind and captures this bind's market and position, so
            // a recycled view always reports its current item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The analytics event is sent only when a click listener is set.
                    if (ValidateUtils.notEmptyOrNull(onClickItemListener)) {
                        // The event label has the form <id|name>, built from the item's ID and
                        // name.
                        App.trackEvent("Home", "Click Campaign", String.format("<%1$s|%2$s>", Validate.value(market.getID()), Validate.value(market.getName())));
                        onClickItemListener.onClick(view, position, market);
                    }
                }
            });
        }

        @Override
        public void setTextTypeDiscount(String data) {
            binding.tvType.setText(data);
        }

        /**
         * This and the other empty view callbacks ignore the presenter's calls, so the presenter
         * can only change the row through setTextTypeDiscount and setTextUsedPoint.
         */
        @Override
        public void hideTypeDiscountAndUserPoint(boolean status) {

        }

        @Override
        public void setTextButtonStatus(String data) {

        }

        @Override
        public void setTextColorTypeDiscount(Integer color) {

        }

        @Override
        public void setTextCampaignAlert(String message) {

        }

        @Override
        public void setTextUsedPoint(String data) {
            binding.tvCampaignPointUse.setText(data);
        }

        @Override
        public void setBackgroundButtonStatus(Integer color) {
        }

        @Override
        public void hidePriceAndFullPrice(boolean visibility) {

        }

        @Override
        public void setListTypeEventAndMedia(boolean visibility) {

        }

    }
}
