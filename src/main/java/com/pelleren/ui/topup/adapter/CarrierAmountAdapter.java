/*
 * RecyclerView adapter that lists top-up amounts from market place models, showing each original
 * price with a baht sign and highlighting the single tapped row. The select field holds the tapped
 * position. setData resets it to no selection, and each tap stores the row, notifies the listener
 * and rebinds every row so that the old highlight clears.
 */
package com.pelleren.ui.topup.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.R;
import com.pelleren.databinding.FragmentTopupCarrierAmountItemBinding;
import com.pelleren.libs.listener.OnItemClickListener;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.utils.FormatterUtils;
import com.pelleren.libs.utils.ValidateUtils;

import java.util.ArrayList;

public class CarrierAmountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Position of the highlighted row, compared with each bound position in onBind.
     */
    private int select;
    private ArrayList<MarketPlaceListModel> markets;
    private OnItemClickListener onItemClickListener;
    public CarrierAmountAdapter() {}
    public void setData(ArrayList<MarketPlaceListModel> markets) {
        // Out-of-range position so no item starts selected
        select = 1000;
        this.markets = markets;
        notifyDataSetChanged();
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View parentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_topup_carrier_amount_item, parent, false);
        return new ItemHolder(parentView);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null && holder instanceof ItemHolder)
            ((ItemHolder) holder).onBind(position);
    }
    @Override
    public int getItemCount() {
        return ValidateUtils.sizeOf(markets);
    }
    class ItemHolder extends RecyclerView.ViewHolder{
        FragmentTopupCarrierAmountItemBinding binding;
        public ItemHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
        void onBind(int position){
            final MarketPlaceListModel model = markets.get(position);
            // The selected state is set in both branches because holders are recycled, and a
            // holder reused from the selected row would otherwise keep its highlight.
            if (CarrierAmountAdapter.this.select == position){
                itemView.setSelected(true);
            }else{
                itemView.setSelected(false);
            }
            // For example, an original price of 50 is shown as "฿ " followed by the formatted 50.
            binding.tvBaht.setText("฿ "+ ValidateUtils.value(FormatterUtils.formatter0Digit.format(model.getOriginalPrice())));
            // The lambda captures the position at bind time. With no listener set, a tap does
            // nothing at all, not even change the selection.
            itemView.setOnClickListener(v -> {
                if(onItemClickListener != null){
                    CarrierAmountAdapter.this.select = position;
                    onItemClickListener.onItemClick(v, position, model);
                    // The whole list is refreshed because the previously selected row is not
                    // tracked, so it could not be rebound on its own.
                    CarrierAmountAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }
}
