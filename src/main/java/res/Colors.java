package res;

import au.com.sollatra.R;

/**
 * Theme colour attributes of form fields (resolved with getThemeColor): the label's colour when the
 * field shows no error.
 */
public final class Colors {
    public static final int defaultLabelText = R.attr.tqTextSecondary;

    private Colors() {
    }
}
