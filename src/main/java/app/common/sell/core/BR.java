package app.common.sell.core;

/**
 * Ids of the legacy sell package card's bindable variables (the data-binding compiler makes this class in a full build):
 * _all stands for every property, action for the card's handler (the packages page's adapter), item for its
 * PackageCardViewModel.
 */
public class BR {
    public static final int _all = 0;
    public static final int action = 1;
    public static final int item = 2;
}
