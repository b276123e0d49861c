/*
 * Connects the view R.id.text_view_clear to target.onClickClearSearchHistory through a
 * DebouncingOnClickListener, which filters rapid repeated taps before doClick runs.
 * findRequiredView fails the bind when the view is absent, and unbind releases nothing.
 */
package com.pelleren.ui.market_list.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelleren.R;

public class SearchMarketListActivity$$ViewBinder<T extends SearchMarketListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_clear, "method 'onClickClearSearchHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClearSearchHistory(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
