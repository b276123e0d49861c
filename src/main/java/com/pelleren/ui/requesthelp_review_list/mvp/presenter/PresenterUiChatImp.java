package com.pelleren.ui.requesthelp_review_list.mvp.presenter;

import android.content.Context;

import com.pelleren.libs.models.chat.ReviewModel;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.ui.requesthelp_review_list.mvp.view.ViewUiChatImp;

import java.io.File;

/**
 * Turns the taps of a chat screen into service calls of its view. The page type set in init
 * tells the view where a post goes: the user's help thread or the campaign's reviews.
 */
public class PresenterUiChatImp implements ViewUiChatImp.PresenterUiChat {

    public enum PageType {
        RequestHelp, Review
    }

    private final Context mContext;
    public ViewUiChatImp.ViewUiChat view;
    private PageType pageType = PageType.RequestHelp;
    /**
     * The sticker / image picker starts closed.
     */
    private boolean isHidePicker = true;

    public PresenterUiChatImp(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * view stays null until init is called after construction.
     */
    public void init(ViewUiChatImp.ViewUiChat view, PageType pageType) {
        this.view = view;
        this.pageType = pageType;
    }

    @Override
    public void clickLike(int position, boolean isLike) {
        view.callServiceLike(position, isLike);
    }

    @Override
    public void clickPost(String message, String imagePath, String sticker) {
        view.callServiceComment(message, imagePath, sticker, getHolderItem(message, imagePath, sticker), pageType);
    }

    @Override
    public void showPicker() {
        isHidePicker = false;
        view.showPicker();
    }

    @Override
    public void hidePicker() {
        isHidePicker = true;
        view.hidePicker();
    }

    /**
     * True while the picker is closed; back leaves the screen only then.
     */
    public boolean isHidePicker() {
        return isHidePicker;
    }

    /**
     * The stand-in row of a message just sent: the logged-in user's id and name, the time in
     * seconds and the local image file. It is marked new and not real, so it opens no reply page
     * and the list drops it once the server's copy arrives.
     */
    private ReviewModel getHolderItem(String message, String imagePath, String sticker) {
        ReviewModel holder = new ReviewModel();
        holder.setUserId(UserPref.Get.login().getUserId());
        holder.setName(UserPref.Get.profile().getDisplayName());
        holder.setMessage(message);
        holder.setCommentCount(0);
        holder.setLikes(0);
        holder.setCreatedTime(System.currentTimeMillis() / 1000);
        holder.setSticker(sticker);
        holder.setImageUrl("");
        holder.setHeader(false);
        holder.setFile(new File(ValidateUtils.value(imagePath)));
        holder.setIsNew(true);
        holder.setRealData(false);
        return holder;
    }
}
