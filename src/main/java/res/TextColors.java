package res;

import au.com.sollatra.R;

/**
 * Theme colour attributes of text (resolved with getThemeColor): the default text colour and the
 * colour of text in an error state.
 */
public final class TextColors {
    public static final int DEFAULT = R.attr.tqTextPrimary;
    public static final int ERROR = R.attr.tqStateError;

    private TextColors() {
    }
}
