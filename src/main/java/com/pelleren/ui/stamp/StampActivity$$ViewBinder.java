/*
 * Hooks three views of a StampActivity to its tap handlers, each through a debouncing listener:
 * the get-stamp content and the view-all layout both call onClick, and the location layout calls
 * onClickLocation.
 */
package com.pelleren.ui.stamp;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelleren.R;

public class StampActivity$$ViewBinder<T extends com.pelleren.ui.stamp.StampActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text names the bound method in the error raised when the view is absent.
    view = finder.findRequiredView(source, R.id.content_get_stamp, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_view_all, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // This and the get-stamp listener share onClick, so the handler tells them apart by p0's
          // id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_location, "method 'onClickLocation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickLocation(p0);
        }
      });
  }

  /**
   * Nothing to clear, since only listeners were set and no field of the target holds a view.
   */
  @Override
  public void unbind(T target) {
  }
}
