package com.pelleren.bzbslibs.utils;

import android.widget.EditText;

import com.pelleren.libs.utils.ValidateUtils;

/**
 * The bzbs library's name for the app's validation helpers: it reads and checks values exactly as
 * ValidateUtils does (value, emptyOrNull, notEmptyOrNull, sizeOf, string, validateEmail,
 * validatePhone …) and adds the password, length and identity-card rules of the forms.
 */
public class Validate extends ValidateUtils {

    /** Length of the text in the field. */
    public static int lenght(EditText editText) {
        return editText.getText().length();
    }

    /** True when the text is longer than length characters (6 or more for 5). */
    public static boolean validateMoreLength(String text, int length) {
        return text.length() > length;
    }

    /** True when the text is shorter than length characters (8 or fewer for 9). */
    public static boolean validateLessLength(String text, int length) {
        return text.length() < length;
    }

    /**
     * True when the text holds anything other than Latin letters and digits: a Thai character,
     * a space or a symbol. Passwords must not.
     */
    public static boolean validateTextThaiSymbol(String text) {
        return !text.matches("[A-Za-z0-9]*");
    }

    /**
     * Thai national identity number: 13 digits whose last is the check digit, (11 - (sum of the
     * first 12 digits, each times 13 down to 2) mod 11) mod 10.
     */
    public static boolean checkIdentityCard(String id) {
        if (id == null || !id.matches("[0-9]{13}")) return false;
        int sum = 0;
        for (int i = 0; i < 12; i++) {
            sum += (id.charAt(i) - '0') * (13 - i);
        }
        int check = (11 - sum % 11) % 10;
        return check == id.charAt(12) - '0';
    }
}
