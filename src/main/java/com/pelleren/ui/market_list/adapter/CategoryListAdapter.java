/*
 * Shows market menu categories as a list of text rows, where a null entry in the list stands for a
 * loading row. getItemViewType chooses between the two holder kinds, and onBindViewHolder sends
 * each to its own bind. setData replaces the whole list, and a tap on a title passes that category
 * to the registered callback.
 */
package com.pelleren.ui.market_list.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.R;
import com.pelleren.databinding.ActivityMarketListTextItemBinding;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.market_place.market_menu.MarketPlaceMenuModel;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.common.LoadingViewHolder;

import java.util.ArrayList;

public class CategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    private ArrayList<MarketPlaceMenuModel> cat = new ArrayList<>();
    private OnClickItemCallback onItemClickListener;

    @Override
    public int getItemViewType(int position) {
        // A null element marks the loading row, so callers can append null to show a spinner at
        // that position.
        return cat.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public void setOnItemClickListener(OnClickItemCallback onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The text layout is inflated for every view type. The loading branch then inflates its
        // own layout and drops the first view.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_market_list_text_item, parent, false);
        RecyclerView.ViewHolder holder = null;
        if (viewType == VIEW_TYPE_ITEM) {
            holder = new ItemHolder(v);
        } else if (viewType == VIEW_TYPE_LOADING) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            holder = new LoadingViewHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            if (holder instanceof ItemHolder) {
                ((ItemHolder) holder).onBind(position);
            } else if (holder instanceof LoadingViewHolder) {
                ((LoadingViewHolder) holder).bind();
            }
        }
    }

    @Override
    public int getItemCount() {
        return ValidateUtils.sizeOf(cat);
    }

    /**
     * Copies the given elements, nulls included, into the adapter's own list and rebinds all rows.
     */
    public void setData(ArrayList<MarketPlaceMenuModel> text) {
        cat.clear();
        cat.addAll(text);
        notifyDataSetChanged();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        private ActivityMarketListTextItemBinding binding;

        ItemHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(final int position) {
            final MarketPlaceMenuModel catItem = cat.get(position);
            // Shows name_en only when the language is English. Thai and every other language fall
            // through to name_th, because both remaining branches read the same field.
            binding.tvTitle.setText(LanguageUtils.isEnglish(itemView.getContext()) ? ValidateUtils.value(catItem.getName_en()) : (LanguageUtils.isThai(itemView.getContext()) ? ValidateUtils.value(catItem.getName_th()) : ValidateUtils.value(catItem.getName_th())));
            // Only the title view is clickable, not the whole row, and the lambda captures the
            // position and category from this bind.
            binding.tvTitle.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(view, position, catItem);
                }
            });
        }
    }
}
