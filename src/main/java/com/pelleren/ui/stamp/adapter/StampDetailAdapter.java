package com.pelleren.ui.stamp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelleren.R;
import com.pelleren.libs.models.stamp.StampAnimModel;
import com.pelleren.libs.models.stamp.StampPagingModel;
import com.pelleren.libs.models.stamp.StampProfileModel;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.listener.OnTabItemListener;
import com.pelleren.ui.stamp.fragment.StampItemRowFragment;

import java.util.ArrayList;

/**
 * The grid of one stamp card page (ItemPerRow cells a row). A page holds up to PER_PAGE stamp
 * slots; a slot is stamped when its place on the whole card is below the collected quantity, so
 * on page 1 with 13 stamps collected the first 3 slots are stamped. Every page but the last ends
 * with the next-page cell at position NEXT_POSITION (after one empty cell), which is the position
 * StampItemRowFragment treats as "next".
 */
public class StampDetailAdapter extends RecyclerView.Adapter<StampDetailAdapter.ViewHolderStamp> {
    public static final int PER_PAGE = 10;
    public static final int NEXT_POSITION = 11;

    private final Context mContext;
    private final int page;
    private final int total;
    private ArrayList<StampAnimModel> slots = new ArrayList<>();
    private StampProfileModel stampProfileModel;
    private OnTabItemListener onItemClick;

    /**
     * page is this page's index and total the index of the last page.
     */
    public StampDetailAdapter(Context context, int page, int total) {
        this.mContext = context;
        this.page = page;
        this.total = total;
    }

    /**
     * Replaces the page's slots and the card profile; call notifyDataSetChanged afterwards.
     */
    public void addItem(StampPagingModel stamp, StampProfileModel stampProfileModel) {
        this.slots = (stamp != null && stamp.getListStampPager() != null) ? stamp.getListStampPager() : new ArrayList<>();
        this.stampProfileModel = stampProfileModel;
    }

    public void setOnItemClick(OnTabItemListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    private boolean hasNext() {
        return page < total;
    }

    private boolean isStamped(int position) {
        int collected = stampProfileModel != null ? stampProfileModel.getCurrentQuantity() : 0;
        return page * PER_PAGE + position < collected;
    }

    @Override
    public int getItemCount() {
        return hasNext() ? NEXT_POSITION + 1 : ValidateUtils.sizeOf(slots);
    }

    @Override
    public ViewHolderStamp onCreateViewHolder(ViewGroup parent, int viewType) {
        // Square cells: a quarter of the grid's width, or of the screen before the grid is laid out.
        int width = parent.getMeasuredWidth() > 0 ? parent.getMeasuredWidth() : ScreenUtils.getScreenWidth(mContext);
        int size = width / StampItemRowFragment.ItemPerRow;
        FrameLayout cell = new FrameLayout(mContext);
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        int padding = ScreenUtils.dpToPx(8);
        cell.setPadding(padding, padding, padding, padding);
        ImageView image = new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolderStamp(cell, image);
    }

    @Override
    public void onBindViewHolder(ViewHolderStamp holder, int position) {
        holder.itemView.setOnClickListener(null);
        holder.itemView.setClickable(false);
        holder.image.setBackgroundResource(0);
        holder.image.setImageDrawable(null);
        if (position < ValidateUtils.sizeOf(slots)) {
            // An empty slot shows its ring; a stamped one the stamp mark on it.
            holder.image.setBackgroundResource(R.drawable.roundless_white_cccccc);
            if (isStamped(position)) {
                holder.image.setImageResource(R.drawable.ic_success);
            }
            setClick(holder, position);
        } else if (hasNext() && position == NEXT_POSITION) {
            holder.image.setImageResource(android.R.drawable.ic_media_next);
            setClick(holder, position);
        }
    }

    private void setClick(ViewHolderStamp holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.onTabItemListener(v, position);
            }
        });
    }

    static class ViewHolderStamp extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolderStamp(View itemView, ImageView image) {
            super(itemView);
            this.image = image;
        }
    }
}
