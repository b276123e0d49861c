/*
 * Binds one reply ReviewModel into the reply row through data binding. It sets the message, a
 * localized creation time and an optional attached image. It then shows one of two profile styles:
 * user ids containing "bzb_" get a fixed "Support" name with the admin icon, and all others get
 * their own name and an avatar loaded by user id. Each branch sets the visibility of both profile
 * views, so a reused holder does not keep the other branch's look.
 */
package com.pelleren.ui.reply.viewholder;

import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.View;

import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.control.PicassoCircleTransform;
import com.pelleren.databinding.FragmentReplyRowBinding;
import com.pelleren.libs.models.chat.ReviewModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.common.BaseViewHolder;
import com.squareup.picasso.Picasso;

public class ViewHolderReply extends BaseViewHolder{
  private FragmentReplyRowBinding binding;
  public ViewHolderReply(View itemView) {
    super(itemView);
    // The item view must be the root of a data-binding layout for bind to return the generated
    // binding.
    binding = DataBindingUtil.bind(itemView);
  }

  public void onBind(int position,ReviewModel item){
    // Reapplies the stored language before formatting, so month names follow the app's language
    // setting.
    LanguageUtils.setLanguage(mContext, LanguageUtils.getLanguage(mContext));


    binding.textPost.setText(item.getMessage());

    // The time is stored in seconds; multiplying by 1000L works in long arithmetic, so
    // 1,600,000,000 s becomes 1,600,000,000,000 ms without int overflow. Thai gets its own pattern
    // with a trailing suffix.
    String date = DateUtils.getDate((item.getCreatedTime() * 1000L), 7, LanguageUtils.isThai(mContext) ? "d MMMM yyyy , HH:mm น." : "d MMMM yyyy , HH:mm ", (LanguageUtils.isThai(mContext)));
    binding.textCreateTime.setText(date);

    // Hidden first so a row whose item has no image URL never shows a previously loaded picture.
    ViewUtils.gone(binding.imagePost);
    if(Validate.notEmptyOrNull(item.getImageUrl())){
      ViewUtils.visible(binding.imagePost);
      Picasso
        .with(itemView.getContext())
        .load(item.getImageUrl())
        .placeholder(R.drawable.bg_loading_512x512)
        .into(binding.imagePost);
    }



    // Admin accounts carry a "bzb_" user id prefix
    if (item.getUserId().toLowerCase().contains("bzb_")) {
      // The check lowercases the id first, so "BZB_" matches too; a null user id would throw here.
      binding.textDisplay.setText("Support");
      ViewUtils.gone(binding.contentImageProfile);
      ViewUtils.visible(binding.imageProfileAdmin);
      binding.textDisplay.setGravity(Gravity.START);
      binding.textPost.setGravity(Gravity.START);
      binding.textCreateTime.setGravity(Gravity.START);
      Picasso
          .with(mContext)
          .load(R.drawable.ic_tg_store)
          .transform(new PicassoCircleTransform())
          .placeholder(R.drawable.bg_loading_512x512)
          .into(binding.imageProfileAdmin);
    } else {
      binding.textDisplay.setText(item.getName());
      ViewUtils.visible(binding.contentImageProfile);
      ViewUtils.gone(binding.imageProfileAdmin);
      Picasso
          .with(mContext)
          .load(UrlStampWalletBzbs.bzbs.getImageById("https://api.example/", item.getUserId()))
          .transform(new PicassoCircleTransform())
          .placeholder(R.drawable.bg_loading_512x512)
          .into(binding.imageProfile);
    }
  }
}
