package app.buying;

import au.com.sollatra.R;

/**
 * The colour ids of the buying screens, as the app's R holds them
 * (src/main/res/values/colors_app-a-l.xml).
 */
public final class ColorRes {
    public static final int cityText = R.color.cityText;
    public static final int grey = R.color.grey;
    public static final int lighter_medium_gray = R.color.lighter_medium_gray;
    public static final int primaryColor = R.color.primaryColor;
    public static final int primaryDarkColor = R.color.primaryDarkColor;
    public static final int retail_base_link_color = R.color.retail_base_link_color;
    public static final int textPrimaryColor = R.color.textPrimaryColor;
    public static final int white = R.color.white;

    private ColorRes() {
    }
}
