package appconfig;

import au.com.sollatra.R;

// Only DomesticEnquiryFragment reads it.
/**
 * Theme colour attributes of the enquiry dialog's thank-you page (resolved with getThemeColor): its loader,
 * the dividers between its sections, and the backgrounds of its thank-you and finance cards.
 */
public final class ColorRes {
    public static final int loaderColor = R.attr.tqBrand;
    public static final int dividerColor = R.attr.tqDivider;
    public static final int thankYouBackground = R.attr.tqBackgroundSubtle;
    public static final int financeBackground = R.attr.tqSurface;

    private ColorRes() {
    }
}
