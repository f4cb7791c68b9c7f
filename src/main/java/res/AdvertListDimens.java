package res;

import au.com.sollatra.R;

/**
 * Dimensions of the manage-my-ads advert cards: the gap between two cards, and a card's width on tablets.
 */
public final class AdvertListDimens {
    public static final int ITEM_SPACING = R.dimen.globalsell_advert_list_item_spacing;
    public static final int TABLET_CARD_WIDTH = R.dimen.globalsell_advert_list_tablet_card_width;

    private AdvertListDimens() {
    }
}
