package au.com.sollatra.basemodule;

/**
 * The fonts of the app's text: the primary family (OpenSans) and the secondary one (Roboto) in
 * their weights and styles, and the fonts the older views set by role (default, title, button).
 * The font files are stand-ins: res/font/opensans_*.ttf hold DejaVu Sans (Latin-1 subset, free
 * licence), the app's own font files are not in the tree; the secondary family uses the same files.
 */
public final class FontResources {

    public static final int primaryRegular = R.font.opensans_regular;
    public static final int primaryItalic = R.font.opensans_italic;
    public static final int primarySemiBold = R.font.opensans_semibold;
    public static final int primarySemiBoldItalic = R.font.opensans_bold_italic;
    public static final int primaryBold = R.font.opensans_bold;
    public static final int primaryBoldItalic = R.font.opensans_bold_italic;
    public static final int primaryExtraBold = R.font.opensans_bold;
    public static final int primaryExtraBoldItalic = R.font.opensans_bold_italic;
    public static final int primaryLight = R.font.opensans_light;
    public static final int primaryLightItalic = R.font.opensans_italic;
    public static final int primaryMedium = R.font.opensans_semibold;
    public static final int primaryMediumItalic = R.font.opensans_italic;

    public static final int secondaryRegular = R.font.opensans_regular;
    public static final int secondaryItalic = R.font.opensans_italic;
    public static final int secondaryBold = R.font.opensans_bold;
    public static final int secondaryBoldItalic = R.font.opensans_bold_italic;
    public static final int secondaryThin = R.font.opensans_light;
    public static final int secondaryThinItalic = R.font.opensans_italic;
    public static final int secondaryLight = R.font.opensans_light;
    public static final int secondaryLightItalic = R.font.opensans_italic;
    public static final int secondaryMedium = R.font.opensans_semibold;
    public static final int secondaryMediumItalic = R.font.opensans_italic;
    public static final int secondaryBlack = R.font.opensans_bold;
    public static final int secondaryBlackItalic = R.font.opensans_bold_italic;

    public static final int regular = primaryRegular;
    public static final int regularFont = primaryRegular;
    public static final int defaultFont = primaryRegular;
    public static final int italic = primaryItalic;
    public static final int light = primaryLight;
    public static final int medium = primaryMedium;
    public static final int bold = primaryBold;
    public static final int titleFont = primarySemiBold;
    public static final int buttonFont = primarySemiBold;

    private FontResources() {
    }
}
