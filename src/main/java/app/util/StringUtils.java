package app.util;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Null-safe string checks used by the membership screens and DateUtils.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(CharSequence value) {
        return TextUtils.isEmpty(value);
    }

    public static boolean isNotEmpty(CharSequence value) {
        return !isEmpty(value);
    }

    /**
     * Same rule as the sign-in and create-account forms: not empty and matching the platform's
     * e-mail address pattern.
     */
    public static boolean isValidEmail(CharSequence value) {
        return !isEmpty(value) && Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }
}
