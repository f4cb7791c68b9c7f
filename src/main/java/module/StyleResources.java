package module;

import au.com.sollatra.R;

/**
 * Window styles of the enquiry web dialog (WebEnquiryFragment): the floating tablet dialog, and the
 * full-screen dialog of phones in the dark and the light colour mode; the sort sheet's dialog theme,
 * whose window animations slide it up from the bottom (SortMethodFragment).
 */
public final class StyleResources {

    public static final int tabletStyle = R.style.TabletDialog;
    public static final int darkStyle = R.style.EnquiryWebDialog_Dark;
    public static final int lightStyle = R.style.EnquiryWebDialog_Light;
    public static final int dialogAnimationStyle = R.style.SortSheetDialog;

    private StyleResources() {
    }
}
