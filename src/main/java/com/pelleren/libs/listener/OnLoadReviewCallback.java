package com.pelleren.libs.listener;

import com.pelleren.libs.models.LoadingType;
import com.pelleren.libs.models.chat.ReviewModel;

import java.util.ArrayList;

/**
 * Progress and outcome of loading a review / reply / request-help list. The loading type tells a
 * refresh (replace the list) from a load-more (append to it).
 */
public interface OnLoadReviewCallback {
    void showProgress();

    void hideProgress();

    void result(LoadingType.enumLoading loadingType, boolean success, ArrayList<ReviewModel> reviews);
}
