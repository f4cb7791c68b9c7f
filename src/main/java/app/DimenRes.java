package app;

import au.com.sollatra.R;

/** Dimensions of the related-stock section (app.relatedstock.view.RelatedStockSectionView), res/values/dimens_app-m-z.xml. */
public final class DimenRes {

    private DimenRes() {
    }

    /** Width of one related stock on a tablet, where several show side by side. */
    public static final int seller_manage_ads_card_tablet = R.dimen.seller_manage_ads_card_tablet;
}
