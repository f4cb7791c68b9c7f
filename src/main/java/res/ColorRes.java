package res;

import au.com.sollatra.R;

/**
 * Theme colour attributes the screens resolve through getThemeColor: the select screen's tab
 * indicator; the refinement screen's (BuySearchFragment) backgrounds, bars, texts, borders and buttons.
 */
public final class ColorRes {
    public static final int tab_indicator_color = R.attr.colorAccent;
    public static final int backgroundBase = R.attr.tqBackground;
    public static final int surfaceDefault = R.attr.tqSurfaceDefault;
    public static final int controlInverse = R.attr.tqTextPrimary;
    public static final int burgundy70Percent = R.attr.tqBrand;
    public static final int controlDivider = R.attr.tqDivider;
    public static final int elementsBase = R.attr.tqBrand;
    public static final int buttonStrong = R.attr.tqWhite;
    public static final int controlBorder = R.attr.tqCardStroke;
    /** The garage edit form's button texts (form.view.ButtonView): default and destructive. */
    public static final int textDefault = R.attr.tqTextPrimary;
    public static final int textDestructive = R.attr.tqStateError;
    /** The garage's disclaimer links and text (ManageCarsFragment) and the valuation widget's instant-offer text. */
    public static final int linkColor = R.attr.tqLink;
    public static final int textColor = R.attr.tqTextPrimary;
    /** The tint of a dialog toolbar's navigation icon. */
    public static final int navigationIconTint = R.attr.tqTextPrimary;
    public static final int textColorInstantOffer = R.attr.tqStateSuccess;

    private ColorRes() {
    }
}
