/*
 * Wires click handlers from the main layout onto a MainActivity, or a subclass, for ButterKnife.
 * bind looks up eleven views by id, attaches a DebouncingOnClickListener to each, and routes every
 * click to one of four activity methods. Several ids share one handler, so that handler can tell
 * them apart only by the View it receives. unbind does nothing, so listeners are not detached.
 */
package com.pelleren.ui.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelleren.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView gets a description naming the target method, which ButterKnife uses in its
     * error when the id is missing from source. Every view here is required, so a layout lacking
     * any one of these ids makes the whole bind fail instead of skipping that listener.
     */
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        ((View) finder.findRequiredView(source, R.id.img_search, "method 'onClickMenu'")).setOnClickListener(new DebouncingOnClickListener() {
            // The debouncing listener ignores further clicks until the current one has been posted
            // through, so a rapid double tap reaches onClickMenu only once.
            public void doClick(View p0) {
                target.onClickMenu(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.content_register, "method 'onClickLoginLogout'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickLoginLogout(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.tv_login, "method 'onClickLoginLogout'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickLoginLogout(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.btn_login_facebook, "method 'onClickLoginLogout'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickLoginLogout(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.layout_notification, "method 'onClickToolbar'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickToolbar(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.layout_basket, "method 'onClickToolbar'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickToolbar(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.layout_point, "method 'onClickToolbar'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickToolbar(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.img_home, "method 'onClickTabMenu'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickTabMenu(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.btn_product, "method 'onClickTabMenu'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickTabMenu(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.btn_privilege, "method 'onClickTabMenu'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickTabMenu(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.layout_profile, "method 'onClickTabMenu'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickTabMenu(p0);
            }
        });
    }

    /**
     * Left empty, so nothing on target is cleared and the click listeners set in bind stay
     * attached to their views.
     */
    public void unbind(T target) {
    }
}
