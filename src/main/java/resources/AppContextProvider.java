package resources;

import au.com.sollatra.R;

/**
 * The string ids of the advert detail card's expand button: its label while the card is expanded and while it is
 * collapsed.
 */
public final class AppContextProvider {

    public static final int expandedButtonText = R.string.editorial_collapse_show_less;
    public static final int collapsedButtonText = R.string.editorial_collapse_show_more;

    private AppContextProvider() {
    }
}
