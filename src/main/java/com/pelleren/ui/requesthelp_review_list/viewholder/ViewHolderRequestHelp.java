/*
 * Fills one list row from a ReviewModel: name, the post text before a dashed separator, a
 * localized creation time, a reply count, a profile image and an optional post image. Text is
 * capped at three lines by default. A "see more" view appears only when isEllipsizeText finds the
 * last visible line cut off, and that check runs after a short delay. Tapping the text or "see
 * more" toggles between three lines and full length. Comment and image taps go to listeners set
 * through the two setters; each listener is read when tapped, so it can be set before or after
 * onBind.
 */
package com.pelleren.ui.requesthelp_review_list.viewholder;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelleren.R;
import com.pelleren.control.PicassoCircleTransform;
import com.pelleren.databinding.FragmentRequestHelpRowBinding;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.chat.ReviewModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.common.BaseViewHolder;
import com.pelleren.ui.photo_view.activity.PhotoViewActivity;
import com.pelleren.utils.DateUtilsKt;
import com.squareup.picasso.Picasso;

public class ViewHolderRequestHelp extends BaseViewHolder {
    /**
     * Created once in the constructor from itemView; every view onBind touches is reached through
     * it.
     */
    FragmentRequestHelpRowBinding binding;
    /**
     * Stays null until setOnTabItemListener is called; while null, comment taps do nothing.
     */
    private OnClickItemCallback itemListener;
    private PhotoViewActivity.ClickShowImage onTabItemImageListener;

