/*
 * RecyclerView adapter for a single-choice list of quantity strings, using the same item layout as
 * the price list. setData always fills it with "1" to "9", whatever is passed in. Tapping a row
 * stores its position in the shared select field, refreshes every row so that only that row shows
 * as selected, and then calls the listener with the view, position and string. A null entry would
 * be shown as a loading row, but setData never adds one.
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
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.common.LoadingViewHolder;

import java.util.ArrayList;

public class TopUpQtyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the quantity labels, and each row shows its string as is.
     */
    private ArrayList<String> market = new ArrayList<>();
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private OnClickItemCallback onItemClickListener;
    /**
     * Starts at 0, so "1" is selected by default; setData leaves it unchanged.
     */
    private int select = 0;

    public TopUpQtyListAdapter() {
    }

    @Override
    public int getItemViewType(int position) {
        // The entries that setData adds are never null, so in practice every row uses the item
        // layout.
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
            // Replaces the item view inflated above with the loading layout when a loading row is
            // needed.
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
        // Positions map to quantities, e.g. index 0 is "1" and index 8 is "9".
        return select;
    }

    // The given list is ignored; the quantities are always 1 to 9
    public void setData(ArrayList<String> _items) {
        // Clearing first keeps repeated calls at exactly nine entries instead of adding nine more
        // each time.
        market.clear();
        market.add("1");
        market.add("2");
        market.add("3");
        market.add("4");
        market.add("5");
        market.add("6");
        market.add("7");
        market.add("8");
        market.add("9");
        notifyDataSetChanged();
    }


    class ItemHolder extends RecyclerView.ViewHolder {

        private CustomDialogTopupItemBinding binding;

        ItemHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(final int position) {
            final String catItem = market.get(position);
            // Marks only the row at the stored position as selected.
            itemView.setSelected(select == position);
            binding.tvTitle.setText(catItem);
            binding.tvTitle.setOnClickListener(view -> {
                // The bind-time position is stored before the full refresh, so the refresh redraws
                // rows with the new choice and the listener gets the same position and string.
                select = position;
                notifyDataSetChanged();
                if (onItemClickListener != null)
                    onItemClickListener.onClick(view, position, catItem);
            });
        }
    }
}
