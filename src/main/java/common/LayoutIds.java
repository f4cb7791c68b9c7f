package common;

import au.com.sollatra.R;

/**
 * Layouts of the screens that name them through this class: the sort sheet (SortMethodFragment).
 */
public final class LayoutIds {
    public static final int SORT_METHOD = R.layout.sort_method;

    private LayoutIds() {
    }
}
