/*
 * Lists the user's other stamp cards in a RecyclerView, reusing the stamp list row layout with its
 * action, branch and detail parts hidden. Callers append cards with addItem, which redraws the
 * whole list. onCreateViewHolder always inflates a ViewHolderCard, and onBindViewHolder casts to
 * it, so every row is that one holder type. Each bind loads the cover from the issuer and the card
 * picture from its URL, fills the name and a current/max count, and passes taps with the bound
 * position to the listener set through setOnTabItemListener.
 */
package com.pelleren.ui.stamp.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pelleren.R;
import com.pelleren.databinding.FragmentStampListRowBinding;
import com.pelleren.libs.models.stamp.StampModel;
import com.pelleren.libs.utils.FormatterUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.listener.OnTabItemListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The user's other stamp cards under a stamp card: cover, card picture, name and stamps collected.
 * A tap on a card goes to the item listener with its position.
 */
public class StampDetailOtherCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * Created empty and never reassigned; addItem only appends to it, so positions of cards
     * already shown do not move.
     */
    private ArrayList<StampModel> stamps = new ArrayList<>();
    private OnTabItemListener onTabItemListener;

    public StampDetailOtherCardAdapter(Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Appends the cards to those already held and redraws.
     */
    public void addItem(ArrayList<StampModel> stamps) {
        // A null list adds nothing, but the redraw below still runs.
        if (stamps != null) {
            this.stamps.addAll(stamps);
        }
        notifyDataSetChanged();
    }

    public StampModel getItem(int position) {
        // Throws for a position outside the held cards, as ArrayList.get does.
        return stamps.get(position);
    }

    public void setOnTabItemListener(OnTabItemListener onTabItemListener) {
        this.onTabItemListener = onTabItemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderCard(mLayoutInflater.inflate(R.layout.fragment_stamp_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolderCard) holder).onBind(position);
    }

    @Override
    public int getItemCount() {
        // The count is taken through ValidateUtils.sizeOf on the list, which is never null here.
        return ValidateUtils.sizeOf(stamps);
    }

    class ViewHolderCard extends RecyclerView.ViewHolder {
        private FragmentStampListRowBinding binding;

        ViewHolderCard(View view) {
            super(view);
            // Attaches the generated binding to the inflated row, so its views are reached as
            // binding fields in onBind.
            binding = DataBindingUtil.bind(view);
        }

        /**
         * The position is final so the click lambda below can capture the position the row was
         * bound with.
         */
        void onBind(final int position) {
            StampModel stamp = stamps.get(position);
            // Only the card itself is shown here; its actions live on its own page.
            ViewUtils.gone(binding.tvDetail);
            ViewUtils.gone(binding.contentActivateStamp);
            ViewUtils.gone(binding.textViewActivate);
            ViewUtils.gone(binding.contentActivate);
            ViewUtils.gone(binding.contentBranch);
            ViewUtils.gone(binding.contentGetStamp);
            ViewUtils.gone(binding.textViewGetStamp);

            // The cover path is built from the issuer, as on the stamp card list.
            Glide.with(mContext)
                    .load("https://assets.example/stamplist/" + stamp.getIssuer())
                    .placeholder(R.drawable.bg_loading_600x300)
                    .error(R.drawable.bg_loading_600x300)
                    .into(binding.imageViewCover);
            // Placeholder and error use the same drawable, so a card picture that fails to load
            // keeps the loading background.
            Picasso.with(mContext)
                    .load(stamp.getImageUrl())
                    .placeholder(R.drawable.bg_loading_512x512)
                    .error(R.drawable.bg_loading_512x512)
                    .into(binding.imgStamp);

            binding.tvTitle.setText(ValidateUtils.value(stamp.getName()));
            // Both counts go through formatterPercent and are joined with a slash, giving
            // collected/maximum.
            binding.tvHaveStamp.setText(FormatterUtils.formatterPercent.format(stamp.getCurrentQuantity()) + "/" +
                    FormatterUtils.formatterPercent.format(stamp.getMaxQuantity()));
            ViewUtils.visible(binding.tvHaveStamp);

            // The listener field is read at tap time, so a listener set after binding still
            // receives taps; with none set, a tap does nothing.
            binding.layoutItem.setOnClickListener(v -> {
                if (onTabItemListener != null) {
                    onTabItemListener.onTabItemListener(v, position);
                }
            });
        }
    }
}
