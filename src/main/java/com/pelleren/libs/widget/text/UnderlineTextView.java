/*
 * Draws a TextView's text underlined by setting the paint's underline flag, which both
 * constructors turn on.
 */
package com.pelleren.libs.widget.text;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView drawn underlined, like a link; setUnderline(false) drops the underline.
 */
public class UnderlineTextView extends AppCompatTextView {

    public UnderlineTextView(Context context) {
        super(context);
        setUnderline(true);
    }

    public UnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUnderline(true);
    }

    public void setUnderline(boolean underline) {
        if (underline) {
            // OR-ing sets and AND-NOT clears only the underline bit, so other paint flags, such as
            // anti-aliasing, keep their values.
            setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            setPaintFlags(getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
    }
}
