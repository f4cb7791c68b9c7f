package app.resourceids;

import au.com.sollatra.R;

/**
 * The dimensions the carousel and related-item section views size their items with
 * (res/values/dimens_app-m-z.xml).
 */
public final class DimenResources {

    private DimenResources() {
    }

    public static final int CAROUSEL_SPACING = R.dimen.carousel_spacing;
    public static final int image_carousel_item_width = R.dimen.image_carousel_item_width;
    /** Width of one related item on a tablet, where several show side by side. */
    public static final int relatedItemTabletWidth = R.dimen.related_item_tablet_width;
}
