/*
 * Connects three views in the bound layout to the fragment's click handlers. Each view is looked
 * up as required and gets a debouncing click listener that calls the matching method on the
 * target.
 */
package com.pelleren.ui.requesthelp_review_list.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelleren.R;

public class RequestHelpFragment$$ViewBinder<T extends RequestHelpFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given description if the id is not in the layout, so
        // each of these three ids must be present.
        View view = (View) finder.findRequiredView(source, R.id.content_cancel, "method 'onCancelImage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelImage();
            }
        });
        View view2 = (View) finder.findRequiredView(source, R.id.btnImagePicker, "method 'onImagePicker'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImagePicker();
            }
        });
        View view3 = (View) finder.findRequiredView(source, R.id.btnPost, "method 'onPostRequestHelp'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPostRequestHelp();
            }
        });
    }

    /**
     * Nothing is released here, so the listeners set in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
    }
}
