package com.pelleren.libs.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

/** Small view helpers: visibility, the soft keyboard, text of fields and text decoration. */
public class ViewUtils {

    /** Called when the IME action a field was set up for is pressed. */
    public interface OnEditorAction {
        void onAction(int action);
    }

    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void invisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    /** Hides the keyboard from whichever view of the activity holds the focus. */
    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) focus = activity.getWindow().getDecorView();
        inputMethodManager(activity).hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public static void hideKeyboard(Activity activity, EditText editText) {
        inputMethodManager(activity).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /** Focuses the view and opens the keyboard for it. */
    public static void showKeyboard(Activity activity, View view) {
        view.requestFocus();
        inputMethodManager(activity).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Touching the view (a scrolling container, say) closes the keyboard; the touch goes on. */
    public static void hideKeyboardWhenTouchOutSide(final Activity activity, View view) {
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) hideKeyboard(activity);
            return false;
        });
    }

    /** Runs the callback when the field's IME action (for example IME_ACTION_DONE) is pressed. */
    public static void editorActionListener(EditText editText, final int imeAction, final OnEditorAction callback) {
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == imeAction) {
                callback.onAction(actionId);
                return true;
            }
            return false;
        });
    }

    public static String string(EditText editText) {
        return editText.getText().toString();
    }

    public static int length(EditText editText) {
        return editText.getText().length();
    }

    public static void setUnderLine(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public static void setStrike(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /** Inflates a layout without a parent. */
    public static View getInflater(Context context, int layout) {
        return LayoutInflater.from(context).inflate(layout, null);
    }

    private static InputMethodManager inputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
