/*
 * Wires clicks on three views of a ProductListActivity (the title text, the dropdown image and the
 * search image) to its onClickCategoryPopupWindow method. bind looks up each view by id in the
 * source and gives it a debouncing listener that passes the clicked view on, so the target method
 * tells the views apart by id.
 */
package com.pelleren.ui.market_list.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelleren.R;

public class ProductListActivity$$ViewBinder<T extends ProductListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent from the source.
    // DebouncingOnClickListener drops further clicks until the first one has been handled on the
    // main thread.
    view = finder.findRequiredView(source, R.id.text_view_title, "method 'onClickCategoryPopupWindow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCategoryPopupWindow(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_dropdown, "method 'onClickCategoryPopupWindow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCategoryPopupWindow(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_search, "method 'onClickCategoryPopupWindow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCategoryPopupWindow(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
