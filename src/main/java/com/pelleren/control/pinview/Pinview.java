/*
 * LinearLayout that holds six single-digit EditText boxes and treats them as one code. Each box
 * has a TextWatcher and a key listener. The watcher moves focus forward on user input and calls
 * notifyChange; the key listener steps back on backspace. notifyChange reports every change, and
 * reports completion when getValue reaches six digits. clearValue sets fromUser to false while it
 * empties the boxes.
 */
package com.pelleren.control.pinview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of 6 one-digit boxes for a code. Typing a digit moves on to the next box, backspace in an
 * empty box goes back to the previous one. The listener hears every change (onTextChange) and,
 * once every box holds a digit, onDataEntered.
 */
public class Pinview extends LinearLayout {

    private static final int PIN_LENGTH = 6;

    public interface PinViewEventListener {
        void onDataEntered(Pinview pinview, boolean fromUser);

        void onTextChange(Pinview pinview);
    }

    private final List<EditText> boxes = new ArrayList<>();
    private PinViewEventListener listener;
    /**
     * While false, afterTextChanged does not move the focus, and onDataEntered would receive
     * false.
     */
    private boolean fromUser = true;

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (40 * density);
        int margin = (int) (4 * density);
        for (int i = 0; i < PIN_LENGTH; i++) {
            EditText box = createBox(context, i);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            addView(box, params);
            boxes.add(box);
        }
    }

    private EditText createBox(Context context, final int index) {
        final EditText box = new EditText(context);
        box.setGravity(Gravity.CENTER);
        box.setPadding(0, 0, 0, 0);
        box.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Each box holds at most one digit, so getValue has six characters only when every box is
        // filled.
        box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        box.setMaxLines(1);
        box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Moves on only when the box now holds its digit and is not the last one.
                if (s.length() == 1 && index < PIN_LENGTH - 1 && fromUser) {
                    boxes.get(index + 1).requestFocus();
                }
                // Runs on every change, deletions included.
                notifyChange();
            }
        });
        box.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Backspace in an empty box clears the previous box and focuses it. For example,
                // with "12" entered and the focus in the empty third box, the "2" is cleared and
                // the second box gets the focus. Returning true consumes the key.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && box.getText().length() == 0 && index > 0) {
                    EditText previous = boxes.get(index - 1);
                    // This setText runs that box's watcher, so the listener hears the change.
                    previous.setText("");
                    previous.requestFocus();
                    return true;
                }
                return false;
            }
        });
        return box;
    }

    private void notifyChange() {
        if (listener == null) {
            return;
        }
        listener.onTextChange(this);
        // A full code is reported again on every later change that keeps all six boxes filled.
        if (getValue().length() == PIN_LENGTH) {
            listener.onDataEntered(this, fromUser);
        }
    }

    /**
     * The digits of all boxes, in order.
     */
    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (EditText box : boxes) {
            value.append(box.getText());
        }
        return value.toString();
    }

    /**
     * Empties every box and puts the focus back on the first.
     */
    public void clearValue() {
        fromUser = false;
        for (EditText box : boxes) {
            // Each box's watcher runs, so the listener gets an onTextChange for each of the six
            // boxes.
            box.setText("");
        }
        fromUser = true;
        // The focus goes to the first box only after fromUser is true again.
        boxes.get(0).requestFocus();
    }

    public void setPinBackgroundRes(int res) {
        for (EditText box : boxes) {
            box.setBackgroundResource(res);
        }
    }

    public void setPinViewEventListener(PinViewEventListener listener) {
        this.listener = listener;
    }
}
