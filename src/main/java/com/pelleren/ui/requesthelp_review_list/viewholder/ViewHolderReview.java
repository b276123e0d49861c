package com.pelleren.ui.requesthelp_review_list.viewholder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.bumptech.glide.Glide;
import com.pelleren.R;
import com.pelleren.control.PicassoCircleTransform;
import com.pelleren.databinding.FragmentReviewRowBinding;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.chat.ReviewModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.common.BaseViewHolder;
import com.pelleren.libs.v2.listener.OnTabLikeItemListener;
import com.pelleren.ui.photo_view.activity.PhotoViewActivity;
import com.pelleren.utils.DateUtilsKt;
import com.squareup.picasso.Picasso;

/**
 * Row of one campaign review: the writer, date, message, sticker or image, reply count and likes.
 * A tap on the like button flips the row's like state and count at once, asks the adapter to
 * redraw through the update listener, and reports the new state to the like listener.
 */
public class ViewHolderReview extends BaseViewHolder {

    /**
     * Asks the owner of the row to redraw after the row changed its item.
     */
    public interface OnUpdateListener {
        void onUpdate();
    }

    private FragmentReviewRowBinding binding;
    private ReviewModel item;
    private PhotoViewActivity.ClickShowImage onTabItemImageListener;
    private OnTabLikeItemListener onTabLikeItemListener;
    private int likePosition;

    public ViewHolderReview(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    public void onBind(final int position, final ReviewModel item, final OnUpdateListener onUpdateListener) {
        this.item = item;
        // The saved language is applied first so the date follows it.
        LanguageUtils.setLanguage(mContext, LanguageUtils.getLanguage(mContext));

        binding.textDisplay.setText(ValidateUtils.value(item.getName()));
        binding.textPost.setText(ValidateUtils.value(item.getMessage()).trim());

        // createdTime is in seconds.
        String date = DateUtils.getDate(item.getCreatedTime() * 1000L, 7, LanguageUtils.isThai(mContext) ?
                "d MMMM yyyy , HH:mm น." : "d MMMM yyyy , HH:mm ", LanguageUtils.isThai(mContext));
        date = DateUtilsKt.replaceFullMonthEngToThai(date, mContext, "-");
        binding.textCreateTime.setText(date);

        Picasso.with(mContext)
                .load(UrlStampWalletBzbs.bzbs.getImageById("https://api.example/", item.getUserId()))
                .transform(new PicassoCircleTransform())
                .placeholder(R.drawable.bg_loading_512x512)
                .into(binding.imageProfile);

        // Hidden on every bind so a recycled row never keeps the previous item's pictures.
        ViewUtils.gone(binding.imageSticker);
        ViewUtils.gone(binding.imagePost);
        ViewUtils.gone(binding.imageHeader);
        if (ValidateUtils.notEmptyOrNull(item.getSticker())) {
            ViewUtils.visible(binding.imageSticker);
            Glide.with(mContext).load(item.getSticker()).into(binding.imageSticker);
        }
        // A server URL wins over the local file of a message not yet sent.
        if (ValidateUtils.notEmptyOrNull(item.getImageUrl())) {
            ViewUtils.visible(binding.imagePost);
            Glide.with(mContext).load(item.getImageUrl()).into(binding.imagePost);
            binding.imagePost.setOnClickListener(v -> {
                if (onTabItemImageListener != null) {
                    onTabItemImageListener.intentDataShowImage(item.getImageUrl(), true);
                }
            });
        } else if (item.getFile() != null && !item.getFile().toString().equals("")) {
            ViewUtils.visible(binding.imagePost);
            Glide.with(mContext).load(item.getFile()).into(binding.imagePost);
            binding.imagePost.setOnClickListener(v -> {
                if (onTabItemImageListener != null) {
                    onTabItemImageListener.intentDataShowImage(item.getFile().getPath(), false);
                }
            });
        }

        binding.textViewComment.setText(mContext.getResources().getQuantityString(R.plurals.request_help_reply,
                item.getCommentCount(), String.valueOf(item.getCommentCount())));
        setLike(item);

        binding.layoutLike.setOnClickListener(v -> {
            // A message not yet on the server cannot be liked.
            if (!item.isRealData()) {
                return;
            }
            boolean isLike = !item.isLiked();
            item.setLiked(isLike);
            item.setLikes(Math.max(0, item.getLikes() + (isLike ? 1 : -1)));
            setLike(item);
            if (onUpdateListener != null) {
                onUpdateListener.onUpdate();
            }
            if (onTabLikeItemListener != null) {
                onTabLikeItemListener.onTabLikeItemListener(v, likePosition, isLike);
            }
        });
        binding.imgLike.setOnClickListener(v -> binding.layoutLike.performClick());
    }

    private void setLike(ReviewModel item) {
        binding.imgLike.setImageResource(item.isLiked() ? R.drawable.ic_liked : R.drawable.ic_like);
        binding.textViewLike.setText(String.valueOf(item.getLikes()));
    }

    /**
     * position is the one reported with the like, the index of the item in the caller's list.
     */
    public void setOnTabLikeItemListener(int position, OnTabLikeItemListener onTabLikeItemListener) {
        this.likePosition = position;
        this.onTabLikeItemListener = onTabLikeItemListener;
    }

    /**
     * A tap on the reply count opens the item's replies; position and item are those of the row.
     */
    public void setOnTabCommentItemListener(final int position, final OnClickItemCallback onTabCommentItemListener) {
        binding.layoutComment.setOnClickListener(v -> {
            if (onTabCommentItemListener != null) {
                onTabCommentItemListener.onClick(v, position, item);
            }
        });
        binding.textViewComment.setOnClickListener(v -> binding.layoutComment.performClick());
    }

    public void setOnTabItemImageListener(PhotoViewActivity.ClickShowImage onTabItemImageListener) {
        this.onTabItemImageListener = onTabItemImageListener;
    }
}
