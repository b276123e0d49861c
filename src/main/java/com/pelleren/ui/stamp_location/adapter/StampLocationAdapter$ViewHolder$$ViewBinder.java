/*
 * Connects the four view fields of a StampLocationAdapter row holder to views in a source layout
 * through ButterKnife's Finder. bind looks up each id with findRequiredView and then casts the
 * view to the field's type. findRequiredView gets the quoted field name for its message when the
 * id is absent. unbind clears the same four fields, so the holder stops referring to the row's
 * views.
 */
package com.pelleren.ui.stamp_location.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelleren.R;

public class StampLocationAdapter$ViewHolder$$ViewBinder<T extends StampLocationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local reference is reused for every lookup; only the cast result is kept, in the
        // target field.
        View view;
        view = finder.findRequiredView(source, R.id.tv_location_name, "field 'tvLocationName'");
        target.tvLocationName = finder.castView(view, R.id.tv_location_name, "field 'tvLocationName'");
        view = finder.findRequiredView(source, R.id.tv_location_distance, "field 'tvLocationDistance'");
        target.tvLocationDistance = finder.castView(view, R.id.tv_location_distance, "field 'tvLocationDistance'");
        view = finder.findRequiredView(source, R.id.contentApplication, "field 'contentApplication'");
        target.contentApplication = finder.castView(view, R.id.contentApplication, "field 'contentApplication'");
        view = finder.findRequiredView(source, R.id.btn_get_direction, "field 'btnGetDirection'");
        target.btnGetDirection = finder.castView(view, R.id.btn_get_direction, "field 'btnGetDirection'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields bind set; calling bind again fills them anew.
        target.tvLocationName = null;
        target.tvLocationDistance = null;
        target.contentApplication = null;
        target.btnGetDirection = null;
    }
}
