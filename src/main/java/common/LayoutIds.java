package common;

import au.com.sollatra.R;

/**
 * Layouts of the screens that name them through this class: the sort sheet (SortMethodFragment).
 */
public final class LayoutIds {
    public static final int SORT_METHOD = R.layout.sort_method;
    public static final int fragmentSellerCreateAdPostAddressPage = R.layout.fragment_seller_create_ad_post_address_page;

    private LayoutIds() {
    }
}
