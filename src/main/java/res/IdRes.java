package res;

import au.com.sollatra.R;

/**
 * View ids the screens look up: the text field of a SearchView (a library view), the garage row's views.
 */
public final class IdRes {
    public static final int search_edit_text = R.id.search_src_text;
    /** The garage row's card, its button and its odometer text (account's item_garage_new_item). */
    public static final int GARAGE_ITEM_CARD = R.id.garageItemCard;
    public static final int GARAGE_ITEM_BUTTON = R.id.garageItemButton;
    public static final int GARAGE_ITEM_ODOMETER = R.id.garageItemOdometer;
    /** The garage and benefits destinations the my-account onboarding opens (MyAccountOnBoardingFragment). */
    public static final int nav_garage_graph = R.id.nav_garage_graph;
    public static final int nav_salesforce_benefits_fragment = R.id.nav_salesforce_benefits_fragment;

    private IdRes() {
    }
}
