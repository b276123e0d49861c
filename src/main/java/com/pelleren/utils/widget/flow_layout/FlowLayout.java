package com.pelleren.utils.widget.flow_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Container for a screen's content that shows one of its states: CONTENT (the children given in
 * the layout), PROGRESS (a centred progress spinner instead of the content) or EMPTY (the content
 * hidden, nothing in its place). It starts in CONTENT.
 */
public class FlowLayout extends FrameLayout {

    public enum MODE {
        CONTENT, PROGRESS, EMPTY
    }

    private MODE mode = MODE.CONTENT;
    private ProgressBar progressView;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMode(MODE mode) {
        this.mode = mode;
        if (mode == MODE.PROGRESS && progressView == null) {
            progressView = new ProgressBar(getContext());
            addView(progressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == progressView) {
                child.setVisibility(mode == MODE.PROGRESS ? VISIBLE : GONE);
            } else {
                child.setVisibility(mode == MODE.CONTENT ? VISIBLE : GONE);
            }
        }
    }

    /**
     * True while the progress state is shown.
     */
    public boolean isProgress() {
        return mode == MODE.PROGRESS;
    }
}
