package com.pelleren.libs.v2.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.pelleren.R;

/**
 * The spinner row at the end of a list while the next page loads (layout_loading_item).
 */
public class LoadingViewHolder extends RecyclerView.ViewHolder {

    public ProgressBar progressBar;

    public LoadingViewHolder(View itemView) {
        super(itemView);
        progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
    }

    /**
     * Shows the row spinning.
     */
    public void bind() {
        progressBar.setIndeterminate(true);
    }
}
