/*
 * Connects a StampLocationFragment's five view fields to views found by id in the given source,
 * and clears those same fields in unbind, so a field added to one method has to be added to the
 * other as well.
 */
package com.pelleren.ui.stamp_location.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelleren.R;

public class StampLocationFragment$$ViewBinder<T extends com.pelleren.ui.stamp_location.fragment.StampLocationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes the id together with a description naming the field, and castView then
    // converts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.img_shop, "field 'imgShop'");
    target.imgShop = finder.castView(view, R.id.img_shop, "field 'imgShop'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.view_shadow, "field 'viewShadow'");
    // viewShadow is declared as a plain View, so the found view is assigned directly without
    // castView.
    target.viewShadow = view;
  }

  @Override
  public void unbind(T target) {
    target.imgShop = null;
    target.tvName = null;
    target.tvDetail = null;
    target.recyclerView = null;
    target.viewShadow = null;
  }
}
