/*
 * Shows best-seller products as a RecyclerView list of rows that all use one view type, each bound
 * from a MarketPlaceListModel. setData replaces the adapter's own list and redraws every row, and
 * each ItemHolder reads its product from that list by adapter position. Per row, the JSON in the
 * product's extra field adds the warranty, a price tag and the brand name, while the model itself
 * gives the name, price, discount and points. A click sends a tracking event and then calls the
 * registered OnClickItemCallback.
 */
package com.pelleren.ui.market_list.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.App;
import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.FragmentBestSellerListItemBinding;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.utils.FormatterUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.models.ExtraCampaignListModel;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class BestSellerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_ITEM = 0;

    /**
     * Owned by the adapter and only changed through setData, so the list the caller passes in is
     * never kept or shared.
     */
    private ArrayList<MarketPlaceListModel> markets = new ArrayList<>();
    private OnClickItemCallback onClickItemListener;

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    /**
     * Returns the position unchanged, so an adapter position indexes markets directly.
     */
    private int getPositionItem(int position) {
        return position;
    }

    public void setOnClickItemListener(OnClickItemCallback onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than VIEW_TYPE_ITEM, but getItemViewType only ever
        // returns VIEW_TYPE_ITEM.
        RecyclerView.ViewHolder holder = null;
        if (viewType == VIEW_TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_best_seller_list_item, parent, false);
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
     * Clears and then copies the caller's elements, so later edits to the caller's list are not
     * seen until setData is called again; notifyDataSetChanged rebinds every visible row.
     */
    public void setData(ArrayList<MarketPlaceListModel> markets) {
        this.markets.clear();
        this.markets.addAll(markets);
        notifyDataSetChanged();
    }

    private class ItemHolder extends RecyclerView.ViewHolder {

        private FragmentBestSellerListItemBinding binding;

        ItemHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(int position) {
            // Holders are recycled, so every view below must be set on each bind, or a row can
            // keep values left from an earlier product.
            final MarketPlaceListModel market = markets.get(position);

            Picasso.with(itemView.getContext()).load(market.getFullImageUrl())
                    .placeholder(R.drawable.bg_loading_512x512)
                    .into(binding.imgProduct);

            // extra holds a JSON string that is parsed into ExtraCampaignListModel. Warranty,
            // price tag and brand name are set only when extra is present and cleared otherwise.
            if (ValidateUtils.notEmptyOrNull(market.getExtra())) {
                ExtraCampaignListModel item = new Gson().fromJson(market.getExtra(), ExtraCampaignListModel.class);
                if (ValidateUtils.notEmptyOrNull(item.getWarranty())) {
                    binding.textViewWarranty.setText(item.getWarranty() + " Warranty");
                    binding.viewWarranty.setVisibility(View.VISIBLE);
                } else {
                    binding.viewWarranty.setVisibility(View.GONE);
                }

                String price_tag = "";
                // The first flag whose value is "true" decides the tag, checked in the order
                // special price, sale, promotion, hot; for example, is_sale and is_hot both "true"
                // gives the sale tag.
                if (Validate.value(item.getIs_special_price()).equals("true")) {
                    price_tag = itemView.getContext().getString(R.string.text_tag_special_price);
                } else if (Validate.value(item.getIs_sale()).equals("true")) {
                    price_tag = itemView.getContext().getString(R.string.text_tag_sale);
                } else if (Validate.value(item.getIs_promotion()).equals("true")) {
                    price_tag = itemView.getContext().getString(R.string.text_tag_promtion);
                } else if (Validate.value(item.getIs_hot()).equals("true")) {
                    price_tag = itemView.getContext().getString(R.string.text_tag_hot);
                }
                binding.tvSpecialPrice.setText(price_tag);

                // The tag container is shown only when one of the four flags chose a tag;
                // otherwise the empty text is hidden with it.
                if (Validate.notEmpty(price_tag)) {
                    binding.lnSpecialPrice.setVisibility(View.VISIBLE);
                } else {
                    binding.lnSpecialPrice.setVisibility(View.GONE);
                }

                // Uses the English brand field only when LanguageUtils reports English; in every
                // other language it uses brand_name.
                binding.tvProductName.setText(Validate.value(LanguageUtils.isEnglish(itemView.getContext()) ? item.getBrand_name_en() : item.getBrand_name()));
            } else {
                // Resets the extra-driven views, because a recycled row could still show the
                // warranty, tag or brand of the product it held before.
                binding.viewWarranty.setVisibility(View.GONE);
                binding.tvSpecialPrice.setText("");
                binding.lnSpecialPrice.setVisibility(View.GONE);
                binding.tvProductName.setText("");
            }

            binding.tvProductDetail.setText(Validate.value(market.getName()));
            binding.tvProductPrice.setText(Validate.value(FormatterUtils.formatter0Digit.format(market.getPricePerUnit())) + " ฿");

            // The discount is wrapped in a Double and its Validate.value text compared with "0".
            // Only that exact text hides the block, and INVISIBLE keeps its layout space so rows
            // stay the same height.
            if (Validate.value(Double.valueOf(market.getDiscount())).equals("0")) {
                binding.contentDiscount.setVisibility(View.INVISIBLE);
            } else {
                binding.contentDiscount.setVisibility(View.VISIBLE);
                binding.tvProductDiscount.setText(Validate.value(FormatterUtils.formatter0Digit.format(market.getOriginalPrice())));
                // The strike-through flag is ORed into the existing paint flags, so the other
                // flags on the original-price text are kept.
                binding.tvProductDiscount.setPaintFlags(binding.tvProductDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.tvPercentDiscount.setText(Validate.value(FormatterUtils.formatter0Digit.format(market.getDiscount()) + " % Off"));
            }

            binding.tvPoint.setText(Validate.value(FormatterUtils.formatter0Digit.format(market.getPointPerUnit())));

            // A new listener is set on every bind and captures this bind's position and market.
            // The tracking event, labelled "<id|name>", is sent only when a callback is
            // registered.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ValidateUtils.notEmptyOrNull(onClickItemListener)) {
                        App.trackEvent("Home", "Click Campaign", String.format("<%1$s|%2$s>", Validate.value(market.getID()), Validate.value(market.getName())));
                        onClickItemListener.onClick(view, position, market);
                    }
                }
            });

        }

    }
}
