package app.di;

import au.com.sollatra.R;

/**
 * The styleable attributes of the legacy sell views, as the app's R holds them (src/main/res/values/attrs_sellpkg.xml).
 */
public final class StyleableRes {
    public static final int[] HorizontalWheel = R.styleable.HorizontalWheel;
    public static final int HorizontalWheel_hw_itemTitleTextSize = R.styleable.HorizontalWheel_hw_itemTitleTextSize;

    private StyleableRes() {
    }
}
