/*
 * Wires the add-address button of an AddressFragment view to the fragment's onClick, through a
 * listener that ignores rapid repeated taps.
 */
package com.pelleren.ui.address.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelleren.R;

public class AddressFragment$$ViewBinder<T extends com.pelleren.ui.address.fragment.AddressFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws when the id is missing from the view, naming the bound method in the message.
    view = finder.findRequiredView(source, R.id.btn_add_address, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nothing to release, since no view references are kept.
   */
  @Override
  public void unbind(T target) {
  }
}
