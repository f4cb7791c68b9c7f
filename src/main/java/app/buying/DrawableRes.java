/*
 * Gives the buying screens' code seven drawable ids under the same names that R uses, listed in
 * name order.
 */
package app.buying;

import au.com.sollatra.R;

/**
 * The drawable ids of the buying screens, as the app's R holds them (src/main/res/drawable).
 */
public final class DrawableRes {
    public static final int ic_checkable_tick_selected_green = R.drawable.ic_checkable_tick_selected_green;
    public static final int ic_checkable_tick_unselected_green = R.drawable.ic_checkable_tick_unselected_green;
    public static final int ic_external_link = R.drawable.ic_external_link;
    public static final int ic_no_image = R.drawable.ic_no_image;
    /**
     * Two ids for the save icon, plain and highlighted, just as the two tick ids above cover
     * selected and unselected.
     */
    public static final int ic_save_item_listing = R.drawable.ic_save_item_listing;
    public static final int ic_save_item_listing_highlighted = R.drawable.ic_save_item_listing_highlighted;
    public static final int ripple_button_login_square = R.drawable.ripple_button_login_square;

    /**
     * No instances: the class only holds constants.
     */
    private DrawableRes() {
    }
}