    public ViewHolderRequestHelp(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    /**
     * The position and item are captured by the click listeners created here, so each rebind
     * replaces those listeners with new ones.
     */
    public void onBind(final int position, final ReviewModel item, boolean isReplyPage) {


        // Applies the saved language before building the plural and date strings below, so they
        // follow the user's choice.
        LanguageUtils.setLanguage(mContext, LanguageUtils.getLanguage(mContext));


        // Resets the image view because a recycled row may still show the previous item's picture.
        binding.imagePost.setVisibility(View.GONE);
        String[] strings = null;
        binding.textDisplay.setText(item.getName());

        // Only the part before the separator line is shown as the post text
        if (item.getMessage() != null) {
            // For example, "Need help\n------------------------\nextra" becomes "Need help" after
            // the trim below; a null message leaves the text empty.
            strings = item.getMessage()
                    .split("------------------------");
        }
        String message_content = "";
        if (strings != null) {
            if (strings.length > 0) {
                message_content = strings[0];
            }
        }


        binding.textPost.setText(message_content.trim());
        // The count picks the plural form and is also passed as the format argument, so 1 and 5
        // can produce differently worded strings.
        binding.textViewComment.setText(itemView.getContext().getResources().getQuantityString(R.plurals.request_help_reply, item.getCommentCount(), String.valueOf(item.getCommentCount())));

        // The created time is multiplied by 1000L as a long, turning seconds into milliseconds; a
        // value such as 1,600,000,000 would overflow int arithmetic.
        String date = DateUtils.getDate(item.getCreatedTime() * 1000L, 7, LanguageUtils.isThai(mContext) ?
                "d MMMM yyyy , HH:mm น." : "d MMMM yyyy , HH:mm ", LanguageUtils.isThai(mContext));
        date = DateUtilsKt.replaceFullMonthEngToThai(date, mContext, "-");
        binding.textCreateTime.setText(date);
        Picasso.with(mContext).load(
                UrlStampWalletBzbs.bzbs.getImageProfile("https://api-host.example/", UserPref.Get.tokenBuzz()))
                .transform(new PicassoCircleTransform())
                .placeholder(R.drawable.bg_loading_512x512)
                .into(binding.imageProfile);

        // The text layout is not measured yet during binding, so the ellipsis check waits half a
        // unit of delay; checking now could find no layout and always hide "see more".
        DelayUtils.handler(new DeleyUtils.CallbackThread() {
            @Override
            public void onHandler() {
                if (isEllipsizeText(binding.textPost)) {
                    ViewUtils.visible(binding.textSeeMore);
                } else {

                    ViewUtils.gone(binding.textSeeMore);
                }
            }
        }, 0.5);

        binding.textPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A post showing exactly three lines is expanded and "see more" hidden. Any other
                // count, such as 8 lines when expanded or 2 lines for a short post, collapses to
                // three lines and re-checks the ellipsis after the delay.
                if (binding.textPost.getLineCount() == 3) {
                    binding.textPost.setMaxLines(Integer.MAX_VALUE);
                    ViewUtils.gone(binding.textSeeMore);
                } else {
                    binding.textPost.setMaxLines(3);
                    DelayUtils.handler(new DeleyUtils.CallbackThread() {
                        @Override
                        public void onHandler() {
                            if (isEllipsizeText(binding.textPost)) {
                                ViewUtils.visible(binding.textSeeMore);
                            } else {

                                ViewUtils.gone(binding.textSeeMore);
                            }
                        }
                    }, 0.5);
                }
            }
        });

        // Repeats the text-tap toggle, so both views expand and collapse the post the same way.
        binding.textSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.textPost.getLineCount() == 3) {
                    binding.textPost.setMaxLines(Integer.MAX_VALUE);
                    ViewUtils.gone(binding.textSeeMore);
                } else {
                    binding.textPost.setMaxLines(3);
                    DelayUtils.handler(new DeleyUtils.CallbackThread() {
                        @Override
                        public void onHandler() {
                            if (isEllipsizeText(binding.textPost)) {
                                ViewUtils.visible(binding.textSeeMore);
                            } else {
                                ViewUtils.gone(binding.textSeeMore);
                            }
                        }
                    }, 0.5);
                }
            }
        });

        binding.imagePost.setVisibility(View.GONE);
        // The image height is two thirds of the screen width, e.g. 1080 px wide gives 720 px tall.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ScreenUtils.getScreenWidth(mContext) * 2 / 3);

        // Sets 24 dp side margins and a 16 dp bottom margin.
        mParams.setMargins(ScreenUtils.dpToPx(24), 0, ScreenUtils.dpToPx(24), ScreenUtils.dpToPx(16));
        binding.imagePost.setLayoutParams(mParams);

        // A non-empty image URL takes priority over a local file; the flag passed to the viewer is
        // true for the URL and false for the file path.
        if (item.getImageUrl() != null && !item.getImageUrl().equals("")) {
            binding.imagePost.setVisibility(View.VISIBLE);
            Glide.with(itemView.getContext()).load(item.getImageUrl()).into(binding.imagePost);
            binding.imagePost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onTabItemImageListener != null) onTabItemImageListener.intentDataShowImage(item.getImageUrl(), true);
                }
            });

        } else if (item.getFile() != null && !item.getFile().toString().equals("")) {
            binding.imagePost.setVisibility(View.VISIBLE);
            Glide.with(itemView.getContext()).load(item.getFile()).into(binding.imagePost);
            binding.imagePost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onTabItemImageListener != null) onTabItemImageListener.intentDataShowImage(item.getFile().getPath(), false);
                }
            });
        }
        // Hidden on every bind so a recycled row from a reply page does not keep the divider.
        ViewUtils.gone(binding.viewLine);
        if (isReplyPage) {
            // On the reply page the row wraps its content, gets a white background and shows the
            // divider line.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.contentRequestHelp.setLayoutParams(params);

            binding.contentView.setBackgroundColor(Color.WHITE);

            ViewUtils.visible(binding.viewLine);

        }

        // Comment-area taps report the bound position and item to the caller.
        binding.layoutComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null)
                    itemListener.onClick(v, position, item);
            }
        });
    }


    public void setOnTabItemListener(OnClickItemCallback itemListener) {
        this.itemListener = itemListener;
    }

    public void setOnTabItemImageListener(PhotoViewActivity.ClickShowImage onTabItemImageListener) {
        this.onTabItemImageListener = onTabItemImageListener;
    }

    /**
     * Inspects only the last laid-out line: a positive ellipsis count there means text was cut
     * off. A missing layout or zero lines yields false.
     */
    private boolean isEllipsizeText(TextView textView) {
        Layout layout = textView.getLayout();

        if (layout != null) {
            int lines = layout.getLineCount();

            if (lines > 0) {
                int ellipsisCount = layout.getEllipsisCount(lines - 1);
                if (ellipsisCount > 0) {
                    return true;
                }
            }
        }

        return false;
    }
}
