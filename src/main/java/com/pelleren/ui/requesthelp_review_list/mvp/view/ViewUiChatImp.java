package com.pelleren.ui.requesthelp_review_list.mvp.view;

import com.pelleren.libs.models.chat.ReviewModel;
import com.pelleren.ui.requesthelp_review_list.mvp.presenter.PresenterUiChatImp;

/**
 * Contract between a chat screen (request help, reviews, replies) and its presenter.
 */
public interface ViewUiChatImp {

    interface PresenterUiChat {

        /**
         * position indexes the list shown by the screen; isLike is the new state.
         */
        void clickLike(int position, boolean isLike);

        void clickPost(String message, String imagePath, String sticker);

        void showPicker();

        void hidePicker();
    }

    interface ViewUiChat {

        /**
         * holderItem is the stand-in shown at once for the message until the server's copy
         * arrives.
         */
        void callServiceComment(String message, String imagePath, String sticker, ReviewModel holderItem, PresenterUiChatImp.PageType pageType);

        void callServiceLike(int position, boolean isLike);

        void showPicker();

        void hidePicker();
    }
}
