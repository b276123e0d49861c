package com.pelleren.libs.widget.spinner;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.ListPopupWindow;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner drawn as a text field with an arrow at its end: it shows the selected item, and a tap
 * (while enabled) opens a list of all items under it. Picking one selects it and reports it to the
 * OnItemSelectedListener. setItems selects the first item.
 */
public class MaterialSpinner extends AppCompatTextView {

    public interface OnItemSelectedListener<T> {
        void onItemSelected(MaterialSpinner view, int position, long id, T item);
    }

    private final List<Object> items = new ArrayList<>();
    private int selectedIndex;
    private OnItemSelectedListener onItemSelectedListener;
    private ListPopupWindow popup;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        setArrowDrawable(android.R.drawable.arrow_down_float);
        setOnClickListener(v -> showPopup());
    }

    public <T> void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        selectedIndex = 0;
        showSelected();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Selects the item at position without telling the listener; an index outside the items is
     * ignored.
     */
    public void setSelectedIndex(int position) {
        if (position >= 0 && position < items.size()) {
            selectedIndex = position;
            showSelected();
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Sets the background drawable resource; 0 removes the background.
     */
    public void setBackground(int resId) {
        setBackgroundResource(resId);
    }

    /**
     * Sets the arrow shown at the end of the field from a drawable resource.
     */
    public void setArrowDrawable(int resId) {
        setCompoundDrawablesWithIntrinsicBounds(null, null,
                resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId), null);
    }

    private void showSelected() {
        setText(items.isEmpty() ? "" : String.valueOf(items.get(selectedIndex)));
    }

    private void showPopup() {
        if (!isEnabled() || items.isEmpty()) {
            return;
        }
        popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener((parent, view, position, id) -> {
            selectedIndex = position;
            showSelected();
            popup.dismiss();
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(this, position, id, items.get(position));
            }
        });
        popup.show();
    }
}
