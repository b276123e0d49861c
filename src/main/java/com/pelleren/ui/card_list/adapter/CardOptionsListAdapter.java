/*
 * Lists top-up options as rows showing a card icon and a bold label, from
 * TopupConfigModel.Topupconfig items. setData copies items into the adapter's own list. Each bind
 * loads the icon with Glide and, when a listener is set, attaches a click handler that reports the
 * row position and then redraws the whole list.
 */
package com.pelleren.ui.card_list.adapter;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelleren.R;
import com.pelleren.databinding.ActivityTopupRowCardBinding;
import com.pelleren.libs.models.topup.TopupConfigModel;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.listener.OnTabItemListener;
import com.pelleren.utils.FontUtils;

import java.util.ArrayList;

public class CardOptionsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private OnTabItemListener onTabIFragmentItemListener;
  private ArrayList<TopupConfigModel.Topupconfig> listCard = new ArrayList<>();

  public void setData(ArrayList<TopupConfigModel.Topupconfig> listItem) {
    this.listCard.clear();
    this.listCard.addAll(listItem);
    notifyDataSetChanged();
  }

  public void clearData() {
    if (ValidateUtils.sizeOf(listCard) > 0) {
      listCard.clear();
      notifyDataSetChanged();
    }
  }

  /**
   * Positions outside the list throw IndexOutOfBoundsException from ArrayList.get.
   */
  public TopupConfigModel.Topupconfig getData(int position) {
    return listCard.get(position);
  }

  @Override
  public int getItemViewType(int position) {
    // One view type per position, so holders are recycled only for the same position.
    return position;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.activity_topup_row_card, parent, false);

    return new ViewHolderList(v);
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    ViewHolderList mHolder = getHolder(holder);
    if (mHolder != null) {
      mHolder.onBind(listCard.get(position));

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
    return listCard == null ? 0 : listCard.size();
  }

  public void setOnTabItemListener(OnTabItemListener onTabIFragmentItemListener) {
    this.onTabIFragmentItemListener = onTabIFragmentItemListener;
  }

  class ViewHolderList extends RecyclerView.ViewHolder {

    private ActivityTopupRowCardBinding binding;

    ViewHolderList(View view) {
      super(view);
      binding = DataBindingUtil.bind(itemView);
    }

    @SuppressLint("SetTextI18n")
    public void onBind(TopupConfigModel.Topupconfig item) {
      // The icon name is appended to a fixed base; a null icon is concatenated as the text null.
      String urlImage = "https://assets.example/cards/" + item.getIcon();
      // DiskCacheStrategy.ALL keeps both the source and the resized image on disk, so repeated
      // binds avoid fetching the icon again.
      Glide.with(itemView.getContext())
          .load(urlImage)
          .crossFade()
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .into(binding.imgCard);

      binding.tvCard.setText(item.getLabel());
      FontUtils.setBold(binding.tvCard);
    }

    public void setOnTabItemListener(final int position, OnTabItemListener onTabItemListener) {
      // Each bind sets a new click listener on the row, replacing the earlier one, and captures
      // the position from that bind.
      binding.contentCardType.setOnClickListener(
          v -> {
            if (listCard != null) {
              TopupConfigModel.Topupconfig topupconfig = listCard.get(position);
              if (onTabItemListener != null) {
                // Exceptions from the listener are printed and swallowed, so the redraw below
                // still runs after a failing handler.
                try {

                  onTabItemListener.onTabItemListener(v, position);
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
              // Redrawing every row rebinds them all, which also reattaches the click listeners
              // with current positions.
              notifyDataSetChanged();
            }
          });
    }
  }
}
