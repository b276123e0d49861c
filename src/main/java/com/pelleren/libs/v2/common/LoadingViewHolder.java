package com.pelleren.libs.v2.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * The spinner row at the end of a list while the next page loads (layout_loading_item).
 */
public class LoadingViewHolder extends RecyclerView.ViewHolder {

    public ProgressBar progressBar;

    public LoadingViewHolder(View itemView) {
        super(itemView);
        progressBar = findProgressBar(itemView);
    }

    /**
     * The row's spinner: the row itself or the first ProgressBar inside it.
     */
    private static ProgressBar findProgressBar(View view) {
        if (view instanceof ProgressBar) return (ProgressBar) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ProgressBar found = findProgressBar(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Shows the row spinning.
     */
    public void bind() {
        progressBar.setIndeterminate(true);
    }
}
