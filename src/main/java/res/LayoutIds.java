package res;

import au.com.sollatra.R;

/**
 * Layouts of the screens that name them through this class: the select screen
 * (SelectStockFragment), the garage (GarageFragment) and the my-account onboarding.
 */
public final class LayoutIds {
    public static final int select_stock = R.layout.select_stock;
    /** The garage screen (myaccountmodule GarageFragment). */
    public static final int FRAGMENT_GARAGE = R.layout.fragment_garage;
    /** A row of the garage list. */
    public static final int ITEM_GARAGE = R.layout.item_garage_new_item;
    /** The my-account onboarding screen (myaccountmodule MyAccountOnBoardingFragment). */
    public static final int fragment_my_account_onboarding = R.layout.fragment_my_account_onboarding;

    private LayoutIds() {
    }
}
