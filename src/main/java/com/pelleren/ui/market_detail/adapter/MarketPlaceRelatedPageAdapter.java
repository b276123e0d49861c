/*
 * Binds a RecyclerView of related marketplace items to the best-seller list-item layout, with one
 * ViewHolder per row. For each row, onBind loads the item image with Glide and decodes the item's
 * Extra JSON into warranty, price tag and brand texts. It then writes the name and the price, and
 * shows the original price struck through when the item has a discount. A row click goes to the
 * optional OnClickItemCallback with the position and item. The listener is read at click time, so
 * it can be set before or after binding.
 */
package com.pelleren.ui.market_detail.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.FragmentBestSellerListItemBinding;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.FormatterUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.models.ExtraCampaignListModel;
import com.google.gson.Gson;

import java.util.ArrayList;

public class MarketPlaceRelatedPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Optional: while it is null, row clicks do nothing.
     */
    private OnClickItemCallback onTabItemListener;

    public void setOnTabItemListener(OnClickItemCallback onTabItemListener) {
        this.onTabItemListener = onTabItemListener;
    }

    private ArrayList<MarketPlaceListModel> markets;
    public MarketPlaceRelatedPageAdapter(ArrayList<MarketPlaceListModel> markets){
        this.markets = markets;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_best_seller_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only holders created by onCreateViewHolder are bound; any other holder type is left
        // untouched.
        if(holder!=null&&holder instanceof ViewHolder)((ViewHolder)holder).onBind(position);
    }

    @Override
    public int getItemCount() {
        return ValidateUtils.sizeOf(markets);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private FragmentBestSellerListItemBinding binding;
        ViewHolder(View itemView) {
            super(itemView);
            // Binds the already inflated row view to its generated binding class, so each holder
            // keeps one binding for its whole life.
            binding = DataBindingUtil.bind(itemView);
        }
        void onBind(final int position){
           final MarketPlaceListModel item = markets.get(position);

            // The image URL is built from a fixed API base, the item's full image URL and its ID;
            // ValidateUtils.value wraps it before Glide loads it.
            String urlImage = UrlStampWalletBzbs.bzbs.fullImage( "https://api.example/",item.getFullImageUrl(),item.getID());
            Glide.with(itemView.getContext()).load(ValidateUtils.value(urlImage)
            ).placeholder(R.drawable.bg_loading_512x512)
                    .into(binding.imgProduct);

            // Extra is a JSON string; the warranty badge starts hidden, and warranty, price tag and
            // brand name are only filled when it is present; the tag and brand are cleared otherwise.
            binding.viewWarranty.setVisibility(View.GONE);
            if (ValidateUtils.notEmptyOrNull(item.getExtra())) {
                // Extra is parsed fresh on every bind; a malformed JSON string makes Gson throw
                // here.
                ExtraCampaignListModel itemExtra = new Gson().fromJson(item.getExtra(), ExtraCampaignListModel.class);
                String extraList;
                if (ValidateUtils.notEmptyOrNull(itemExtra.getWarranty())) {
                    binding.textViewWarranty.setText(itemExtra.getWarranty() + " Warranty");
                    binding.viewWarranty.setVisibility(View.VISIBLE);

                }

                //STATUS
                String price_tag = "";
                // Price tags follow a fixed order: special price, sale, promotion, hot. Only the
                // first flag that is exactly "true" is shown. For example, with is_sale and is_hot
                // both "true", the row shows the sale tag.
                if (Validate.value(itemExtra.getIs_special_price()).equals("true")) {
                    price_tag = itemView.getContext().getString(R.string.text_tag_special_price);
                } else if (Validate.value(itemExtra.getIs_sale()).equals("true")) {
                    price_tag = itemView.getContext().getString(R.string.text_tag_sale);
                } else if (Validate.value(itemExtra.getIs_promotion()).equals("true")) {
                    price_tag = itemView.getContext().getString(R.string.text_tag_promtion);
                } else if (Validate.value(itemExtra.getIs_hot()).equals("true")) {
                    price_tag = itemView.getContext().getString(R.string.text_tag_hot);
                }
                binding.tvSpecialPrice.setText(price_tag);
                // With no flag matched, price_tag stays empty and the tag container is hidden.
                if(Validate.notEmpty(price_tag)){
                    binding.lnSpecialPrice.setVisibility(View.VISIBLE);
                }else{
                    binding.lnSpecialPrice.setVisibility(View.GONE);
                }
                // Picks the English brand name when the app language is English, otherwise the
                // default brand name.
                extraList = Validate.value(LanguageUtils.isEnglish(itemView.getContext()) ? itemExtra.getBrand_name_en() : itemExtra.getBrand_name());
                binding.tvProductName.setText(extraList);
            } else {
                binding.tvSpecialPrice.setText("");
                binding.lnSpecialPrice.setVisibility(View.GONE);
                binding.tvProductName.setText("");
            }

            binding.tvProductDetail.setText(Validate.value(item.getName()));
            // The unit price is formatted with no decimals and gets the Thai baht sign appended.
            binding.tvProductPrice.setText(Validate.value(FormatterUtils.formatter0Digit.format(item.getPricePerUnit())) + " \u0e3f");
            // The discount is compared as a string, so only the exact value "0" counts as no
            // discount.
            if (!Validate.value(item.getDiscount()).equals("0")) {
                binding.tvProductDiscount.setText(Validate.value(FormatterUtils.formatter0Digit.format(item.getOriginalPrice())));
                // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the view's other paint flags intact.
                binding.tvProductDiscount.setPaintFlags(binding.tvProductDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.tvPercentDiscount.setText(Validate.value(FormatterUtils.formatter0Digit.format(item.getDiscount()) + " % Off"));
            }

            // The lambda captures the position and item as they were at bind time.
            binding.contentView.setOnClickListener(v -> {
                if (onTabItemListener != null) {
                    onTabItemListener.onClick(v, position, item);
                }
            });
        }
    }

}
