package com.pelleren.libs.v2.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base of the list rows whose views the subclass binds itself (ButterKnife).
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
