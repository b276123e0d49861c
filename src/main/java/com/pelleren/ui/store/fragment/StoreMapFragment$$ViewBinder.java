/*
 * ButterKnife view binder for StoreMapFragment whose bind and unbind bodies are empty, so they
 * attach no views.
 */
package com.pelleren.ui.store.fragment;

import butterknife.ButterKnife;

public class StoreMapFragment$$ViewBinder<T extends StoreMapFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

    }

    @Override
    public void unbind(T target) {

    }
}
