/*
 * Binds the card list fragment's views to its click handlers. bind() looks up four views in the
 * source: the pay button goes to onClickButtonPay, and the info, promotion and history tabs all go
 * to onClickButtonSelectMenu, which tells them apart by view id.
 */
package com.pelleren.ui.card_list.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelleren.R;

/**
 * The type parameter lets the same binder serve CardListFragment and any subclass of it.
 */
public class CardListFragment$$ViewBinder<T extends CardListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local variable is reused for each lookup, because the views are only needed long
        // enough to attach a listener.
        View view;
        // findRequiredView fails at bind time if the layout has no such id; the quoted text names
        // the handler in that error.
        view = (View) finder.findRequiredView(source, R.id.btn_pay_now, "method 'onClickButtonPay'");
        // DebouncingOnClickListener drops a second tap that comes in before the first has been
        // handled, so one press starts one action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButtonPay(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.text_view_info, "method 'onClickButtonSelectMenu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButtonSelectMenu(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.text_view_promotion, "method 'onClickButtonSelectMenu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButtonSelectMenu(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.text_view_history, "method 'onClickButtonSelectMenu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButtonSelectMenu(p0);
            }
        });
    }

    /**
     * Nothing is kept in fields, so there is nothing to release.
     */
    @Override
    public void unbind(T target) {
    }
}
