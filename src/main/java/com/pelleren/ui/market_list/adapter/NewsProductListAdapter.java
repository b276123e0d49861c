/*
 * Shows MarketPlaceListModel entries as product cards in a RecyclerView. setData replaces the
 * backing list and redraws every row, and onBindViewHolder hands each position to
 * ItemHolder.onBind. onBind fills the card from the model and from the JSON held in its extra
 * field. A card click records an event with App.trackEvent and then passes the view, position and
 * model to the callback given to setOnClickItemListener. That callback needs to be set before any
 * card is clicked.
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
import com.pelleren.databinding.FragmentProductSingleListItemBinding;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.utils.FormatterUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.models.ExtraCampaignListModel;
import com.pelleren.utils.FontUtils;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class NewsProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter. setData refills this same list instead of keeping the caller's list,
     * so later changes to the caller's list show only after another setData call.
     */
    private ArrayList<MarketPlaceListModel> markets = new ArrayList<>();
    public static final int VIEW_TYPE_ITEM = 0;
    private OnClickItemCallback onClickItemListener;

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    private int getPositionItem(int position) {
        // Adapter position and list index are the same, so position 3 reads markets.get(3).
        return position;
    }

    public void setOnClickItemListener(OnClickItemCallback listener) {
        onClickItemListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This stays null only for a viewType other than VIEW_TYPE_ITEM, and getItemViewType never
        // returns one.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIEW_TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_product_single_list_item, parent, false);
            viewHolder = new ItemHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null && holder instanceof ItemHolder) {
            ((ItemHolder) holder).onBind(getPositionItem(position));
        }
    }

    @Override
    public int getItemCount() {
        // markets is created inline and is only cleared and refilled, so it is never null here.
        return ValidateUtils.sizeOf(markets);
    }

    /**
     * Set News Items
     */
    public void setData(ArrayList<MarketPlaceListModel> markets) {
        // Clearing before addAll replaces the rows: two calls with the same three models leave
        // three rows, not six.
        this.markets.clear();
        this.markets.addAll(markets);
        notifyDataSetChanged();
    }

    private class ItemHolder extends RecyclerView.ViewHolder {
        private FragmentProductSingleListItemBinding binding;

        ItemHolder(View itemView) {
            super(itemView);
            // The binding is made once per holder and reused for every model bound into it.
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Bind the item at the given position
         *
         * @param position List Position
         */
        void onBind(final int position) {
            final MarketPlaceListModel market = markets.get(position);
            Picasso.with(itemView.getContext())
                    .load(market.getFullImageUrl())
                    .placeholder(R.drawable.bg_loading_512x512)
                    .into(binding.imgProduct);

            // extra holds a JSON string. Warranty, price tag and brand name are read from it only
            // when it is present, and are cleared otherwise.
            if (ValidateUtils.notEmptyOrNull(market.getExtra())) {
                // The JSON is parsed again on each bind. Text that is not valid JSON makes Gson
                // throw here.
                ExtraCampaignListModel item = new Gson().fromJson(market.getExtra(), ExtraCampaignListModel.class);
                if (ValidateUtils.notEmptyOrNull(item.getWarranty())) {
                    // For example, a warranty of "1 Year" is shown as "1 Year Warranty".
                    binding.textViewWarranty.setText(item.getWarranty() + " Warranty");
                    binding.viewWarranty.setVisibility(View.VISIBLE);
                } else {
                    binding.viewWarranty.setVisibility(View.GONE);
                }

                String price_tag = "";
                // The tags are checked in a fixed order: special price, sale, promotion, then hot.
                // Only the first one equal to "true" is shown, so is_sale and is_hot both "true"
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
                // With no tag, the whole tag container is hidden.
                if (Validate.notEmpty(price_tag)) {
                    binding.lnSpecialPrice.setVisibility(View.VISIBLE);
                } else {
                    binding.lnSpecialPrice.setVisibility(View.GONE);
                }


                // The brand name comes from the English field when LanguageUtils.isEnglish is
                // true, otherwise from the other field.
                binding.tvProductName.setText(Validate.value(LanguageUtils.isEnglish(itemView.getContext()) ? item.getBrand_name_en() : item.getBrand_name()));
            } else {
                // Every view the JSON branch sets is reset here, because a recycled holder may
                // still show values from a row that had extra data.
                binding.viewWarranty.setVisibility(View.GONE);
                binding.tvSpecialPrice.setText("");
                binding.lnSpecialPrice.setVisibility(View.GONE);
                binding.tvProductName.setText("");
            }

            binding.tvProductDetail.setText(Validate.value(market.getName()));
            // The price is formatted with FormatterUtils.formatter0Digit and followed by the baht
            // sign.
            binding.tvProductPrice.setText(Validate.value(FormatterUtils.formatter0Digit.format(market.getPricePerUnit())) + " ฿");
            FontUtils.setBold(binding.tvProductPrice);
            // Only a discount that reads exactly "0.0" hides the two discount views. INVISIBLE
            // rather than GONE keeps their space in the layout.
            if (ValidateUtils.value(market.getDiscount()).equals("0.0")) {
                binding.tvPercentDiscount.setVisibility(View.INVISIBLE);
                binding.tvProductDiscount.setVisibility(View.INVISIBLE);
            } else {
                binding.tvProductDiscount.setVisibility(View.VISIBLE);
                binding.tvProductDiscount.setText(ValidateUtils.value(market.getOriginalPrice()) + "฿");
                binding.tvPercentDiscount.setText(Validate.value(market.getDiscount()) + " % Off");
                binding.tvPercentDiscount.setVisibility(View.VISIBLE);
            }
            // A new listener is set on each bind and replaces the one from the row this recycled
            // view showed before, so clicks report the current position and market.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label has the form <id|name>, so ID 12 and name Phone give "<12|Phone>".
                    App.trackEvent("Home", "Click Campaign", String.format("<%1$s|%2$s>", Validate.value(market.getID()), Validate.value(market.getName())));
                    // onClickItemListener is read at click time, so a listener set after binding
                    // is still the one called.
                    onClickItemListener.onClick(v, position, market);
                }
            });
        }
    }
}
