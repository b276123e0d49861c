package com.pelleren.libs.v2.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A list row that keeps the context of its view for the subclass's binding code.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    protected Context mContext;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.mContext = itemView.getContext();
    }
}
