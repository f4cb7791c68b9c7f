package app.databinding2;

import au.com.sollatra.R;

/**
 * The colour ids of the section views, as the app's R holds them
 * (src/main/res/values/colors_app-a-l.xml).
 */
public final class ColorRes {
    public static final int white = R.color.white;

    private ColorRes() {
    }
}
