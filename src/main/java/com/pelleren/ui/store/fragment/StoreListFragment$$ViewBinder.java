/*
 * A ButterKnife view binder for StoreListFragment whose bind and unbind do nothing, so it attaches
 * no fields or listeners.
 */
package com.pelleren.ui.store.fragment;

import butterknife.ButterKnife;

public class StoreListFragment$$ViewBinder<T extends StoreListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    }

    @Override
    public void unbind(T target) {

    }
}
