package app.core.ui.main;

import au.com.sollatra.R;

// InHouseAdsView, RelatedStockSectionView and RelatedEditorialView name it.
/** The dimensions the section views name. */
public final class DimenRes {
    private DimenRes() {
    }

    /** The width of a card of a section's card pager on tablets. */
    public static final int seller_manage_ads_card_tablet = R.dimen.seller_manage_ads_card_tablet;
}
