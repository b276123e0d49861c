package com.pelleren.libs.utils.mark;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Shows what is typed into a field through a mask: each '#' of the mask takes the next typed
 * character, any other mask character is put in as it stands. With "###-#######", typing
 * 0812345678 shows "081-2345678". Typing past the mask is cut off.
 * Attach it with addTextChangedListener; setOnTextWatcher hears of each change after the mask is
 * applied.
 */
public class MaskEditTextChangedListener implements TextWatcher {

    /** Hears of the field's changes once the mask has been applied. */
    public interface CallbackTextWatcher {
        void onTextChanged(CharSequence s, int start, int before, int count);

        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void afterTextChanged(Editable s);
    }

    private final String mask;
    private final TextView textView;
    private CallbackTextWatcher callback;
    private boolean isUpdating;

    public MaskEditTextChangedListener(String mask, TextView textView) {
        this.mask = mask;
        this.textView = textView;
    }

    public void setOnTextWatcher(CallbackTextWatcher callback) {
        this.callback = callback;
    }

    /**
     * Puts the text through the mask: "###-#######" and "0812345678" give "081-2345678"; mask
     * characters already in the text are taken out first, so a masked text stays as it is.
     * A shorter text stops at its last character ("0812" gives "081-2").
     */
    public static String mask(String format, String text) {
        return applyMask(format, unmask(format, text == null ? "" : text));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (callback != null) callback.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (isUpdating) {
            isUpdating = false;
            return;
        }
        String masked = mask(mask, s.toString());
        if (!masked.equals(s.toString())) {
            isUpdating = true;
            textView.setText(masked);
            if (textView instanceof EditText) ((EditText) textView).setSelection(masked.length());
        }
        if (callback != null) callback.onTextChanged(masked, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (callback != null) callback.afterTextChanged(s);
    }

    /** Takes the mask's own characters (all but '#') out of the text. */
    private static String unmask(String format, String text) {
        StringBuilder literals = new StringBuilder();
        for (char c : format.toCharArray()) {
            if (c != '#' && literals.indexOf(String.valueOf(c)) < 0) literals.append(c);
        }
        StringBuilder raw = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (literals.indexOf(String.valueOf(c)) < 0) raw.append(c);
        }
        return raw.toString();
    }

    /**
     * Fills the mask with the raw characters. A mask character is placed only when a raw one
     * follows it, so deleting the character after a separator takes the separator away too.
     */
    private static String applyMask(String format, String raw) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        for (char m : format.toCharArray()) {
            if (i >= raw.length()) break;
            if (m == '#') {
                out.append(raw.charAt(i++));
            } else {
                out.append(m);
            }
        }
        return out.toString();
    }
}
