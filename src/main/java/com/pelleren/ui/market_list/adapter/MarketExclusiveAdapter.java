/*
 * RecyclerView adapter that shows a list of market items as fixed-size image cards of a single
 * view type. Each created ItemHolder binds its layout and builds its own presenter. On bind, the
 * holder sizes the card, loads the item's image with Glide and installs a click listener that
 * reports the position and model to the callback set through setOnClickItemCallback. The list
 * passed to the constructor is kept by reference and read directly at bind time.
 */
package com.pelleren.ui.market_list.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.FragmentMarketListItemBinding;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.ui.market_list.mvp.presenter.PresenterUiMarketListAdapterImp;
import com.pelleren.ui.market_list.mvp.view.ViewUiMarketListAdapterImp;

import java.util.ArrayList;

public class MarketExclusiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This list is read at every bind and count, so changes to it show only after the adapter is
     * notified.
     */
    private ArrayList<MarketPlaceListModel> markets;
    /**
     * Optional, and looked up when a card is tapped rather than when it is bound, so setting it
     * late still reaches cards already on screen.
     */
    private OnClickItemCallback onClickItemCallback;

    public MarketExclusiveAdapter(ArrayList<MarketPlaceListModel> markets) {
        this.markets = markets;
    }

    public void setOnClickItemCallback(OnClickItemCallback onClickItemCallback) {
        this.onClickItemCallback = onClickItemCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attach set to false so RecyclerView can add it itself, and
        // every position uses this one layout.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_market_list_item, parent, false);
        return new ItemHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ItemHolder instances are bound; anything else is left untouched.
        if (holder == null)
            return;

        if (!(holder instanceof ItemHolder))
            return;

        ((ItemHolder)holder).onBind(position);
    }

    @Override
    public int getItemCount() {
        return Validate.sizeOf(markets);
    }

    class ItemHolder extends RecyclerView.ViewHolder implements ViewUiMarketListAdapterImp.ViewUiMenuList {

        private FragmentMarketListItemBinding binding;
        private PresenterUiMarketListAdapterImp presenterUiMenuListAdapterImp;

        ItemHolder(View itemView){
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Each holder gets its own presenter, which receives this holder as its view; every
            // callback it may call below does nothing.
            presenterUiMenuListAdapterImp = new PresenterUiMarketListAdapterImp(itemView.getContext());
            presenterUiMenuListAdapterImp.init(this);
        }

        void onBind(int position){
            // Only the margin goes through ScreenUtils.dpToPx. Width and height are passed to
            // LayoutParams and the Glide override as raw numbers, so the card is 600x400 pixels on
            // every screen density.
            int widthItem = 600, heightItem = 400, margin = 8;

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(widthItem, heightItem);
            params.setMargins(ScreenUtils.dpToPx(margin), 0, ScreenUtils.dpToPx(margin),0);
            binding.cardView.setLayoutParams(params);

            // The position comes from the adapter and must be below markets.size(), or get throws.
            MarketPlaceListModel market = markets.get(position);

            ViewUtils.gone(binding.contentInfo);
            // The image is decoded at the same 600x400 as the card so the bitmap fits its frame,
            // and the placeholder shows until loading finishes.
            Glide.with(itemView.getContext())
                    .load(ValidateUtils.value(UrlStampWalletBzbs.bzbs.fullImage("https://api.example/",
                            market.getFullImageUrl(), market.getID())))
                    .placeholder(R.drawable.bg_loading_600x400)
                    .centerCrop()
                    .override(widthItem, heightItem)
                    .into(binding.imgCampaign);
            // Each bind sets a new listener that replaces the previous one, so a recycled row
            // reports its current position and market.
            itemView.setOnClickListener(v -> {
                if (onClickItemCallback == null) {
                    return;
                }
                onClickItemCallback.onClick(v, position, market);
            });
        }

        // Callback ----------------------------------------------------------------------------

        @Override
        public void setTextTypeDiscount(String textTypeDiscount) {

        }

        @Override
        public void setTextButtonStatus(String textStatus) {

        }

        @Override
        public void setTextColorTypeDiscount(Integer colorTypeDiscount) {

        }

        @Override
        public void setBackgroundButtonStatus(Integer resBackground) {

        }

        @Override
        public void setTextUsedPoint(String strUsedPoint) {

        }

        @Override
        public void setTextCampaignAlert(String strAlert) {

        }

        @Override
        public void hidePriceAndFullPrice(boolean isHide) {

        }

        @Override
        public void hideTypeDiscountAndUserPoint(boolean hide) {

        }

        @Override
        public void setListTypeEventAndMedia(boolean isEventAndMedia) {

        }

    }

}
