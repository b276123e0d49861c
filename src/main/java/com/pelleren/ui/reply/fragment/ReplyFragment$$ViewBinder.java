/*
 * Connects three buttons of the reply screen to ReplyFragment handlers. bind looks up each
 * required view in the source and attaches a click listener that forwards the tap to the matching
 * method on the target.
 */
package com.pelleren.ui.reply.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelleren.R;

public class ReplyFragment$$ViewBinder<T extends ReplyFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from the inflated layout, and the
        // description string names the handler in that error.
        view = (View) finder.findRequiredView(source, R.id.content_cancel, "method 'onCancelImage'");
        // The debouncing listener filters out rapid repeat taps, so one burst of clicks runs the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelImage();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btnPost, "method 'onclickSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickSubmit();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btnImagePicker, "method 'onImagePicker'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImagePicker();
            }
        });
    }

    @Override
    public void unbind(T target) {

    }
}
