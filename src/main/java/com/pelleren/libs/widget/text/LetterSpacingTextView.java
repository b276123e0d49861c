package com.pelleren.libs.widget.text;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;

/**
 * TextView with extra space between its letters. setSpacing(s) puts a gap of about s tenths of a
 * space between every two characters (for a card number or code that is read out character by
 * character); 0 shows the text as it is.
 */
public class LetterSpacingTextView extends AppCompatTextView {

    private float spacing;
    private CharSequence originalText;

    public LetterSpacingTextView(Context context) {
        super(context);
    }

    public LetterSpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
        applySpacing();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        originalText = text;
        super.setText(spaced(text), BufferType.SPANNABLE);
    }

    private void applySpacing() {
        super.setText(spaced(originalText), BufferType.SPANNABLE);
    }

    /**
     * Inserts a no-break space, narrowed to the spacing, between every two characters.
     */
    private CharSequence spaced(CharSequence text) {
        if (text == null || spacing <= 0 || text.length() < 2) {
            return text;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < text.length(); i++) {
            builder.append(text.charAt(i));
            if (i + 1 < text.length()) {
                builder.append('\u00A0');
                builder.setSpan(new ScaleXSpan(spacing / 10f), builder.length() - 1, builder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
