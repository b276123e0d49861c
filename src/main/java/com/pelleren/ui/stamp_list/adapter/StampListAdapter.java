/*
 * Binds a list of StampModel entries to card rows in a RecyclerView. Each row switches between an
 * active and an inactive look depending on whether the stamp has a card id. The list reference
 * comes from addStamps and is only redrawn when refresh calls notifyDataSetChanged; setData
 * replaces an entry without notifying. Four optional listeners, set through their setters, receive
 * clicks on the cover, branch, activate and get-stamp areas together with the row's position.
 */
package com.pelleren.ui.stamp_list.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.FragmentStampListRowBinding;
import com.pelleren.libs.models.stamp.StampModel;
import com.pelleren.libs.utils.FormatterUtils;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.listener.OnRecyclerItemClickListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class StampListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater mLayoutInflater;
    /**
     * addStamps stores the caller's list reference, so later changes the caller makes to that list
     * show up here after refresh.
     */
    private ArrayList<StampModel> stamps;
    private OnRecyclerItemClickListener onRecyclerItemClickListener;
    private OnRecyclerItemClickListener onRecyclerItemClickListenerLocation;
    private OnRecyclerItemClickListener onRecyclerItemClickListenerActivateCard;
    private OnRecyclerItemClickListener onRecyclerItemClickListenerGetStamp;
    private Activity activity;

    public StampListAdapter(Activity activity) {
        this.activity = activity;
        mLayoutInflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type. RecyclerView pools holders by type, so a holder
        // made for position 3 is only ever reused for position 3.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All view types inflate the same row layout; the type only keeps holders apart per
        // position.
        return new ViewHolderMenu(mLayoutInflater.inflate(R.layout.fragment_stamp_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderMenu mHolder = getHolder(holder);
        if (mHolder != null) {
            mHolder.onBind(position);
        }
    }

    @Override
    public int getItemCount() {
        return ValidateUtils.sizeOf(stamps);
    }

    /**
     * Plain cast; it holds because onCreateViewHolder only ever creates ViewHolderMenu, and the
     * null check in onBindViewHolder only fails for a null holder.
     */
    private ViewHolderMenu getHolder(RecyclerView.ViewHolder holder) {
        return (ViewHolderMenu) holder;
    }

    class ViewHolderMenu extends RecyclerView.ViewHolder {
        private FragmentStampListRowBinding binding;

        ViewHolderMenu(View view) {
            super(view);
            binding = DataBindingUtil.bind(itemView);
        }

        public void onBind(int position) {
            StampModel stamp = stamps.get(position);
            // A stamp with a card id is shown as active: raised 4dp card, activate content shown,
            // detail text and activate button hidden, and a transparent overlay. Without a card id
            // the card is flat, shows the detail and activate button, and gets a tinted overlay.
            if (Validate.notEmptyOrNull(stamp.getCardId())) {
                binding.layoutItem.setCardElevation(ScreenUtils.dpToPx(4));
                ViewUtils.visible(binding.contentActivate);
                ViewUtils.gone(binding.tvDetail);
                ViewUtils.gone(binding.contentActivateStamp);
                binding.contentInactivate.setBackgroundColor(Color.TRANSPARENT);
            } else {
                binding.layoutItem.setCardElevation(0);
                ViewUtils.gone(binding.contentActivate);
                ViewUtils.visible(binding.tvDetail);
                ViewUtils.visible(binding.contentActivateStamp);
                binding.contentInactivate.setBackgroundColor(Color.parseColor("#97000000"));
            }

            // With 3 of 10 held the button reads get stamp; at 10 of 10, or above the maximum, it
            // reads renew.
            if (stamp.getCurrentQuantity() < stamp.getMaxQuantity()) {
                binding.textViewGetStamp.setText(itemView.getContext().getString(R.string.stamp_get_stamp));
            } else {
                binding.textViewGetStamp.setText(itemView.getContext().getString(R.string.stamp_renew));
            }

            // The cover URL is the issuer appended to a fixed base. Glide shows the same drawable
            // while loading and on error.
            String urlImage = "https://assets.example/stamplist/" + stamp.getIssuer();
            Glide.with(activity)
                    .load(urlImage)
                    .placeholder(R.drawable.bg_loading_600x300)
                    .error(R.drawable.bg_loading_600x300)
                    .into(binding.imageViewCover);

            // The stamp image loads through Picasso, with a square drawable as both placeholder
            // and error image.
            Picasso.with(activity)
                    .load(stamp.getImageUrl())
                    .placeholder(R.drawable.bg_loading_512x512)
                    .error(R.drawable.bg_loading_512x512)
                    .into(binding.imgStamp);

            // Both counts pass through the same formatter and are joined with a slash, current
            // count first.
            String stampCurrent = FormatterUtils.formatterPercent.format(stamp.getCurrentQuantity()) + "/" +
                    FormatterUtils.formatterPercent.format(stamp.getMaxQuantity());

            binding.tvTitle.setText(stamp.getName());
            // The detail line is the upper-cased name, an asterisk, then the description.
            binding.tvDetail.setText(stamp.getName().toUpperCase() + "*" + stamp.getDescription());
            binding.tvHaveStamp.setText(stampCurrent);


            // The count is only ever made visible here, never hidden, so with zero held the view
            // keeps whatever visibility it already had.
            if (stamp.getCurrentQuantity() > 0) {
                ViewUtils.visible(binding.tvHaveStamp);
            }


            // The listener field is read at click time, so a listener set after binding still
            // receives clicks; the position passed is the one captured when the row was bound.
            binding.imageViewCover.setOnClickListener((v) -> {
                if (ValidateUtils.notNull(onRecyclerItemClickListener)) {
                    onRecyclerItemClickListener.onItemClick(StampListAdapter.this, position);
                }
            });

            binding.contentBranch.setOnClickListener((v) -> {
                if (ValidateUtils.notNull(onRecyclerItemClickListenerLocation)) {
                    onRecyclerItemClickListenerLocation.onItemClick(StampListAdapter.this, position);
                }
            });

            binding.contentActivateStamp.setOnClickListener((v) -> {
                if (Validate.notEmptyOrNull(onRecyclerItemClickListenerActivateCard)) {
                    onRecyclerItemClickListenerActivateCard.onItemClick(StampListAdapter.this, position);
                }
            });

            binding.contentGetStamp.setOnClickListener((v) -> {
                if (Validate.notEmptyOrNull(onRecyclerItemClickListenerGetStamp)) {
                    onRecyclerItemClickListenerGetStamp.onItemClick(StampListAdapter.this, position);
                }
            });
        }
    }

    public void addStamps(ArrayList<StampModel> stamps) {
        this.stamps = stamps;
    }

    /**
     * Call this after addStamps or setData, since neither of them notifies the RecyclerView.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Throws if addStamps has not supplied a list or the position is out of range.
     */
    public StampModel getData(int position) {
        return stamps.get(position);
    }

    public void setData(StampModel data, int position) {
        // Replaces the entry in the shared list in place; the row shows the new data only after
        // refresh.
        stamps.set(position, data);
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    public void setOnRecyclerItemClickListenerLocation(OnRecyclerItemClickListener onRecyclerItemClickListenerLocation) {
        this.onRecyclerItemClickListenerLocation = onRecyclerItemClickListenerLocation;
    }

    public void setOnRecyclerItemClickListenerActivateCard(OnRecyclerItemClickListener onRecyclerItemClickListenerActivateCard) {
        this.onRecyclerItemClickListenerActivateCard = onRecyclerItemClickListenerActivateCard;
    }

    public void setOnRecyclerItemClickListenerGetStamp(OnRecyclerItemClickListener onRecyclerItemClickListenerGetStamp) {
        this.onRecyclerItemClickListenerGetStamp = onRecyclerItemClickListenerGetStamp;
    }
}
