package au.com.sollatra.basemodule;

/**
 * The theme attributes of the colours the older views resolve through getThemeColor: the custom
 * tab and toolbar colours, title and icon colours, links and the pull-to-refresh spinner. Each is
 * an attribute id (res/values/attrs_base.xml); the theme gives its colour.
 */
public final class CustomTabColorResources {

    public static final int colorPrimary = R.attr.tqBrand;
    public static final int primaryColor = R.attr.tqBrand;
    public static final int secondaryColor = R.attr.tqAccentSecondary;
    public static final int backgroundColor = R.attr.tqBackground;
    public static final int toolbarColor = R.attr.tqToolbar;
    public static final int defaultTitleColor = R.attr.tqTextPrimary;
    public static final int defaultIconColor = R.attr.tqTextPrimary;
    public static final int linkColor = R.attr.tqLink;
    public static final int progressBackground = R.attr.tqSurface;

    private CustomTabColorResources() {
    }
}
