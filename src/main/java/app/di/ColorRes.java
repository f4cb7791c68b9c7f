package app.di;

import au.com.sollatra.R;

/**
 * The colour ids of the sell screens, as the app's R holds them
 * (src/main/res/values/colors_app-a-l.xml).
 */
public final class ColorRes {
    public static final int colorPrimary = R.color.colorPrimary;
    public static final int dark_black = R.color.dark_black;
    public static final int light_gray = R.color.light_gray;
    public static final int main_color = R.color.main_color;
    public static final int primaryColor = R.color.primaryColor;
    public static final int red = R.color.red;
    public static final int textPrimaryColorDark = R.color.textPrimaryColorDark;
    public static final int white = R.color.white;

    private ColorRes() {
    }
}
