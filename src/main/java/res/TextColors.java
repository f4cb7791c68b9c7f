package res;

import au.com.sollatra.R;

/**
 * Theme colour attributes of text (resolved with getThemeColor): the default text colour, the
 * colour of text in an error state and the secondary (label) text colour.
 */
public final class TextColors {
    public static final int DEFAULT = R.attr.tqTextPrimary;
    public static final int ERROR = R.attr.tqStateError;
    public static final int SECONDARY = R.attr.tqTextSecondary;

    private TextColors() {
    }
}
