package com.pelleren.ui.photo_view.mvp.view;

/**
 * Groups the view and presenter contracts of the photo viewer.
 */
public interface ViewUiPhotoViewImp {
    interface ViewUiPhotoView {

    }

    interface PresenterUiPhotoView {

    }
}
