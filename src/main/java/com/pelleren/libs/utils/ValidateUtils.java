package com.pelleren.libs.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.Map;

/**
 * Null-safe reading and checking of values, and the input rules of the forms.
 * "Empty" means null, a CharSequence of length 0, or a collection or map without entries; any
 * other object counts as filled.
 */
public class ValidateUtils {

    /** Asset that holds the server certificate used when SSL pinning is on. */
    private static final String CERTIFICATE_ASSET = "certificate.cer";

    /** What isJSONValid found in a string. */
    public enum JSON_TYPE {
        JSONObject, JSONArray, Invalid
    }

    /** Tells whether the text is a JSON object, a JSON array, or neither (null included). */
    public static JSON_TYPE isJSONValid(String text) {
        if (text == null) return JSON_TYPE.Invalid;
        try {
            new JSONObject(text);
            return JSON_TYPE.JSONObject;
        } catch (JSONException notObject) {
            try {
                new JSONArray(text);
                return JSON_TYPE.JSONArray;
            } catch (JSONException notArray) {
                return JSON_TYPE.Invalid;
            }
        }
    }

    /** The value as text: "" for null, otherwise String.valueOf. */
    public static String value(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** The value as text, or the default when the value is null or empty. */
    public static String value(Object value, Object defaultValue) {
        return emptyOrNull(value) ? String.valueOf(defaultValue) : String.valueOf(value);
    }

    /**
     * The value as text, or defaultValue when it is null or empty. With isNumber the value is read
     * as a number and printed without decimals (1234.0 gives "1234"); with isComma thousands are
     * grouped as well (1234 gives "1,234"). A value that is not a number comes back as it is.
     */
    public static String value(Object value, String defaultValue, boolean isNumber, boolean isComma) {
        if (emptyOrNull(value)) return defaultValue;
        String text = String.valueOf(value);
        if (!isNumber) return text;
        try {
            double number = Double.parseDouble(text);
            return new DecimalFormat(isComma ? "#,##0" : "0").format(number);
        } catch (NumberFormatException e) {
            return text;
        }
    }

    public static boolean emptyOrNull(Object value) {
        if (value == null) return true;
        if (value instanceof CharSequence) return ((CharSequence) value).length() == 0;
        if (value instanceof Collection) return ((Collection<?>) value).isEmpty();
        if (value instanceof Map) return ((Map<?, ?>) value).isEmpty();
        return false;
    }

    public static boolean notEmptyOrNull(Object value) {
        return !emptyOrNull(value);
    }

    /** Same as emptyOrNull. */
    public static boolean nullOrEmpty(Object value) {
        return emptyOrNull(value);
    }

    /** Same as notEmptyOrNull. */
    public static boolean notNullOrEmpty(Object value) {
        return notEmptyOrNull(value);
    }

    /** True for null or "". */
    public static boolean empty(String value) {
        return TextUtils.isEmpty(value);
    }

    /** True for a string with at least one character. */
    public static boolean notEmpty(String value) {
        return !TextUtils.isEmpty(value);
    }

    public static boolean notNull(Object value) {
        return value != null;
    }

    /** Number of entries, 0 for null. */
    public static int sizeOf(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    /** The text typed into the field. */
    public static String string(EditText editText) {
        return editText.getText().toString();
    }

    public static boolean validateEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * A Thai phone number: digits only, a leading 0, 9 digits for a land line or 10 for a mobile
     * ("0812345678", "021234567").
     */
    public static boolean validatePhone(String phone) {
        return phone != null && phone.matches("0[0-9]{8,9}");
    }

    /** True when the text holds only letters (Thai or Latin, with their marks) and spaces. */
    public static boolean validateTextNonSymbolNumber(String text) {
        return text != null && text.matches("[\\p{L}\\p{M} ]+");
    }

    /**
     * The certificate the pinned HTTP client trusts, read from the app's assets; null when the
     * app ships none, so the caller builds its plain client.
     */
    public static InputStream getInputStream(Context context) {
        try {
            return context.getAssets().open(CERTIFICATE_ASSET);
        } catch (IOException e) {
            return null;
        }
    }
}
