package res;

import au.com.sollatra.R;

/**
 * Theme colour attributes the screens resolve through getThemeColor: the select screen's tab
 * indicator.
 */
public final class ColorRes {
    public static final int tab_indicator_color = R.attr.colorAccent;

    private ColorRes() {
    }
}
