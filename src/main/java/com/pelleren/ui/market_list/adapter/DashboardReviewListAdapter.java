/*
 * Shows review and news campaigns as rows with a single view type, filled from
 * MarketPlaceListModel. setData replaces the adapter's own list and redraws all rows. Each
 * ItemHolder hides its card for IDs at or below zero and shows the bold name, the detail, a square
 * image and a localized start date. A tap first records a tracking event and then calls the
 * registered OnClickItemCallback.
 */
package com.pelleren.ui.market_list.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.App;
import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.FragmentReviewListItemBinding;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.utils.DateUtilsKt;
import com.pelleren.utils.FontUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DashboardReviewListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_ITEM = 0;

    private ArrayList<MarketPlaceListModel> markets = new ArrayList<>();
    private OnClickItemCallback onClickItemListener;
    Activity mActivity;

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    private int getPositionItem(int position) {
        return position;
    }

    public void setOnClickItemListener(OnClickItemCallback onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == VIEW_TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_review_list_item, parent, false);
            holder = new ItemHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            if (holder instanceof ItemHolder) {
                ((ItemHolder) holder).onBind(getPositionItem(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        return ValidateUtils.sizeOf(markets);
    }

    /**
     * Clears and copies, so the adapter never holds the caller's list itself.
     */
    public void setData(ArrayList<MarketPlaceListModel> markets) {
        this.markets.clear();
        this.markets.addAll(markets);
        notifyDataSetChanged();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        private FragmentReviewListItemBinding binding;

        ItemHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(final int position1) {
            final MarketPlaceListModel market = markets.get(getPositionItem(position1));

            // The ID is turned into a Double and truncated to int. A row with an ID of zero or
            // less collapses its card with gone, but it still counts in getItemCount and keeps its
            // position.
            if (new Double(Validate.value(market.getID())).intValue() <= 0) {
                ViewUtils.gone(binding.cardView);
            } else {
                ViewUtils.visible(binding.cardView);
            }

            binding.tvCampaignName.setText(market.getName());
            FontUtils.setBold(binding.tvCampaignName);
            binding.tvCampaignMsg.setText(market.getDetail());
            // Picasso resizes to 600x600 without cropping, so images that are not square are
            // scaled out of their aspect ratio.
            Picasso.with(itemView.getContext()).load(ValidateUtils.value(UrlStampWalletBzbs.bzbs.fullImage("https://api-gateway.example/", market.getFullImageUrl(), market.getID())))
                    .placeholder(R.drawable.bg_loading_512x512)
                    .resize(600,600)
                    .into(binding.imgCampaign);
            // getStartDate is multiplied by 1000L, which turns seconds into milliseconds in long
            // arithmetic so the product cannot overflow an int. The final flag asks for Thai
            // formatting when the language is Thai.
            String date = DateUtils.getDate(market.getStartDate() * 1000L, "7", "d MMMM yyyy", LanguageUtils.isThai(itemView.getContext()));
            // The month-name replacement runs only on a non-empty result, so an empty or null date
            // is passed straight to the text view.
            if (ValidateUtils.notEmptyOrNull(date)) {
                date = DateUtilsKt.replaceFullMonthEngToThai(date, itemView.getContext(), "");
            }
            binding.tvDate.setText(date);

            // Unlike the best-seller rows, the tracking event here is sent on every click, before
            // the callback is checked for null.
            itemView.setOnClickListener(view -> {
                App.trackEvent("Review News", "Click Campaign Review - News", String.format("<%1$s|%2$s>", Validate.value(market.getID()), Validate.value(market.getName())));
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(view, position1, market);
                }
            });
        }
    }
}
