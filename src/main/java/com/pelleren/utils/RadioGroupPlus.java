package com.pelleren.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A RadioGroup whose RadioButtons may sit at any depth inside it (for instance each with a label
 * in its own row): checking one unchecks the one checked before.
 */
public class RadioGroupPlus extends LinearLayout {

    private int checkedId = View.NO_ID;
    private boolean protectFromCheckedChange;

    private final CompoundButton.OnCheckedChangeListener childListener = (buttonView, isChecked) -> {
        if (protectFromCheckedChange) {
            return;
        }
        if (isChecked) {
            setCheckedId(buttonView.getId());
        } else if (buttonView.getId() == checkedId) {
            checkedId = View.NO_ID;
        }
    };

    public RadioGroupPlus(Context context) {
        super(context);
        init();
    }

    public RadioGroupPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                track(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    /**
     * Hooks every RadioButton in the added view's tree into the group; a button added checked
     * becomes the group's choice.
     */
    private void track(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(childListener);
            if (button.isChecked()) {
                setCheckedId(button.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                track(group.getChildAt(i));
            }
        }
    }

    /**
     * Checks the RadioButton with this id and unchecks the others; View.NO_ID clears the choice.
     */
    public void check(int id) {
        if (id != View.NO_ID && id == checkedId) {
            return;
        }
        setChecked(checkedId, false);
        if (id != View.NO_ID) {
            setChecked(id, true);
        }
        checkedId = id;
    }

    /**
     * The id of the checked RadioButton, or View.NO_ID when none is.
     */
    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    private void setCheckedId(int id) {
        if (id == checkedId) {
            return;
        }
        setChecked(checkedId, false);
        checkedId = id;
    }

    private void setChecked(int id, boolean checked) {
        if (id == View.NO_ID) {
            return;
        }
        View view = findViewById(id);
        if (view instanceof RadioButton) {
            protectFromCheckedChange = true;
            ((RadioButton) view).setChecked(checked);
            protectFromCheckedChange = false;
        }
    }
}
