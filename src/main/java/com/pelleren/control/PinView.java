/*
 * EditText that draws its own six rounded boxes in onDraw instead of a background and cursor.
 * Input is limited to six digits. onTextChanged and onSelectionChanged keep the caret pinned after
 * the last character. onMeasure sizes the view to fit the row. A ValueAnimator drives
 * lastCharScale, which onDraw applies only to the last character.
 */
package com.pelleren.control;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * One-line input for a 6-character code, drawn as a row of boxes with one character in each.
 * It is an EditText, so getText/setText work on the whole code. With setAnimationEnable(true) a
 * newly typed character grows into its box.
 */
public class PinView extends AppCompatEditText {

    private static final int ITEM_COUNT = 6;
    private static final long ANIMATION_MS = 150;

    private final float itemSize;
    private final float itemSpacing;
    private final float itemRadius;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    private boolean animationEnable;
    private float lastCharScale = 1f;
    /**
     * Runs from half size to full size; the update listener below stores each value and redraws.
     */
    private final ValueAnimator charAnimator = ValueAnimator.ofFloat(0.5f, 1f);

    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemSize = 44 * density;
        itemSpacing = 8 * density;
        itemRadius = 6 * density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);

        // The boxes are drawn in onDraw, so the default background and cursor would only get in
        // the way.
        setBackgroundDrawable(null);
        setCursorVisible(false);
        setMaxLines(1);
        setLongClickable(false);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter also applies to setText, so onDraw sees at most ITEM_COUNT characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(ITEM_COUNT)});

        charAnimator.setDuration(ANIMATION_MS);
        charAnimator.addUpdateListener(animation -> {
            lastCharScale = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public void setAnimationEnable(boolean enable) {
        animationEnable = enable;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        Editable editable = getText();
        if (editable != null) {
            // The caret always sits after the last character.
            setSelection(editable.length());
        }
        // charAnimator is null when the super constructor sets the initial text, because field
        // initialisers run after it. Only a growth that ends at the end of the text animates, that
        // is, a character typed at the end.
        if (animationEnable && charAnimator != null && lengthAfter > lengthBefore && start + lengthAfter == text.length()) {
            charAnimator.cancel();
            // Set before start, so the first frame drawn is already at half size.
            lastCharScale = 0.5f;
            charAnimator.start();
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        Editable editable = getText();
        // Any selection other than the end is moved there. The return skips super, because
        // setSelection calls back in with the corrected range.
        if (editable != null && (selStart != editable.length() || selEnd != editable.length())) {
            setSelection(editable.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example at density 2: 6*88 + 5*16 = 608 px, plus horizontal padding.
        int width = (int) (ITEM_COUNT * itemSize + (ITEM_COUNT - 1) * itemSpacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) itemSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText() == null ? "" : getText();
        float rowWidth = ITEM_COUNT * itemSize + (ITEM_COUNT - 1) * itemSpacing;
        // Centres the row in the space between the paddings; when the view is too narrow, max(0,
        // …) keeps the row against the left padding.
        float left = getPaddingLeft() + Math.max(0, (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2);
        float top = getPaddingTop() + Math.max(0, (getHeight() - getPaddingTop() - getPaddingBottom() - itemSize) / 2);

        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseTextSize = textPaint.getTextSize();

        for (int i = 0; i < ITEM_COUNT; i++) {
            box.set(left, top, left + itemSize, top + itemSize);
            // The current box is the one the next character goes into, or the last box once the
            // code is full, and only while the view has focus.
            boolean current = isFocused() && i == Math.min(text.length(), ITEM_COUNT - 1);
            // Filled boxes and the current box use the text colour; the rest use the hint colour.
            boxPaint.setColor(i < text.length() || current ? getCurrentTextColor() : getCurrentHintTextColor());
            canvas.drawRoundRect(box, itemRadius, itemRadius, boxPaint);

            if (i < text.length()) {
                String c = String.valueOf(text.charAt(i));
                float scale = i == text.length() - 1 ? lastCharScale : 1f;
                textPaint.setTextSize(baseTextSize * scale);
                Paint.FontMetrics m = scale == 1f ? metrics : textPaint.getFontMetrics();
                float x = box.centerX() - textPaint.measureText(c) / 2;
                // Ascent is negative, so this baseline centres the glyph's ascent-to-descent span
                // on the box centre.
                float y = box.centerY() - (m.ascent + m.descent) / 2;
                canvas.drawText(c, x, y, textPaint);
                // The paint belongs to the EditText, so its text size is restored after each
                // character.
                textPaint.setTextSize(baseTextSize);
            }
            left += itemSize + itemSpacing;
        }
    }
}
