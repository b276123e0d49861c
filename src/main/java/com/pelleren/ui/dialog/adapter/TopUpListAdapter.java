/*
 * RecyclerView adapter for a single-choice list of marketplace items, where each row shows the
 * item's price per unit followed by ".-". Tapping a row stores its position in the shared select
 * field, redraws every row so that only that row is selected, and then passes the view, position
 * and item to the listener. A null entry in the list is shown as a loading row instead of an item.
 */
package com.pelleren.ui.dialog.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.R;
import com.pelleren.databinding.CustomDialogTopupItemBinding;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.utils.FormatterUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.common.LoadingViewHolder;

import java.util.ArrayList;

public class TopUpListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter owns this list; setData copies the caller's entries into it, so later changes to
     * the caller's list are not seen.
     */
    private ArrayList<MarketPlaceListModel> market = new ArrayList<>();
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private OnClickItemCallback onItemClickListener;
    /**
     * Starts at 0, so the first row shows as selected, and setData does not reset it.
     */
    private int select = 0;

    public TopUpListAdapter() {
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading row and also picks the layout in onCreateViewHolder.
        return market.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @SuppressWarnings("SameParameterValue")
    public void setOnItemClickListener(OnClickItemCallback _onItemClickListener) {
        this.onItemClickListener = _onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View views = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_dialog_topup_item, parent, false);
        RecyclerView.ViewHolder holder = null;
        if (viewType == VIEW_TYPE_ITEM) {
            holder = new ItemHolder(views);
        } else if (viewType == VIEW_TYPE_LOADING) {
            // The item layout inflated above is discarded for loading rows and replaced with the
            // loading layout.
            views = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            holder = new LoadingViewHolder(views);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) return;
        if (holder instanceof ItemHolder) {
            ItemHolder mHolder = (ItemHolder) holder;
            mHolder.onBind(position);
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder mHolder = (LoadingViewHolder) holder;
            mHolder.bind();
        }
    }

    @Override
    public int getItemCount() {
        return ValidateUtils.sizeOf(market);
    }

    /**
     * Does not refresh the list; a notify call is needed before rows show the new selection.
     */
    public void setSelect(int select) {
        this.select = select;
    }

    public int getSelectedIndex() {
        return select;
    }

    public void setData(ArrayList<MarketPlaceListModel> _items) {
        // The old rows are cleared before the copy, so the list holds only the new items, followed
        // by a full refresh.
        market.clear();
        market.addAll(_items);
        notifyDataSetChanged();
    }


    class ItemHolder extends RecyclerView.ViewHolder {

        private CustomDialogTopupItemBinding binding;

        ItemHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(final int position) {
            final MarketPlaceListModel catItem = market.get(position);
            // Only the row whose position equals select is marked selected.
            itemView.setSelected(select == position);
            binding.tvTitle.setText(FormatterUtils.formatter.format(catItem.getPricePerUnit()) + ".-");
            binding.tvTitle.setOnClickListener(view -> {
                // The bind-time position is stored, and the full refresh clears the selected state
                // on the previously chosen row.
                select = position;
                notifyDataSetChanged();
                if (onItemClickListener != null)
                    onItemClickListener.onClick(view, position, catItem);
            });
        }
    }
}
