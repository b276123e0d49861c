/*
 * Shows wallet payment history as a RecyclerView list, one row per
 * PaymentTransactionModel.History. setData replaces the held list and redraws. Each bind fills the
 * row's location, date, type label, signed amount and image through data binding. Top-ups and
 * refunds are shown as credits from the issuer, and anything else as a debit in red.
 */
package com.pelleren.ui.card_list.adapter;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.FragmentEwalletHistoryRowBinding;
import com.pelleren.libs.models.history_payment.PaymentTransactionModel;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.FormatterUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.listener.OnTabIFragmentItemListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CardHistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private OnTabIFragmentItemListener onTabIFragmentItemListener;
  /**
   * The adapter owns this list: setData copies the given items into it, so later changes to the
   * caller's list show only after another setData; a null argument makes addAll throw.
   */
  private ArrayList<PaymentTransactionModel.History> listHistory = new ArrayList<>();

  public void setData(ArrayList<PaymentTransactionModel.History> listItem) {
    this.listHistory.clear();
    this.listHistory.addAll(listItem);
    notifyDataSetChanged();
  }

  public void clearData() {
    // Notifies only when rows existed, so clearing an empty list causes no redraw.
    if (ValidateUtils.sizeOf(listHistory) > 0) {
      listHistory.clear();
      notifyDataSetChanged();
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Each position gets its own view type, so a holder is only recycled for the same position
    // even though every row uses one layout.
    return position;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.fragment_ewallet_history_row, parent, false);

    return new ViewHolderList(v);
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    ViewHolderList mHolder = getHolder(holder);
    if (mHolder != null) {
      mHolder.onBind(listHistory.get(position));

      if (onTabIFragmentItemListener != null) {
        mHolder.setOnTabItemListener(position, onTabIFragmentItemListener);
      }
    }
  }

  private ViewHolderList getHolder(RecyclerView.ViewHolder holder) {
    return holder instanceof ViewHolderList ? (ViewHolderList) holder : null;
  }

  @Override
  public int getItemCount() {
    return listHistory == null ? 0 : listHistory.size();
  }

  public void setOnTabItemListener(OnTabIFragmentItemListener onTabIFragmentItemListener) {
    this.onTabIFragmentItemListener = onTabIFragmentItemListener;
  }

  class ViewHolderList extends RecyclerView.ViewHolder {

    private FragmentEwalletHistoryRowBinding binding;

    ViewHolderList(View view) {
      super(view);
      binding = DataBindingUtil.bind(itemView);
    }

    @SuppressLint("SetTextI18n")
    public void onBind(PaymentTransactionModel.History item) {

      binding.tvLocation.setText(item.getMerchantName() + "/" + item.getBranchName());

      // The timestamp is in seconds and multiplied by 1000L into milliseconds, so 1600000000
      // becomes 1600000000000; the long literal keeps the product in long arithmetic.
      binding.tvDate.setText(
          DateUtils.getDate(
              item.getTimestamp() * 1000L,
              7,
              "dd MMMM yyyy  HH:mm",
              LanguageUtils.isThai(itemView.getContext())));

      String type;
      String price = "";
      ViewUtils.gone(binding.tvRefund);
      // Reset before the branches because only payments set red; a rebound holder would otherwise
      // keep the colour of its last item.
      binding.tvPrice.setTextColor(Color.BLACK);
      // Type matching ignores case, so TopUp and topup both count; getType must not be null here.
      if (item.getType().toLowerCase().equals("topup")) {
        price += "+";
        binding.tvLocation.setText(item.getIssuerName());
        // The label falls back to the raw top-up type, and method cc or tmn is checked before type
        // cash, so method TMN with type cash shows Truemoney.
        String typeCode = Validate.value(item.getTopup_type());
        if (Validate.value(item.getTopup_method()).toLowerCase().equals("cc")) {
          typeCode = "Credit card";
        } else if (Validate.value(item.getTopup_method()).toLowerCase().equals("tmn")) {
          typeCode = "Truemoney";
        } else if (Validate.value(item.getTopup_type()).toLowerCase().equals("cash")) {
          typeCode = "Cash";
        }
        type = itemView.getContext().getString(R.string.wallet_histoty_topup_via, typeCode);
      } else if (item.getType().toLowerCase().equals("refund")) {
        price += "+";
        binding.tvLocation.setText(item.getIssuerName());
        type = itemView.getContext().getString(R.string.wallet_history_refund);
      } else {
        price += "-";
        binding.tvPrice.setTextColor(Color.RED);
        type = itemView.getContext().getString(R.string.wallet_history_payment);
      }

      if (item.isDisable_refund()) {
        ViewUtils.visible(binding.tvRefund);
      } else {
        ViewUtils.gone(binding.tvRefund);
      }
      // The sign chosen above is followed by the two-digit formatted amount and the text_bath
      // string, so a payment reads minus, then the amount, then that text.
      price +=
          FormatterUtils.formatter2Digit.format(item.getAmount())
              + " "
              + itemView.getContext().getString(R.string.text_bath);
      binding.tvType.setText(type);

      binding.tvPrice.setText(price);
      Picasso.with(itemView.getContext())
          .load(ValidateUtils.value(item.getImageUrl()))
          .placeholder(R.drawable.bg_loading_512x512)
          .into(binding.imageViewHistory);
    }

    public void setOnTabItemListener(
        final int position, OnTabIFragmentItemListener onTabIFragmentItemListener) {

      Logg.i("HISTORY PRESS  " + position);
    }
  }
}
