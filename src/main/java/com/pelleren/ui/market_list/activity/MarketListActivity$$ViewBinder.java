/*
 * Wires three views of a MarketListActivity (the toolbar title text, the dropdown arrow and the
 * search icon) so that a click on any of them calls the activity's onClickCategoryPopupWindow with
 * the clicked view; that method then branches on the view id.
 */
package com.pelleren.ui.market_list.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelleren.R;

public class MarketListActivity$$ViewBinder<T extends MarketListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string is
    // used in that error message.
    view = finder.findRequiredView(source, R.id.text_view_title, "method 'onClickCategoryPopupWindow'");
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a rapid double tap cannot open the popup or the search screen twice.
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

  /**
   * No view fields are assigned in bind, so unbind has nothing to clear.
   */
  @Override
  public void unbind(T target) {
  }
}
