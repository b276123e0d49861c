/*
 * Shows privilege campaigns as rows built from MarketPlaceListModel, with a single view type.
 * setData replaces the adapter's own list and redraws all rows. Each ItemHolder reads its campaign
 * by position and fills the agency name, the campaign name, a pluralized point cost and a cropped
 * image. A tap forwards the campaign to the registered OnClickItemCallback.
 */
package com.pelleren.ui.market_list.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.R;
import com.pelleren.databinding.FragmentPrivilegeListItemBinding;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.ValidateUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DashboardPrivilegeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_ITEM = 0;

    private ArrayList<MarketPlaceListModel> markets = new ArrayList<>();
    /**
     * Can be null; clicks are ignored until setOnClickItemListener is called.
     */
    private OnClickItemCallback onClickItemListener;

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
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_privilege_list_item, parent, false);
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
     * Replaces the contents, not the reference, so the caller's list stays separate from the
     * adapter's.
     */
    public void setData(ArrayList<MarketPlaceListModel> markets) {
        this.markets.clear();
        this.markets.addAll(markets);
        notifyDataSetChanged();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        private FragmentPrivilegeListItemBinding binding;

        ItemHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(final int position1) {
            final MarketPlaceListModel market = markets.get(getPositionItem(position1));
            binding.tvCampaignName.setText(market.getAgencyName());
            binding.tvCampaignMsg.setText(market.getName());
            // The point cost is cast to int both to pick the plural form and as the shown number,
            // so a fractional value is truncated; for example, 1.9 chooses the form for 1 and
            // displays "1".
            binding.tvCampaignPointUse.setText(itemView.getResources().getQuantityString(R.plurals.market_list_point, (int) market.getPointPerUnit(), String.valueOf((int) (market.getPointPerUnit()))));
            // The image URL is built by fullImage from a base URL, the model's image URL and its
            // ID. Picasso then resizes it to 600x300 with centerCrop, so wider or taller images
            // are cropped rather than stretched.
            Picasso.with(itemView.getContext()).load(ValidateUtils.value(UrlStampWalletBzbs.bzbs.fullImage("https://api-gateway.example/", market.getFullImageUrl(), market.getID())))
                    .placeholder(R.drawable.bg_loading_600x400)
                    .centerCrop()
                    .resize(600,300)
                    .into(binding.imgCampaign);

            // Registered on every bind, replacing the previous listener, and it captures this
            // bind's position and campaign.
            itemView.setOnClickListener(view -> {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(view, position1, market);
                }
            });
        }
    }
}
