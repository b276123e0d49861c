/*
 * Presenter for the photo viewer that keeps a context and stores the view given to init for later
 * use.
 */
package com.pelleren.ui.photo_view.mvp.presenter;

import android.content.Context;

import com.pelleren.ui.photo_view.mvp.view.ViewUiPhotoViewImp;

public class PresenterUiPhotoViewImp implements ViewUiPhotoViewImp.PresenterUiPhotoView {
    public ViewUiPhotoViewImp.ViewUiPhotoView view;
    private final Context mContext;

    public PresenterUiPhotoViewImp(Context mContext) {
        this.mContext = mContext;
    }

    public void init(ViewUiPhotoViewImp.ViewUiPhotoView view) {
        this.view = view;
    }
}
