package app.resourceids;

import au.com.sollatra.R;

/**
 * The theme colour attributes the section views resolve with getThemeColor, under the names the
 * views use for them. Each is one of the theme's colour tokens (res/values/attrs_base.xml), so a
 * theme change (light, dark, brand) reaches every view that reads it.
 */
public final class ColorResources {

    private ColorResources() {
    }

    public static final int BUTTON_BG = R.attr.tqBrand;
    /** Tablets fill the enquiry button with the stronger brand shade. */
    public static final int BUTTON_BG_TABLET = R.attr.tqBrandStrong;
    public static final int BUTTON_TEXT = R.attr.tqWhite;
    public static final int LINK = R.attr.tqLink;
    public static final int PRIMARY_TEXT = R.attr.tqTextPrimary;
    public static final int SECONDARY_TEXT = R.attr.tqTextSecondary;

    public static final int accentColor = R.attr.tqBrand;
    public static final int backgroundColor = R.attr.tqBackground;
    public static final int buttonBackground = R.attr.tqBrand;
    public static final int buttonColor = R.attr.tqLink;
    public static final int cardBackground = R.attr.tqSurface;
    public static final int cardStroke = R.attr.tqCardStroke;
    public static final int colorBackground = R.attr.tqBackground;
    public static final int colorCardBackground = R.attr.tqSurface;
    public static final int colorHighlight = R.attr.tqBrandSubtle;
    public static final int colorQuestionBackground = R.attr.tqBackgroundSubtle;
    public static final int colorTooltipBackground = R.attr.tqSurfaceInverted;
    public static final int colorTooltipText = R.attr.tqBackground;
    public static final int inactiveIndicatorColor = R.attr.tqDivider;
    public static final int linkTextColor = R.attr.tqLink;
    public static final int outlineButtonText = R.attr.tqBrand;
    public static final int primaryButtonText = R.attr.tqWhite;
    public static final int primaryTextColor = R.attr.tqTextPrimary;
    public static final int relatedItemTitleColor = R.attr.tqTextPrimary;
    public static final int ringColor = R.attr.tqBrand;
    public static final int secondaryText = R.attr.tqTextSecondary;
    public static final int sectionBackground = R.attr.tqBackground;
    public static final int sectionBackgroundColor = R.attr.tqBackground;
    public static final int sectionTitleColor = R.attr.tqTextPrimary;
    public static final int subtitleTextColor = R.attr.tqTextSecondary;
    public static final int textColor = R.attr.tqTextPrimary;
    public static final int titleText = R.attr.tqTextPrimary;
    public static final int titleTextColor = R.attr.tqTextPrimary;
}
