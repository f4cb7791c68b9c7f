package app.databinding2;

/**
 * The data-binding variable ids of the section layouts (the module's BR): all (0) stands for every
 * property, the variables follow in name order from 1, as the data-binding compiler numbers them.
 */
public final class BindingConstants {
    public static final int all = 0;
    public static final int contentCarViewModel = 1;
    public static final int offerItem = 2;
    public static final int offerViewModel = 3;
    public static final int relatedEditorialViewModel = 4;
    public static final int specialOfferListViewModel = 5;

    private BindingConstants() {
    }
}
