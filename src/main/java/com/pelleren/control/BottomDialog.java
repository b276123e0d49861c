package com.pelleren.control;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.view.menu.MenuBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom sheet (the design library's BottomSheetDialog, not this package's fragment of that name)
 * that lists the items of a menu resource (title and icon, one row each). Tapping a
 * row reports the item's id to the OnItemSelectedListener; the sheet stays open until the caller
 * dismisses it.
 */
public class BottomDialog extends android.support.design.widget.BottomSheetDialog {

    public interface OnItemSelectedListener {
        /**
         * Returns true when the id was handled.
         */
        boolean onItemSelected(int id);
    }

    private final LinearLayout content;
    private OnItemSelectedListener onItemSelectedListener;

    public BottomDialog(Context context) {
        super(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        setContentView(content);
    }

    public void canceledOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
    }

    public void cancelable(boolean cancelable) {
        setCancelable(cancelable);
    }

    /**
     * Adds one row per visible item of menuRes, in menu order.
     */
    public void inflateMenu(int menuRes) {
        Menu menu = new MenuBuilder(getContext());
        new MenuInflater(getContext()).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible()) {
                content.addView(createRow(item));
            }
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private View createRow(final MenuItem item) {
        float density = getContext().getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        TextView row = new TextView(getContext());
        row.setText(item.getTitle());
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setTextColor(Color.BLACK);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinHeight((int) (56 * density));
        row.setPadding(padding, 0, padding, 0);
        row.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), null, null, null);
        row.setCompoundDrawablePadding(padding * 2);
        row.setEnabled(item.isEnabled());
        TypedValue background = new TypedValue();
        if (getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, background, true)) {
            row.setBackgroundResource(background.resourceId);
        }
        row.setOnClickListener(v -> {
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(item.getItemId());
            }
        });
        return row;
    }
}
